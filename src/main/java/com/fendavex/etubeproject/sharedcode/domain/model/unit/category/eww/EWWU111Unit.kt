/*
 * Describes a second wireless unit model on EWWUnit that shares its firmware images with
 * EWWU101Unit. The file names, bootloader tags and wireless chip files are the same, and the
 * generation entries carry the EWWU101 series instead of this unit's own seriesNo. It differs in
 * its reported series and model number, and its preset and function thresholds are 4.1.1 where
 * EWWU101Unit has 4.0.7. Private fields hold the values copied into each UnitGenerationInfo, so
 * the firmware initializer depends on them being assigned first, in declaration order.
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
 * A slotNo of -1 is used when none is given and goes unchanged to EWWUnit.
 */
class EWWU111Unit(slotNo: Byte = -1) : EWWUnit(slotNo), HavingMultipleFirmwareWirelessChipUnit {

    private val generationNo: Int =
            0

    override val isSupportedMoveWirelessUnit: Boolean = false

    override val isValidPartNoByPce: Boolean = false

    /**
     * Built with this unit during initialization, so properties declared below it, firmware
     * included, are still null, 0 or false when it is constructed.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit =
            MultipleFirmwareWirelessChipUnit(this)

    override var category: UnitCategory = UnitCategory.EWW

    /**
     * The series this unit reports; firmware's generation entries use seriesNoOfEwWu101Unit, so
     * the two values differ.
     */
    override var seriesNo: SeriesNo = SeriesNo.XT_DI2_M8050

    /**
     * Read by firmware while it is built, so both generation entries get 8; later writes to unitNo
     * do not reach them.
     */
    override var unitNo: Byte? = 8

    override var modelNo: String =
            MODEL_NO

    override var compatibilityGenres: CompatibilityGenres =
            CompatibilityGenres.DN_ALL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
            BootloaderGenerationType.GEN3

    override var maxConnectCount: Long =
            1L

    override var isBleConnection: Boolean =
            true

    /**
     * Same CompatibilityConfig entry as EWWU101Unit, so both models require the same version.
     */
    override var requireDFlySettingVersion: FirmwareVersion =
            CompatibilityConfig.requiredFirmwareVersion_EWWU101_DFly

    /**
     * Must stay above firmware: initializers run top to bottom, and moved below it, the generation
     * entries would get 0 here instead of 1.
     */
    private val substrateNo: Byte =
            1

    /**
     * Kept apart from seriesNo so the firmware entries match EWWU101Unit's; moved below firmware,
     * this non-null field would still be null when read.
     */
    private val seriesNoOfEwWu101Unit: SeriesNo =
            SeriesNo.DURA_ACE_DI2_R9150

    // Wireless mode can be customized from firmware 4.4.0 onward
    override val canCustomizeWirelessMode: Boolean
        get() {
            // A null version gives false before any comparison.
            val unitVersion = version ?: return false
            // 4.3.9 gives false; 4.4.0 and anything later gives true.
            return unitVersion >= FirmwareVersion(4, 4, 0)
        }

    override var firmware: FirmwareSpec? = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                    baseFileName = "EWWU101",
                    downloadFileName = arrayOf("EWWU101"),
                    unitGenerationSpecs = arrayOf(
                            UnitGenerationInfo(
                                    generationNo = generationNo,
                                    substrateNo = substrateNo,
                                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                                    seriesNo = seriesNoOfEwWu101Unit,
                                    unitNo = unitNo
                            )
                    )
            ),
            bootPatchSpec = FirmwareFileSpec(
                    baseFileName = "UPDATE2I",
                    unitGenerationSpecs = arrayOf(
                            UnitGenerationInfo(
                                    generationNo = generationNo,
                                    substrateNo = substrateNo,
                                    bootloaderVersion = BootloaderVersion(4, 0, 0, 3),
                                    seriesNo = seriesNoOfEwWu101Unit,
                                    unitNo = unitNo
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
                    preset = FirmwareVersion(4, 1, 1),
                    updateConfirm = FirmwareVersion(4, 6, 0),
                    function = FirmwareVersion(4, 1, 1)
            )
    )

    override val isDFlySettingSupported: Boolean = true

    companion object {

        /**
         * Read unqualified by modelNo through the companion scope.
         */
        const val MODEL_NO: String = "EW-WU111"
    }

}
