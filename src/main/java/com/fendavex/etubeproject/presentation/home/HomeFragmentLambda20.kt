package com.fendavex.etubeproject.presentation.home

import androidx.activity.result.ActivityResultCallback

/**
 * The Boolean result, possibly null, reaches lambda20 with no default applied.
 */
internal class HomeFragmentLambda20(private val fragment: HomeFragment) :
    ActivityResultCallback<Boolean> {
  override fun onActivityResult(result: Boolean?) {
      HomeFragment.lambda20(fragment, result)
    }
}
