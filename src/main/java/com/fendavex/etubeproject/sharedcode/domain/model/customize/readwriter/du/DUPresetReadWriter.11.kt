package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType

// Writes DU assist settings into a preset.
class DUPresetReadWriter : PresetReadWriter(),
    DUReadWriter {

    /**
     * isApplied is passed through as isWriteTask, and the result is whatever setSettingValue
     * returns.
     */
    override suspend fun writeAssistModeBoost(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ): Boolean {
        val boost = DUSettingDefine.getAssistModeBoostValue(setting.assistRatio)
        val canSetAssistMode = duUnit.canSetAssistMode
        // Units that cannot set assist modes always write with isKeepOld false, whatever value the
        // lookup returned.
        if (!canSetAssistMode) {
            return setSettingValue(
                key = DUPresetItem.BOOST.key,
                value = boost,
                isKeepOld = false,
                isWriteTask = isApplied,
            )
        }
        // When the unit can set assist modes, isKeepOld is true only for a non-empty boost value.
        // An empty lookup result is written with isKeepOld false.
        return setSettingValue(
            key = DUPresetItem.BOOST.key,
            value = boost,
            isKeepOld = boost.isNotEmpty(),
            isWriteTask = isApplied,
        )
    }

    override suspend fun writeAssistModeEco(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ): Boolean {
        val eco = DUSettingDefine.getAssistModeEcoValue(setting.assistRatio)
        val canSetAssistMode = duUnit.canSetAssistMode
        if (!canSetAssistMode) {
            return setSettingValue(
                key = DUPresetItem.ECO.key,
                value = eco,
                isKeepOld = false,
                isWriteTask = isApplied,
            )
        }
        // Same rule as boost: isKeepOld is true only for a non-empty eco value.
        return setSettingValue(
            key = DUPresetItem.ECO.key,
            value = eco,
            isKeepOld = eco.isNotEmpty(),
            isWriteTask = isApplied,
        )
    }

    override suspend fun writeAssistModeTrail(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ): Boolean {
        val trail = DUSettingDefine.getAssistModeTrailValue(setting.assistRatio)
        val canSetAssistMode = duUnit.canSetAssistMode
        if (!canSetAssistMode) {
            return setSettingValue(
                key = DUPresetItem.TRAIL.key,
                value = trail,
                isKeepOld = false,
                isWriteTask = isApplied,
            )
        }
        // Same rule as boost: isKeepOld is true only for a non-empty trail value.
        return setSettingValue(
            key = DUPresetItem.TRAIL.key,
            value = trail,
            isKeepOld = trail.isNotEmpty(),
            isWriteTask = isApplied,
        )
    }

    override suspend fun writeAssistModeType(
        profileNo: DccPrmProfileNo,
        assistModeType: AssistModeType,
        isApplied: Boolean
    ): Boolean {
        // The first two profiles use the OEM display name key, the rest the user key.
        return when (profileNo.ordinal) {
            // This branches on enum declaration order, so reordering DccPrmProfileNo moves
            // profiles between the OEM and user keys. isKeepOld is not passed in either branch.
            0, 1 -> {
                setSettingValue(
                    key = DUPresetItem.makeOemAssistModeDisplayNameKey(profileNo),
                    value = assistModeType.value.toString(),
                    isWriteTask = isApplied,
                )
            }
            else -> {
                setSettingValue(
                    key = DUPresetItem.makeUserAssistModeDisplayNameKey(profileNo),
                    value = assistModeType.value.toString(),
                    isWriteTask = isApplied,
                )
            }
        }
    }

    override suspend fun writeAssistPattern(
        assistPattern: RidingCharacteristicType,
        isApplied: Boolean
    ): Boolean {
        // isKeepOld follows whether the unit lists this pattern as selectable. The value is
        // written either way, so an unlisted pattern is stored with isKeepOld false.
        val isAssistPatternSettable = duUnit.selectableRidingCharacteristicTypes.contains(assistPattern)
        return setSettingValue(
            key = DUPresetItem.ASSIST_PATTERN.key,
            value = assistPattern.value.toString(),
            isKeepOld = isAssistPatternSettable,
            isWriteTask = isApplied,
        )
    }
}
