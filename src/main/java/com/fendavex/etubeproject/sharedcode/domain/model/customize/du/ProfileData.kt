/*
 * Holds one assist profile's three adjustable levels, lets callers read and write each level as a
 * numeric index picked by ProfileDataType, and compares two profiles with the start level
 * optionally ignored.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

data class ProfileData (
    val profileNo: DccPrmProfileNo,
    val assistMode: DccPrmProfileAssistMode,
    var maxTorqueLevel: MaxTorqueLevel,
    var assistCharacterLevel: AssistCharacterLevel,
    var assistStartLevel: AssistStartLevel,
) {
    /**
     * Returns the enum ordinal of the chosen level; any data type other than the three handled
     * ones throws IllegalArgumentException.
     */
    fun getLevelIndex(dataType: ProfileDataType): Int {
        return when (dataType) {
            ProfileDataType.ASSIST_CHARACTER -> this.assistCharacterLevel.ordinal
            ProfileDataType.MAX_TORQUE -> this.maxTorqueLevel.ordinal
            ProfileDataType.ASSIST_START -> this.assistStartLevel.ordinal
            else -> throw IllegalArgumentException("$this is not supported")
        }
    }

    /**
     * Converts the index back through each level type's fromLevelIndex, so the value read by
     * getLevelIndex comes back unchanged only if fromLevelIndex maps ordinals back; unhandled
     * types throw.
     */
    fun setLevelIndex(dataType: ProfileDataType, levelIndex: Int) {
        when (dataType) {
            ProfileDataType.ASSIST_CHARACTER -> this.assistCharacterLevel = AssistCharacterLevel.fromLevelIndex(levelIndex)
            ProfileDataType.MAX_TORQUE -> this.maxTorqueLevel = MaxTorqueLevel.fromLevelIndex(levelIndex)
            ProfileDataType.ASSIST_START -> this.assistStartLevel = AssistStartLevel.fromLevelIndex(levelIndex)
            else -> throw IllegalArgumentException("$this is not supported")
        }
    }

    fun isMatch(isAssistStartFixed: Boolean,  data:  ProfileData): Boolean {
        // When the start level is not fixed it must match too; when fixed it is ignored, so two
        // profiles differing only in start level match under true.
        if(!isAssistStartFixed && assistStartLevel != data.assistStartLevel) return false

        return  profileNo == data.profileNo &&
                assistMode  == data.assistMode &&
                maxTorqueLevel == data.maxTorqueLevel &&
                assistCharacterLevel == data.assistCharacterLevel
    }
}
