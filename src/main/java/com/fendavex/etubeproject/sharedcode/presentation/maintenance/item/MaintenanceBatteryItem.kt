/*
 * List item for one battery row, holding a mutable charge value and choosing the row's image from
 * it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance.item

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.battery.BatteryImageType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

class MaintenanceBatteryItem(
    batteryName: String,
    var batteryResidual: Int,
    var isSupportedTenLevel: Boolean = false
) : MaintenanceItem(
    title = batteryName,
    type = MaintenanceItemType.BATTERY
) {
    /**
     * Recomputed on every read: if the connected master unit is an FHUnit, the FH mapping is used
     * and isSupportedTenLevel is ignored; otherwise both values go to the general mapping.
     */
    val image: CommonImage
        get() = if (unitManager.connectedUnits.masterUnit is FHUnit) CommonImage(
            BatteryImageType.fromFHBattery(batteryResidual).imageName
        ) else CommonImage(
            BatteryImageType.fromBattery(batteryResidual, isSupportedTenLevel).imageName
        )
}
