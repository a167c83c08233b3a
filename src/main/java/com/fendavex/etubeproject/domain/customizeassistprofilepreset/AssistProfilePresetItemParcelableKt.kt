/*
 * Converts a shared AssistProfilePresetItem into its Parcelable form by casting on profileModeType
 * and calling the toParcelable for the cast type, the reverse of toAssistProfilePresetItem.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.BasicModeItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.FineTuneModeItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

fun AssistProfilePresetItem.toParcelable(): AssistProfilePresetItemParcelable {
    // A BASIC_MODE item must be a BasicModeItem and any other mode a FineTuneModeItem, or the cast
    // throws ClassCastException.
    return if (profileModeType == ProfileModeType.BASIC_MODE) {
        (this as BasicModeItem).toParcelable()
    } else {
        (this as FineTuneModeItem).toParcelable()
    }
}
