package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * This builds UnitDataItem lists for drive-unit assist modes and assist profiles.
 */
class UnitDataDefinitionsDUSetting {

    /**
     * This always returns nine items in the order boost, trail, eco, each as ratio, torque and
     * power limit. A null setting still adds its three items, with null values.
     */
    private fun makeAssistModeItems(
        boostAssistModeSetting: DuAssistModeSetting? = null,
        trailAssistModeSetting: DuAssistModeSetting? = null,
        ecoAssistModeSetting: DuAssistModeSetting? = null
    ): List<UnitDataItem> = listOf(
        makeUnitDataItem("assist_mode_boost_ratio", boostAssistModeSetting?.assistRatio),
        makeUnitDataItem("assist_mode_boost_torque", boostAssistModeSetting?.maxTorque),
        makeUnitDataItem("assist_mode_boost_power_limit", boostAssistModeSetting?.powerLimit),

        makeUnitDataItem("assist_mode_trail_ratio", trailAssistModeSetting?.assistRatio),
        makeUnitDataItem("assist_mode_trail_torque", trailAssistModeSetting?.maxTorque),
        makeUnitDataItem("assist_mode_trail_power_limit", trailAssistModeSetting?.powerLimit),

        makeUnitDataItem("assist_mode_eco_ratio", ecoAssistModeSetting?.assistRatio),
        makeUnitDataItem("assist_mode_eco_torque", ecoAssistModeSetting?.maxTorque),
        makeUnitDataItem("assist_mode_eco_power_limit", ecoAssistModeSetting?.powerLimit),
    )

    /**
     * The same maxTorqueMinMax is passed to every profile, whether user or OEM, basic or fine
     * tune.
     */
    private fun makeAssistProfileItems(
        userAssistPatternData1: AssistProfileUnitData?,
        userAssistPatternData2: AssistProfileUnitData?,
        oemAssistPatternData1: AssistProfileUnitData?,
        oemAssistPatternData2: AssistProfileUnitData?,
        maxTorqueMinMax: MaxTorqueMinMax,
    ): List<UnitDataItem> {
        // When the data is null, the chain yields null for the mode value and display name, but
        // the items are still created.
        val userAssistPatterns1Items = mutableListOf(
            makeUnitDataItem("assist_pattern_p1_assistcustomize", userAssistPatternData1?.profileMode?.value?.toInt()),
            makeUnitDataItem("display_name_profile_1", userAssistPatternData1?.displayName),
        )
        // Any mode other than fine tune (also none) is treated as basic mode
        if (userAssistPatternData1?.profileMode == ProfileModeType.FINE_TUNE_MODE) {
            // The FINE_TUNE_MODE check is the only type check before this hard cast. Data that
            // reports that mode must be a FineTuneModeUnitData, or the cast throws
            // ClassCastException.
            userAssistPatterns1Items.addAll(
                makeFineTuneModeItems(
                    userAssistPatternData1 as FineTuneModeUnitData,
                    DccPrmProfileNo.USER_PROFILE_1,
                    maxTorqueMinMax,
                ),
            )
        } else {
            // The safe cast passes null both when the data is null and when it is not a
            // BasicModeUnitData, so no mode value ever makes this branch throw.
            userAssistPatterns1Items.addAll(
                makeBasicModeItems(
                    userAssistPatternData1 as? BasicModeUnitData,
                    DccPrmProfileNo.USER_PROFILE_1,
                    maxTorqueMinMax,
                ),
            )
        }

        val userAssistPatterns2Items = mutableListOf(
            makeUnitDataItem("assist_pattern_p2_assistcustomize", userAssistPatternData2?.profileMode?.value?.toInt()),
            makeUnitDataItem("display_name_profile_2", userAssistPatternData2?.displayName),
        )
        if (userAssistPatternData2?.profileMode == ProfileModeType.FINE_TUNE_MODE) {
            userAssistPatterns2Items.addAll(
                makeFineTuneModeItems(
                    userAssistPatternData2 as FineTuneModeUnitData,
                    DccPrmProfileNo.USER_PROFILE_2,
                    maxTorqueMinMax,
                ),
            )
        } else {
            userAssistPatterns2Items.addAll(
                makeBasicModeItems(
                    userAssistPatternData2 as? BasicModeUnitData,
                    DccPrmProfileNo.USER_PROFILE_2,
                    maxTorqueMinMax,
                ),
            )
        }

        // OEM profiles get no display-name item, unlike the user profiles. They start with only
        // the mode item.
        val oemAssistPatterns1Items = mutableListOf(
            makeUnitDataItem("assist_pattern_oem_p1_assistcustomize", oemAssistPatternData1?.profileMode?.value?.toInt()),
        )
        if (oemAssistPatternData1?.profileMode == ProfileModeType.FINE_TUNE_MODE) {
            oemAssistPatterns1Items.addAll(
                makeFineTuneModeItems(
                    oemAssistPatternData1 as FineTuneModeUnitData,
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_1,
                    maxTorqueMinMax,
                ),
            )
        } else {
            oemAssistPatterns1Items.addAll(
                makeBasicModeItems(
                    oemAssistPatternData1 as? BasicModeUnitData,
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_1,
                    maxTorqueMinMax,
                ),
            )
        }

        val oemAssistPatterns2Items = mutableListOf(
            makeUnitDataItem("assist_pattern_oem_p2_assistcustomize", oemAssistPatternData2?.profileMode?.value?.toInt()),
        )
        if (oemAssistPatternData2?.profileMode == ProfileModeType.FINE_TUNE_MODE) {
            oemAssistPatterns2Items.addAll(
                makeFineTuneModeItems(
                    oemAssistPatternData2 as FineTuneModeUnitData,
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_2,
                    maxTorqueMinMax,
                ),
            )
        } else {
            oemAssistPatterns2Items.addAll(
                makeBasicModeItems(
                    oemAssistPatternData2 as? BasicModeUnitData,
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_2,
                    maxTorqueMinMax,
                ),
            )
        }

        // The order is fixed: user profile 1, user profile 2, OEM profile 1, then OEM profile 2.
        // Within each profile, the mode item comes first.
        return userAssistPatterns1Items + userAssistPatterns2Items + oemAssistPatterns1Items + oemAssistPatterns2Items
    }
}
