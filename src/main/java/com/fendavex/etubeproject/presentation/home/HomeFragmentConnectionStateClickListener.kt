package com.fendavex.etubeproject.presentation.home

import android.view.View

/**
 * Wraps an arbitrary action; onClickConnectionState receives it plus the clicked view.
 */
internal class HomeFragmentConnectionStateClickListener(private val action: () -> Unit) : View.OnClickListener {
  override fun onClick(v: View?) {
      HomeFragment.onClickConnectionState(action, v)
    }
}
