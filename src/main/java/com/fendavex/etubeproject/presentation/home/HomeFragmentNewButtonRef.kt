/*
 * Zero-argument callback that casts the Any receiver to HomePresenter on each invocation and calls
 * onClickNewButton.
 */
package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter

import kotlin.Unit

internal class HomeFragmentNewButtonRef(private val receiver: Any) :
    () -> Unit {
  override fun invoke() {
    (this.receiver as HomePresenter).onClickNewButton()
  }
}
