/*
 * Same shape as TeethPatternGear: a changeable type string plus a fixed pattern string.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.teethpattern

data class TeethPatternSynchro(
    var type: String,
    val patternList: String
)
