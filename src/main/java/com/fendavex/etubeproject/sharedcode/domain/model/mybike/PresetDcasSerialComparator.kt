/*
 * Orders unit settings by dcasId through compareValues, so a null dcasId sorts before any non-null
 * one.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlin.comparisons.compareValues

class PresetDcasSerialComparator : Comparator<Preset.UnitSetting> {
    override fun compare(o: Preset.UnitSetting, o1: Preset.UnitSetting): Int {
        return compareValues(o.dcasId, o1.dcasId)
    }
}
