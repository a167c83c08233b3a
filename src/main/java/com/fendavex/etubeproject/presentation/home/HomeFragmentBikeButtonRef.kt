/*
 * Wraps a receiver held as Any so it can be passed wherever a (HomeBikeItem) -> Unit is expected.
 */
package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem

import kotlin.Unit

/**
 * One-argument reference that forwards the given HomeBikeItem to onClickBikeButton.
 */
internal class HomeFragmentBikeButtonRef(private val receiver: Any) :
    (HomeBikeItem) -> Unit {
  /**
   * The cast runs on every call, so a receiver that is not a HomePresenter throws
   * ClassCastException here, not at construction.
   */
  override fun invoke(item: HomeBikeItem) {
    (this.receiver as HomePresenter).onClickBikeButton(item)
  }
}
