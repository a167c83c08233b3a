/*
 * Converts the shared FineTuneModeItem into its parcelable form by copying each field one to one,
 * so it can be passed through a Parcel.
 */
@file:JvmName("FineTuneModeItemParcelableKt")

package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.FineTuneModeItem

/**
 * toMutableList builds a new list, so later edits to the parcelable's positions do not reach the
 * source item.
 */
internal fun FineTuneModeItem.toParcelable(): FineTuneModeItemParcelable {
    return FineTuneModeItemParcelable(
        fileName = fileName,
        displayName = displayName,
        profileModeType = profileModeType,
        createdAt = createdAt,

        isSetProfile1 = isSetProfile1,
        isSetProfile2 = isSetProfile2,
        isSameSettingFile = isSameSettingFile,

        assistCharacterPositions = assistCharacterPositions.toMutableList(),

        torqueMinPos = torqueMinPos,
        torqueMaxPos = torqueMaxPos,

        assistStartPosition = assistStartPosition,
        assistCarryOverPosition = assistCarryOverPosition,
        assistCutOffPosition = assistCutOffPosition
    )
}
