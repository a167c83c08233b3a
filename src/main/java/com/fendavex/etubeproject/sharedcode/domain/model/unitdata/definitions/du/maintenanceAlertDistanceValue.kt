/*
 * Gives the maintenance alert distance held on a drive unit, widened to Long, or null when none is
 * set.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

val maintenanceAlertDistanceValue: suspend (UnitProtocol) -> Any? = execSuspend@{ targetUnit ->
    val targetDUUnit = targetUnit as DUUnit
    targetDUUnit.maintenanceAlertDistance?.toLong()
}
