package com.fendavex.etubeproject.presentation.shiftmodesetting.item

import com.fendavex.etubeproject.domain.shiftmode.toParcelable
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmodesetting.ShiftModeSettingParameter

/**
 * Copies each field as is; synchroItems and prohibitionArea are converted element by element, so
 * the parcelable lists keep their order and size.
 */
fun ShiftModeSettingParameter.toParcelable(): ShiftModeSettingParameterParcelable {
    return ShiftModeSettingParameterParcelable(
        isSlot1 = isSlot1,
        oldFileName = oldFileName,
        fileName = fileName,
        fcTeethPattern = fcTeethPattern,
        csTeethPattern = csTeethPattern,
        shiftLimit = shiftLimit,
        gearPositionControlType = gearPositionControlType,
        synchroItems = synchroItems.map{
            it.toParcelable()
        },
        prohibitionArea = prohibitionArea.map{
            it.toParcelable()
        },
        createdAt = createdAt
    )
}
