/*
 * Accepts a protocol but reads nothing from it and returns Unit, so no gear shifting type is
 * fetched.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun UnitDataDefinitionsDUSetting.gearShiftingTypeItemNoOp(protocol: UnitProtocol) { /* NO-OP */
}
