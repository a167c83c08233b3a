package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType

internal class DUPresetReadWriter : PresetReadWriter(), DUReadWriter {
    override suspend fun readAssistModeBoostValue(): String? {
        return getSettingValue(DUPresetItem.BOOST.key)?.value
    }

    override suspend fun readAssistModeEcoValue(): String? {
        return getSettingValue(DUPresetItem.ECO.key)?.value
    }

    override suspend fun readAssistModeTrailValue(): String? {
        return getSettingValue(DUPresetItem.TRAIL.key)?.value
    }

    override suspend fun readAssistModeType(profileNo: DccPrmProfileNo): AssistModeType? {
        // ordinal 0,1 はOEM用、それ以外はユーザー用の表示名キー
        val key: String = when (profileNo.ordinal) {
            // Keys depend on enum ordinal, so reordering DccPrmProfileNo changes which setting is
            // read.
            0, 1 -> DUPresetItem.makeOemAssistModeDisplayNameKey(profileNo)
            else -> DUPresetItem.makeUserAssistModeDisplayNameKey(profileNo)
        }
        // String.toByte throws NumberFormatException when the stored value is not a decimal in
        // -128..127. A missing setting gives null instead.
        return getSettingValue(key)?.value?.let {  AssistModeType.fromValue(it.toByte()) }
    }

    override suspend fun readAssistPattern(): RidingCharacteristicType? {
        return getSettingValue(DUPresetItem.ASSIST_PATTERN.key)?.value?.let {
            // toByte throws here too on a non-numeric or out-of-range stored value, before any
            // default can apply.
            RidingCharacteristicType.fromValueOrDefault(it.toByte())
        }
    }

    override suspend fun readAssistPatternOrDefault(): RidingCharacteristicType {
        // DEFAULT is used only when no setting exists for the key.
        return readAssistPattern() ?: RidingCharacteristicType.DEFAULT
    }

    /**
     * 例外でプリセットとして扱う最大トルクの最小値・最大値の適用が必要か返す.
     * 最小値・最大値のいずれかが適用必要ならtrue
     * @return 必要な場合true
     */
    fun needsApplyMaxTorqueMinMax(): Boolean {
        return needsApply(DUPresetItem.MAX_TORQUE_LOWER.key) ||
                needsApply(DUPresetItem.MAX_TORQUE_UPPER.key)
    }

    fun needsApplyProfileDataSet(profileNo: DccPrmProfileNo): Boolean {
        if (!profileNo.isUserProfile) {
            return false
        }
        // 例外的にプリセットとして扱う項目
        if (needsApply(DUPresetItem.makeUserAssistModeDisplayNameKey(profileNo))) {
            return true
        }
        // This key is built from profileName.profileNo, not from profileNo itself.
        if (needsApply(DUPresetItem.makeDisplayNameKey(profileNo.profileName.profileNo))) {
            return true
        }

        // プロファイル内に含まれる項目チェック
        DccPrmProfileAssistMode.values().forEach { assistMode ->
            if (needsApply(DUPresetItem.makeProfileMaxTorqueKey(profileNo, assistMode))) {
                return true
            }
            if (needsApply(DUPresetItem.makeProfileAssistCharacterKey(profileNo, assistMode))) {
                return true
            }
            if (needsApply(DUPresetItem.makeProfileAssistStartKey(profileNo, assistMode))) {
                return true
            }
            // ordinal 0,1 はプロファイル用、2,3 はユーザー用のアシスト引き継ぎキー
            val carryOverKey = when (profileNo.ordinal) {
                0 -> DUPresetItem.makeProfileAssistCarryOverKey("1")
                1 -> DUPresetItem.makeProfileAssistCarryOverKey("2")
                2 -> DUPresetItem.makeUserAssistCarryOverKey("1")
                3 -> DUPresetItem.makeUserAssistCarryOverKey("2")
                else -> throw NoWhenBranchMatchedException()
            }
            // アシスト引き継ぎの項目チェック
            if (needsApply(carryOverKey)) {
                return true
            }
        }
        return false
    }

    fun needsApplyProfileModeType(profileNo: DccPrmProfileNo): Boolean {
        if (!profileNo.isUserProfile) {
            return false
        }
        // Keyed by profileNo.value, not by ordinal as elsewhere.
        return needsApply(DUPresetItem.makeUserProfileModeKey(profileNo.value))
    }

    fun needsApplyShiftTiming(shiftingMode: ShiftingMode): Boolean {
        // Keys use the ShiftingMode ordinal, so reordering that enum changes the keys checked.
        return needsApply(DUPresetItem.makeShiftTimingAutoGearChangeKey(shiftingMode.ordinal)) ||
                needsApply(DUPresetItem.makeShiftTimingAutoGearChangeMaxKey(shiftingMode.ordinal)) ||
                needsApply(DUPresetItem.makeShiftTimingAutoGearChangeMinKey(shiftingMode.ordinal))
    }

    fun needsApplyStartMode(shiftingMode: ShiftingMode): Boolean {
        // All non-auto modes share one manual key. Auto modes get a key per ordinal.
        val key = if (!shiftingMode.isAuto) {
            DUPresetItem.START_MODE_MANUAL.key
        } else {
            DUPresetItem.makeStartModeAutoGearChangeKey(shiftingMode.ordinal)
        }
        return needsApply(key)
    }
}
