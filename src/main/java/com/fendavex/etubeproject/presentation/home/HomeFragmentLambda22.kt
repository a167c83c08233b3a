package com.fendavex.etubeproject.presentation.home

/**
 * Same no-argument shape as HomeFragmentPresenterFactory, but delegates to HomeFragment.lambda22.
 */
internal class HomeFragmentLambda22(private val fragment: HomeFragment) : () -> Any? {
  override fun invoke(): Any? = HomeFragment.lambda22(fragment)
}
