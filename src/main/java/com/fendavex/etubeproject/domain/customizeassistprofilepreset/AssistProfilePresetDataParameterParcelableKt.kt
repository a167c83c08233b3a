/*
 * Maps the shared presentation-layer parameter to its Parcelable form field by field, turning
 * nested profile data into Parcelables through their own toParcelable extensions and keeping null
 * for the four optional profile settings.
 */
@file:JvmName("AssistProfilePresetDataParameterParcelableKt")

package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetDataParameter

fun AssistProfilePresetDataParameter.toParcelable(): AssistProfilePresetDataParameterParcelable =
    AssistProfilePresetDataParameterParcelable(
        userProfile1Setting?.toParcelable(),
        userProfile2Setting?.toParcelable(),
        initialProfile1Setting?.toParcelable(),
        initialProfile2Setting?.toParcelable(),
        defaultProfile1Setting.toParcelable(),
        defaultProfile2Setting.toParcelable(),
        maxTorqueMinMax.toParcelable(),
        selectedProfileType,
        directoryPath,
        destinationType
    )
