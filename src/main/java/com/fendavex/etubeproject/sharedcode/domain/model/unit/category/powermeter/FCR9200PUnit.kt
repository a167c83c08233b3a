/*
 * Describes the FC-R9200-P power meter as a PowerMeterUnit subclass. It differs from the R9100
 * model in its series, its GEN4 minimum bootloader generation, its firmware file names and its
 * accuracy setting flags. Wireless mode customization is allowed whatever the firmware version.
 * The accuracy setting is gated by version through the inherited isCurrentVersionExceed.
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

class FCR9200PUnit() : PowerMeterUnit() {
    override var category: UnitCategory = UnitCategory.POWER_METER
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9250
    override var unitNo: Byte? = 0x0A
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.NONE
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override var isMaster: Boolean = true
    override var isBleConnection: Boolean = true
    /**
     * Every FC-R9200-P unit reports support for accuracy configuration. Whether the running
     * firmware allows it is decided separately by the next property.
     */
    override val isConfigurableAccuracyPMUnit: Boolean get() = true
    override val isConfigurableAccuracyPMVersion: Boolean get() = isCurrentVersionExceed(FirmwareVersion(4, 2, 0, 0))

    /**
     * Must stay after seriesNo and unitNo, because initializers run in declaration order and this
     * array copies their current values once.
     */
    private val unitGenerationSpecs = arrayOf(UnitGenerationInfo(0, 1, BootloaderVersion(), seriesNo, unitNo))
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec("FCR9200P-R", arrayOf("FCR9200P-R"), unitGenerationSpecs),
        bootPatchSpec = FirmwareFileSpec("FCR9200P-L", arrayOf("FCR9200P-L"), unitGenerationSpecs),
        wirelessChipSpec = WirelessChipFirmwareSpec(FirmwareFileSpec("UPDATENRF2-PM", arrayOf("UPDATENRF2-PM-bt", "UPDATENRF2-sd", "UPDATENRF2-PM-ap", "Key_UPDATENRF2-sd")), updateStateTimeout = 6000),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(FirmwareVersion(4, 0, 0), FirmwareVersion(4, 0, 0), FirmwareVersion(4, 0, 0))
    )
    /**
     * A stored constant rather than a getter, so no known version is needed, unlike the version
     * check in FCR9100PUnit.
     */
    override val canCustomizeWirelessMode: Boolean = true

    /**
     * Each getter builds a new CommonImage on every access. These resource names are also used by
     * FCR9200PXUnit.
     */
    override val magnetCalibrationCrankImage get() = CommonImage("img_magnet_calibration_crank_9200p")
    override val magnetCalibrationSampleImage get() = CommonImage("img_sample_9200p")
    override val magnetCalibrationTrimImage get() = CommonImage("img_trim_9200p")
    override val zeroOffsetCrankImage get() = CommonImage("img_zero_offset_9200p")

    override var customizeSpecs: List<CustomizeSpec>? = null

    companion object {
        const val MODEL_NO = "FC-R9200-P"
    }
}
