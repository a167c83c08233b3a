package com.fendavex.etubeproject.presentation.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Each swipe-to-refresh gesture calls HomeFragment.lambda10 with the captured fragment.
 */
internal class HomeFragmentLambda10(private val fragment: HomeFragment) :
    SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
      HomeFragment.lambda10(fragment)
    }
}
