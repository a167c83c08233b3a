package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.domain.model.crop.CropImageInfo

/**
 * Pairs a CropImageInfo with the fragment; run() calls lambda21 with both.
 */
internal class HomeFragmentLambda21(private val info: CropImageInfo,
    private val fragment: HomeFragment) : Runnable {
  override fun run() {
    HomeFragment.lambda21(info, fragment)
  }
}
