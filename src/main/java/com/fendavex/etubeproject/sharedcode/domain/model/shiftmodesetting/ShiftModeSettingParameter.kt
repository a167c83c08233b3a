/*
 * Holds editable shift mode settings and turns them into two other forms: data for a settings file
 * and an item for the shift mode screen. Both conversions copy the same fields. The caller passes
 * in the synchro function type because this class does not store one.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shiftmodesetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeSettingFileData
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem

/**
 * Neither conversion copies isSlot1, oldFileName or prohibitionArea. Each conversion reads the
 * current values of the var fields, so any changes made before the call show up in the result. If
 * omitted, shiftLimit is null and synchroItems is an empty list.
 */
data class ShiftModeSettingParameter(
    val isSlot1: Boolean,
    val oldFileName: String?,
    var fileName: String,
    var fcTeethPattern: FCTeethPattern,
    var csTeethPattern: CSTeethPattern,
    var shiftLimit: ShiftLimit? = null,
    var gearPositionControlType: GearPositionControlType,
    var synchroItems: List<SynchroItem> = listOf(),
    var prohibitionArea: List<ProhibitionItem>,
    val createdAt: Long
) {
    fun toSettingFileData(functionType: SynchroFunctionType): ShiftModeSettingFileData {
        // The functionType argument becomes synchroMapType, so the same parameter can produce file
        // data for different function types.
        return ShiftModeSettingFileData(
            fileName = fileName,
            fcTeethPattern = fcTeethPattern,
            csTeethPattern = csTeethPattern,
            shiftLimit = shiftLimit,
            gearPositionControlType = gearPositionControlType,
            synchroMapType = functionType,
            synchroItems = synchroItems,
            createdAt = createdAt
        )
    }

    /**
     * Maps the same fields as toSettingFileData.
     */
    fun toShiftModeItem(functionType: SynchroFunctionType): ShiftModeItem {
        // The only difference from the file mapping is the target name: synchroItems goes into
        // synchroItemList.
        return ShiftModeItem(
            fileName = fileName,
            fcTeethPattern = fcTeethPattern,
            csTeethPattern = csTeethPattern,
            shiftLimit = shiftLimit,
            gearPositionControlType = gearPositionControlType,
            synchroMapType = functionType,
            synchroItemList = synchroItems,
            createdAt = createdAt
        )
    }
}
