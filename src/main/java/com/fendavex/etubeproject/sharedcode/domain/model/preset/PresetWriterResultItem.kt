/*
 * Pairs a preset's name with the nullable category of the unit it was written to.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory

/**
 * As a data class with var properties, equality and hashing follow both fields' current values.
 */
data class PresetWriterResultItem(
    /**
     * プリセットを書き込んだ機器のカテゴリ
     */
    var minorCategory: UnitMinorCategory?,
    /**
     * プリセットの名前
     */
    var presetUnitName: String
)
