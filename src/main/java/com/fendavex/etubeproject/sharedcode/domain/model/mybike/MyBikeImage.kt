/*
 * Wraps one bike image as a multipart upload body under a numeric id, built from raw bytes and a
 * file extension.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.api.MultiPartContent

data class MyBikeImage(
    val id: Int,
    val imageData: MultiPartContent
) {

    companion object {

        fun make(id: Int, imageData: ByteArray, fileExtension: String): MyBikeImage =
            MyBikeImage(
                id,
                imageData = MultiPartContent.build {
                    // The part is always named "file" and its filename fixed except for the
                    // extension, so "png" gives my_bike_image.png.
                    add("file", imageData, "my_bike_image.$fileExtension")
                }
            )

        val SUPPORTED_EXTENSIONS: List<String> = listOf("png","jpeg","jpg")
    }
}
