package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.GiantSystemUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterFooterItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItemSprinterSwitchRemovable
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.BatteryItem
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class BikeRegisterPresenter(
    private val transitionType: BleConnectionTransitionType
) : CoroutinePresenter() {

    private var unitItems: List<BikeRegisterUnitItem> = emptyList()
    private var currentItem: BikeRegisterUnitItem? = null

    private fun isCustomizeImageType(): Boolean {
        if (transitionType == BleConnectionTransitionType.CHANGE_WIRELESS_UNIT) {
            return true
        }
        if (transitionType == BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT) {
            return true
        }
        if (transitionType == BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT) {
            return true
        }
        return false
    }

    private fun goToSwitchRecognitionScreen(item: BikeRegisterUnitItemSprinterSwitchRemovable) {
        // With no switch units for this spec it returns before setting currentItem, so the
        // previous item stays current and no screen opens.
        val switchUnits = getSprinterSwitchConnectableUnitsBySpec()[item.spec] ?: return
        currentItem = item
        val titleText =
                    localize(localization.connectionSprinterRecognize, item.spec.modelNo)
        val params = SwitchRecognitionParams(
            titleText = titleText,
            switchUnits = Units(switchUnits)
        )
        getView()?.goToSwitchRecognitionScreen(params)
    }

    private fun goToDcasWPairingScreen(dcasWPairingTransitionType: DcasWPairingTransitionType) {
        getView()?.goToDcasWPairingScreen(
            transitionType = transitionType,
            dcasWPairingTransitionType = dcasWPairingTransitionType
        )
    }

    private fun makeSortedUnits(): Units {
        // Units with slot number 31 are dropped before anything else, so they never reach the EWW
        // check or the sorted result.
        val units = unitManager.connectedUnitsWithWirelessSwitch
            .filter { it.slotNo != 31u.toByte() }
            .toMutableList()
        // EWW units are dropped when a multi-firmware EW or SC unit is connected.
        val filteredUnits = units.filter {
            // Both conditions must hold. A multi-firmware unit of another category, or an EW/SC
            // unit without multiple firmware, leaves EWW units in place.
            it is HavingMultipleFirmwareWirelessChipUnit &&
                (it.spec.category == UnitCategory.EW || it.spec.category == UnitCategory.SC)
        }
        if (filteredUnits.isNotEmpty()) {
            units.removeAll { it.spec.category == UnitCategory.EWW }
        }
        return units.toUnits().sortedByCategoryAndSpecification()
    }

    private fun isNotConnectedSwitchForWirelessRDMU(): Boolean {
        // True only when a wireless RDMU is connected and no STSW unit is among the connected
        // units, wireless switches included.
        return unitManager.connectedUnits.isConnectedWirelessRDMUUnit
                && !unitManager.connectedUnitsWithWirelessSwitch.any { it is STSWUnit }
    }

    private fun makeDefaultNickname(): String {
        // Falls back to an empty nickname when there is no bike directory.
        return applicationDirectoryManager.myBikeDirectory?.makeDefaultNickname().orEmpty()
    }

    private fun makeListSections(): ListSections {
        val listSections = ArrayList<BikeRegisterSection>()

        val listItems = ArrayList<ListItem>()
        unitItems.forEach {
            val unit = it.unit
            if (unit is BTUnit) {
                listItems.add(makeBatteryItem(unit))
            } else {
                listItems.add(it)
            }
        }
        // The footer is added even when unitItems is empty, so the section always has at least one
        // row and the footer is always last.
        listItems.add(BikeRegisterFooterItem(getViewConfig().footerHeight))
        listSections.add(BikeRegisterSection(BikeRegisterSectionType.CONFIRM_UNITS, listItems))

        // Row paths are set after every section is added, so each item gets its final position.
        return ListSections(listSections).apply { setListRowPath() }
    }

    private fun makeBatteryItem(unit: BTUnit): ListItem {
        // Only the Giant system unit, matched by model number, stays a plain unit item. Every
        // other BT unit is shown as a battery item.
        return if (unit.modelNo != GiantSystemUnit().modelNo) BatteryItem(unit) else BikeRegisterUnitItem(
            unit
        )
    }

    private fun makeUnitItems(units: Units): List<BikeRegisterUnitItem> {
        return units.map {
            // A unit whose spec has switch units becomes a removable item built from those switch
            // units rather than from the unit itself.
            val switchUnits = getSprinterSwitchConnectableUnitsBySpec()[it.spec]
            when {
                switchUnits != null -> BikeRegisterUnitItemSprinterSwitchRemovable.fromSwitchRemovableUnits(
                    switchUnits
                )
                else -> BikeRegisterUnitItem(it)
            }
        }
    }
}
