/*
 * Holds a changeable type string and a fixed pattern string; equality compares both.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.teethpattern

data class TeethPatternGear(
    var type: String,
    val patternList: String
)
