/*
 * Maps a HomeBikeItem to a String? by delegating to the HomePresenter stored as the receiver.
 */
package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem


/**
 * Returns loadBikeImage's String result, which may be null.
 */
internal class HomeFragmentBikeImageRef(private val receiver: Any) :
    (HomeBikeItem) -> String? {
  /**
   * The receiver is cast on every call, not when the object is constructed.
   */
  override fun invoke(item: HomeBikeItem): String? = (this.receiver as HomePresenter)
      .loadBikeImage(item)
}
