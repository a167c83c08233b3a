package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

/**
 * Maps the DU basic mode settings to UnitDataItem lists. Each profile number has its own set of
 * string keys, but every branch reads its values from the same BasicModeUnitData fields.
 */
class UnitDataDefinitionsDUSetting {

    // ---- Basic mode
    // Builds the basic mode unit data items for the given profile number
    private fun makeBasicModeItems(data: BasicModeUnitData?, profileNo: DccPrmProfileNo, maxTorqueMinMax: MaxTorqueMinMax?): List<UnitDataItem> {
        // The when is the returned expression, so it must cover every DccPrmProfileNo. A new
        // profile number will not compile until it gets a branch here. A null data still yields
        // every item, each with a null value, so the list length does not depend on data. A null
        // maxTorqueMinMax nulls only the three maxtorque items, even when data is present.
        return when(profileNo){
            // OEM profile 1 uses the oem_p1 keys, and its assist mode type goes under
            // "assist_profile_1_oem".
            DccPrmProfileNo.OEM_DU_PROFILE1 -> {
                // The layout is shared by all four branches: five items each for boost, trail and
                // eco, then the assist mode type, 16 items in all. Within a mode the order is
                // character, max torque, start, carry-over, cut-off.
                listOf(
                    // boost
                    makeUnitDataItem("assist_pattern_oem_p1_boost_assistcharacter", data?.boost?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p1_boost_maxtorque", maxTorqueMinMax?.let { data?.boost?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_oem_p1_boost_assiststart", data?.boost?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p1_assist_carry_over", data?.boost?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p1_boost_assist_cut_off", data?.boost?.assistCutOff?.value),
                    // trail
                    makeUnitDataItem("assist_pattern_oem_p1_trail_assistcharacter", data?.trail?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p1_trail_maxtorque", maxTorqueMinMax?.let { data?.trail?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_oem_p1_trail_assiststart", data?.trail?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p1_assist_carry_over", data?.trail?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p1_trail_aassist_cut_off", data?.trail?.assistCutOff?.value),
                    //eco
                    makeUnitDataItem("assist_pattern_oem_p1_eco_assistcharacter", data?.eco?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p1_eco_maxtorque", maxTorqueMinMax?.let { data?.eco?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_oem_p1_eco_assiststart", data?.eco?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p1_assist_carry_over", data?.eco?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p1_eco_assist_cut_off", data?.eco?.assistCutOff?.value),

                    makeUnitDataItem("assist_profile_1_oem", data?.assistModeType?.value?.toInt()),
                )
            }
            // OEM profile 2 reads the same fields as OEM profile 1. Only the keys and the final
            // "assist_profile_2_oem" item differ.
            DccPrmProfileNo.OEM_DU_PROFILE2 -> {
                // Max torque is not a plain level value. getValue resolves it against
                // maxTorqueMinMax, which is why the let skips it when the bounds are null.
                listOf(
                    // boost
                    makeUnitDataItem("assist_pattern_oem_p2_boost_assistcharacter", data?.boost?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p2_boost_maxtorque", maxTorqueMinMax?.let { data?.boost?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_oem_p2_boost_assiststart", data?.boost?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_assist_carry_over", data?.boost?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p2_boost_assist_cut_off", data?.boost?.assistCutOff?.value),
                    // trail
                    makeUnitDataItem("assist_pattern_oem_p2_trail_assistcharacter", data?.trail?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p2_trail_maxtorque", maxTorqueMinMax?.let { data?.trail?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_oem_p2_trail_assiststart", data?.trail?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_assist_carry_over", data?.trail?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p2_trail_aassist_cut_off", data?.trail?.assistCutOff?.value),
                    //eco
                    makeUnitDataItem("assist_pattern_oem_p2_eco_assistcharacter", data?.eco?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p2_eco_maxtorque", maxTorqueMinMax?.let { data?.eco?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_oem_p2_eco_assiststart", data?.eco?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_assist_carry_over", data?.eco?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_oem_p2_eco_assist_cut_off", data?.eco?.assistCutOff?.value),

                    makeUnitDataItem("assist_profile_2_oem", data?.assistModeType?.value?.toInt()),
                )
            }
            // Profile 1 keys have no oem part; its assist mode type goes under "assist_profile_1".
            DccPrmProfileNo.PROFILE1 -> {
                // Values that can be missing stay null here rather than taking a default. Any
                // default is left to whatever consumes the items.
                listOf(
                    // boost
                    makeUnitDataItem("assist_pattern_p1_boost_assistcharacter", data?.boost?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_p1_boost_maxtorque", maxTorqueMinMax?.let { data?.boost?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_p1_boost_assiststart", data?.boost?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_p1_assist_carry_over", data?.boost?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_p1_boost_assist_cut_off", data?.boost?.assistCutOff?.value),
                    // trail
                    makeUnitDataItem("assist_pattern_p1_trail_assistcharacter", data?.trail?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_p1_trail_maxtorque",  maxTorqueMinMax?.let { data?.trail?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_p1_trail_assiststart", data?.trail?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_p1_assist_carry_over", data?.trail?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_p1_trail_aassist_cut_off", data?.trail?.assistCutOff?.value),
                    //eco
                    makeUnitDataItem("assist_pattern_p1_eco_assistcharacter", data?.eco?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_p1_eco_maxtorque",  maxTorqueMinMax?.let { data?.eco?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_p1_eco_assiststart", data?.eco?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_p1_assist_carry_over", data?.eco?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_p1_eco_assist_cut_off", data?.eco?.assistCutOff?.value),

                    makeUnitDataItem("assist_profile_1", data?.assistModeType?.value?.toInt()),
                )
            }
            // Profile 2 keys have no oem part; its assist mode type goes under "assist_profile_2".
            DccPrmProfileNo.PROFILE2 -> {
                // assistModeType is converted with toInt(), so this item always carries an Int or
                // null, the same as in the other branches.
                listOf(
                    // boost
                    makeUnitDataItem("assist_pattern_p2_boost_assistcharacter", data?.boost?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_boost_maxtorque", maxTorqueMinMax?.let { data?.boost?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_p2_boost_assiststart", data?.boost?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_assist_carry_over", data?.boost?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_boost_assist_cut_off", data?.boost?.assistCutOff?.value),
                    // trail
                    makeUnitDataItem("assist_pattern_p2_trail_assistcharacter", data?.trail?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_trail_maxtorque",  maxTorqueMinMax?.let { data?.trail?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_p2_trail_assiststart", data?.trail?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_assist_carry_over", data?.trail?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_trail_aassist_cut_off", data?.trail?.assistCutOff?.value),
                    //eco
                    makeUnitDataItem("assist_pattern_p2_eco_assistcharacter", data?.eco?.assistCharacterLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_eco_maxtorque",  maxTorqueMinMax?.let { data?.eco?.maxTorqueLevel?.getValue(it)} ),
                    makeUnitDataItem("assist_pattern_p2_eco_assiststart", data?.eco?.assistStartLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_assist_carry_over", data?.eco?.assistCarryOverLevel?.value),
                    makeUnitDataItem("assist_pattern_p2_eco_assist_cut_off", data?.eco?.assistCutOff?.value),

                    makeUnitDataItem("assist_profile_2", data?.assistModeType?.value?.toInt()),
                )
            }
        }
    }

}
