/*
 * Returns the maintenance alert setting already stored on a drive unit, with no link read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

val maintenanceAlertValue: suspend (UnitProtocol) -> Any? = execSuspend@{ targetUnit ->
    val targetDUUnit = targetUnit as DUUnit
    targetDUUnit.maintenanceAlert
}
