package com.fendavex.etubeproject.sharedcode.utils

/**
 * Common image used when UI work in String format.
 *
 * @param imageName image name
 */
data class CommonImage(val imageName: String)
