/*
 * Builds the Parcelable wrapper from a ShiftModeItem. Each list item is converted with its own
 * toParcelable, and the other fields, including the three boolean flags, are copied unchanged.
 */
package com.fendavex.etubeproject.domain.shiftmode

import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem

fun ShiftModeItem.toParcelable() = ShiftModeItemParcelable(
    fileName = fileName,
    fcTeethPattern = fcTeethPattern,
    csTeethPattern = csTeethPattern,
    shiftLimit = shiftLimit,
    gearPositionControlType = gearPositionControlType,
    synchroMapType = synchroMapType,
    synchroItemList = synchroItemList.map { it.toParcelable() },
    createdAt = createdAt,
    isSetS1 = isSetS1,
    isSetS2 = isSetS2,
    shouldShowRevertDefaultDialog = shouldShowRevertDefaultDialog
)
