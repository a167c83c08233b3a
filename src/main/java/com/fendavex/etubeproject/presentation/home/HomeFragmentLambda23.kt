package com.fendavex.etubeproject.presentation.home

import android.view.View

/**
 * View click handler bound to the fragment that delegates to lambda23.
 */
internal class HomeFragmentLambda23(private val fragment: HomeFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
      HomeFragment.lambda23(fragment, v)
    }
}
