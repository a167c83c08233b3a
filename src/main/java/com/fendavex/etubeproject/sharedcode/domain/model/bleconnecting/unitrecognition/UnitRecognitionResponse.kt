/*
 * Mutable result holder for unit recognition, pairing an optional error with details of the
 * recognized and unsupported units.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec

/**
 * A default instance has no error, zero repairs, no target unit and an empty unsupported list;
 * every field can be changed later.
 */
data class UnitRecognitionResponse (
    var error: UnitRecognitionError? = null,
    var repairCount:Int = 0,
    var targetUnit: UnitProtocol? = null,
    var pceUnitName: String? = null,
    var unSupportedUnits: MutableList<UnitSpec> = mutableListOf()
)
