/*
 * Zero-argument function object that casts its stored receiver to HomePresenter and calls
 * onClickAccountProfileButton when invoked.
 */
package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter

import kotlin.Unit

internal class HomeFragmentAccountProfileRef(private val receiver: Any) :
    () -> Unit {
  override fun invoke() {
    (this.receiver as HomePresenter).onClickAccountProfileButton()
  }
}
