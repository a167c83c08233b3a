/*
 * Suspending extension on UnitProtocol that does no work and returns Unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun UnitProtocol.makeGearPositionControlItem1(
) = Unit
