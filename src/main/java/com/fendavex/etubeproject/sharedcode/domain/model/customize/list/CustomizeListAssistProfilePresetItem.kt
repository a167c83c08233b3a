/*
 * Builds a customize unit row for an assist profile preset and keeps the load result next to the
 * unit and settings passed to CustomizeUnitItem.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileLoadResult
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * The settings are copied into a new mutable list, so the caller's list is not shared with the
 * item.
 */
class CustomizeListAssistProfilePresetItem(
    val result: AssistProfileLoadResult,
    unit: UnitProtocol,
    settings: List<SettingValue>
) : CustomizeUnitItem(
    unit = unit,
    settings = settings.toMutableList()
)
