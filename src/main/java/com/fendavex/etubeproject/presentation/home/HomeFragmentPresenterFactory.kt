package com.fendavex.etubeproject.presentation.home

/**
 * No-argument callback whose result is whatever createPresenter returns, possibly null.
 */
internal class HomeFragmentPresenterFactory(private val fragment: HomeFragment) : () -> Any? {
  override fun invoke(): Any? = HomeFragment.createPresenter(fragment)
}
