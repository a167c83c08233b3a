package com.fendavex.etubeproject.presentation.home

/**
 * Takes a path string and returns lambda9's result, typed Any? for callers.
 */
internal class HomeFragmentLambda9(private val fragment: HomeFragment) : (String) -> Any? {
  override fun invoke(path: String): Any? = HomeFragment.lambda9(fragment, path)
}
