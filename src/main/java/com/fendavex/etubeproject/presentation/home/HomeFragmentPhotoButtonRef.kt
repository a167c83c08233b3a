package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem

import kotlin.Unit

/**
 * Takes the single HomeBikeItem parameter; the receiver is cast to HomePresenter on each call.
 */
internal class HomeFragmentPhotoButtonRef(private val receiver: Any) :
    (HomeBikeItem) -> Unit {
  override fun invoke(item: HomeBikeItem) {
    (this.receiver as HomePresenter).onClickPhotoButton(item)
  }
}
