/*
 * Reads the unit's maintenance alert distance as a Long; a missing reading stays null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

suspend fun createItemMaintenanceAlertDistance(unitId: Byte): Long? =
    DUUnitDataLink.getMaintenanceAlertDistance(unitId)
        ?.toLong()
