package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.CheckFunctionThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import kotlinx.coroutines.CoroutineScope

class FirmwareRestorator : CoroutineScope {
    private var terminatedFirmupInfo: FirmwareUpdatingData? = null
    private val firmwareBrokenData: FirmwareBrokenUnitData

    // Decides whether the agreement must be shown, preferring the terminated firmware info
    // and otherwise falling back to the selected or broken unit.
    private suspend fun needsShowAgreement(): Boolean {
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val terminatedFirmupInfo = terminatedFirmupInfo
        if (terminatedFirmupInfo != null) {
            // Terminated info takes precedence and skips the needUpdateAgreement gate; its model
            // number is paired with the broken unit's category.
            return CheckFunctionThreshold.isFunctionThreshold(terminatedFirmupInfo.modelNo, firmwareBrokenData.unit.category)
        }
        if (!CheckFunctionThreshold.needUpdateAgreement()) {
            return false
        }
        // Only the first selected unit is evaluated, and the broken unit is used only when nothing
        // is selected.
        return if (firmwareBrokenData.selectedUnits.isNotEmpty()) {
            needsShowAgreementBySelectedUnit(firmwareBrokenData.selectedUnits.first())
        } else {
            needsShowAgreementByBrokenUnit(firmwareBrokenData.unit)
        }
    }

    private suspend fun needsShowAgreementByBrokenUnit(unit: UnitProtocol) =
        when {
            unit.category == UnitCategory.ST -> CheckFunctionThreshold.shouldCheckFunctionDecisionForSwitch(unit.category, unit.seriesNo)
            unit.category == UnitCategory.SW -> CheckFunctionThreshold.shouldCheckFunctionDecisionForSwitch(unit.category, unit.seriesNo)
            unit.category == UnitCategory.SWITCH -> CheckFunctionThreshold.shouldCheckFunctionDecisionForSwitch(unit.category, unit.seriesNo)
            else -> {
                val bootloaderSN = FirmwareBrokenUnitData().unit.getSerialNoFromBootLoader()
                when (bootloaderSN) {
                    // A null bootloader serial falls back to category and series; otherwise model
                    // number and category decide.
                    null -> CheckFunctionThreshold.shouldCheckFunctionDecision(unit.category, unit.seriesNo)
                    else -> CheckFunctionThreshold.isFunctionThreshold(unit.modelNo, unit.category)
                }
            }
        }

    private suspend fun needsShowAgreementBySelectedUnit(selectedUnit: UnitProtocol): Boolean {
        if (firmwareBrokenData.selectedUnits.isNotEmpty()) {
            // Any ST, SW or SWITCH entry returns the switch decision using selectedUnit's category
            // and series, whichever entry matched.
            firmwareBrokenData.selectedUnits.forEach { unit ->
                when (unit.category) {
                    in listOf(UnitCategory.ST, UnitCategory.SW, UnitCategory.SWITCH) -> {
                        return CheckFunctionThreshold.shouldCheckFunctionDecisionForSwitch(selectedUnit.category, selectedUnit.seriesNo)
                    }
                }
            }
        }
        val bootloaderSN = FirmwareBrokenUnitData().unit.getSerialNoFromBootLoader()
        return when (bootloaderSN) {
            null -> CheckFunctionThreshold.shouldCheckFunctionDecision(selectedUnit.category, selectedUnit.seriesNo)
            else -> CheckFunctionThreshold.isFunctionThreshold(selectedUnit.modelNo, selectedUnit.category)
        }
    }

}
