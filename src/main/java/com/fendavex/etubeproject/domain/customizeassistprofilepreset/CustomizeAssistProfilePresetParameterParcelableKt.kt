/*
 * Maps the shared customize preset parameter into CustomizeAssistProfilePresetParameterParcelable
 * so it can be sent through a Parcel. Every nested item, default setting and torque range is
 * converted with its own toParcelable, while the enums and the path pass through unchanged.
 */
@file:JvmName("CustomizeAssistProfilePresetParameterParcelableKt")

package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.CustomizeAssistProfilePresetParameter

fun CustomizeAssistProfilePresetParameter.toParcelable(): CustomizeAssistProfilePresetParameterParcelable {
    return CustomizeAssistProfilePresetParameterParcelable(
        userSettings = this.userSettings.map { it.toParcelable() },
        defaultProfile1Setting = this.defaultProfile1Setting.toParcelable(),
        defaultProfile2Setting = this.defaultProfile2Setting.toParcelable(),
        maxTorqueMinMax = this.maxTorqueMinMax.toParcelable(),
        selectedProfileType = this.selectedProfileType,
        directoryPath = this.directoryPath,
        destinationType = this.destinationType,
    )
}
