package com.fendavex.etubeproject.sharedcode.presentation.finetunemode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize

/**
 * Holds the user's editable fine tune mode profile with the two settings it can be reset to, and
 * the ranges and texts the fine tune screen shows for it. The revert methods change userSetting's
 * fields in place.
 *
 * @param defaultSetting the unit's default for this profile; when it is not a fine tune default,
 * the fine tune default is made from the two unit defaults.
 * @param shouldShowInitialButton true for profile 1, the only profile that offers its initial
 * setting.
 */
internal class FineTuneModeSettings(
    val userSetting: FineTuneData,
    val initialSetting: AssistProfilePresetData,
    defaultSetting: AssistProfileUnitData,
    val maxTorqueMinMax: MaxTorqueMinMax,
    val shouldShowInitialButton: Boolean,
    val unitDefaultProfile1Setting: AssistProfileUnitData,
    val unitDefaultProfile2Setting: AssistProfileUnitData,
    val isAssistStartFixed: Boolean,
    val canSetAssistCarryOver: Boolean,
    val isTargetAssistCutOffDestinationType: Boolean
) {
    private val suffixDefault = "(" + localization.commonDefault + ")"

    /** The unit's default for this profile, whichever mode it is in. */
    val unitDefaultSetting: AssistProfileUnitData = defaultSetting

    /** The fine tune mode default this profile is reset to. */
    val defaultSetting: FineTuneModeUnitData = defaultSetting as? FineTuneModeUnitData
        ?: AssistProfileUnitData.makeDefault(
            isProfile1 = shouldShowInitialButton,
            profileModeType = ProfileModeType.FINE_TUNE_MODE,
            defaultProfile1 = unitDefaultProfile1Setting,
            defaultProfile2 = unitDefaultProfile2Setting
        ) as FineTuneModeUnitData

    /**
     * The assist character positions set in the default's bit mask (bits 1 to 15).
     */
    val defaultAssistCharacterPositions: List<Int>
        get() = (1..15).filter { (defaultSetting.assistCharacter and (1 shl it)) != 0 }

    val maxTorquePositionRange: IntRange
        get() = 0..MaxTorqueLevel.values().lastIndex

    /** The minimum torque cannot go above the maximum. */
    val minTorquePositionRange: IntRange
        get() = 0..userSetting.torqueMaxPos

    /**
     * A fixed assist start can only stay at the default. The name keeps the spelling its caller
     * reads.
     */
    val assistStartPositionRage: IntRange
        get() = if (isAssistStartFixed) {
            defaultSetting.assistStartLevel.ordinal..defaultSetting.assistStartLevel.ordinal
        } else {
            0..AssistStartLevel.values().lastIndex
        }

    val assistCarryOverPositionRange: IntRange
        get() = if (canSetAssistCarryOver) {
            0..AssistCarryOverLevel.values().lastIndex
        } else {
            userSetting.assistCarryOverPosition..userSetting.assistCarryOverPosition
        }

    val assistCutOffPositionRange: IntRange
        get() = if (isTargetAssistCutOffDestinationType) {
            0..AssistCutOff.values().lastIndex
        } else {
            userSetting.assistCutOffPosition..userSetting.assistCutOffPosition
        }

    val maxTorqueText: String
        get() {
            val torqueValue = MaxTorqueLevel.fromLevelIndex(userSetting.torqueMaxPos).getValue(maxTorqueMinMax)
            return localization.m7MaxTorqueWithValue.localize(torqueValue) +
                (if (userSetting.torqueMaxPos == defaultSetting.maxTorqueLevel.ordinal) suffixDefault else "")
        }

    val assistStartText: String
        get() = if (isAssistStartFixed) {
            localization.m7FixedAssistStart
        } else {
            localization.m7AssistStartWithValue.localize(userSetting.assistStartPosition + 1) +
                (if (userSetting.assistStartPosition == defaultSetting.assistStartLevel.ordinal) suffixDefault else "")
        }

    val assistCarryOverText: String
        get() = localization.m7AssistCarryOver.localize(
            AssistCarryOverLevel.getAssistCarryOverText(userSetting.assistCarryOverPosition)
        )

    val assistCutOffText: String
        get() = localization.m7AssistCutOff.localize(AssistCutOff.fromValue(userSetting.assistCutOffPosition).text)

    /**
     * Values the unit cannot set are not compared.
     */
    private fun matches(
        displayName: String,
        assistCharacterPositions: List<Int>,
        torqueMinPos: Int,
        torqueMaxPos: Int,
        assistStartPosition: Int,
        assistCarryOverPosition: Int,
        assistCutOffPosition: Int
    ): Boolean {
        if (userSetting.displayName != displayName) return false
        if (userSetting.assistCharacterPositions.toList() != assistCharacterPositions.toList()) return false
        if (userSetting.torqueMinPos != torqueMinPos) return false
        if (userSetting.torqueMaxPos != torqueMaxPos) return false
        if (!isAssistStartFixed && userSetting.assistStartPosition != assistStartPosition) return false
        if (canSetAssistCarryOver && userSetting.assistCarryOverPosition != assistCarryOverPosition) return false
        if (isTargetAssistCutOffDestinationType && userSetting.assistCutOffPosition != assistCutOffPosition) return false
        return true
    }

    private val isDefaultSetting: Boolean
        get() = matches(
            displayName = defaultSetting.displayName,
            assistCharacterPositions = defaultAssistCharacterPositions,
            torqueMinPos = defaultSetting.minTorqueLevel.ordinal,
            torqueMaxPos = defaultSetting.maxTorqueLevel.ordinal,
            assistStartPosition = defaultSetting.assistStartLevel.ordinal,
            assistCarryOverPosition = defaultSetting.assistCarryOverLevel.ordinal,
            assistCutOffPosition = (defaultSetting.assistCutOff ?: AssistCutOff.NATURAL).ordinal
        )

    /**
     * False whenever the initial setting is not a fine tune one.
     */
    private val isInitialSetting: Boolean
        get() = when (val initial = initialSetting) {
            is FineTuneData -> matches(
                displayName = initial.displayName,
                assistCharacterPositions = initial.assistCharacterPositions,
                torqueMinPos = initial.torqueMinPos,
                torqueMaxPos = initial.torqueMaxPos,
                assistStartPosition = initial.assistStartPosition,
                assistCarryOverPosition = initial.assistCarryOverPosition,
                assistCutOffPosition = initial.assistCutOffPosition
            )
            else -> false
        }

    /**
     * Disabled only when the user setting matches both the default and the initial setting.
     */
    val isDefaultButtonEnabled: Boolean
        get() = !(isDefaultSetting && isInitialSetting)

    fun revertToDefaultSetting() {
        if (isDefaultSetting) return
        userSetting.setDefaultDataIfNeeded(defaultSetting)
    }

    /**
     * If the initial setting is not a fine tune one, userSetting is left untouched.
     */
    fun revertToInitialSetting() {
        if (isInitialSetting) return
        val initial = initialSetting as? FineTuneData ?: return
        userSetting.displayName = initial.displayName
        // A copy keeps later edits out of the initial setting's list.
        userSetting.assistCharacterPositions = initial.assistCharacterPositions.toMutableList()
        userSetting.torqueMinPos = initial.torqueMinPos
        userSetting.torqueMaxPos = initial.torqueMaxPos
        userSetting.assistStartPosition = initial.assistStartPosition
        userSetting.assistCarryOverPosition = initial.assistCarryOverPosition
        userSetting.assistCutOffPosition = initial.assistCutOffPosition
    }
}
