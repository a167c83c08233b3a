/*
 * Describes the FC-R8100-P power meter as a PowerMeterUnit profile: flags, image names and a
 * three-part firmware spec. That spec holds a wireless-chip update package built from UPDATENRF2
 * files, plus two MSP IC file specs, FCR9200P-R and FCR9200P-L, which share one
 * unitGenerationSpecs array. This profile adds configurable-accuracy support, gated by the
 * firmware version through a getter. It does not set isNrfOnlyUnit, powerMeterUnitDefaultName or
 * canSetAutoZeroOffset, which the FCR710PL and FCR810PL profiles do set.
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

class FCR8100PUnit(): PowerMeterUnit() {

    override var category: UnitCategory = UnitCategory.POWER_METER

    /**
     * This is a val here, while the FCR710PL and FCR810PL profiles override modelNo as a var.
     */
    override val modelNo = MODEL_NO

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.NONE

    override var isMaster = true

    override var isBleConnection = true

    /**
     * This is fixed to true for the model, while the version check below can still turn the
     * feature off for a given unit.
     */
    override val isConfigurableAccuracyPMUnit = true
    override val isConfigurableAccuracyPMVersion
        get() = isCurrentVersionExceed(
            FirmwareVersion(
                4,
                2,
                0,
                0
            )
        )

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

    override val canCustomizeWirelessMode: Boolean = true

    /**
     * The 9200p zero offset resource is used here, while the FCR710PL and FCR810PL profiles use
     * the 710p image.
     */
    override val zeroOffsetCrankImage: CommonImage
        get() = CommonImage(
            "img_zero_offset_9200p",
        )

    override var seriesNo = SeriesNo.ULTEGRA_DI2_R8150

    override var unitNo: Byte? = 0x0A.toByte()

    /**
     * This names DURA_ACE_DI2_R9250 directly rather than this unit's seriesNo (ULTEGRA_DI2_R8150).
     * unitNo is read once at construction, so this line must stay below it.
     */
    private val unitGenerationSpecs = arrayOf(UnitGenerationInfo(0, 0x01.toByte(), BootloaderVersion(),
        SeriesNo.DURA_ACE_DI2_R9250, unitNo))

    /**
     * The wireless-chip file spec gets no unitGenerationSpecs, while both MSP IC specs get the
     * same array instance. Its timeout is the literal 6000, because this class defines no timeout
     * constant.
     */
    override var firmware = FirmwareSpec(
        wirelessChipSpec = WirelessChipFirmwareSpec( // UpdateNrf2ではUnitGenerationSpecを使用しない
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2-PM",
                downloadFileName = arrayOf("UPDATENRF2-PM-bt", "UPDATENRF2-sd", "UPDATENRF2-PM-ap", "Key_UPDATENRF2-sd"),
            ),
            updateStateTimeout = 6000
        ),
        mspIC1FileSpec = FirmwareFileSpec(
            baseFileName = "FCR9200P-R",
            downloadFileName = arrayOf("FCR9200P-R"),
            unitGenerationSpecs = unitGenerationSpecs
        ),
        mspIC2FileSpec = FirmwareFileSpec(
            baseFileName = "FCR9200P-L",
            downloadFileName = arrayOf("FCR9200P-L"),
            unitGenerationSpecs = unitGenerationSpecs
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
        const val MODEL_NO = "FC-R8100-P"
    }
}
