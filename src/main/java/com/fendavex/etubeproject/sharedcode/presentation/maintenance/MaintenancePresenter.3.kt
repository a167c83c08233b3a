package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceBatteryItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceBatterySection
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItemType
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

class MaintenancePresenter: CoroutinePresenter(), DcasWInformationReceiverListener {
    var preset: Preset? = null
    lateinit var units: Units

    /**
     * Returns null unless there is an RD unit of the configurable-accuracy version with a cached
     * serial number, set to ANT or ANT_AND_BLE mode.
     */
    private suspend fun makeAntNoSectionIfNeeded(): MaintenanceSection? {
        val rdUnit = units.rdUnit ?: return null
        if (!rdUnit.isConfigurableAccuracyRDVersion) return null
        if (rdUnit.cachedProductSerialNo == null) return null

        val rdmu = RDMUPresetReadWriter(rdUnit, preset)
        val wirelessMode = rdmu.readWirelessMode()
        if (wirelessMode != WirelessMode.ANT && wirelessMode != WirelessMode.ANT_AND_BLE) {
            return null
        }
        val item = makeAntNoItem(rdUnit)
        return MaintenanceSection(localization.rdInfoText, listOf(item))
    }

    private fun makeBTErrorLogItemIfNeeded(): MaintenanceItem? {
        if (units.duUnit == null) return null
        // The BT unit comes from unitManager's connected units, not from units.
        val btUnit = unitManager.connectedUnits.btUnit
        if (btUnit == null || !btUnit.canGetErrorLog) return null

        return MaintenanceItem(
            title = localization.commonsGroupBattery,
            value = "",
            menuType = MaintenanceItemType.ERROR_LOG,
            isSelectable = true,
            transitionType = ErrorLogTransitionType.BATTERY
        )
    }

    private fun makeBatterySection(batteryResidual: Int): MaintenanceBatterySection? {
        val itemList = mutableListOf<ListItem>()
        val dcasWItems = makeDcasWBatteryItemIfNeeded()

        val masterUnit = units.masterUnit
        val rdUnit = units.rdUnit
        val isFHItem = units.isConnectedFH

        // DCAS-W items sit between the top spacer and the battery item.
        if (masterUnit?.needToCheckVoltage == true || rdUnit?.needToCheckVoltage == true || isFHItem) {
            itemList.add(MaintenanceItem(menuType = MaintenanceItemType.BLANK_16))
            dcasWItems?.let { itemList.addAll(it) }

            val itemName: String
            // With an FH connected, its name titles the battery item. Otherwise the first
            // connected unit that has the BATTERY category or an internal battery is used.
            val item: UnitProtocol? = if (!isFHItem) {
                //BATカテゴリまたは内蔵バッテリーを持つユニットを取得
                unitManager.connectedUnits.firstOrNull {
                    it.minorCategory == UnitMinorCategory.BATTERY || it.hasInternalBattery
                }
            } else {
                unitManager.connectedUnits.fhUnit
            }
            itemName = item?.name ?: ""
            // Ten-level display needs a BTUnit whose generation supports it. Any other unit, or no
            // unit, falls back to false.
            val isShowBatteryLevel = (item as? BTUnit)?.generation?.isSupportedTenLevel ?: false
            itemList.add(
                MaintenanceBatteryItem(
                    title = itemName,
                    level = batteryResidual,
                    isTenLevel = isShowBatteryLevel
                )
            )
            itemList.add(MaintenanceItem(menuType = MaintenanceItemType.BLANK_WITH_BORDER_20))
        } else if (dcasWItems != null) {
            itemList.add(MaintenanceItem(menuType = MaintenanceItemType.BLANK_16))
            itemList.addAll(dcasWItems)
            itemList.add(MaintenanceItem(menuType = MaintenanceItemType.BLANK_WITH_BORDER_20))
        }

        // The master unit takes precedence. The RDMU's unit is checked for gear usage rate only
        // when there is no master unit.
        val supportedBatteryUnit = masterUnit ?: units.rdMUUnit?.unit
        if (supportedBatteryUnit?.canGetGearUsageRate == true) {
            itemList.add(MaintenanceItem(localization.m10GearUsageRateTitle, menuType = MaintenanceItemType.GEAR_USAGE_RATE))
        }

        // Returns null so that nothing at all is shown when there are no items.
        if (itemList.isEmpty()) return null

        return MaintenanceBatterySection(localization.m10Status, itemList)
    }
}
