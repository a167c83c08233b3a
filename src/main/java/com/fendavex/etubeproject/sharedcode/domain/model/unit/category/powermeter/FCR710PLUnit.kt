/*
 * Describes the FC-R710P-L power meter as a fixed PowerMeterUnit profile: identity and connection
 * flags, image resource names for magnet calibration and zero offset, and the firmware package
 * used for updates. Property initializers run top to bottom, so seriesNo and unitNo are read into
 * unitGenerationSpecs, and that array is then embedded in the wireless-chip file spec inside
 * firmware. The only firmware part given is a wireless-chip spec, which matches isNrfOnlyUnit
 * being true.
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

class FCR710PLUnit() : PowerMeterUnit() {
    override var category: UnitCategory = UnitCategory.POWER_METER

    override var modelNo = MODEL_NO

    override var compatibilityGenres = CompatibilityGenres.NONE

    override var isMaster = true

    override var isBleConnection = true

    override val isNrfOnlyUnit = true

    /**
     * Each read builds a new CommonImage instead of returning a cached one; all three magnet
     * calibration images use the 9200p resource names.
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

    /**
     * The zero offset step uses the 710p image, not the 9200p one used by the calibration images
     * above.
     */
    override val zeroOffsetCrankImage: CommonImage
        get() = CommonImage(
            "img_zero_offset_710p",
        )

    override var seriesNo: SeriesNo = SeriesNo.STEPS_105_R7150

    /**
     * 0x0A is the byte value 10, and it is also copied into unitGenerationSpecs below.
     */
    override var unitNo: Byte? = 0x0A.toByte()

    /**
     * This must stay below seriesNo and unitNo because it reads them at construction
     * (STEPS_105_R7150 and 0x0A); later assignments to those vars do not change the array.
     */
    private val unitGenerationSpecs = arrayOf(UnitGenerationInfo(0, 0x01.toByte(), BootloaderVersion(),
        seriesNo, unitNo))

    /**
     * The download list names four files: two with the FCR710P prefix and two shared UPDATENRF2
     * files. All three threshold versions are 4.0.0.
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
        const val MODEL_NO = "FC-R710P-L"
        const val POWER_METER_UNIT_DEFAULT_NAME = "FCR710PL"

        /**
         * Used only as the updateStateTimeout of the wireless-chip spec in firmware.
         */
        const val UPDATE_STATE_TIMEOUT = 6000
    }
}
