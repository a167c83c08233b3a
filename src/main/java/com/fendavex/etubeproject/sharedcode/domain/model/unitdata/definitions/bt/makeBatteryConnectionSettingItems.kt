/*
 * Builds the battery connection setting items: the product name for the given protocol first, then
 * the firmware version.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

suspend fun makeBatteryConnectionSettingItems(
    protocol: UnitProtocol
): List<UnitDataItem> = listOf(
    UnitDataDefinitionsBTE.makeProductNameItem(protocol),
    UnitDataDefinitionsBTE.makeFirmwareVersion(),
)
