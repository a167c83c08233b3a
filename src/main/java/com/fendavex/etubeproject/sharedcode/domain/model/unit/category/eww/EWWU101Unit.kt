/*
 * Describes one wireless unit model as fixed property overrides on EWWUnit, so shared unit code
 * can read its category, series, unit number, connection limits and firmware layout from
 * properties. Every value is set once at construction; only canCustomizeWirelessMode is computed
 * on each read, from the version held by the base class. The firmware spec groups a main image, a
 * boot patch and a four-file wireless chip image, and tags the first two with the generation,
 * substrate, bootloader, series and unit number they apply to. EWWU111Unit reuses these same file
 * names.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.eww

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.EWWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit

/**
 * A slotNo of -1 is used when none is given and is passed unchanged to EWWUnit.
 */
class EWWU101Unit(slotNo: Byte = -1) : EWWUnit(slotNo), HavingMultipleFirmwareWirelessChipUnit {

    override val isSupportedMoveWirelessUnit: Boolean = false

    override val isValidPartNoByPce: Boolean = false

    /**
     * Built with this unit while the instance is still initializing, so at that moment every
     * property declared below still holds its default value (null, 0 or false), not the value
     * written here.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit =
            MultipleFirmwareWirelessChipUnit(this)

    override var category: UnitCategory = UnitCategory.EWW

    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150

    /**
     * Kept equal by hand to the unitNo literal in both UnitGenerationInfo entries of firmware;
     * changing one does not change the others.
     */
    override var unitNo: Byte? = 8

    override var modelNo: String =
            EWWU101Unit.MODEL_NO

    override var compatibilityGenres: CompatibilityGenres =
            CompatibilityGenres.DN_ALL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
            BootloaderGenerationType.GEN3

    override var maxConnectCount: Long =
            1L

    override var isBleConnection: Boolean =
            true

    /**
     * Read from the CompatibilityConfig entry named for EWWU101, the same entry EWWU111Unit reads.
     */
    override var requireDFlySettingVersion: FirmwareVersion =
            CompatibilityConfig.requiredFirmwareVersion_EWWU101_DFly

    // Wireless mode can be customized from firmware 4.4.0 onward
    override val canCustomizeWirelessMode: Boolean
        get() {
            // A null version gives false instead of reaching the comparison.
            val unitVersion = version ?: return false
            // Uses FirmwareVersion's ordering: 4.3.9 gives false, while 4.4.0 and 4.6.0 give true.
            return unitVersion >= FirmwareVersion(4, 4, 0)
        }

    override var firmware: FirmwareSpec? = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                    baseFileName = "EWWU101",
                    downloadFileName = arrayOf("EWWU101"),
                    unitGenerationSpecs = arrayOf(
                            UnitGenerationInfo(
                                    generationNo = 0,
                                    substrateNo = 1,
                                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                                    seriesNo = SeriesNo.DURA_ACE_DI2_R9150,
                                    unitNo = 8
                            )
                    )
            ),
            bootPatchSpec = FirmwareFileSpec(
                    baseFileName = "UPDATE2I",
                    unitGenerationSpecs = arrayOf(
                            UnitGenerationInfo(
                                    generationNo = 0,
                                    substrateNo = 1,
                                    bootloaderVersion = BootloaderVersion(4, 0, 0, 3),
                                    seriesNo = SeriesNo.DURA_ACE_DI2_R9150,
                                    unitNo = 8
                            )
                    )
            ),
            wirelessChipSpec = WirelessChipFirmwareSpec(
                    fileSpec = FirmwareFileSpec(
                            baseFileName = "UPDATENRF-DI2",
                            downloadFileName = arrayOf("UPDATENRF-DI2-bt", "UPDATENRF-sd", "UPDATENRF-DI2-ap", "Key_UPDATENRF-sd")
                    ),
                    updateStateTimeout = 0x1770
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                    preset = FirmwareVersion(4, 0, 7),
                    updateConfirm = FirmwareVersion(4, 6, 0),
                    function = FirmwareVersion(4, 0, 7)
            )
    )

    override val isDFlySettingSupported: Boolean = true

    companion object {

        /**
         * Compile-time constant, read by modelNo through the class name.
         */
        const val MODEL_NO: String = "EW-WU101"
    }

}
