/*
 * Pairs a string with a CommonArgb colour as one value-compared data object.
 */
package com.fendavex.etubeproject.sharedcode.utils

data class TextWithColor(val text: String, val color: CommonArgb)
