package com.fendavex.etubeproject.presentation.home

import android.view.View

/**
 * Wraps an arbitrary action; lambda24 receives it plus the clicked view.
 */
internal class HomeFragmentLambda24(private val action: () -> Unit) : View.OnClickListener {
  override fun onClick(v: View?) {
      HomeFragment.lambda24(action, v)
    }
}
