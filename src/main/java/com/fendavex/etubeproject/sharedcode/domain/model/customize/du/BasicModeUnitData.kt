/*
 * Holds a basic-mode assist profile built from three per-mode settings (eco, trail and boost) and
 * builds a default instance for one of two user profile slots. The companion factory maps the slot
 * to a display name and fills each mode with fixed levels, all sharing the caller's start level.
 * An instance can be read by assist mode, renamed through a copy, or turned into a
 * BasicModeProfileDataSet that takes its file name and creation time from a FineTuneData.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * profileMode defaults to BASIC_MODE, and the factory below never overrides it.
 */
data class BasicModeUnitData(
    override val displayName: String,
    override val profileMode: ProfileModeType = ProfileModeType.BASIC_MODE,
    override val profileNo: DccPrmProfileNo,
    val assistModeType: AssistModeType,
    val eco: BasicModeProfileData,
    val trail: BasicModeProfileData,
    val boost: BasicModeProfileData,
) : AssistProfileUnitData {

    companion object {

        /**
         * Any profileNo other than USER_PROFILE_1 or USER_PROFILE_2 throws
         * IllegalArgumentException before any mode data is built. All three modes share
         * assistStartLevel, carry-over SHORT and cut-off NATURAL, and differ only in torque and
         * character levels.
         */
        fun makeFendavexDefault(
            profileNo: DccPrmProfileNo,
            assistStartLevel: AssistStartLevel
        ): BasicModeUnitData {
            val displayName = when (profileNo) {
                DccPrmProfileNo.USER_PROFILE_1 -> "Profile1"
                DccPrmProfileNo.USER_PROFILE_2 -> "Profile2"
                else -> throw IllegalArgumentException("$profileNo is not supported")
            }

            // Eco uses torque LV2 with character LV3, while trail and boost both use torque LV10
            // and differ only in character, LV6 versus LV12.
            val eco =
                BasicModeProfileData(
                    assistStartLevel = assistStartLevel,
                    assistMode = DccPrmProfileAssistMode.ECO,
                    maxTorqueLevel = MaxTorqueLevel.LV2,
                    assistCharacterLevel = BasicModeAssistCharacterLevel.LV3,
                    assistCarryOverLevel = AssistCarryOverLevel.SHORT,
                    assistCutOff = AssistCutOff.NATURAL
                )

            val trail =
                BasicModeProfileData(
                    assistStartLevel = assistStartLevel,
                    assistMode = DccPrmProfileAssistMode.TRAIL,
                    maxTorqueLevel = MaxTorqueLevel.LV10,
                    assistCharacterLevel = BasicModeAssistCharacterLevel.LV6,
                    assistCarryOverLevel = AssistCarryOverLevel.SHORT,
                    assistCutOff = AssistCutOff.NATURAL
                )

            val boost =
                BasicModeProfileData(
                    assistStartLevel = assistStartLevel,
                    assistMode = DccPrmProfileAssistMode.BOOST,
                    maxTorqueLevel = MaxTorqueLevel.LV10,
                    assistCharacterLevel = BasicModeAssistCharacterLevel.LV12,
                    assistCarryOverLevel = AssistCarryOverLevel.SHORT,
                    assistCutOff = AssistCutOff.NATURAL
                )

            // assistModeType is fixed to ECO_TRAIL_BOOST, matching the three modes filled above.
            return BasicModeUnitData(
                displayName = displayName,
                profileNo = profileNo,
                assistModeType = AssistModeType.ECO_TRAIL_BOOST,
                eco = eco,
                trail = trail,
                boost = boost
            )
        }
    }

    /**
     * Kotlin's data class copy is shallow, so eco, trail and boost also go through their own
     * copy() rather than being passed along as the same references.
     */
    override fun copyWithDisplayName(displayName: String): BasicModeUnitData =
        this.copy(
            displayName = displayName,
            eco = eco.copy(),
            trail = trail.copy(),
            boost = boost.copy()
        )

    /**
     * OFF has no stored settings and throws IllegalArgumentException. Because this when has no
     * else branch, adding a constant to DccPrmProfileAssistMode will not compile until it is
     * handled here.
     */
    fun getProfileData(assistMode: DccPrmProfileAssistMode): BasicModeProfileData {
        return when (assistMode) {
            DccPrmProfileAssistMode.ECO -> eco
            DccPrmProfileAssistMode.TRAIL -> trail
            DccPrmProfileAssistMode.BOOST -> boost
            DccPrmProfileAssistMode.OFF -> throw IllegalArgumentException("$assistMode is not supported")
        }
    }

    /**
     * Only the file name and creation time come from setting; everything else comes from this
     * unit. The arguments are positional, so their order must match the BasicModeProfileDataSet
     * constructor.
     */
    fun toBasicModeProfileDataSet(setting: FineTuneData): BasicModeProfileDataSet =
        BasicModeProfileDataSet(
            setting.fileName,
            profileMode,
            displayName,
            setting.createdAt,
            eco.copy(),
            trail.copy(),
            boost.copy(),
            assistModeType
        )
}
