/*
 * Accepts a protocol and returns at once, reading and changing nothing.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun noOpUsageHistoryStep(
    protocol: UnitProtocol
){
}
