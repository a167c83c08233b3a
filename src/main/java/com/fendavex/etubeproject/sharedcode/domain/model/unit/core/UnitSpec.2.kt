package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownControlSwitchSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownEwwUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownFrontForkSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownFrontShiftingUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownJunctionUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownMasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShiftingUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShockSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownSCUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownStSwUnit

/**
 * Exact match on all three numbers; a spec without a part number never matches here because partNo
 * is a non-null Byte.
 */
fun unitFrom(seriesNo: Byte, unitNo: Byte, partNo: Byte): UnitProtocol =
    AllUnits.all.firstOrNull {
        !it.spec.isDummy &&
                it.spec.seriesNo.value == seriesNo &&
                it.spec.unitNo == unitNo &&
                it.spec.partNo == partNo
    } ?: UnknownUnit()

fun unitFrom(seriesNo: Byte, unitNo: Byte, partNo: Byte? = null): UnitProtocol {
    val listMatchSeriesAndUnitNo = AllUnits.all.filter {
        !it.spec.isDummy && it.spec.seriesNo.value == seriesNo && it.spec.unitNo == unitNo
    }
    // Only narrow by part number when the matching units define one
    val partNoAware = listMatchSeriesAndUnitNo.firstOrNull()?.spec?.partNo != null
    // With a null partNo, every series and unit match is kept and the first in AllUnits order
    // wins.
    val listMatchSeriesUnitNoAndPartNo = if (partNoAware && partNo != null)
        listMatchSeriesAndUnitNo.filter { it.spec.partNo == partNo }
    else
        listMatchSeriesAndUnitNo
    return if (listMatchSeriesUnitNoAndPartNo.isNotEmpty())
        listMatchSeriesUnitNoAndPartNo.first()
    else {
        // Fall back to a placeholder unit of the category known for this unit number
        AllUnits.all.firstOrNull {
            // Series number is ignored here, so an unrecognised series still gets the category
            // known for its unit number.
            !it.spec.isDummy && it.spec.unitNo == unitNo
        }?.let {
            when (it.spec.category) {
                UnitCategory.BMR, UnitCategory.BTR2, UnitCategory.DU, UnitCategory.DI2_ADAPTER -> UnknownMasterUnit()
                UnitCategory.EW -> UnknownJunctionUnit()
                UnitCategory.SC -> UnknownSCUnit()
                UnitCategory.FD -> UnknownFrontShiftingUnit()
                UnitCategory.RD, UnitCategory.MU, UnitCategory.CJ -> UnknownRearShiftingUnit()
                UnitCategory.FSUS -> UnknownFrontForkSusUnit()
                UnitCategory.RSUS -> UnknownRearShockSusUnit()
                UnitCategory.SUSSW -> UnknownControlSwitchSusUnit()
                UnitCategory.ST, UnitCategory.SW, UnitCategory.SWITCH -> UnknownStSwUnit()
                UnitCategory.EWW -> UnknownEwwUnit()
                else -> UnknownUnit()
            }.apply {
                this.category = it.spec.category
                this.unitNo = unitNo
            }
        } ?: UnknownUnit()
    }
}

fun unitFrom(modelNo: String): UnitProtocol {
    // Partial model numbers of these switches are mapped to the full model number
    val modelNoDict =
        if ("SW-M8050-L".indexOf(modelNo) >= 0) "SW-M8050-L"
        else if ("SW-M9050-L".indexOf(modelNo) >= 0) "SW-M9050-L"
        else modelNo
    // Dummy specs are not excluded here. For example, "M8050" is found inside "SW-M8050-L" and so
    // is looked up as "SW-M8050-L".
    return AllUnits.all.firstOrNull {
        it.spec.modelNo == modelNoDict
    } ?: UnknownUnit()
}

fun unitFromModelDiscriminationParams(seriesNo: Byte, unitNo: Byte, modelDiscriminationParams: ByteArray): UnitProtocol =
    AllUnits.all.firstOrNull {
        // A spec without discrimination params never matches, since matchParams returns false for
        // null.
        it.spec.seriesNo.value == seriesNo &&
                it.spec.unitNo == unitNo &&
                matchParams(
                    params = modelDiscriminationParams,
                    paramsRange = it.spec.modelDiscriminationParams
                )
    } ?: UnknownMasterUnit().apply {
        category = UnitCategory.DU
        this.unitNo = unitNo
    }

fun unitFromSwitchType(seriesNo: Byte, unitNo: Byte, partNo: Byte?, switchType: Byte, isUnitCategorySWITCH: Boolean): UnitProtocol =
    AllUnits.all.firstOrNull {
        !it.spec.isDummy &&
                it.spec.seriesNo.value == seriesNo &&
                it.spec.unitNo == unitNo &&
                it.spec.partNo == partNo &&
                it.switchType == switchType
    } ?: UnknownStSwUnit().apply {
        category = if (isUnitCategorySWITCH) UnitCategory.SWITCH else UnitCategory.SW
        this.unitNo = unitNo
    }

// True when the leading bytes of params equal paramsRange; false when paramsRange is null
private fun matchParams(params: ByteArray, paramsRange: ByteArray?): Boolean {
    var result = false
    paramsRange?.also { nonNullableParamsRange ->
        var i = 0
        var rangePosition = 0
        result = true
        // Bytes of params beyond the range are ignored. A params array shorter than the range
        // throws ArrayIndexOutOfBoundsException.
        while (i < nonNullableParamsRange.size) {
            if (nonNullableParamsRange[rangePosition++] != params[i++]) {
                result = false
            }
        }
    }
    return result
}
