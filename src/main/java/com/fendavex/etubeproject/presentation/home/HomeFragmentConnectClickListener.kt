package com.fendavex.etubeproject.presentation.home

import android.view.View

/**
 * Forwards view clicks to HomeFragment.onClickConnect, passing the captured fragment.
 */
internal class HomeFragmentConnectClickListener(private val fragment: HomeFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    HomeFragment.onClickConnect(fragment, v)
  }
}
