package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItemType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager

class MaintenancePresenter : CoroutinePresenter(), DcasWInformationReceiverListener {
    internal lateinit var units: Units

    private val preset: Preset?

    private var isThreeFCTeeth = false

    private fun makeErrorLogSectionIfNeeded(): MaintenanceSection? {
        // Without an RD, MU or DU unit, there is no error log section. The section is also omitted
        // when every item builder returns null.
        if (units.rdUnit == null && units.muUnit == null && units.duUnit == null) return null

        val containers = mutableListOf<MaintenanceItem?>()
        containers.add(makeDUErrorLogItemIfNeeded())
        containers.add(makeBTErrorLogItemIfNeeded())
        containers.add(makeFHErrorLogItemIfNeeded())
        containers.add(makeRDErrorLogItemIfNeeded())

        val listItems = containers.filterNotNull()
        if (listItems.isEmpty()) return null
        return MaintenanceSection(localization.m10ErrorLog, listItems)
    }

    private suspend fun makeFDAdjustItemIfNeeded(): MaintenanceItem? {
        val fdUnit = units.fdUnit ?: return null
        if (!fdUnit.canAdjust) return null

        val fdPresetReadWriter = FDPresetReadWriter(fdUnit.unit, preset)
        fdPresetReadWriter.setUnits(units)

        val adjustmentValue = fdPresetReadWriter.readDerailleurAdjustment() ?: return null
        // Only positive values get a sign prefix: 3 shows as "+3", 0 as "0" and -2 as "-2".
        val adjustment = if (0 < adjustmentValue) {
            "+$adjustmentValue"
        } else {
            "$adjustmentValue"
        }

        val teethPattern = fdPresetReadWriter.readFCTeethPattern()
            ?: fdUnit.defaultFCTeethPattern
        // This flag is updated only when the adjustment read succeeds. An earlier null return
        // leaves the previous value in place.
        isThreeFCTeeth = teethPattern.isThreeTeeth

        // The last flag checks the currently connected units from unitManager, not `units`. It is
        // true only when both FD and RD are connected.
        return MaintenanceItem(localization.commonsGroupFshift, adjustment, MaintenanceItemType.FRONT, unitManager.getConnectedUnits().fdUnit != null && unitManager.getConnectedUnits().rdUnit != null)
    }

    private fun makeFHErrorLogItemIfNeeded(): MaintenanceItem? {
        units.fhUnit ?: return null
        // A null canGetErrorLog counts as false.
        if (units.fhUnit?.canGetErrorLog != true) return null

        return MaintenanceItem(localization.commonFH, "", MaintenanceItemType.ERROR_LOG, true, errorLogTransitionType = ErrorLogTransitionType.FH)
    }

    private fun makeFreehubCalibrationItemIfNeeded(): MaintenanceItem? {
        units.fhUnit ?: return null

        return MaintenanceItem(localization.freehubCalibrationText, type = MaintenanceItemType.FREEHUB_CALIBRATION)
    }

    private fun makeFreehubCalibrationTextItemIfNeeded(): MaintenanceItem? {
         units.fhUnit ?: return null

        return MaintenanceItem(localization.freehubCalibrationExplanationText, type = MaintenanceItemType.FREEHUB_CALIBRATION_EXPLANATION)
    }

}
