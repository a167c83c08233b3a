/*
 * Builds a PNG file name by joining a model number and image type value with an underscore.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitimage

class UnitImageFile {
    companion object {
        fun makeName(modelNo: String, type: UnitImageType): String {
            return "${modelNo}_${type.value}.png"
        }
    }
}
