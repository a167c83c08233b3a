/*
 * Describes the FC-R810P-L power meter as a fixed PowerMeterUnit profile. Its flags, image names,
 * timeout and firmware files match the FCR710PL profile, including the FCR710P-prefixed download
 * names. It differs in model number, default name and seriesNo. Initialization order links the
 * parts: unitNo is read into unitGenerationSpecs, which is embedded in the wireless-chip spec of
 * firmware. That spec is the only firmware part, which matches isNrfOnlyUnit being true.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powermeter

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

class FCR810PLUnit() : PowerMeterUnit() {
    override var category: UnitCategory = UnitCategory.POWER_METER

    override var modelNo = MODEL_NO

    override var compatibilityGenres = CompatibilityGenres.NONE

    override var isMaster = true

    override var isBleConnection = true

    override val isNrfOnlyUnit = true

    /**
     * Each read builds a new CommonImage; the calibration images use the 9200p names and the zero
     * offset image below uses the 710p name.
     */
    override val magnetCalibrationCrankImage: CommonImage
        get() = CommonImage(
            "img_magnet_calibration_crank_9200p",
        )
    override val magnetCalibrationSampleImage: CommonImage
        get() = CommonImage(
            "img_sample_9200p",
        )
    override val magnetCalibrationTrimImage: CommonImage
        get() = CommonImage(
            "img_trim_9200p",
        )

    override val powerMeterUnitDefaultName: String = POWER_METER_UNIT_DEFAULT_NAME

    override val canCustomizeWirelessMode: Boolean = true

    override val canSetAutoZeroOffset: Boolean = true

    override val zeroOffsetCrankImage: CommonImage
        get() = CommonImage(
            "img_zero_offset_710p",
        )

    /**
     * ULTEGRA_DI2_R8150_2 is this unit's series, but it is not the series written into
     * unitGenerationSpecs below.
     */
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_DI2_R8150_2

    override var unitNo: Byte? = 0x0A.toByte()

    /**
     * This passes STEPS_105_R7150 as a fixed value instead of seriesNo, so changing seriesNo above
     * does not affect the firmware generation info. unitNo (0x0A) is read once at construction, so
     * this must stay below it.
     */
    private val unitGenerationSpecs = arrayOf(UnitGenerationInfo(0, 0x01.toByte(), BootloaderVersion(),
        SeriesNo.STEPS_105_R7150, unitNo))

    /**
     * These are the same four download files as the FCR710PL profile, with the FCR710P base name.
     * All three threshold versions are 4.0.0.
     */
    override var firmware = FirmwareSpec(
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "FCR710P",
                downloadFileName = arrayOf("FCR710P-bt", "UPDATENRF2-sd", "FCR710P-ap", "Key_UPDATENRF2-sd"),
                unitGenerationSpecs = unitGenerationSpecs
            ),
            updateStateTimeout = UPDATE_STATE_TIMEOUT
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(4,0,0),
            FirmwareVersion(4,0,0),
            FirmwareVersion(4,0,0),
        ),
    )

    override var maxConnectCount: Long = 1

    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4

    override var customizeSpecs: List<CustomizeSpec>? = null

    companion object {
        const val MODEL_NO = "FC-R810P-L"
        const val POWER_METER_UNIT_DEFAULT_NAME = "FCR810PL"

        /**
         * Used only as the updateStateTimeout of the wireless-chip spec in firmware.
         */
        const val UPDATE_STATE_TIMEOUT = 6000
    }
}
