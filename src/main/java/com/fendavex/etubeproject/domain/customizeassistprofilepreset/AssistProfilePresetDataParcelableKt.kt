/*
 * Converts a shared preset model into its Parcelable subtype according to profileModeType.
 * BASIC_MODE is cast to BasicModeProfileDataSet, and every other mode is cast to FineTuneData, so
 * a runtime type that does not match throws ClassCastException.
 */
@file:JvmName("AssistProfilePresetDataParcelableKt")

package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

fun AssistProfilePresetData.toParcelable(): AssistProfilePresetDataParcelable =
    when(profileModeType) {
        // Each branch then calls that subtype's own toParcelable extension.
        ProfileModeType.BASIC_MODE -> {
            (this as BasicModeProfileDataSet).toParcelable()
        }
        else -> {
            (this as FineTuneData).toParcelable()
        }
    }
