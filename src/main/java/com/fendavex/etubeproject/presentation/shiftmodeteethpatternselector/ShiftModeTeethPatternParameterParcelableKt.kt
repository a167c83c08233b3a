/*
 * Converts the shared ShiftModeTeethPatternParameter into its parcelable form.
 */
@file:JvmName("ShiftModeTeethPatternParameterParcelableKt")

package com.fendavex.etubeproject.presentation.shiftmodeteethpatternselector

import com.fendavex.etubeproject.domain.shiftmode.toParcelable
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternParameter

/**
 * Copies both teeth patterns unchanged and maps each list element through its own toParcelable,
 * keeping list order.
 */
fun ShiftModeTeethPatternParameter.toParcelable() = run {
    ShiftModeTeethPatternParameterParcelable(
        fcTeethPattern,
        csTeethPattern,
        unitSettingItems.map { it.toParcelable() },
        prohibitionArea.map { it.toParcelable() }
    )
}
