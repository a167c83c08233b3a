/*
 * Wraps the presenter's disconnect call in a no-argument function object.
 */
package com.fendavex.etubeproject.sharedcode.presentation.home

internal class HomePresenterDisconnectAction(private val presenter: HomePresenter) : () -> Unit {
  override operator fun invoke() {
    presenter.disconnect()
  }
}
