package com.fendavex.etubeproject.sharedcode.presentation.basicmode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.ProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

import kotlinx.serialization.Serializable

/**
 * Basic mode profile uses this data object.
 *
 * @property assistStartLevel Assist start level
 * @property assistMode Assist mode of the profile
 * @property maxTorqueLevel Max torque level
 * @property assistCharacterLevel Assist character level
 * @property assistCarryOverLevel Assist carry over level
 * @property assistCutOff Assist cut off level
 */
@Serializable
data class BasicModeProfileData(

    /** Defaults to [ProfileModeType.BASIC_MODE] */
    override val profileMode: ProfileModeType = ProfileModeType.BASIC_MODE,

    override var assistStartLevel: AssistStartLevel,

    val assistMode: DccPrmProfileAssistMode,

    var maxTorqueLevel: MaxTorqueLevel,

    var assistCharacterLevel: BasicModeAssistCharacterLevel,

    var assistCarryOverLevel: AssistCarryOverLevel? = null,

    var assistCutOff: AssistCutOff? = null

) : ProfilePresetData {

    /**
     * Get the level index of the provided [ProfileDataType]
     *
     * @param dataType
     * @return Level index
     */
    fun getLevelIndex(dataType: ProfileDataType): Int {
        // Indices are enum ordinals, so reordering a level enum's constants changes every index.
        // There is no else branch, so a new ProfileDataType must be handled here before this
        // compiles.
        return when (dataType) {
            ProfileDataType.ASSIST_CHARACTER -> assistCharacterLevel.ordinal
            ProfileDataType.MAX_TORQUE -> maxTorqueLevel.ordinal
            ProfileDataType.ASSIST_START -> assistStartLevel.ordinal
            // A null carry-over reports SHORT's index and a null cut-off reports NATURAL's, so
            // callers cannot tell an unset value from those levels.
            ProfileDataType.ASSIST_CARRY_OVER -> (assistCarryOverLevel ?: AssistCarryOverLevel.SHORT).ordinal
            ProfileDataType.ASSIST_CUT_OFF -> (assistCutOff ?: AssistCutOff.NATURAL).ordinal
        }
    }

    /**
     * Set the value to the respective variable based on
     * the provided [ProfileDataType]
     *
     * @param dataType
     * @param levelIndex
     */
    fun setLevelIndex(dataType: ProfileDataType, levelIndex: Int) {
        // Always stores a non-null value, so writing back an index read from an unset carry-over
        // or cut-off turns it into SHORT or NATURAL.
        when (dataType) {
            ProfileDataType.ASSIST_CHARACTER -> assistCharacterLevel = BasicModeAssistCharacterLevel.fromLevelIndex(levelIndex)
            ProfileDataType.MAX_TORQUE -> maxTorqueLevel = MaxTorqueLevel.fromLevelIndex(levelIndex)
            ProfileDataType.ASSIST_START -> assistStartLevel = AssistStartLevel.fromLevelIndex(levelIndex)
            ProfileDataType.ASSIST_CARRY_OVER -> assistCarryOverLevel = AssistCarryOverLevel.fromLevelIndex(levelIndex)
            ProfileDataType.ASSIST_CUT_OFF -> assistCutOff = AssistCutOff.fromLevelIndex(levelIndex)
        }
    }

    /**
     * Get whether this object matches [data]
     *
     * @param isAssistStartFixed
     * @param data
     * @return Whether matched
     */
    fun isMatch(isAssistStartFixed : Boolean ,
                data: BasicModeProfileData,
                canSetAssistCarryOver: Boolean,
                canSetAssistCutOff: Boolean,
                ): Boolean {
        // Assist start is skipped when fixed, and carry-over and cut-off count only when settable.
        // These compare the raw nullable fields, so null does not match SHORT or NATURAL here,
        // unlike getLevelIndex.
        return (isAssistStartFixed || this.assistStartLevel == data.assistStartLevel) &&
                (!canSetAssistCarryOver || this.assistCarryOverLevel == data.assistCarryOverLevel) &&
                (!canSetAssistCutOff || this.assistCutOff == data.assistCutOff) &&
                this.assistMode == data.assistMode &&
                this.profileMode == data.profileMode &&
                this.maxTorqueLevel == data.maxTorqueLevel &&
                this.assistCharacterLevel == data.assistCharacterLevel
    }

}
