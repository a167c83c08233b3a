/*
 * Names the drive unit settings stored in a preset and builds the keys for settings that repeat
 * per profile, assist mode or auto gear change mode. Fixed items go through fromKey, which scans
 * the constants in order and compares whole strings, so a built key never maps back to a constant.
 * Built keys start with "Profile", "OemProfile", "UserProfile" or "AutoGearChange" plus a number,
 * so the OEM and user variants of one setting differ only in prefix.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo

/**
 * Keys under which a drive unit's settings are stored in a preset. Profile keys are built from the
 * profile number and assist mode, auto gear change keys from the shifting mode's ordinal.
 */
enum class DUPresetItem(val key: String) {
    /**
     * The key strings, not the constant names, are what a preset stores and what fromKey matches,
     * so changing one string makes presets saved under the old string come back null.
     */
    ASSIST_PATTERN("AssistPattern"),
    AUTO_GEAR_CHANGE2("AutoGearChange2"),
    AUTO_GEAR_CHANGE_ADJUST("AutoGearChangeAdjust"),
    AUTO_GEAR_CHANGE_ADJUST_MAX("AutoGearChangeAdjustMax"),
    AUTO_GEAR_CHANGE_ADJUST_MIN("AutoGearChangeAdjustMin"),
    AUTO_GEAR_CHANGE_MODE("AutoGearChangeMode"),
    AUTO_POWER_OFF("AutoPowerOff"),
    BOOST("Boost"),
    DESTINATION("Destination"),
    ECO("Eco"),
    FRONT_TEETH("FrontTeeth"),
    MANUAL_FREE_SHIFT("ManualFreeShift"),
    MAX_ASSIST_SPEED("MaxAssistSpeed"),
    MAX_ASSIST_SPEED_OEM("MaxAssistSpeedOem"),
    MAX_GEAR("MaxGear"),
    MAX_TORQUE_LOWER("MaxTorqueLower"),
    MAX_TORQUE_UPPER("MaxTorqueUpper"),
    REAR_TEETH("RearTeeth"),
    SHIFTING_ADVICE("ShiftingAdvice"),
    SHIFT_FORM_TYPE("ShiftFormType"),
    SHIFT_LIMIT("ShiftLimit"),
    SHIFT_POWER_TYPE("ShiftPowerType"),
    SPEED_ADJUSTMENT("SpeedAdjustment"),
    START_MODE("StartMode"),
    START_MODE_MANUAL("StartModeManual"),
    TIRE_CIRCUMFERENCE("TireCircumference"),
    TOOTH_GROUP_SELECTION("ToothGroupSelection"),
    TRAIL("Trail");

    companion object {
        /**
         * The item stored under this key, or null for any other key.
         */
        fun fromKey(key: String): DUPresetItem? = values().firstOrNull { it.key == key }

        /**
         * Lowercases the whole constant name, then uppercases only its first character, so a
         * constant named ABC_DEF becomes "Abc_def" with the underscore kept. Kotlin's lowercase
         * and uppercase ignore the device locale, so the key does not change with it.
         */
        private fun modeName(assistMode: DccPrmProfileAssistMode): String =
            assistMode.name.lowercase().replaceFirstChar { it.uppercase() }

        /**
         * Built from profileNo.value as text and the mode part, so value 1 with a mode named ABC
         * gives "Profile1_Abc_MaxTorque". The assist character and assist start keys below use the
         * same shape.
         */
        fun makeProfileMaxTorqueKey(profileNo: DccPrmProfileNo, assistMode: DccPrmProfileAssistMode): String =
            "Profile${profileNo.value}_${modeName(assistMode)}_MaxTorque"

        fun makeProfileAssistCharacterKey(profileNo: DccPrmProfileNo, assistMode: DccPrmProfileAssistMode): String =
            "Profile${profileNo.value}_${modeName(assistMode)}_AssistCharacter"

        fun makeProfileAssistStartKey(profileNo: DccPrmProfileNo, assistMode: DccPrmProfileAssistMode): String =
            "Profile${profileNo.value}_${modeName(assistMode)}_AssistStart"

        /**
         * Cut-off keys add the OEM or user prefix that the plain Profile keys above lack, for
         * example "OemProfile1_Abc_AssistCutOff".
         */
        fun makeOemAssistCutOffKey(profileNo: DccPrmProfileNo, assistMode: DccPrmProfileAssistMode): String =
            "OemProfile${profileNo.value}_${modeName(assistMode)}_AssistCutOff"

        fun makeUserAssistCutOffKey(profileNo: DccPrmProfileNo, assistMode: DccPrmProfileAssistMode): String =
            "UserProfile${profileNo.value}_${modeName(assistMode)}_AssistCutOff"

        /**
         * profileNo is the profile's number, "1" or "2".
         */
        fun makeProfileAssistCarryOverKey(profileNo: String): String = "OemProfile${profileNo}_AssistCarryOver"

        /**
         * profileNo is the profile's number, "1" or "2".
         */
        fun makeUserAssistCarryOverKey(profileNo: String): String = "UserProfile${profileNo}_AssistCarryOver"

        /**
         * The fine-tune and profile-mode keys print the Byte in decimal and have no assist-mode
         * part, so 2 gives "OemProfile2_FineTuneAssistCharacter". Each OEM key has a user twin
         * below that differs only in prefix.
         */
        fun makeOemFineTuneModeAssistCharacterKey(profileNo: Byte): String = "OemProfile${profileNo}_FineTuneAssistCharacter"

        fun makeOemFineTuneModeMinTorqueKey(profileNo: Byte): String = "OemProfile${profileNo}_FineTuneMinTorque"

        fun makeOemFineTuneModeMaxTorqueKey(profileNo: Byte): String = "OemProfile${profileNo}_FineTuneMaxTorque"

        fun makeOemFineTuneModeAssistStartKey(profileNo: Byte): String = "OemProfile${profileNo}_FineTuneAssistStart"

        fun makeOemFineTuneModeAssistCutOffKey(profileNo: Byte): String = "OemProfile${profileNo}_FineTuneAssistCutOff"

        fun makeUserFineTuneModeAssistCharacterKey(profileNo: Byte): String = "UserProfile${profileNo}_FineTuneAssistCharacter"

        fun makeUserFineTuneModeMinTorqueKey(profileNo: Byte): String = "UserProfile${profileNo}_FineTuneMinTorque"

        fun makeUserFineTuneModeMaxTorqueKey(profileNo: Byte): String = "UserProfile${profileNo}_FineTuneMaxTorque"

        fun makeUserFineTuneModeAssistStartKey(profileNo: Byte): String = "UserProfile${profileNo}_FineTuneAssistStart"

        fun makeUserFineTuneModeAssistCutOffKey(profileNo: Byte): String = "UserProfile${profileNo}_FineTuneAssistCutOff"

        fun makeOemProfileModeKey(profileNo: Byte): String = "OemProfile${profileNo}_ProfileMode"

        fun makeUserProfileModeKey(profileNo: Byte): String = "UserProfile${profileNo}_ProfileMode"

        /**
         * profileNo is the profile's number, 1 or 2.
         */
        fun makeDisplayNameKey(profileNo: Int): String = "Profile${profileNo}_DisplayName"

        /**
         * Per-profile key without a mode part, taking the number from profileNo.value.
         */
        fun makeOemAssistModeDisplayNameKey(profileNo: DccPrmProfileNo): String =
            "OemProfile${profileNo.value}_AssistModeDisplayName"

        fun makeUserAssistModeDisplayNameKey(profileNo: DccPrmProfileNo): String =
            "UserProfile${profileNo.value}_AssistModeDisplayName"

        /**
         * Auto gear change keys put the Int mode between "AutoGearChange" and the setting name, so
         * 1 gives "AutoGearChange1_StartMode". No range check is made, so any Int, negative ones
         * too, yields a key.
         */
        fun makeStartModeAutoGearChangeKey(mode: Int): String = "AutoGearChange${mode}_StartMode"

        fun makeStartGearAutoGearChangeKey(mode: Int): String = "AutoGearChange${mode}_StartGear"

        fun makeShiftTimingAutoGearChangeKey(mode: Int): String = "AutoGearChange${mode}_ShiftTiming"

        fun makeShiftTimingAutoGearChangeMinKey(mode: Int): String = "AutoGearChange${mode}_ShiftTimingMin"

        fun makeShiftTimingAutoGearChangeMaxKey(mode: Int): String = "AutoGearChange${mode}_ShiftTimingMax"

        fun makeAutoShiftingWhilePedalingAutoGearChangeKey(mode: Int): String = "AutoGearChange${mode}_AutoShiftingWhilePedaling"

        fun makeAutoFreeShiftingAutoGearChangeKey(mode: Int): String = "AutoGearChange${mode}_AutoFreeShifting"

        fun makeSelfLearningAutoGearChangeKey(mode: Int): String = "AutoGearChange${mode}_SelfLearning"

        fun makeRidingSceneAutoGearChangeKey(mode: Int): String = "AutoGearChange${mode}_RidingScene"

        fun makeClimbingResponseAutoGearChangeKey(mode: Int): String = "AutoGearChange${mode}_ClimbingResponse"
    }
}
