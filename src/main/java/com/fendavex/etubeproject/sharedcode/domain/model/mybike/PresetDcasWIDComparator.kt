/*
 * Orders unit settings by modelNo alone through compareValues, so a null modelNo comes first.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlin.comparisons.compareValues

class PresetDcasWIDComparator : Comparator<Preset.UnitSetting> {
    override fun compare(o: Preset.UnitSetting, o1: Preset.UnitSetting): Int {
        return compareValues(o.modelNo, o1.modelNo)
    }
}
