package com.fendavex.etubeproject.presentation.home

/**
 * No-argument callback whose result is whatever lambda18 returns, possibly null.
 */
internal class HomeFragmentLambda18(private val fragment: HomeFragment) : () -> Any? {
  override fun invoke(): Any? = HomeFragment.lambda18(fragment)
}
