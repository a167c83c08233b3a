/*
 * Reads a drive unit's settings and turns them into flat lists of named UnitDataItem values, all
 * tagged with the SETTING category through makeUnitDataItem. The suspend fetch functions read from
 * the unit through DUUnitDataLink or a DUUnitReadWriter. They pass the results to private
 * builders, which map each field to a fixed string key. When a read returns null, every fetch
 * function still returns its items, with null values, so callers get the expected names either
 * way. The public make...Item functions build UnitDataDefinitionItem descriptors that pair a name
 * with a getUnitData function and, for entries with an empty name, a fetchItems function that
 * yields a whole list. The object keeps no mutable state, so its functions can be called in any
 * order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataSet
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUUnitReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * Has no mutable fields; only private string constants sit beside the functions, so each call
 * depends only on its arguments and on what the unit returns.
 */
object UnitDataDefinitionsDUSetting {
    // Reads boost, trail and eco in turn; if any read fails, the items are built without values.
    suspend fun fetchAssistMode(slotNo: Byte): List<UnitDataItem> {
        //get data
        val assistModeBoost = DUUnitDataLink.getAssistModeOutput(slotNo = slotNo, assistMode = 3)
        // A null boost read returns at once, so trail and eco are never requested and all nine
        // items come back with null values.
        if (assistModeBoost == null) {
            return makeAssistModeItems()
        }
        val assistModeTrail = DUUnitDataLink.getAssistModeOutput(slotNo = slotNo, assistMode = 2)
        if (assistModeTrail == null) {
            return makeAssistModeItems()
        }
        // The assistMode arguments 3, 2 and 1 are tied to boost, trail and eco only by which
        // parameter of makeAssistModeItems each result is passed to, so the numbers and the
        // parameter names must change together.
        val assistModeEco = DUUnitDataLink.getAssistModeOutput(slotNo = slotNo, assistMode = 1)
        if (assistModeEco == null) {
            return makeAssistModeItems()
        }

        //return
        return makeAssistModeItems(boostAssistModeSetting = assistModeBoost, trailAssistModeSetting = assistModeTrail, ecoAssistModeSetting = assistModeEco)
    }

    /**
     * Walks every ShiftingMode entry in declaration order, which fixes the order of the result.
     * AUTO1 and AUTO2 each add eight items and MANUAL adds one, so the list always holds 17 items
     * whether or not the reads succeed. For example, AUTO1 gives names such as
     * auto_gear_change1_self_learning, then gear_change1_riding_scene_auto, and MANUAL gives
     * manual_gear_change_start_mode.
     */
    internal suspend fun fetchAutoShiftItems(unit: UnitProtocol): List<UnitDataItem> {
        val items = mutableListOf<UnitDataItem>()
        ShiftingMode.values().forEach { shiftingMode ->
            if (shiftingMode == ShiftingMode.AUTO1 || shiftingMode == ShiftingMode.AUTO2) { //AutoShift対応
                // One auto-shift read per auto mode. A null result only nulls the five items taken
                // from it (pedaling, free shifting, self learning, riding scene, climbing
                // response); the shift timing and start items below still make their own reads.
                val autoShift = DUUnitDataLink.getAutoShiftSetting(
                    unit.slotNo,
                    shiftingMode
                )

                // Boolean flags become a Byte of 1 or 0, and null stays null. For example,
                // autoShiftWhilePedaling = true under AUTO2 gives
                // auto_gear_change2_auto_shifting_while_pedaling with value 1.
                items.add(
                    makeUnitDataItem(
                        makeItemName("auto_shifting_while_pedaling", shiftingMode),
                        autoShift?.autoShiftWhilePedaling?.let { (if (it) 1 else 0).toByte() }
                    )
                )

                // Same Boolean-to-Byte mapping as above, applied to autoFreeShifting.
                items.add(
                    makeUnitDataItem(
                        makeItemName("auto_free_shifting", shiftingMode),
                        autoShift?.autoFreeShifting?.let { (if (it) 1 else 0).toByte() }
                    )
                )

                // Same Boolean-to-Byte mapping, applied to selfLearning.
                items.add(
                    makeUnitDataItem(
                        makeItemName("self_learning", shiftingMode),
                        autoShift?.selfLearning?.let { (if (it) 1 else 0).toByte() }
                    )
                )

                // This name is not built by makeItemName: AUTO1 gives
                // gear_change1_riding_scene_auto and AUTO2 gives gear_change2_riding_scene_auto,
                // with no auto_ prefix. ridingScene is passed through without conversion.
                items.add(
                    makeUnitDataItem(
                        if (shiftingMode == ShiftingMode.AUTO1)
                            "gear_change1_riding_scene_auto"
                        else
                            "gear_change2_riding_scene_auto",
                        autoShift?.ridingScene
                    )
                )

                // climbingResponse is passed through as the auto-shift setting holds it, with no
                // Byte conversion.
                items.add(
                    makeUnitDataItem(
                        makeItemName("climbing_response", shiftingMode),
                        autoShift?.climbingResponse
                    )
                )

                // The shift timing is only read from units that support it
                val adjust = if ((unit as? DUUnit)?.canSetAutoGearChange12 == true)
                    // The safe cast yields null for any UnitProtocol that is not a DUUnit, so the
                    // == true test also fails when canSetAutoGearChange12 is null. In both cases
                    // no read is made and the item's value is null.
                    DUUnitDataLink.getAutoGearChangeAdjust(unit.slotNo, shiftingMode)
                else
                    null
                // The item is always added, even when the unit gave no timing, so the list length
                // does not depend on unit support.
                items.add(
                    makeUnitDataItem(
                        makeItemName("shift_timing", shiftingMode),
                        adjust?.data
                    )
                )

                // start_gear and start_mode each make their own getSemiAutoShiftSetting call for
                // this mode and take its result unchanged.
                items.add(
                    makeUnitDataItem(
                        makeItemName("start_gear", shiftingMode),
                        DUUnitDataLink.getSemiAutoShiftSetting(unit.slotNo, shiftingMode)
                    )
                )

                items.add(
                    makeUnitDataItem(
                        makeItemName("start_mode", shiftingMode),
                        DUUnitDataLink.getSemiAutoShiftSetting(unit.slotNo, shiftingMode)
                    )
                )
            }
            else { //SemiAuto対応
                // The when in makeItemName has no else branch and covers only AUTO1, AUTO2 and
                // MANUAL, so ShiftingMode has just those entries and this branch runs only for
                // MANUAL. It adds one item, manual_gear_change_start_mode.
                items.add(
                    makeUnitDataItem(
                        makeItemName("start_mode", shiftingMode),
                        DUUnitDataLink.getSemiAutoShiftSetting(unit.slotNo, shiftingMode)
                    )
                )
            }
        }

        // The list is built as a mutable list but returned under the read-only List type.
        return items
    }

    /**
     * Item names used by fetchGearShiftingType; renaming one changes the key that consumers of
     * these items see.
     */
    private const val KEY_SHIFTING_METHOD = "shifting_method"
    private const val KEY_FORM_TYPE = "rear_shifting_type"
    private const val KEY_MAX_GEARS = "maximum_number_of_gears"

    /**
     * Names of the two torque-range items built by fetchProfileItems(slotNo).
     */
    private const val KEY_MAX_TORQUE_LOWER = "max_torque_lower"
    private const val KEY_MAX_TORQUE_UPPER = "max_torque_upper"


    //
    // --------------------------------------------------------------------------------------------
    //  ギアシフティング情報
    // --------------------------------------------------------------------------------------------
    //
    suspend fun fetchGearShiftingType(slotNo: Byte): List<UnitDataItem> {

        // A single read. If it returns null, all three items below still appear, in the fixed
        // order method, rear type, max gears, each with a null value.
        val gearShiftingType = DUUnitDataLink.getGearShiftingType(slotNo)

        // powerType and formType are sent as their value property, while maxGear is sent as
        // stored.
        return listOf(
            makeUnitDataItem(KEY_SHIFTING_METHOD, gearShiftingType?.powerType?.value),
            makeUnitDataItem(KEY_FORM_TYPE, gearShiftingType?.formType?.value),
            makeUnitDataItem(KEY_MAX_GEARS, gearShiftingType?.maxGear),
        )
    }

    /**
     * Overload keyed by slot number. It always returns two items: max_torque_lower from torque.min
     * and max_torque_upper from torque.max.
     */
    internal suspend fun fetchProfileItems(slotNo: Byte): List<UnitDataItem> {
        // The let block always produces a list, so the ?: branch runs only when getMaxTorqueMinMax
        // returns null; it then returns the same two names with null values.
        return DUUnitDataLink.getMaxTorqueMinMax(slotNo)?.let { torque ->
            listOf(
                makeUnitDataItem(KEY_MAX_TORQUE_LOWER, torque.min),
                makeUnitDataItem(KEY_MAX_TORQUE_UPPER, torque.max),
            )
        } ?: listOf(
            makeUnitDataItem(KEY_MAX_TORQUE_LOWER, null),
            makeUnitDataItem(KEY_MAX_TORQUE_UPPER, null),
        )
    }

    // Reads the user and OEM default profiles (assist profiles when the unit supports assist
    // customize presets) plus the max torque range; a failed profile read falls back to the defaults.
    internal suspend fun fetchProfileItems(unit: UnitProtocol): List<UnitDataItem> {
        // A new DUUnitReadWriter is made on each call. All reads below go through it, in the order
        // user 1, user 2, OEM 1, OEM 2, then max torque.
        val duUnitReadWriter = DUUnitReadWriter(unit)
        // For a unit that is not a DUUnit this is null. The check below then sees null rather than
        // true and takes the plain profile path.
        val duUnit = unit as? DUUnit
        if (duUnit?.canSetAssistCustomizePreset == true) {
            // The first profile read that returns null ends the call with an all-null assist item
            // list; profiles after it are not read.
            val assistProfileUser1 =
                duUnitReadWriter.readAssistProfileDataSet(DccPrmProfileNo.USER_PROFILE_1)
                    ?: return makeAssistProfileItems()
            val assistProfileUser2 =
                duUnitReadWriter.readAssistProfileDataSet(DccPrmProfileNo.USER_PROFILE_2)
                    ?: return makeAssistProfileItems()
            val assistProfileOEMDefault1 =
                duUnitReadWriter.readAssistProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_1)
                    ?: return makeAssistProfileItems()
            val assistProfileOEMDefault2 =
                duUnitReadWriter.readAssistProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_2)
                    ?: return makeAssistProfileItems()
            // The max torque read is passed as is and may be null. It does not stop the call;
            // instead each maxtorque and mintorque item becomes null through maxTorqueMinMax?.let,
            // while the other profile values are kept.
            return makeAssistProfileItems(
                assistProfileUser1,
                assistProfileUser2,
                assistProfileOEMDefault1,
                assistProfileOEMDefault2,
                duUnitReadWriter.readMaxTorqueMinMax()
            )
        } else {
            // The plain path reads ProfileDataSet objects and builds its list with
            // makeProfileItems instead of the assist profile builder.
            val profileUser1 = duUnitReadWriter.readProfileDataSet(DccPrmProfileNo.USER_PROFILE_1)
                ?: return makeProfileItems()
            val profileUser2 = duUnitReadWriter.readProfileDataSet(DccPrmProfileNo.USER_PROFILE_2)
                ?: return makeProfileItems()
            val profileOEMDefault1 =
                duUnitReadWriter.readProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_1)
                    ?: return makeProfileItems()
            val profileOEMDefault2 =
                duUnitReadWriter.readProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_2)
                    ?: return makeProfileItems()
            // On this path a null max torque range returns the all-null list, so the four profiles
            // already read are dropped.
            val maxTorqueMinMax = duUnitReadWriter.readMaxTorqueMinMax() ?: return makeProfileItems()
            return makeProfileItems(
                profileUser1,
                profileUser2,
                profileOEMDefault1,
                profileOEMDefault2,
                maxTorqueMinMax
            )
        }
    }

    /**
     * Always returns nine items, three per mode in the order ratio, torque, power limit. Called
     * with no arguments, it gives the same nine names with null values.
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
     * Builds four groups, user 1, user 2, OEM 1 and OEM 2, each led by the profile's mode. User
     * groups also carry a display name and OEM groups do not. A fine-tune profile adds 6 items and
     * any other profile adds 16, so with all arguments null the result is 18 + 18 + 17 + 17 = 70
     * items.
     */
    private fun makeAssistProfileItems(
        userAssistPatternData1: AssistProfileUnitData? = null,
        userAssistPatternData2: AssistProfileUnitData? = null,
        oemAssistPatternData1: AssistProfileUnitData? = null,
        oemAssistPatternData2: AssistProfileUnitData? = null,
        maxTorqueMinMax: MaxTorqueMinMax? = null,
    ): List<UnitDataItem> {
        // The profile mode is sent as an Int through value.toInt(), and a null profile gives a
        // null value.
        val userAssistPatterns1Items = mutableListOf(
            makeUnitDataItem("assist_pattern_p1_assistcustomize", userAssistPatternData1?.profileMode?.value?.toInt()),
            makeUnitDataItem("display_name_profile_1", userAssistPatternData1?.displayName),
        )
        // Any mode other than fine tune (also none) is treated as basic mode
        if (userAssistPatternData1?.profileMode == ProfileModeType.FINE_TUNE_MODE) {
            // This branch runs only when profileMode equals FINE_TUNE_MODE, so the data is not
            // null. The hard cast requires the object to be a FineTuneModeUnitData, or it throws
            // ClassCastException.
            userAssistPatterns1Items.addAll(
                makeFineTuneModeItems(
                    userAssistPatternData1 as FineTuneModeUnitData,
                    DccPrmProfileNo.USER_PROFILE_1,
                    maxTorqueMinMax,
                ),
            )
        } else {
            // as? turns null data, or data of another class, into null; makeBasicModeItems then
            // emits its 16 profile 1 keys with null values.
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
        // Same selection as user profile 1, with the p2 keys from makeFineTuneModeItems or
        // makeBasicModeItems.
        if (userAssistPatternData2?.profileMode == ProfileModeType.FINE_TUNE_MODE) {
            userAssistPatterns2Items.addAll(
                makeFineTuneModeItems(
                    userAssistPatternData2 as FineTuneModeUnitData,
                    DccPrmProfileNo.USER_PROFILE_2,
                    maxTorqueMinMax,
                ),
            )
        } else {
            // As for profile 1, null data or data of another class gives the 16 basic-mode names
            // with null values.
            userAssistPatterns2Items.addAll(
                makeBasicModeItems(
                    userAssistPatternData2 as? BasicModeUnitData,
                    DccPrmProfileNo.USER_PROFILE_2,
                    maxTorqueMinMax,
                ),
            )
        }

        // The OEM groups start with the mode item alone; no display_name item is made for OEM
        // profiles.
        val oemAssistPatterns1Items = mutableListOf(
            makeUnitDataItem("assist_pattern_oem_p1_assistcustomize", oemAssistPatternData1?.profileMode?.value?.toInt()),
        )
        // The same fine-tune or basic choice, keyed on the OEM default profile 1 mode.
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

        // OEM default profile 2 follows the same pattern, with the oem_p2 mode key.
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

        // The groups are joined in the order user 1, user 2, OEM 1, OEM 2, so positions in the
        // result depend on which mode each profile reported.
        return userAssistPatterns1Items + userAssistPatterns2Items + oemAssistPatterns1Items + oemAssistPatterns2Items
    }

    /**
     * Maps the DU basic mode settings to UnitDataItem lists. Each profile number has its own set of
     * string keys, but every branch reads its values from the same BasicModeUnitData fields.
     */
    // ---- Basic mode
    // Builds the basic mode unit data items for the given profile number
    private fun makeBasicModeItems(data: BasicModeUnitData?, profileNo: DccPrmProfileNo, maxTorqueMinMax: MaxTorqueMinMax?): List<UnitDataItem> {
        // The when has no else branch, so each DccPrmProfileNo value needs its own branch here,
        // and each branch returns 16 items: five for each of boost, trail and eco, then the assist
        // mode type.
        return when(profileNo){
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> {
                // The carry-over name is the same for boost, trail and eco, so three items in this
                // list share one name and all three are kept in order. Each maxtorque value is
                // null when either the range or the level is missing, and otherwise is whatever
                // level.getValue(range) returns.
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
            // The assist mode type for OEM default profile 2 goes out under assist_profile_2_oem,
            // the same key makeProfileItems uses for oemProfile2.
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> {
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
            // The closing key assist_profile_1 is the same name makeProfileItems gives user
            // profile 1's assist mode, so both profile paths report the mode under one key.
            DccPrmProfileNo.USER_PROFILE_1 -> {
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
            // Mirrors the user profile 1 branch with p2 names and the closing key
            // assist_profile_2.
            DccPrmProfileNo.USER_PROFILE_2 -> {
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

    // FineTune
    private fun makeFineTuneModeItems(data: FineTuneModeUnitData?, profileNo: DccPrmProfileNo, maxTorqueMinMax: MaxTorqueMinMax? ): List<UnitDataItem>{
        // Returns six items per profile. assistCharacter is passed as stored, while the start,
        // carry-over and cut-off levels go out through .value, and the two torque levels go
        // through getValue with the range.
        return when(profileNo){
            // When the range is null, both the maxtorque and mintorque items are null, even if the
            // levels are present.
            DccPrmProfileNo.USER_PROFILE_1 -> listOf(
                this.makeUnitDataItem("assist_pattern_p1_finetune_assistcharacter", data?.assistCharacter),
                this.makeUnitDataItem("assist_pattern_p1_finetune_maxtorque", maxTorqueMinMax?.let{data?.maxTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_p1_finetune_mintorque", maxTorqueMinMax?.let{data?.minTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_p1_finetune_assiststart", data?.assistStartLevel?.value),
                this.makeUnitDataItem("assist_pattern_p1_assist_carry_over", data?.assistCarryOverLevel?.value),
                this.makeUnitDataItem("assist_pattern_p1_finetune_assist_cut_off", data?.assistCutOff?.value),
            )
            DccPrmProfileNo.USER_PROFILE_2 -> listOf(
                this.makeUnitDataItem("assist_pattern_p2_finetune_assistcharacter", data?.assistCharacter),
                this.makeUnitDataItem("assist_pattern_p2_finetune_maxtorque", maxTorqueMinMax?.let{data?.maxTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_p2_finetune_mintorque", maxTorqueMinMax?.let{data?.minTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_p2_finetune_assiststart", data?.assistStartLevel?.value),
                this.makeUnitDataItem("assist_pattern_p2_assist_carry_over", data?.assistCarryOverLevel?.value),
                this.makeUnitDataItem("assist_pattern_p2_finetune_assist_cut_off", data?.assistCutOff?.value),
            )
            // OEM default profile 1 takes the oem_p1 keys.
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> listOf(
                this.makeUnitDataItem("assist_pattern_oem_p1_finetune_assistcharacter", data?.assistCharacter),
                this.makeUnitDataItem("assist_pattern_oem_p1_finetune_maxtorque", maxTorqueMinMax?.let{data?.maxTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_oem_p1_finetune_mintorque", maxTorqueMinMax?.let{data?.minTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_oem_p1_finetune_assiststart", data?.assistStartLevel?.value),
                this.makeUnitDataItem("assist_pattern_oem_p1_assist_carry_over", data?.assistCarryOverLevel?.value),
                this.makeUnitDataItem("assist_pattern_oem_p1_finetune_assist_cut_off", data?.assistCutOff?.value),
            )
            // As with the other branches, the order is character, max torque, min torque, start,
            // carry over, cut off. Callers that read items by position depend on this order.
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> listOf(
                this.makeUnitDataItem("assist_pattern_oem_p2_finetune_assistcharacter", data?.assistCharacter),
                this.makeUnitDataItem("assist_pattern_oem_p2_finetune_maxtorque", maxTorqueMinMax?.let{data?.maxTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_oem_p2_finetune_mintorque", maxTorqueMinMax?.let{data?.minTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_oem_p2_finetune_assiststart", data?.assistStartLevel?.value),
                this.makeUnitDataItem("assist_pattern_p2_assist_carry_over", data?.assistCarryOverLevel?.value),
                this.makeUnitDataItem("assist_pattern_oem_p2_finetune_assist_cut_off", data?.assistCutOff?.value),
            )
        }
    }

    /**
     * Prefixes a base name by mode. For example, ("shift_timing", AUTO1) gives
     * auto_gear_change1_shift_timing and ("start_mode", MANUAL) gives
     * manual_gear_change_start_mode. The when has no else branch, so a new ShiftingMode entry will
     * not compile until it gets a prefix here.
     */
    private fun makeItemName(name: String, shiftingMode: ShiftingMode): String =
        when (shiftingMode) {
            ShiftingMode.AUTO1 -> "auto_gear_change1_$name"
            ShiftingMode.AUTO2 -> "auto_gear_change2_$name"
            ShiftingMode.MANUAL -> "manual_gear_change_$name"
        }

    /**
     * Builds 42 items: 11 per user profile (nine boost, trail and eco values, the assist mode and
     * the display name) and 10 per OEM profile (no display name). Unlike the basic-mode builder,
     * it has no carry-over or cut-off items, and it reads assistMode rather than assistModeType. A
     * call with no arguments gives the 42 names with null values.
     */
    private fun makeProfileItems(
        userProfile1: ProfileDataSet? = null,
        userProfile2: ProfileDataSet? = null,
        oemProfile1: ProfileDataSet? = null,
        oemProfile2: ProfileDataSet? = null,
        maxTorqueMinMax: MaxTorqueMinMax? = null,
    ): List<UnitDataItem> {
        // Each maxtorque entry tests maxTorqueMinMax for null explicitly instead of using let; the
        // effect is the same, a null value when no range is given.
        return listOf(
            makeUnitDataItem(
                name = "assist_pattern_p1_boost_assistcharacter",
                value = userProfile1?.boost?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p1_boost_maxtorque",
                value = if (maxTorqueMinMax != null) userProfile1?.boost?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p1_boost_assiststart",
                value = userProfile1?.boost?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p1_trail_assistcharacter",
                value = userProfile1?.trail?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p1_trail_maxtorque",
                value = if (maxTorqueMinMax != null) userProfile1?.trail?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p1_trail_assiststart",
                value = userProfile1?.trail?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p1_eco_assistcharacter",
                value = userProfile1?.eco?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p1_eco_maxtorque",
                value = if (maxTorqueMinMax != null) userProfile1?.eco?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p1_eco_assiststart",
                value = userProfile1?.eco?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_profile_1",
                value = userProfile1?.assistMode?.value?.toInt(),
            ),
            makeUnitDataItem(
                name = "display_name_profile_1",
                value = userProfile1?.displayName,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p2_boost_assistcharacter",
                value = userProfile2?.boost?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p2_boost_maxtorque",
                value = if (maxTorqueMinMax != null) userProfile2?.boost?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p2_boost_assiststart",
                value = userProfile2?.boost?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p2_trail_assistcharacter",
                value = userProfile2?.trail?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p2_trail_maxtorque",
                value = if (maxTorqueMinMax != null) userProfile2?.trail?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p2_trail_assiststart",
                value = userProfile2?.trail?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p2_eco_assistcharacter",
                value = userProfile2?.eco?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p2_eco_maxtorque",
                value = if (maxTorqueMinMax != null) userProfile2?.eco?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_p2_eco_assiststart",
                value = userProfile2?.eco?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_profile_2",
                value = userProfile2?.assistMode?.value?.toInt(),
            ),
            makeUnitDataItem(
                name = "display_name_profile_2",
                value = userProfile2?.displayName,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p1_boost_assistcharacter",
                value = oemProfile1?.boost?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p1_boost_maxtorque",
                value = if (maxTorqueMinMax != null) oemProfile1?.boost?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p1_boost_assiststart",
                value = oemProfile1?.boost?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p1_trail_assistcharacter",
                value = oemProfile1?.trail?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p1_trail_maxtorque",
                value = if (maxTorqueMinMax != null) oemProfile1?.trail?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p1_trail_assiststart",
                value = oemProfile1?.trail?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p1_eco_assistcharacter",
                value = oemProfile1?.eco?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p1_eco_maxtorque",
                value = if (maxTorqueMinMax != null) oemProfile1?.eco?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p1_eco_assiststart",
                value = oemProfile1?.eco?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_profile_1_oem",
                value = oemProfile1?.assistMode?.value?.toInt(),
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p2_boost_assistcharacter",
                value = oemProfile2?.boost?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p2_boost_maxtorque",
                value = if (maxTorqueMinMax != null) oemProfile2?.boost?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p2_boost_assiststart",
                value = oemProfile2?.boost?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p2_trail_assistcharacter",
                value = oemProfile2?.trail?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p2_trail_maxtorque",
                value = if (maxTorqueMinMax != null) oemProfile2?.trail?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p2_trail_assiststart",
                value = oemProfile2?.trail?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p2_eco_assistcharacter",
                value = oemProfile2?.eco?.assistCharacterLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p2_eco_maxtorque",
                value = if (maxTorqueMinMax != null) oemProfile2?.eco?.maxTorqueLevel?.getValue(maxTorqueMinMax) else null,
            ),
            makeUnitDataItem(
                name = "assist_pattern_oem_p2_eco_assiststart",
                value = oemProfile2?.eco?.assistStartLevel?.value,
            ),
            makeUnitDataItem(
                name = "assist_profile_2_oem",
                value = oemProfile2?.assistMode?.value?.toInt(),
            ),
        )
    }

    /** Generates a unit data item with the specified name, value, and SETTING category. */
    private fun makeUnitDataItem(name: String, value: Any?): UnitDataItem =
        UnitDataItem(name, value, UnitDataCategory.SETTING)

    /**
     * Each make...Item call builds a new UnitDataDefinitionItem. It pairs the item name with the
     * function passed as getUnitData, and every one of them uses the SETTING category.
     */
    fun makeAccessaryTerminalOutputItem(): UnitDataDefinitionItem =
        UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "accessary_terminal_output",
            getUnitData = ::makeAccessaryTerminalOutputItemValue
        )

    fun makeAdjustSpeedItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "adjust_speed",
        getUnitData = ::makeAdjustSpeedItemValue
    )

    // Items with an empty name are built by two lambdas: a single item and a list of items.
    fun makeAssistModeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING, name = "",
        getUnitData = ::makeAssistModeItemValue,
        fetchItems = ::makeAssistModeItemListValue
    )

    /**
     * A named, single-value entry like the others; only the entries with an empty name also pass
     * fetchItems.
     */
    fun makeAssistPatternDefaultPatternItem(): UnitDataDefinitionItem =
        UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "assist_pattern_default_pattern",
            getUnitData = ::makeAssistPatternDefaultPatternItemValue
        )

    fun makeAssistPatternItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "assist_pattern",
        getUnitData = ::makeAssistPatternItemValue
    )

    /**
     * Empty name, so the item names come from the list that assistPatternProfileItems returns, not
     * from this descriptor.
     */
    fun makeAssistPatternProfileItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING, name = "",
        getUnitData = ::makeAssistPatternProfileItemValue,
        fetchItems = ::assistPatternProfileItems
    )

    /**
     * The name auto_gear_change2 is also the prefix makeItemName gives AUTO2 item names, as in
     * auto_gear_change2_start_mode.
     */
    fun makeAuto2UsedItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "auto_gear_change2",
        getUnitData = ::auto2UsedValue
    )

    fun makeAutoPowerOffItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "auto_power_off",
        getUnitData = ::autoPowerOffValue
    )

    /**
     * Another empty-name entry; autoShiftAck is its single-value function and autoShiftItems
     * supplies its list.
     */
    fun makeAutoShiftItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING, name = "",
        getUnitData = ::autoShiftAck,
        fetchItems = ::autoShiftItems
    )

    fun makeCanPortOutputItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "can_port_output",
        getUnitData = ::canPortOutputValue
    )

    fun makeDestinationFactoryItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "destination_factory",
        getUnitData = ::destinationFactoryValue
    )

    /**
     * This and the following entries wrap the call in a lambda that forwards its one argument,
     * instead of a :: reference; getUnitData receives a value of the same function type either
     * way.
     */
    fun makeDestinationOemItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "destination_oem",
        getUnitData = { destinationOemItem(it) }
    )

    fun makeDriveUnitFixingAngleItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "drive_unit_fixing_angle",
        getUnitData = { driveUnitFixingAngleItem(it) }
    )

    fun makeFrontShiftingTypeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "front_shifting_type",
        getUnitData = { frontShiftingTypeItem(it) }
    )

    /**
     * The lambda names suggest the single-value side does nothing, but only the shown wiring can
     * be relied on here: gearShiftingTypeItemNoOp for getUnitData and gearShiftingTypeItemFetch
     * for fetchItems.
     */
    fun makeGearShiftingTypeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING, name = "",
        getUnitData = { gearShiftingTypeItemNoOp(it) },
        fetchItems = { gearShiftingTypeItemFetch(it) }
    )

    fun makeLampItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "light_connection",
        getUnitData = { lampItem(it) }
    )

    /**
     * lightTerminalItemValue is passed without :: or a lambda, so it is itself a value of
     * getUnitData's function type; the next four entries pass their values the same way.
     */
    fun makeLightTerminalItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "light_terminal",
        getUnitData = lightTerminalItemValue
    )

    fun makeLightTerminalOutputItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "light_terminal_output",
        getUnitData = lightTerminalOutputValue
    )

    fun makeLightingTimeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "lighting_time",
        getUnitData = lightingTimeValue
    )

    fun makeMaintenanceAlertDateItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "maintenance_alert_date",
        getUnitData = maintenanceAlertDateValue
    )

    fun makeMaintenanceAlertDistanceItem(): UnitDataDefinitionItem =
        UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "maintenance_alert_distance",
            getUnitData = maintenanceAlertDistanceValue
        )

    fun makeMaintenanceAlertItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "maintenance_alert",
        getUnitData = maintenanceAlertValue
    )

    /**
     * The manual_gear_change_ prefix matches the one makeItemName gives MANUAL names, but here it
     * is written out in full rather than built.
     */
    fun makeManualShiftItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "manual_gear_change_manual_free_shift",
        getUnitData = ::manualShiftItem
    )

    fun makeMaxAssistSpeedItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "max_assist_speed",
        getUnitData = ::maxAssistSpeedItem
    )

    fun makeMaxAssistSpeedOemItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "max_assist_speed_oem",
        getUnitData = ::maxAssistSpeedOemItem
    )

    fun makeMaxPowerBoostItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "max_power_boost",
        getUnitData = ::maxPowerBoostItem
    )

    fun makeMaxPowerEcoItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "max_power_eco",
        getUnitData = ::maxPowerEcoItem
    )

    fun makeMaxPowerFineTuneModeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "max_power_finetune",
        getUnitData = { invokeMaxPowerFineTuneModeItem(it) }
    )

    fun makeMaxPowerTrailItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "max_power_trail",
        getUnitData = { invokeMaxPowerTrailItem(it) }
    )

    /**
     * An empty-name entry whose list comes from invokeMaxTorqueItemProfiles; its item names are
     * set by that function, not by the torque constants in this object.
     */
    fun makeMaxTorqueItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING, name = "",
        getUnitData = { invokeMaxTorqueItem(it) },
        fetchItems = { invokeMaxTorqueItemProfiles(it) }
    )

    fun makeNumberOfFrontGearTeethItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "number_of_front_gear_teeth",
        getUnitData = { invokeNumberOfFrontGearTeethItem(it) }
    )

    /**
     * Unlike the neighbouring factories, this one's name has no Item suffix, but it builds the
     * same kind of descriptor.
     */
    fun makeNumberOfMaximumRearGearTeeth(): UnitDataDefinitionItem =
        UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "number_of_maximum_rear_gear_teeth",
            getUnitData = { invokeNumberOfMaximumRearGearTeeth(it) }
        )

    fun makeNumberOfRearGearTeethItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "number_of_rear_gear_teeth",
        getUnitData = ::rearGearTeethNumber
    )

    fun makeRearTeethPatternItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "rear_teeth_pattern",
        getUnitData = ::rearTeethPattern
    )

    fun makeRidingCharacteristicItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "riding_characteristic",
        getUnitData = ::ridingCharacteristic
    )

    /**
     * The manual_gear_change_ prefix is written out here too, as in makeManualShiftItem.
     */
    fun makeShiftFromZeroFreeShift(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "manual_gear_change_shift_from_zero_free_shift",
        getUnitData = ::shiftFromZeroFreeShift
    )

    /**
     * This is the only name in the object taken from UnitDataCategory rather than a string
     * literal, so changing SETTING_SHIFT_NUMBER_LIMIT.value renames this item.
     */
    fun makeShiftNumberLimitItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT.value,
        getUnitData = ::shiftNumberLimit
    )

    /**
     * The function is called on the lambda's argument rather than taking it as a parameter; the
     * next four entries follow the same form.
     */
    fun makeShiftingAdviceItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "shifting_advice",
        getUnitData = { it.shiftingAdviceItemValue() }
    )

    fun makeShiftingModeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "shifting_mode",
        getUnitData = { it.shiftingModeItemValue() }
    )

    fun makeShiftingTimingItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "shifting_timing",
        getUnitData = { it.shiftingTimingItemValue() }
    )

    fun makeStartModeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "start_mode",
        getUnitData = { it.startModeItemValue() }
    )

    fun makeTyreCircumferenceItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "tyre_circumference",
        getUnitData = { it.tyreCircumferenceItemValue() }
    )

    /**
     * WalkAssistPowerLambda is passed as is, so it must already have getUnitData's function type.
     */
    fun makeWalkAssistItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "walk_assist",
        getUnitData = WalkAssistPowerLambda
    )
}
