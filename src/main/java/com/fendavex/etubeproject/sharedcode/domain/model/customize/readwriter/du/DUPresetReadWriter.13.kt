package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlin.math.min

internal class DUPresetReadWriter(
) : PresetReadWriter(), DUReadWriter {
    override fun writeGearShiftingType(gearShiftingType: GearShiftingType): Boolean {
        // Written in order form, power, max gear; the first failure returns false and leaves the
        // earlier values written.
        if (!setSettingValue(DUPresetItem.SHIFT_FORM_TYPE.key, gearShiftingType.formType.value.toString())) return false
        if (!setSettingValue(DUPresetItem.SHIFT_POWER_TYPE.key, gearShiftingType.powerType.value.toString())) return false
        if (!setSettingValue(DUPresetItem.MAX_GEAR.key, gearShiftingType.maxGear.toString())) return false
        return true
    }

    override suspend fun writeAutoShift2OnOff(isEnabled: Boolean, isApplied: Boolean): Boolean {
        return setSettingValue(
            DUPresetItem.AUTO_GEAR_CHANGE2.key,
            (if (isEnabled) 1 else 0).toString(),
            isApplied = isApplied
        )
    }

    /** Write Auto Gear Shift per ShiftingMode setting.<br>
     * *Only the settings the drive unit supports for the current gear shifting type are written.* */
    override suspend fun writeAutoShift(shiftingMode: ShiftingMode, parameter: AutoShiftSettingParameter, isApplied: Boolean): Boolean {
        // Get current gear shifting type
        val currGearType = readGearShiftingType() ?: return false
        // Auto-shift items apply only to electric shifting; for any other power type nothing is
        // written and the call counts as success.
        if (currGearType.powerType != ShiftPowerType.ELECTRIC) return true

        // Auto shift while pedaling
        val rdMUUnit = unitManager.connectedUnits.mergedPreset(bikeSettings).rdMUUnit
        // Keys are built from the ShiftingMode ordinal, so reordering that enum would write to
        // other keys. The first failed write returns false, and items written before it stay
        // written.
        if (duUnit.canSetAutoGearChangeAutoShiftWhilePedaling(currGearType, rdMUUnit)) {
            if (!setSettingValue(
                    DUPresetItem.makeAutoShiftingWhilePedalingAutoGearChangeKey(shiftingMode.ordinal),
                    (if (parameter.autoShiftWhilePedaling == true) 1 else 0).toString(),
                    isApplied = isApplied
                )
            ) return false
        }

        // Auto free shifting
        if (duUnit.canSetAutoGearChangeAutoFreeShifting(currGearType, rdMUUnit)) {
            if (!setSettingValue(
                    DUPresetItem.makeAutoFreeShiftingAutoGearChangeKey(shiftingMode.ordinal),
                    (if (parameter.autoFreeShifting == true) 1 else 0).toString(),
                    isApplied = isApplied
                )
            ) return false
        }

        // Self-learning
        if (duUnit.canSetAutoGearChangeSelfLearning(currGearType)) {
            if (!setSettingValue(
                    DUPresetItem.makeSelfLearningAutoGearChangeKey(shiftingMode.ordinal),
                    (if (parameter.selfLearning == true) 1 else 0).toString(),
                    isApplied = isApplied,
                )
            ) return false
        }

        // Riding scene
        if (duUnit.canSetAutoGearChangeRidingScene(currGearType, rdMUUnit)) {
            if (!setSettingValue(
                    DUPresetItem.makeRidingSceneAutoGearChangeKey(shiftingMode.ordinal),
                    parameter.ridingScene.toString(),
                    isApplied = isApplied
                )
            ) return false
        }

        // Climbing response
        if (duUnit.canSetAutoGearChangeClimbingResponse(currGearType, rdMUUnit)) {
            if (!setSettingValue(
                    DUPresetItem.makeClimbingResponseAutoGearChangeKey(shiftingMode.ordinal),
                    parameter.climbingResponse.toString(),
                    isApplied = isApplied
                )
            ) return false
        }

        return true
    }

    override suspend fun writeDisplaySpeed(displaySpeed: Double, isApplied: Boolean): Boolean {
        // Written as the Double's string form, e.g. 1.0 becomes "1.0".
        return setSettingValue(DUPresetItem.SPEED_ADJUSTMENT.key, displaySpeed.toString(), isApplied = isApplied)
    }

    override suspend fun writeMaxTorqueMinMax(maxTorqueMinMax: MaxTorqueMinMax): Boolean {
        // Lower bound is written before upper; if the upper write fails, the lower one stays
        // written.
        if (!setSettingValue(DUPresetItem.MAX_TORQUE_LOWER.key, maxTorqueMinMax.min.toString())) return false
        if (!setSettingValue(DUPresetItem.MAX_TORQUE_UPPER.key, maxTorqueMinMax.max.toString())) return false
        return true
    }

    override suspend fun writeCsTeethPtn(value: Byte): Boolean {
        return setSettingValue(DUPresetItem.TOOTH_GROUP_SELECTION.key, value.toString())
    }

    override suspend fun writeFrontTeeth(value: Byte): Boolean {
        return setSettingValue(DUPresetItem.FRONT_TEETH.key, value.toString())
    }

    override suspend fun writeDestinationType(destinationType: DestinationType): Boolean {
        return setSettingValue(DUPresetItem.DESTINATION.key, destinationType.value.toString())
    }

    override suspend fun writeManualFreeShift(isOn: Boolean, isApplied: Boolean): Boolean {
        return setSettingValue(
            DUPresetItem.MANUAL_FREE_SHIFT.key,
            (if (isOn) 1 else 0).toString(),
            isApplied = isApplied
        )
    }

    override suspend fun writeMaxAssistSpeedOEM(speed: Int): Boolean {
        return setSettingValue(DUPresetItem.MAX_ASSIST_SPEED_OEM.key, speed.toString())
    }

    override suspend fun writeMaxAssistSpeedKM(maxAssistSpeedKM: Int, oemSetting: Int?, isApplied: Boolean): Boolean {
        // Values arrive in hundredths and are written as a decimal string, e.g. 2550 becomes 25.5
        // and is written as "25.5". A null OEM setting falls back to the requested speed, so the
        // min below leaves it unchanged.
        val assistSpeed = maxAssistSpeedKM.toDouble() / 100.0
        val oemSpeed = oemSetting?.toDouble()?.run {
            this / 100.0
        } ?: assistSpeed
        // Min value if OEM value is smaller
        val speedToWrite = min(assistSpeed, oemSpeed)
        return setSettingValue(DUPresetItem.MAX_ASSIST_SPEED.key, speedToWrite.toString(), isApplied = isApplied)
    }

    override suspend fun writeProfile(
        data: ProfileData,
        maxTorqueMinMax: MaxTorqueMinMax,
        isApplied: Boolean,
    ): Boolean {
        val profileNo = data.profileNo
        val assistMode = data.assistMode
        val maxTorqueKey = DUPresetItem.makeProfileMaxTorqueKey(
            profileNo = profileNo,
            assistMode = assistMode,
        )
        val assistCharacterKey = DUPresetItem.makeProfileAssistCharacterKey(
            profileNo = profileNo,
            assistMode = assistMode,
        )
        val assistStartKey = DUPresetItem.makeProfileAssistStartKey(
            profileNo = profileNo,
            assistMode = assistMode,
        )
        // Exhaustive over DccPrmProfileNo: on-road profiles use profile keys, off-road ones use
        // user keys.
        val carryOverKey = when (profileNo) {
            DccPrmProfileNo.PROFILE_1_ON_ROAD -> DUPresetItem.makeProfileAssistCarryOverKey(profileNo = "1")
            DccPrmProfileNo.PROFILE_2_ON_ROAD -> DUPresetItem.makeProfileAssistCarryOverKey(profileNo = "2")
            DccPrmProfileNo.USER_1_OFF_ROAD -> DUPresetItem.makeUserAssistCarryOverKey(user = "1")
            DccPrmProfileNo.USER_2_OFF_ROAD -> DUPresetItem.makeUserAssistCarryOverKey(user = "2")
        }
        // The max torque level is valid only if it is within the selectable range of the assist mode.
        setSettingValue(
            itemKey = maxTorqueKey,
            strValue = data.maxTorqueLevel.getValue(maxTorqueMinMax).toString(),
            isValid = duUnit.getSelectableMaxTorqueLevelRange(assistMode).list.contains(data.maxTorqueLevel),
            isApplied = isApplied,
        )
        // The selectable range here depends on both the profile and the assist mode.
        setSettingValue(
            itemKey = assistCharacterKey,
            strValue = data.assistCharacterLevel.value.toString(),
            isValid = duUnit.getSelectableAssistCharacterLevelRange(
                profileNo = profileNo,
                assistMode = assistMode,
            ).list.contains(data.assistCharacterLevel),
            isApplied = isApplied,
        )
        // The assist start level has no range check and is always marked valid.
        setSettingValue(
            itemKey = assistStartKey,
            strValue = data.assistStartLevel.value.toString(),
            isValid = true,
            isApplied = isApplied,
        )
        return true
    }
}
