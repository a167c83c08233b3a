package com.fendavex.etubeproject.presentation.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Each swipe-to-refresh gesture calls HomeFragment.onPullToRefresh with the captured fragment.
 */
internal class HomeFragmentRefreshListener(private val fragment: HomeFragment) :
    SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
      HomeFragment.onPullToRefresh(fragment)
    }
}
