/*
 * Models a battery system of the BT category, recognised by isGiantSystem from three identifying
 * bytes in BatteryParams. The unit has an unknown series and takes its model number from MODEL_NO.
 * It logs cycle count, remaining capacity and full-charge capacity using the plain helper items.
 * Its compatible drive units are a fixed list of concrete DU models rather than being derived from
 * a battery group.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt

import com.fendavex.etubeproject.sharedcode.domain.model.battery.BatteryParams
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080HUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080TrkUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6001Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6002Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6010Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6100CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6110Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6180TrkUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6180Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE7000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE8000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE8080Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP500Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP600Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP800CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP800Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTEOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.BtUnitLogHelper

class GiantSystemUnit : BTEOthersUnit() {

    override var category: UnitCategory = UnitCategory.BT
    override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
    override var unitNo: Byte? = -1
    override var modelNo: String = MODEL_NO
    /**
     * Each access builds a new Units holding new instances of 23 drive unit models, in the order
     * listed. To change which drive units this battery is reported to work with, add or remove an
     * entry here.
     */
    override val compatibleDUUnits: Units
        get() = Units(listOf<DUUnit>(
            DUE7000Unit(),
            DUE6012Unit(),
            DUE6100Unit(),
            DUE6000Unit(),
            DUE6180Unit(),
            DUE6180TrkUnit(),
            DUEP800Unit(),
            DUEP800CrgUnit(),
            DUEP600Unit(),
            DUE6002Unit(),
            DUE6010Unit(),
            DUE6100CrgUnit(),
            DUE6110Unit(),
            DUE5000Unit(),
            DUE8000Unit(),
            DUE5080Unit(),
            DUE5080HUnit(),
            DUE5080TrkUnit(),
            DUE6050Unit(),
            DUE8080Unit(),
            DUE6001Unit(),
            DUE5100Unit(),
            DUEP500Unit(),
        ))
    override var isDummy: Boolean = true
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        BtUnitLogHelper.createItemCycleCount(),
        BtUnitLogHelper.createItemRemainingCapacity(),
        BtUnitLogHelper.createItemFullChargeCapacity()
    )

    companion object {
        // This is a public constant that modelNo also uses, so the model number string is defined
        // in one place.
        const val MODEL_NO: String = "GIANT SYSTEM"
        // Returns true only when manufactureId, productNo and fixNo all equal the expected bytes.
        // Each check returns false at the first mismatch, so the order of the checks does not
        // change the result.
        fun isGiantSystem(batteryParams: BatteryParams): Boolean {
            // The hex literals are Ints, so toByte is needed to compare them with a Byte field.
            // 0xCD and 0x96 exceed 127 and wrap to -51 and -106, which have the same bit patterns
            // as the raw field values.
            if (batteryParams.manufactureId != 0xCD.toByte()) return false
            if (batteryParams.productNo != 0x01.toByte()) return false
            if (batteryParams.fixNo != 0x96.toByte()) return false
            return true
        }
    }
}
