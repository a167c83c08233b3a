package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.getDeps
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.NordicFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR785LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import kotlinx.coroutines.CoroutineScope

class FirmwareRestorator: CoroutineScope {
    private var writeFileSet: UpdateFirmwareFileSet = UpdateFirmwareFileSet()

    // region Firmware file

    private fun getInvalidFirmwareFiles(
        brokenData: FirmwareBrokenUnitData,
        recognizedUnitSpec: UnitProtocol?,
        invalidFileSet: UpdateFirmwareFileSet,
    ): List<FirmwareFile>? {
        //
        // Gets spec of the unit.
        //
        val unitSpec =
            when {
                ((recognizedUnitSpec != null)) -> {
                    // A spec without firmware falls through to the empty list below.
                    recognizedUnitSpec.firmware
                }

                (!(brokenData.isLoadUnitInfoFromBootloader)) -> {
                    // If the target unit is going to be select

                    // Use a tentatively spec
                    if (brokenData.selectedUnits.isEmpty())
                        // With no unit selected yet, an empty list is returned and no check is
                        // run.
                        return emptyList()

                    brokenData.selectedUnits.first().firmware
                }

                else -> {
                    // Otherwise
                    val reportedSeriesNo = brokenData.bootloaderSeriesNo!!
                    // A bootloader reporting the ST-R785L DCAS firmware series for the ST-R785L unit number
                    // is treated as the ST-R785L series
                    val bootloaderSeriesNo =
                        if( (brokenData.bootloaderSeriesNo?.toInt() ==  STR785LUnit().spec.firmware?.dcasFileSpec?.unitGenerationSpecs?.firstOrNull()?.firmwareSeriesNo?.value?.toInt())
                            && (brokenData.unit.unitNo?.toInt() == STR785LUnit().spec.unitNo?.toInt()) )
                            // The series number is swapped only when both the DCAS series and the
                            // unit number match ST-R785L.
                            STR785LUnit().spec.seriesNo.value
                        else
                            reportedSeriesNo

                    // On this path both bootloaderSeriesNo and unit.unitNo must be non-null, or
                    // the !! throws.
                    unitFrom(
                        seriesNo = bootloaderSeriesNo,
                        unitNo = brokenData.unit.unitNo!!
                    ).firmware
                }
            } ?: return emptyList()

        // Find invalid files
        val result = getDeps().firmwareFileUtil.checkFirmwareFiles(unitSpec, invalidFileSet, true)

        // The first value holds the invalid files, and the second tells whether any file type was
        // not found.
        val hasInvalidFileTypes =
            if (!(brokenData.isLoadUnitInfoFromBootloader)) {
                // Only file types with a value above 2 are taken into account
                result.invalidFiles.filter { it.fileType.value > 2 } to result.notFoundFileTypes.any { it.value > 2 }
            } else {
                // On the bootloader path, a unit with some valid files and no Renesas spec needs
                // no restore, so null is returned.
                if (result.validFiles.any() && unitSpec.renesasSpec == null)
                    return null
                else if (getRepository().corporateUserType?.canUseProto == true)
                    // Users whose corporate type allows proto firmware are never asked to restore.
                    return null
                else
                    result.invalidFiles to result.notFoundFileTypes.any()
            }

        // The result has three meanings: a non-empty list holds the invalid files, an empty list
        // means only a file type was not found, and null means nothing needs restoring.
        return if (hasInvalidFileTypes.first.isNotEmpty())
            hasInvalidFileTypes.first
        else if (hasInvalidFileTypes.second)
            emptyList()
        else
            null
    }

    private fun getMaxByteCount(): Int {
        var byteCount = 0
        // dcas
        byteCount += getDcasFileSetMaxFileSize()
        // renesas
        byteCount += getRenesasFileSetMaxFileSize()
        // nrf
        byteCount += getNRFFileSetMaxFileSize()
        return byteCount
    }

    private fun getNRFBootFileSet(): SubstrateFirmwareFileSet? = writeFileSet.get(FirmwareFileType.BOOT_LOADER)

    /**
     * Only the substrate keyed 1 is counted for the boot and application sets.
     */
    private fun getNRFFileSetMaxFileSize(): Int =
        // Boot file size
        NordicFirmware.calculateBinLength(getNRFBootFileSet()?.get(1.toByte())?.binaryData) +
        // Application file size
        NordicFirmware.calculateBinLength(getNrFApplicationFileSet()?.get(1.toByte())?.binaryData)

    private fun getNrFApplicationFileSet(): SubstrateFirmwareFileSet? = writeFileSet.get(FirmwareFileType.APPLICATION)

}
