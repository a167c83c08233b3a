/*
 * Orders preset writer results by their unit's position in the full model number list.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriterResultItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits

internal class ResultItemUnitIndexComparator : Comparator<PresetWriterResultItem> {
    override fun compare(
        o1: PresetWriterResultItem,
        o2: PresetWriterResultItem
    ): Int {
        // Parentheses are stripped, so a name like "(X)" is looked up as "X".
        val unitName1 = o1.presetUnitName.replace("[()]".toRegex(), "")
        val index1 = AllUnits.allModelNo.indexOf(unitName1)
        val unitName2 = o2.presetUnitName.replace("[()]".toRegex(), "")
        val index2 = AllUnits.allModelNo.indexOf(unitName2)

        // Names missing from the list index as -1 and sort before listed ones.
        return compareValues(index1, index2)
    }
}
