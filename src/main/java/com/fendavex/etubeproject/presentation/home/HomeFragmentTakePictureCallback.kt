package com.fendavex.etubeproject.presentation.home

import androidx.activity.result.ActivityResultCallback

/**
 * The Boolean result, possibly null, reaches onTakePictureResult with no default applied.
 */
internal class HomeFragmentTakePictureCallback(private val fragment: HomeFragment) :
    ActivityResultCallback<Boolean> {
  override fun onActivityResult(result: Boolean?) {
      HomeFragment.onTakePictureResult(fragment, result)
    }
}
