/*
 * Converts shared AssistProfileUnitData into its Parcelable form by casting on profileMode and
 * calling the toParcelable for that concrete type, the reverse of toAssistProfileUnitData.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

fun AssistProfileUnitData.toParcelable(): AssistProfileUnitDataParcelable {
    // BASIC_MODE data must be a BasicModeUnitData and any other mode a FineTuneModeUnitData, or
    // the cast throws ClassCastException.
    return if (profileMode == ProfileModeType.BASIC_MODE) {
        (this as BasicModeUnitData).toParcelable()
    } else {
        (this as FineTuneModeUnitData).toParcelable()
    }
}
