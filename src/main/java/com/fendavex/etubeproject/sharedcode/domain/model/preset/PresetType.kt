package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Recomputed on every access by passing this protocol to PresetType.fromUnit.
 */
val UnitProtocol.presetType : PresetType
    get() = PresetType.fromUnit(this)
