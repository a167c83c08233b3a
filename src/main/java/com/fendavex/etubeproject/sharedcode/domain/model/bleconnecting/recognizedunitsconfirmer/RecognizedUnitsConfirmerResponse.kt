/*
 * Mutable result holder with a nullable count, two lists of names, a list of UnitProtocol units
 * and an optional RecognizedUnitsConfirmerError.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Each property defaults to null or an empty list, so a no-argument instance holds no units and no
 * error.
 */
data class RecognizedUnitsConfirmerResponse (
    var forAssistCount : Int? = null,
    var unsupportedUnitNames: List<String> = emptyList(),
    var changeSwitchTypeUnits: List<UnitProtocol> = emptyList(),
    var containsAssistSettingUnitNames: List<String> = emptyList(),
    var error: RecognizedUnitsConfirmerError? = null


)
