/*
 * Mutable preset record holding version, comment, default flag, bike type and a per-UnitSpec list
 * of setting values.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec

open class PresetData(
    var softwareVersion: String? = null,
    var comment: String? = null,
    var useDefault: Boolean = true,
    var bikeType: String? = null,
    val unitSettings: MutableMap<UnitSpec, MutableList<SettingValue>> = mutableMapOf()
) {
    /**
     * These are not constructor parameters, so both start null until assigned.
     */
    var errorUnitName: String? = null
    var readStatus: PresetReadStatus? = null
}
