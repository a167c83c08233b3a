/*
 * Builds a battery unit from a BatteryDisplayName record held as batteryInfo. Model number,
 * support flag and generation are read from it once, at construction. Image model, product ID,
 * group, compatible drive units and time customisation are read again through getters on every
 * access. Compatible drive units follow from the battery group, so a record whose group does not
 * resolve yields an empty Units. The unit is marked as reached over BLE. Its cycle count and
 * full-charge capacity log items use the Bte6001 helper variants, while remaining capacity uses
 * the plain item.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt

import com.fendavex.etubeproject.sharedcode.domain.model.battery.BatteryDisplayName
import com.fendavex.etubeproject.sharedcode.domain.model.battery.BatteryGroup
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BatteryGeneration
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter.RtcUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.BtUnitLogHelper
import com.fendavex.etubeproject.sharedcode.extensions.toUnits

class FendavexBatteryUnit(
    private val batteryInfo: BatteryDisplayName,
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E8000
) : BTEUnit(), RtcUnit {
    /**
     * Takes the first non-null of model name, display name and unit name, in that order.
     */
    override var modelNo: String =
        batteryInfo.modelName ?: batteryInfo.displayName ?: batteryInfo.unitName ?: ""
    override var isSupportedByFendavex = batteryInfo.isSupportedByFendavex
    override var generation: BatteryGeneration? = BatteryGeneration.fromGeneration(batteryInfo.generation)
    override val unitImageModelNo: String
        get() = batteryInfo.unitName ?: modelNo
    override val productID: Byte?
        get() = batteryInfo.productID?.toByte()
    override val batteryGroup: BatteryGroup?
        get() = BatteryGroup.fromBatteryGroup(batteryInfo.group)
    override val compatibleDUUnits: Units
        get() = batteryGroup?.compatibility?.toUnits() ?: Units.empty
    override var unitNo: Byte? = -1
    override val canCustomizeTime: Boolean
        get() = batteryInfo.settings?.canCustomizeTime == true
    override var isDummy: Boolean = true
    override var isBleConnection: Boolean = true
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        BtUnitLogHelper.createItemCycleCountBte6001(),
        BtUnitLogHelper.createItemRemainingCapacity(),
        BtUnitLogHelper.createItemFullChargeCapacityBte6001()
    )
}
