/*
 * Declares a suspend extension on UnitDataDefinitionsDUSetting that accepts a UnitProtocol,
 * performs no steps and returns nothing.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun UnitDataDefinitionsDUSetting.invokeMaxTorqueItem(
    protocol: UnitProtocol,
) {
}
