package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceDcasWBatteryItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItemType
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

class MaintenancePresenter(
): CoroutinePresenter(),
    DcasWInformationReceiverListener {

    private lateinit var units: Units

    // ////////////////////////////////////////////////
    // Private
    // ////////////////////////////////////////////////

    private suspend fun makeDerailleurAdjustmentSectionIfNeeded(): MaintenanceSection? {
        val rdUnit = units.rdUnit
        // The section is considered when either an RD or an MU unit is present.
        if (rdUnit == null && units.muUnit == null) {
            return null
        }

        val items = ArrayList<MaintenanceItem>()
        this.makeFDAdjustItemIfNeeded()?.let { items += it }
        this.makeRDAdjustItemIfNeeded()?.let { items += it }
        this.makeFreehubCalibrationItemIfNeeded()?.let { items += it }
        this.makeFreehubCalibrationTextItemIfNeeded()?.let { items += it }

        if (items.isEmpty()) {
            return null
        }
        return MaintenanceSection(localization.m10Adjustment, items)
    }

    private fun makeEBikeSectionIfNeeded(): MaintenanceSection? {
        units.duUnit ?: return null

        val items = ArrayList<MaintenanceItem>()
        this.makeRideDataItemIfNeeded()?.let { items += it }

        if (items.isEmpty()) {
            return null
        }
        return MaintenanceSection(localization.commonsEbike, items)
    }

    private fun makeDUErrorLogItemIfNeeded(): MaintenanceItem? {
        units.duUnit ?: return null

        // A null canGetErrorLog counts as unsupported.
        if (units.duUnit?.canGetErrorLog != true) {
            return null
        }
        return MaintenanceItem(
            localization.m10DUErrorlog,
            "",
            MaintenanceItemType.ERROR_LOG,
            true,
            errorLogTransitionType = ErrorLogTransitionType.DU
        )
    }

    private fun makeDcasWBatteryItemIfNeeded(): List<ListItem>? {
        val items = ArrayList<MaintenanceDcasWBatteryItem>()
        // Switches are ordered by minor category, then by position in AllUnits.allModelNo, then by
        // pairing field. A model missing from that list gets index -1 and sorts first, and
        // compareBy puts a null pairing field before non-null ones.
        val sortedSwitches = unitManager.connectedWirelessSwitchList.sortedWith(
            compareBy<DcasWSwitchUnit>(
                { it.minorCategory },
                { AllUnits.allModelNo.indexOf(it.modelNo) },
                { it.pairingField }
            )
        )
        for (unit in sortedSwitches) {
            // A switch missing its pairing field, serial number or dialog image is left out of the
            // list entirely.
            val pairingField = unit.pairingField ?: continue
            val productSerialNo = unit.cachedProductSerialNo ?: continue
            val confirmDialogImage = unit.confirmDialogImage ?: continue

            // Several switches of the same model: tell them apart by serial number
            val sameItem = unit.modelNo
            // This counts every connected switch of this model, including ones skipped above for
            // lacking data.
            val sameItemCount = sortedSwitches
                .count { it.modelNo == sameItem }

            // For example, two LR-marker switches of the same model show as "name (serial)", while
            // a single switch or one without the LR marker keeps its plain name.
            val displayName =
                if (sameItemCount >= 2 && unit.isLRMarker) "${unit.name} ($productSerialNo)"
                else unit.name
            val item = MaintenanceDcasWBatteryItem(
                image = confirmDialogImage,
                displayName = displayName,
                powerStatus = unit.batteryLevel,
                pairingField = pairingField,
                productSerialNo = productSerialNo,
                minorCategory = unit.minorCategory,
                name = unit.name
            )
            items += item
        }

        // Callers get null rather than an empty list when no switch qualifies.
        if (items.isEmpty()) {
            return null
        }

        return items.toList()
    }
}
