package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

class UnitDataDefinitionsDUSetting {

    companion object {

        private const val KEY_SHIFTING_METHOD = "shifting_method"
        private const val KEY_FORM_TYPE = "rear_shifting_type"
        private const val KEY_MAX_GEARS = "maximum_number_of_gears"

        private const val KEY_MAX_TORQUE_LOWER = "max_torque_lower"
        private const val KEY_MAX_TORQUE_UPPER = "max_torque_upper"

    }

    //
    // --------------------------------------------------------------------------------------------
    //  ギアシフティング情報
    // --------------------------------------------------------------------------------------------
    //
    suspend fun fetchGearShiftingType(slotNo: Byte): List<UnitDataItem> {

        val gearShiftingType = DUUnitDataLink.getGearShiftingType(slotNo)

        // Always three items in this order; a null gear shifting type gives null values rather
        // than a shorter list.
        return listOf(
            makeUnitDataItem(KEY_SHIFTING_METHOD, gearShiftingType?.powerType?.value),
            makeUnitDataItem(KEY_FORM_TYPE, gearShiftingType?.formType?.value),
            makeUnitDataItem(KEY_MAX_GEARS, gearShiftingType?.maxGear),
        )
    }

    private suspend fun fetchProfileItems(slotNo: Byte): List<UnitDataItem> {
        // When no torque range is returned, both keys are still emitted with null values, so
        // callers always get the lower and upper items in that order.
        return DUUnitDataLink.getMaxTorqueMinMax(slotNo)?.let { torque ->
            listOf(
                makeUnitDataItem(KEY_MAX_TORQUE_LOWER, torque.min),
                makeUnitDataItem(KEY_MAX_TORQUE_UPPER, torque.max),
            )
        } ?: listOf(
            makeUnitDataItem(KEY_MAX_TORQUE_LOWER, null),
            makeUnitDataItem(KEY_MAX_TORQUE_UPPER, null),
        )
    }

}
