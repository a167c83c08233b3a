package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFromModelDiscriminationParams
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFromSwitchType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownControlSwitchSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownEwwUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownFrontForkSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownJunctionUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownMasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShiftingUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShockSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownSCUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownStSwUnit

class EtubeDataLinksDccCommand {

    companion object {

        /** Identifies the unit in the given slot from its stock number, part number, switch type and model discrimination data. */
        suspend fun getUnitProtocol(slotNo: Byte, timeout: Int): UnitProtocol? {
            // get stock number(both series/unitNo)
            val settingGetStockNo = UnitCommandSetting(slotNo, 0x01.toByte(), 0x1c.toByte(), byteArrayOf(0x00.toByte()))
            settingGetStockNo.commandName = "UNIT_STOCK_NO_GET"
            settingGetStockNo.timeoutMillis = timeout
            settingGetStockNo.replyParamLength = 2
            var seriesBasicForModelDiscrimination = 0x00.toByte()
            var stockUnit: UnitProtocol? = null
            // If this request fails, stockUnit stays null, every later step is skipped and the
            // method returns null.
            val resultGetStockNo = bleManager.sendReceiveUnitCommand(settingGetStockNo)
            if (resultGetStockNo.result == CommunicationResult.SUCCESS) {
                // The two reply bytes are the series and the unit number. The raw series is kept
                // for the model discrimination check.
                val series = resultGetStockNo.parameters!![0]
                val unitNo = resultGetStockNo.parameters!![1]
                seriesBasicForModelDiscrimination = series
                stockUnit = unitFrom(series, unitNo)
            }
            var unit: UnitProtocol? = stockUnit

            // get part&switch type
            if (stockUnit?.partNo != null && !stockUnit.isSTSWUnitWithWirelessFunction()) {
                var settingGetPartNo = UnitCommandSetting(slotNo, 0x04.toByte(), 0x0c.toByte(), byteArrayOf(0x00.toByte()))
                settingGetPartNo.commandName = "ST_PART_GET"
                // Units whose category has no switch are asked for their part number with a
                // different command.
                if (!stockUnit.category.hasSwitch) {
                    settingGetPartNo = UnitCommandSetting(slotNo, 0x32.toByte(), 0x9c.toByte(), byteArrayOf(0x00.toByte()))
                    settingGetPartNo.commandName = "PCA_PART_GET"
                }
                settingGetPartNo.timeoutMillis = timeout
                settingGetPartNo.replyParamLength = 1
                val resultGetPartNo = bleManager.sendReceiveUnitCommand(settingGetPartNo)

                if (resultGetPartNo.result == CommunicationResult.SUCCESS) {
                    // Create a unit ProtocolNo to get series, unit with partNo.
                    unit = unitFrom(stockUnit.seriesNo.value, stockUnit.unitNo!!, resultGetPartNo.parameters!![0])
                } else {
                    // A failed part number request drops the unit, but the fallback below rebuilds
                    // an unknown unit from the stock category.
                    unit = null
                }
            }

            // get switch type
            if (unit != null) {
                // This runs after the part number step because the switch type lookup also takes
                // the part number.
                if (unit.switchType != null) {
                    val switchTypeResult = getSwitchType(slotNo)
                    if (switchTypeResult.result == CommunicationResult.SUCCESS) {
                        unit = unitFromSwitchType(unit.seriesNo.value, unit.unitNo!!, unit.partNo, switchTypeResult.switchType, unit.isUnitCategorySWITCH)
                    } else {
                        // For these models, a failed switch type request keeps the unit found from
                        // the part number instead of dropping it.
                        when (unit.modelNo) {
                            "SW-M8050-L", "SW-M9050-L", "SW-E6010-L", "SW-E8000-L" -> {
                                // Do nothing
                            }
                            else -> {
                                unit = null
                            }
                        }
                    }
                }
            }

            // for unknown unit number, or confusing part number which we rarely encounter
            if (stockUnit != null && (unit == null || unit == UnknownUnit())) {
                unit = when (stockUnit.category) {
                    UnitCategory.EW -> UnknownJunctionUnit()
                    UnitCategory.SC -> UnknownSCUnit()
                    UnitCategory.RD, UnitCategory.CJ -> UnknownRearShiftingUnit()
                    UnitCategory.FSUS -> UnknownFrontForkSusUnit()
                    UnitCategory.RSUS -> UnknownRearShockSusUnit()
                    UnitCategory.SUSSW -> UnknownControlSwitchSusUnit()
                    UnitCategory.ST, UnitCategory.SW, UnitCategory.SWITCH -> UnknownStSwUnit()
                    UnitCategory.EWW -> UnknownEwwUnit()
                    else -> UnknownUnit()
                }
                // Category and unit number are copied from the stock unit, since the unknown units
                // are built without them and the step below reads unitNo with !!.
                unit.category = stockUnit.category
                unit.unitNo = stockUnit.unitNo
            }

            // get model discrimination params
            if (unit?.modelDiscriminationParams != null) {
                // The raw series byte from the stock number reply is compared, not the series of
                // the refined unit.
                if (seriesBasicForModelDiscrimination >= SeriesNo.STEPS_E6050.value) {
                    val settingGetModelDiscriminationParams = UnitCommandSetting(slotNo, 0x16.toByte(), 0x7c.toByte(), byteArrayOf(0x00.toByte()))
                    settingGetModelDiscriminationParams.commandName = "PU_MD_MODEL_GET"
                    settingGetModelDiscriminationParams.timeoutMillis = timeout
                    settingGetModelDiscriminationParams.replyParamLength = 7
                    val modelDiscriminationParamsGetResult = bleManager.sendReceiveUnitCommand(settingGetModelDiscriminationParams)

                    // alter unit if get params successfully
                    if (modelDiscriminationParamsGetResult.result == CommunicationResult.SUCCESS) {
                        // All seven reply bytes are passed on together.
                        unit = unitFromModelDiscriminationParams(unit.seriesNo.value, unit.unitNo!!, modelDiscriminationParamsGetResult.parameters!!)
                    } else {
                        // fall back to an unknown master unit
                        val errorUnit = UnknownMasterUnit()
                        // The unknown master unit keeps the category and unit number so callers
                        // can still tell which slot type it came from.
                        errorUnit.category = unit.category
                        errorUnit.unitNo = unit.unitNo
                        unit = errorUnit
                    }
                }
            } // end of get model discrimination params
            return unit
        } // end of getUnitProtocol()

    } // end of companion
} // end of EtubeDataLinksDccCommand
