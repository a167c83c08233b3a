/*
 * Mutable, serializable record of an image URI, its ImageSource and whether cropping finished,
 * defaulting to an empty URI, NONE and false.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.crop

import kotlinx.serialization.Serializable

@Serializable
data class CropImageInfo(
    var imageUri: String = "",
    var mImageSource: ImageSource = ImageSource.NONE,
    var isCropComplete: Boolean = false
) {
    companion object {
        const val CROP_IMAGE_INFO_KEY = "CROP_IMAGE_INFO_KEY";
    }
}
