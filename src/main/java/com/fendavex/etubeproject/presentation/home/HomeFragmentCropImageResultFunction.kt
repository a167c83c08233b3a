package com.fendavex.etubeproject.presentation.home

/**
 * Takes the crop result JSON and returns onCropImageResult's result, typed Any? for callers.
 */
internal class HomeFragmentCropImageResultFunction(private val fragment: HomeFragment) : (String) -> Any? {
  override fun invoke(json: String): Any? = HomeFragment.onCropImageResult(fragment, json)
}
