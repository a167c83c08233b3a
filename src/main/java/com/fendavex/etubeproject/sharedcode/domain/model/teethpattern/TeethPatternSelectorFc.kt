/*
 * Pairs an FCTeethPattern item with a mutable selected flag; equality compares both fields.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.teethpattern

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern

data class TeethPatternSelectorFc(
    var listItem : FCTeethPattern,
    var selected : Boolean
)
