/*
 * Maps the shared FineTuneModeUnitData to its parcelable form, copying each field as it is,
 * including a null cut-off.
 */
@file:JvmName("FineTuneModeUnitDataParcelableKt")

package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData

/**
 * profileMode is passed explicitly, so the parcelable's FINE_TUNE_MODE default does not apply to
 * objects built here.
 */
internal fun FineTuneModeUnitData.toParcelable(): FineTuneModeUnitDataParcelable {
    return FineTuneModeUnitDataParcelable(
        displayName = displayName,
        profileMode = profileMode,
        profileNo = profileNo,

        assistCharacter = assistCharacter,
        minTorqueLevel = minTorqueLevel,
        maxTorqueLevel = maxTorqueLevel,
        assistStartLevel = assistStartLevel,
        assistCarryOverLevel = assistCarryOverLevel,
        assistCutOff = assistCutOff
    )
}
