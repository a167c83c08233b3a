/*
 * Stands in for an empty preset slot that carries no settings. By default it has no file name, so
 * hasSettingFile is false. It yields no file data, returns a DummyAssistGraphData for any inputs,
 * and never matches another item.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileFileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * 空アイテム
 */
data class AssistProfilePresetEmptyItem(
    override var fileName: String? = null,
    override var displayName: String = "",
    override val profileModeType: ProfileModeType = ProfileModeType.BASIC_MODE,
    override val createdAt: Long? = null,
    override var isSetProfile1: Boolean = false,
    override var isSetProfile2: Boolean = false,
    override var isSameSettingFile: Boolean = false,
) : AssistProfilePresetItem {
    override fun copyProfileItem(): AssistProfilePresetItem {
        // copy() with no arguments builds a new instance with the same field values, so callers
        // can change its var fields without affecting this item.
        return copy()
    }

    override fun toSettingFileData(): AssistProfileFileData? {
        return null
    }

    override fun makeGraphData(
        maxTorqueMinMax: MaxTorqueMinMax,
        isAssistStartFixed: Boolean,
        canSetAssistCarryOver: Boolean
    ): DummyAssistGraphData {
        return DummyAssistGraphData()
    }

    override fun match(
        item: AssistProfilePresetItem,
        isAssistStartFixed: Boolean,
        canSetAssistCarryOver: Boolean,
        canSetAssistCutOff: Boolean
    ): Boolean {
        // Returns false even when the other item is also empty, so two empty slots never count as
        // having the same setting.
        return false
    }
}
