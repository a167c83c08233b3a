package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter

class DUPresetReadWriter : PresetReadWriter(), DUReadWriter {
    override suspend fun readAutoShift(shiftingMode: ShiftingMode): AutoShiftSettingParameter? {
        // Keys are built from the ShiftingMode ordinal, so reordering that enum changes which
        // stored keys are read.
        val whilePedlingData = getSettingValue(DUPresetItem.makeAutoShiftingWhilePedalingAutoGearChangeKey(shiftingMode.ordinal))?.value?.toByte()
        val freeData = getSettingValue(DUPresetItem.makeAutoFreeShiftingAutoGearChangeKey(shiftingMode.ordinal))?.value?.toByte()
        val selfLearningData = getSettingValue(DUPresetItem.makeSelfLearningAutoGearChangeKey(shiftingMode.ordinal))?.value?.toByte()
        val ridingSceneKey = getSettingValue(DUPresetItem.makeRidingSceneAutoGearChangeKey(shiftingMode.ordinal))?.value?.toByte()
        val climbingResponseKey = getSettingValue(DUPresetItem.makeClimbingResponseAutoGearChangeKey(shiftingMode.ordinal))?.value?.toByte()
        // Null only when all five keys are absent; otherwise missing fields stay null in the
        // result.
        return if(whilePedlingData == null && freeData == null && selfLearningData == null && ridingSceneKey == null && climbingResponseKey == null) {
            null
        } else {
            // Flags are true only for a stored byte of 1; any other value reads as false.
            AutoShiftSettingParameter(
                whilePedlingData?.let { it == 1.toByte() },
                freeData?.let { it == 1.toByte() },
                selfLearningData?.let { it == 1.toByte() },
                ridingSceneKey,
                climbingResponseKey,
            )
        }
    }

    override suspend fun readAutoShift2OnOff(): Boolean {
        // A missing key or any value other than 1 reads as off.
        return getSettingValue(DUPresetItem.AUTO_GEAR_CHANGE2.key)?.value?.toByte()?.let { it == 0x01.toByte() } ?: false
    }

    override suspend fun readAutoShiftSetting(): AutoShiftSetting? {
        /** 自動変速モード */
        val autoGearChangeModeData = readAutoGearChangeMode()?.data
        val autoGearChangeMode = AutoGearChangeMode.fromValue(autoGearChangeModeData)
        /** 自動変速調整 */
        val autoGearChangeAdjust = readAutoGearChangeAdjust()

        /** 変速タイプ */
        val gearShiftingType = readGearShiftingType() ?: return null
        // A missing gear shifting type returns null for the whole setting before anything else is
        // built.
        val maxFrontGear = gearShiftingType.maxGear

        /** スタートギア */
        val defaultStartMode = duUnit.getDefaultStartMode(maxFrontGear)
        val startMode = readStartMode()?.let {
            StartMode(it, maxFrontGear, defaultStartMode)
        }

        /** シフトアドバイス機能 */
        val shiftingAdvice = readShiftingAdvice()?.let {
            readShiftAdviceOnOff()
        }

        // The return inside apply leaves readAutoShiftSetting itself, so an unsettable setting
        // yields null.
        return AutoShiftSetting(
            autoGearChangeMode = autoGearChangeMode,
            autoGearChangeAdjust = autoGearChangeAdjust,
            startMode = startMode,
            shiftingAdvice = shiftingAdvice,
        ).apply {
            /** 設定できない場合は null を返す */
            if (!canSet) return null
            /** いずれかの値が不正なら不正値とする */
            else if (autoGearChangeAdjust?.isIllegalValue(duUnit) == true) {
                // The adjust check runs first, then start mode, then shift advice; any illegal one
                // marks the whole setting illegal.
                isIllegalValue = true
            }
            else {
                if (startMode?.isIllegalValue == true) {
                    isIllegalValue = true
                } else if (shiftingAdvice?.isIllegalValue == true) {
                    isIllegalValue = true
                } else {
                    isIllegalValue = false
                }
            }
        }
    }
}
