package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.domain.model.crop.CropImageInfo

/**
 * Pairs a CropImageInfo with the fragment; run() calls applyCropImageInfo with both.
 */
internal class HomeFragmentCropImageRunnable(private val info: CropImageInfo,
    private val fragment: HomeFragment) : Runnable {
  override fun run() {
    HomeFragment.applyCropImageInfo(info, fragment)
  }
}
