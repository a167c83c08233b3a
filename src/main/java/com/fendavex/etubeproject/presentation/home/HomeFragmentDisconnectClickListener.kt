package com.fendavex.etubeproject.presentation.home

import android.view.View

/**
 * View click handler bound to the fragment that delegates to onClickDisconnect.
 */
internal class HomeFragmentDisconnectClickListener(private val fragment: HomeFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
      HomeFragment.onClickDisconnect(fragment, v)
    }
}
