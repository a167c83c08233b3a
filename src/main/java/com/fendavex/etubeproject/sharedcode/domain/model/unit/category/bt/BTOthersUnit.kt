/*
 * Describes a battery of the BT category whose model is not otherwise identified. It reports an
 * unknown series, the fixed model number "Others" and no compatible drive units. It logs cycle
 * count, remaining capacity and full-charge capacity. The class is open, so subclasses can
 * override any of these values.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.BtUnitLogHelper
import com.fendavex.etubeproject.sharedcode.localization

open class BTOthersUnit : BTUnit() {
    override var category: UnitCategory = UnitCategory.BT
    override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
    override var unitNo: Byte? = -1
    override var modelNo: String = "Others"
    override val name: String
        get() = duBatteryProductName ?: localization.commonsOthers
    override val compatibleDUUnits: Units
        get() = Units.empty
    override var isDummy: Boolean = true
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        BtUnitLogHelper.createItemCycleCount(),
        BtUnitLogHelper.createItemRemainingCapacity(),
        BtUnitLogHelper.createItemFullChargeCapacity()
    )
    var displayProductName: String? = null
    var hasUnitIdentified: Boolean = false
}
