package com.fendavex.etubeproject.presentation.home

import android.view.View

/**
 * Forwards view clicks to HomeFragment.lambda0, passing the captured fragment.
 */
internal class HomeFragmentLambda0(private val fragment: HomeFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    HomeFragment.lambda0(fragment, v)
  }
}
