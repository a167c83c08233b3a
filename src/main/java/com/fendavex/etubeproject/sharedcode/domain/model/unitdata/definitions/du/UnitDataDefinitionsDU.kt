/*
 * Assembles the lists of unit-data definition items for DU units: settings, usage histories,
 * failure histories and a battery-connection setting. Each getter calls factory functions, mostly
 * on the companion DU definition objects, so the order of each list is the order written here.
 * Only the battery-connection list depends on runtime state, because it checks the unit manager's
 * currently connected units. The failure-history list also holds an item built in this object that
 * reads a permanent error-clear count by slot number.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsInterface
import com.fendavex.etubeproject.sharedcode.unitManager

object UnitDataDefinitionsDU : UnitDataDefinitionsInterface {

    /**
     * Builds a FAILURE_HISTORY item named permanent_du_error_clear_count. Its getUnitData lambda
     * receives a unit and passes only that unit's slotNo to DUUnitDataLink, so the value read is
     * keyed by slot.
     */
    private fun makePermanentDUErrorClearCount() = UnitDataDefinitionItem(
        category = UnitDataCategory.FAILURE_HISTORY,
        name = "permanent_du_error_clear_count",
        getUnitData = { DUUnitDataLink.getPermanentDUErrorClearCount(it.slotNo) }
    )

    /**
     * Returns a one-item list when any connected unit has the category OTHER_COMPANY_PRODUCT, and
     * an empty list otherwise. The check reads unitManager at call time, so the result can differ
     * between calls as units connect or disconnect.
     */
    override fun getBatteryConnectionSettings(): List<UnitDataDefinitionItem> {
        // any returns false on an empty connectedUnits, so when no units are connected, no
        // battery-connection item is returned.
        val hasBt = unitManager.connectedUnits.any { it.category == UnitCategory.OTHER_COMPANY_PRODUCT }
        return if (hasBt) listOf(makeBatteryConnectionSettingItem())
        else listOf()
    }

    /**
     * The items come back in exactly the order written below. Inserting or moving an entry changes
     * its position for any consumer that relies on list order.
     */
    override fun getSettings(): List<UnitDataDefinitionItem> {
        return listOf(
            UnitDataDefinitionsDUSetting.makeTyreCircumferenceItem(),
            UnitDataDefinitionsDUSetting.makeDriveUnitFixingAngleItem(),
            UnitDataDefinitionsDUSetting.makeLampItem(),
            UnitDataDefinitionsDUSetting.makeGearShiftingTypeItem(),
            UnitDataDefinitionsDUSetting.makeFrontShiftingTypeItem(),
            UnitDataDefinitionsDUSetting.makeNumberOfFrontGearTeethItem(),
            UnitDataDefinitionsDUSetting.makeNumberOfRearGearTeethItem(),
            UnitDataDefinitionsDUSetting.makeNumberOfMaximumRearGearTeeth(),
            UnitDataDefinitionsDUSetting.makeRearTeethPatternItem(),
            UnitDataDefinitionsDUSetting.makeDestinationFactoryItem(),
            UnitDataDefinitionsDUSetting.makeDestinationOemItem(),
            UnitDataDefinitionsDUSetting.makeLightTerminalItem(),
            UnitDataDefinitionsDUSetting.makeLightingTimeItem(),
            UnitDataDefinitionsDUSetting.makeLightTerminalOutputItem(),
            UnitDataDefinitionsDUSetting.makeAccessaryTerminalOutputItem(),
            UnitDataDefinitionsDUSetting.makeCanPortOutputItem(),
            UnitDataDefinitionsDUSetting.makeShiftingModeItem(),
            UnitDataDefinitionsDUSetting.makeShiftingAdviceItem(),
            UnitDataDefinitionsDUSetting.makeShiftingTimingItem(),
            UnitDataDefinitionsDUSetting.makeStartModeItem(),
            UnitDataDefinitionsDUSetting.makeAuto2UsedItem(),
            UnitDataDefinitionsDUSetting.makeAutoShiftItem(),
            UnitDataDefinitionsDUSetting.makeManualShiftItem(),
            UnitDataDefinitionsDUSetting.makeShiftFromZeroFreeShift(),
            UnitDataDefinitionsDUSetting.makeWalkAssistItem(),
            UnitDataDefinitionsDUSetting.makeMaxAssistSpeedItem(),
            UnitDataDefinitionsDUSetting.makeMaxAssistSpeedOemItem(),
            UnitDataDefinitionsDUSetting.makeAutoPowerOffItem(),
            UnitDataDefinitionsDUSetting.makeRidingCharacteristicItem(),
            UnitDataDefinitionsDUSetting.makeAssistModeItem(),
            UnitDataDefinitionsDUSetting.makeAssistPatternItem(),
            UnitDataDefinitionsDUSetting.makeAssistPatternDefaultPatternItem(),
            UnitDataDefinitionsDUSetting.makeMaxPowerBoostItem(),
            UnitDataDefinitionsDUSetting.makeMaxPowerTrailItem(),
            UnitDataDefinitionsDUSetting.makeMaxPowerEcoItem(),
            UnitDataDefinitionsDUSetting.makeMaxPowerFineTuneModeItem(),
            UnitDataDefinitionsDUSetting.makeMaxTorqueItem(),
            UnitDataDefinitionsDUSetting.makeAssistPatternProfileItem(),
            UnitDataDefinitionsDUSetting.makeMaintenanceAlertItem(),
            UnitDataDefinitionsDUSetting.makeMaintenanceAlertDistanceItem(),
            UnitDataDefinitionsDUSetting.makeMaintenanceAlertDateItem(),
            UnitDataDefinitionsDUSetting.makeShiftNumberLimitItem(),
            UnitDataDefinitionsDUSetting.makeAdjustSpeedItem(),
        )
    }

    /**
     * Every usage-history item comes from UnitDataDefinitionsDUUsageHistory. Unlike the
     * battery-connection list, this list does not depend on which units are connected.
     */
    override fun getUsageHistories(): List<UnitDataDefinitionItem> {
        return listOf(
            UnitDataDefinitionsDUUsageHistory.makeResetCountItem(),
            UnitDataDefinitionsDUUsageHistory.makeSoc0CountItem(),
            UnitDataDefinitionsDUUsageHistory.makeOddItem(),
            UnitDataDefinitionsDUUsageHistory.makeOddTimeItem(),
            UnitDataDefinitionsDUUsageHistory.makeDistItem(),
            UnitDataDefinitionsDUUsageHistory.makeDistTimeItem(),
            UnitDataDefinitionsDUUsageHistory.makeDistAverageSpeedItem(),
            UnitDataDefinitionsDUUsageHistory.makeDistMaximumSpeedItem(),
            UnitDataDefinitionsDUUsageHistory.makeRatioAssistModeOddItem(),
            UnitDataDefinitionsDUUsageHistory.makeRatioAssistModeDistItem(),
            UnitDataDefinitionsDUUsageHistory.makeCyclingDataRatioItem(),
            UnitDataDefinitionsDUUsageHistory.makeShiftingSwitchingModeItem(),
        )
    }

    /**
     * Combines the locally built permanent error-clear count, the item from makeDtcItem and the
     * error log from UnitDataDefinitionsDUFailureHistory, in that fixed order.
     */
    override fun getFailureHistories(): List<UnitDataDefinitionItem> {
        return listOf(
            makePermanentDUErrorClearCount(),
            makeDtcItem(),
            UnitDataDefinitionsDUFailureHistory.makeErrorLog(),
        )
    }
}
