/*
 * Activity-result callback that forwards each ActivityResult, possibly null, with the captured
 * fragment to HomeFragment.onPickImageResult.
 */
package com.fendavex.etubeproject.presentation.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class HomeFragmentPickImageCallback(private val fragment: HomeFragment) :
    ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult?) {
      HomeFragment.onPickImageResult(fragment, result)
    }
}
