/*
 * Declares a fixed camera resolution of 1080 wide by 1920 high.
 */
package com.fendavex.etubeproject.domain.model

import android.util.Size

val CAMERA_RESOLUTION = Size(1080, 1920)
