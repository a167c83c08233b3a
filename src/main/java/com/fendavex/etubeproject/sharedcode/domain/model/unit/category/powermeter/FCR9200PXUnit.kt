/*
 * Describes the FC-R9200-PX power meter. It matches FCR9200PUnit in connection settings,
 * bootloader generation, images and firmware files, but reports its own series and model number.
 * Unlike FCR9200PUnit, it does not override the accuracy configuration flags, so those values come
 * from PowerMeterUnit. The firmware package is keyed to the R9250 series even though seriesNo
 * holds DURA_ACE_DI2_R9250_2.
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

class FCR9200PXUnit() : PowerMeterUnit() {
    override var category: UnitCategory = UnitCategory.POWER_METER
    /**
     * This value is the identity the unit reports. The firmware generation info below does not
     * read it.
     */
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9250_2
    override var unitNo: Byte? = 0x0A
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.NONE
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override var isMaster: Boolean = true
    override var isBleConnection: Boolean = true

    // Uses the FC-R9200-P firmware files, so the generation info keeps the R9250 series.
    private val unitGenerationSpecs = arrayOf(UnitGenerationInfo(0, 1, BootloaderVersion(), SeriesNo.DURA_ACE_DI2_R9250, unitNo))
    /**
     * The file names, wireless chip files, timeout and 4.0.0 thresholds are identical to
     * FCR9200PUnit. Only unitNo is taken from this class when the generation info is built.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec("FCR9200P-R", arrayOf("FCR9200P-R"), unitGenerationSpecs),
        bootPatchSpec = FirmwareFileSpec("FCR9200P-L", arrayOf("FCR9200P-L"), unitGenerationSpecs),
        wirelessChipSpec = WirelessChipFirmwareSpec(FirmwareFileSpec("UPDATENRF2-PM", arrayOf("UPDATENRF2-PM-bt", "UPDATENRF2-sd", "UPDATENRF2-PM-ap", "Key_UPDATENRF2-sd")), updateStateTimeout = 6000),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(FirmwareVersion(4, 0, 0), FirmwareVersion(4, 0, 0), FirmwareVersion(4, 0, 0))
    )
    /**
     * Stored as a constant true, so wireless mode customization does not depend on the reported
     * firmware version.
     */
    override val canCustomizeWirelessMode: Boolean = true

    /**
     * Reuses the 9200p image resources, so this model shows the same images as FC-R9200-P.
     */
    override val magnetCalibrationCrankImage get() = CommonImage("img_magnet_calibration_crank_9200p")
    override val magnetCalibrationSampleImage get() = CommonImage("img_sample_9200p")
    override val magnetCalibrationTrimImage get() = CommonImage("img_trim_9200p")
    override val zeroOffsetCrankImage get() = CommonImage("img_zero_offset_9200p")

    override var customizeSpecs: List<CustomizeSpec>? = null

    companion object {
        /**
         * Distinct from FCR9200PUnit.MODEL_NO, so modelNo tells the two models apart even though
         * their firmware files are the same.
         */
        const val MODEL_NO = "FC-R9200-PX"
    }
}
