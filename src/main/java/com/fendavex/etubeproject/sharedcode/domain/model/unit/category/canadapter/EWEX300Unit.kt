/*
 * Describes the EW-EX300 CAN adapter as a UnitProtocol. It fixes the unit's category, series, unit
 * number and compatibility genre, allows one BLE connection, and supplies the firmware files and
 * update thresholds used for it. The firmware spec is built from the seriesNo and unitNo declared
 * above it, so those fields must stay initialized first.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class EWEX300Unit: UnitProtocol() {
    companion object {
        const val MODEL_NO: String = "EW-EX300"
    }

    /**
     * Preset is turned off for this unit, although the firmware thresholds below still carry a
     * preset version.
     */
    override val canPreset = false
    override var category = UnitCategory.CAN_ADAPTER
    override var minorCategory = UnitMinorCategory.CAN_ADAPTER
    override var seriesNo: SeriesNo = SeriesNo.CAN_ADAPTER
    /**
     * The base type declares this as nullable, but the firmware spec below dereferences it with
     * !!, so it must stay non-null here.
     */
    override var unitNo: Byte? = 0x0d
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres = CompatibilityGenres.DU18_ALL
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    override var maxConnectCount = 1L
    override var isBleConnection = true
    /**
     * Property initializers run from top to bottom, so seriesNo and unitNo already hold their
     * values here; if this block moved above them, unitNo!! would throw. The DCAS file and the
     * UPDATE2I boot patch each list one generation entry, and the two entries differ only in
     * bootloader version. All three update thresholds are the same version, 4.0.0.
     */
    override var firmware =  FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "EWEX300",
            downloadFileName = arrayOf("EWEX300"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    bootloaderVersion = BootloaderVersion(0x05, 0x00, 0x00, 0x00),
                    seriesNo = seriesNo,
                    unitNo = unitNo!!
                )
            )
        ),
        bootPatchSpec =  FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    bootloaderVersion =  BootloaderVersion(0x05, 0x00, 0x00, 0x07),
                    seriesNo = seriesNo,
                    unitNo = unitNo!!
                )
            )
        ),
        firmwareUpdateThreshold =  FirmwareUpdateThreshold(
            preset = FirmwareVersion(0x4, 0x0, 0x0),
            updateConfirm = FirmwareVersion(0x4, 0x0, 0x0),
            function = FirmwareVersion(0x4, 0x0, 0x0)
        )
    )
}
