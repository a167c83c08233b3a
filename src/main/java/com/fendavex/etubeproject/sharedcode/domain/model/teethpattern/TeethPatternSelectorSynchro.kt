/*
 * Pairs a SynchroShiftIntervalType item with a mutable selected flag; equals and hashCode use both
 * fields.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.teethpattern

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType

data class TeethPatternSelectorSynchro(
    var listItem : SynchroShiftIntervalType,
    var selected : Boolean
)
