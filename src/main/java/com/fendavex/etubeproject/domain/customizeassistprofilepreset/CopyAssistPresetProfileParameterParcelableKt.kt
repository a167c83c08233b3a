/*
 * Maps the shared copy parameter into its Parcelable wrapper, the inverse of
 * toCopyAssistPresetProfileParameter, so it can be placed in a Parcel.
 */
@file:JvmName("CopyAssistPresetProfileParameterParcelableKt")

package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile.CopyAssistPresetProfileParameter

/**
 * Each nested value uses its own toParcelable, and a null otherProfileData is kept null.
 */
fun CopyAssistPresetProfileParameter.toParcelable(): CopyAssistPresetProfileParameterParcelable {
    return CopyAssistPresetProfileParameterParcelable(
        isProfile1 = this.isProfile1,
        maxTorqueMinMax = this.maxTorqueMinMax.toParcelable(),
        items = this.items.map { it.toParcelable() },
        defaultProfile1Setting = this.defaultProfile1Setting.toParcelable(),
        defaultProfile2Setting = this.defaultProfile2Setting.toParcelable(),
        directoryPath = this.directoryPath,
        destinationType = this.destinationType,
        canSetAssistCarryOver = this.canSetAssistCarryOver,
        otherProfileData = this.otherProfileData?.toParcelable(),
    )
}
