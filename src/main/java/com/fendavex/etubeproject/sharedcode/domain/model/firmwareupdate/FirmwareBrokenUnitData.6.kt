package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.unitManager

// Holds the state of a broken unit and the loaders that pick a unit from the connected units
// for wireless chip firmware recovery.
class FirmwareBrokenUnitData {
    var unit: UnitProtocol = FirmwareBrokenUnit()
    var isSelectedFirmwareFromBootloader = false
    var bootloaderVersion: BootloaderVersion? = null
    var bootloaderSeriesNo: Byte? = null
    var bootloaderUnitNo: Byte? = null
    var substrateNo: Byte? = null
    var isLoadUnitInfoFromBootloader = false
    var selectedCategory: UnitCategory? = null
    var selectedUnits: List<UnitProtocol> = listOf()
        set(value) {
            field = value
            // An empty list maps to UNKNOWN; otherwise the category comes from the first unit
            // only, even if the list mixes categories.
            selectedCategory = if (value.isEmpty()) UnitCategory.UNKNOWN else selectedUnits.first().category
        }
    var firmwareFileSelected: FirmwareFileSelectedCallback? = null
    var isWorkingNrfPlcRestore = false
    var isWorkingDURestore = false
    var isWorkingNrfFirmwareVersionDisagreement = false

    /**
     * Follows unit, whereas selectedCategory follows selectedUnits, so the two can differ.
     */
    val category: UnitCategory
        get() = unit.category

    // Selects the first connected unit whose wireless chip has a broken hex file
    fun loadNrfBrokenUnitInfo(): FirmwareUpdateEvent {
        // On no match the early return happens before assignment, so unit and every other field
        // keep their earlier values.
        unit = unitManager.allConnectingAndEssentialUnits
            .firstOrNull {
                it is HavingMultipleFirmwareWirelessChipUnit &&
                        it.multipleFirmwareWirelessChipUnit.isBrokenHexFileExists()
            } ?: return FirmwareUpdateEvent.ERROR_GET_UNIT_NO
        unit.unitNo = unit.unitNo
        unit.slotNo = unit.slotNo
        bootloaderSeriesNo = unit.seriesNo.value
        bootloaderUnitNo = unit.unitNo
        selectedCategory = unit.category
        selectedUnits = listOf(unit)
        // This does not clear isWorkingNrfFirmwareVersionDisagreement, so running both loaders
        // leaves both flags true.
        isWorkingNrfPlcRestore = true
        isLoadUnitInfoFromBootloader = true
        return FirmwareUpdateEvent.SUCCESS
    }

    // 無線FW不一致
    fun loadWirelessFirmwareVersionDisagreementUnitInfo(): FirmwareUpdateEvent {
        unit = unitManager.allConnectingAndEssentialUnits
            .firstOrNull {
                it is HavingMultipleFirmwareWirelessChipUnit &&
                        it.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement()
            } ?: return FirmwareUpdateEvent.ERROR_GET_UNIT_NO
        unit.unitNo = unit.unitNo
        unit.slotNo = unit.slotNo
        bootloaderSeriesNo = unit.seriesNo.value
        bootloaderUnitNo = unit.unitNo
        selectedCategory = unit.category
        selectedUnits = listOf(unit)
        isWorkingNrfFirmwareVersionDisagreement = true
        isLoadUnitInfoFromBootloader = true
        return FirmwareUpdateEvent.SUCCESS
    }
}

private typealias FirmwareFileSelectedCallback = ((FirmwareFileEventArgs) -> Unit)
