/*
 * Holds one fine-tune assist profile as the integer positions the editing screen works with, and
 * converts it in both directions. setDefaultDataIfNeeded fills the positions from a drive unit's
 * fine-tune defaults. toFineTuneModeItem hands them to the presentation item. toSettingFileData
 * turns them back into level values for the saved profile file. validateAssistStartLevel checks
 * the current start position against what the drive unit allows for those defaults.
 */
package com.fendavex.etubeproject.sharedcode.presentation.finetunemode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileFileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.FineTuneModeItem

/**
 * Every property except profileModeType and createdAt is mutable, so callers edit an instance in
 * place; by default the profile is named Profile1 and has seven odd-numbered character positions.
 */
data class FineTuneData(
    override var fileName: String,
    override val profileModeType: ProfileModeType = ProfileModeType.FINE_TUNE_MODE,
    override var displayName: String = "Profile1",
    override val createdAt: Long? = null,
    var assistCharacterPositions: MutableList<Int> = mutableListOf(1, 3, 5, 7, 9, 11, 13),
    var torqueMinPos: Int = 5,
    var torqueMaxPos: Int = 8,
    var assistStartPosition: Int = 3,
    var assistCarryOverPosition: Int = 0,
    var assistCutOffPosition: Int = 2
) : AssistProfilePresetData {

    /**
     * Passes every current property to the generated data-class copy, so the result compares equal
     * to this instance; the positions list is handed over as the same reference.
     */
    override fun copy(): FineTuneData {
        return copy(
            fileName = this.fileName,
            profileModeType = this.profileModeType,
            displayName = this.displayName,
            createdAt = this.createdAt,
            assistCharacterPositions = this.assistCharacterPositions,
            torqueMinPos = this.torqueMinPos,
            torqueMaxPos = this.torqueMaxPos,
            assistStartPosition = this.assistStartPosition,
            assistCarryOverPosition = this.assistCarryOverPosition,
            assistCutOffPosition = this.assistCutOffPosition
        )
    }

    /**
     * Only FineTuneModeUnitData is read; any other unit data leaves this instance unchanged. Each
     * level is stored as its enum ordinal.
     */
    override fun setDefaultDataIfNeeded(data: AssistProfileUnitData) {
        if (data is FineTuneModeUnitData) {
            this.displayName = data.displayName
            val defaultAssistCharacter = data.assistCharacter
            // Collect the bit positions set in the unit's assist character mask
            val positions = mutableListOf<Int>()
            // Bits 1 to 15 are tested and bit 0 is skipped, so a mask of 10 (binary 1010) yields
            // positions [1, 3], and a mask of 0 yields an empty list.
            for (i in 1..15) {
                if ((defaultAssistCharacter and (1 shl i)) != 0) {
                    positions.add(i)
                }
            }
            this.assistCharacterPositions = positions
            this.torqueMaxPos = data.maxTorqueLevel.ordinal
            this.torqueMinPos = data.minTorqueLevel.ordinal
            this.assistStartPosition = data.assistStartLevel.ordinal
            this.assistCarryOverPosition = data.assistCarryOverLevel.ordinal
            // A unit without a cut-off value falls back to NATURAL, so the cut-off position is
            // always set.
            val cutOff = data.assistCutOff ?: AssistCutOff.NATURAL
            this.assistCutOffPosition = cutOff.ordinal
        }
    }

    /**
     * Copies every field unchanged and shares the positions list with this instance.
     */
    internal fun toFineTuneModeItem(): FineTuneModeItem {
        return FineTuneModeItem(
            fileName = this.fileName,
            displayName = this.displayName,
            profileModeType = this.profileModeType,
            createdAt = this.createdAt,
            assistCharacterPositions = this.assistCharacterPositions,
            torqueMinPos = this.torqueMinPos,
            torqueMaxPos = this.torqueMaxPos,
            assistStartPosition = this.assistStartPosition,
            assistCarryOverPosition = this.assistCarryOverPosition,
            assistCutOffPosition = this.assistCutOffPosition
        )
    }

    override fun toSettingFileData(): AssistProfileFileData {

        // Each stored position is turned back into a level through fromLevelIndex; the same
        // MaxTorqueLevel type serves both the minimum and the maximum torque.
        val startLevel = AssistStartLevel.fromLevelIndex(assistStartPosition)
        val minTorque = MaxTorqueLevel.fromLevelIndex(torqueMinPos)
        val maxTorque = MaxTorqueLevel.fromLevelIndex(torqueMaxPos)
        val carryover = AssistCarryOverLevel.fromLevelIndex(assistCarryOverPosition)
        val cutOff = AssistCutOff.fromLevelIndex(assistCutOffPosition)

        return AssistProfileFileData(
            fileName = fileName,
            displayName = displayName,
            profileMode = profileModeType,
            assistStartLevel = startLevel,
            maxTorqueLevel = maxTorque,
            minTorqueLevel = minTorque,
            assistCarryOverLevel = carryover,
            assistCutOff = cutOff,
            assistCharacterPosition = assistCharacterPositions,
            createdAt = createdAt
        )
    }

    override fun validateAssistStartLevel(defaultSetting: AssistProfileUnitData, duUnit: DUUnit): Boolean {
        // defaultSetting must be FineTuneModeUnitData or the cast throws ClassCastException. The
        // result is true only when the current start level is in the range the drive unit offers
        // for the default start level.
        return duUnit.getSelectableFineTuneModeAssistStartLevelRange((defaultSetting as FineTuneModeUnitData).assistStartLevel)
            .list
            .contains(AssistStartLevel.fromLevelIndex(assistStartPosition))
    }
}
