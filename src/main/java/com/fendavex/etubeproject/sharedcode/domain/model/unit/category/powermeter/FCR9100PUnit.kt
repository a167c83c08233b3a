/*
 * Describes the FC-R9100-P crank power meter as a PowerMeterUnit subclass: fixed identity values,
 * one set of firmware packages, and capability flags that depend on the firmware version. The
 * version-gated getters read the inherited nullable version on every access. They return false
 * while no version is known, and their answers can change once one is set. The identity fields
 * must be initialized before unitGenerationSpecs is built, because that array copies seriesNo and
 * unitNo at construction.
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

class FCR9100PUnit() : PowerMeterUnit() {
    override var category: UnitCategory = UnitCategory.POWER_METER
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150
    override var unitNo: Byte? = 0x0A
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.NONE
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 1
    override var isMaster: Boolean = true
    override var isBleConnection: Boolean = true

    // Firmware older than 4.1.0.0 still uses the outdated calibration parameter length.
    override val isCalibrationParameterOutdatedLength: Boolean get() {
        // With no reported version the comparison cannot run, so the unit is treated as using the
        // current parameter length.
        val version = version ?: return false
        return FirmwareVersion(4, 1, 0, 0) > version
    }

    /**
     * Kotlin runs property initializers in declaration order, so this line must stay below
     * seriesNo and unitNo. The array captures their values once and does not follow later
     * reassignment of either var.
     */
    private val unitGenerationSpecs = arrayOf(UnitGenerationInfo(0, 1, BootloaderVersion(), seriesNo, unitNo))
    /**
     * The main and boot patch file specs share the same generation list, while the wireless chip
     * spec is built without one.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec("FCR9100P-R", arrayOf("FCR9100P-R"), unitGenerationSpecs),
        bootPatchSpec = FirmwareFileSpec("FCR9100P-L", arrayOf("FCR9100P-L"), unitGenerationSpecs),
        wirelessChipSpec = WirelessChipFirmwareSpec(FirmwareFileSpec("UPDATENRF-PM", arrayOf("UPDATENRF-PM-bt", "UPDATENRF-sd", "UPDATENRF-PM-ap", "Key_UPDATENRF-sd")), updateStateTimeout = 6000),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(FirmwareVersion(4, 0, 7), FirmwareVersion(4, 2, 0), FirmwareVersion(4, 0, 4))
    )
    override val canCustomizeWirelessMode: Boolean get() {
        val version = version ?: return false
        // Example: 4.1.6 returns false here and 4.1.7 falls through to true. A null version has
        // already returned false above.
        if (version < FirmwareVersion(4, 1, 7)) return false
        return true
    }

    override val magnetCalibrationCrankImage get() = CommonImage("img_magnet_calibration_crank_9100p")
    override val magnetCalibrationSampleImage get() = CommonImage("img_sample_9100p")
    override val magnetCalibrationTrimImage get() = CommonImage("img_trim_9100p")
    override val zeroOffsetCrankImage get() = CommonImage("img_zero_offset_9100p")

    override var customizeSpecs: List<CustomizeSpec>? = null

    companion object {
        const val MODEL_NO = "FC-R9100-P"
    }
}
