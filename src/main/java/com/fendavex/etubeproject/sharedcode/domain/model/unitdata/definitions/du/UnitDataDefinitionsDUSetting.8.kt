package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataSet
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

/**
 * Builds the flat, named setting items for the drive unit; each item name is a fixed string key.
 */
class UnitDataDefinitionsDUSetting {
    /**
     * Prefixes the name with the shifting mode, e.g. name "x" with Auto2 gives
     * "auto_gear_change2_x". The "when" is an expression, so a new ShiftingMode value will not
     * compile until it gets a prefix here.
     */
    private fun makeItemName(name: String, shiftingMode: ShiftingMode): String =
        when (shiftingMode) {
            ShiftingMode.Auto1 -> "auto_gear_change1_$name"
            ShiftingMode.Auto2 -> "auto_gear_change2_$name"
            // The manual prefix has no digit, unlike the two auto prefixes.
            ShiftingMode.Manual -> "manual_gear_change_$name"
        }

    /**
     * Any argument may be null. A null profile, or a null link in its chain, yields a null value
     * for that item rather than dropping the item. The list always has 42 entries in the same
     * order: user profile 1, user profile 2, OEM profile 1, OEM profile 2.
     */
    private fun makeProfileItems(
        userProfile1: ProfileDataSet?,
        userProfile2: ProfileDataSet?,
        oemProfile1: ProfileDataSet?,
        oemProfile2: ProfileDataSet?,
        maxTorqueMinMax: MaxTorqueMinMax?,
    ): List<UnitDataItem> {
        // Each profile gives nine pattern items: boost, trail and eco, each with assist character,
        // max torque and assist start. It also gives one assist-mode item. User profiles add a
        // display-name item, so they give 11 items each, while OEM profiles give 10. Every
        // max-torque value needs maxTorqueMinMax to convert its level through getValue. When
        // maxTorqueMinMax is null, all six max-torque items are null even if the profiles are
        // present. The other items do not depend on it. The OEM key pattern differs by item.
        // Pattern keys put "oem" before the profile number, as in "assist_pattern_oem_p1_...".
        // Assist-mode keys append it, as in "assist_profile_1_oem". Keep the keys spelled exactly,
        // since lookups by name must match these strings. The assist mode's value is converted
        // with toInt().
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
}
