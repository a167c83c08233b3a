/*
 * Pairs a CSTeethPattern item with a mutable selected flag; equality compares both fields.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.teethpattern

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern

data class TeethPatternSelectorCs(
    var listItem : CSTeethPattern,
    var selected : Boolean
)
