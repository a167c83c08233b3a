/*
 * Reads the unit's maintenance alert date as a yyyyMMdd number, or null if there is none.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

suspend fun createItemMaintenanceAlertDate(unitId: Byte): Long? =
    DUUnitDataLink.getMaintenanceAlertDate(
        unitId
    )?.format("yyyyMMdd")?.toLong()
