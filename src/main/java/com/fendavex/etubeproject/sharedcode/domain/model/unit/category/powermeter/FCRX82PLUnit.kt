/*
 * Defines one power-meter unit model as constant overrides on PowerMeterUnit: identifiers,
 * connection flags, images for the magnet-calibration and zero-offset screens, and a firmware spec
 * that covers only the wireless chip. All values are set at construction. The private generation
 * array is built from unitNo and then passed into the firmware file spec, so the declaration order
 * of unitNo, unitGenerationSpecs and firmware affects the values stored.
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

/**
 * Holds no logic of its own. Each member either sets a base-class field to a constant or returns a
 * constant from a getter.
 */
class FCRX82PLUnit : PowerMeterUnit() {

    /**
     * These are compile-time constants, so they can be read without creating an instance of the
     * unit.
     */
    companion object {
        const val POWER_METER_UNIT_DEFAULT_NAME = "FCRX82PL"
        const val MODEL_NO = "FC-RX82P-L"
        /**
         * Passed unchanged as updateStateTimeout to the wireless-chip firmware spec below. Its
         * unit is whatever that spec expects.
         */
        const val UPDATE_STATE_TIMEOUT = 6000
    }

    override var customizeSpecs: List<CustomizeSpec>? = null
    override var category: UnitCategory = UnitCategory.POWER_METER
    override var seriesNo: SeriesNo = SeriesNo.RX825
    /**
     * Read once while unitGenerationSpecs is built. Assigning a new unitNo later does not change
     * the value already stored in that array.
     */
    override var unitNo: Byte? = 0x0A
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.NONE
    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1L
    override var isMaster: Boolean = true
    override var isBleConnection: Boolean = true

    override val powerMeterUnitDefaultName: String
        get() = POWER_METER_UNIT_DEFAULT_NAME

    override val canCustomizeWirelessMode: Boolean
        get() = true

    override val canSetAutoZeroOffset: Boolean
        get() = true

    /**
     * Each image getter builds a new CommonImage from a fixed resource name on every read rather
     * than caching one.
     */
    override val magnetCalibrationSampleImage: CommonImage
        get() = CommonImage("img_sample_9200p")

    override val magnetCalibrationCrankImage: CommonImage
        get() = CommonImage("img_magnet_calibration_crank_9200p")

    override val magnetCalibrationTrimImage: CommonImage
        get() = CommonImage("img_trim_9200p")

    override val zeroOffsetCrankImage: CommonImage
        get() = CommonImage("img_zero_offset_710p")

    override val isNrfOnlyUnit: Boolean
        get() = true

    /**
     * Property initializers run top to bottom, so this entry picks up 0x0A. If it were moved above
     * unitNo, it would read the unset backing field and store null. It must also stay above
     * firmware, which reads this array. The entry's seriesNo is set separately and does not follow
     * the seriesNo property.
     */
    private val unitGenerationSpecs =
        arrayOf(
            UnitGenerationInfo(
                generationNo = 0,
                substrateNo = 0x01,
                bootloaderVersion = BootloaderVersion(),
                seriesNo = SeriesNo.STEPS_105_R7150,
                unitNo = unitNo
            ),
        )

    /**
     * Only wirelessChipSpec is filled in, and the four download names are passed in the order
     * listed. The preset, updateConfirm and function thresholds are all given the same version,
     * 4.0.0.
     */
    override var firmware: FirmwareSpec? =
        FirmwareSpec(
            wirelessChipSpec = WirelessChipFirmwareSpec(
                fileSpec = FirmwareFileSpec(
                    baseFileName = "FCR710P",
                    downloadFileName = arrayOf(
                        "FCR710P-bt",
                        "UPDATENRF2-sd",
                        "FCR710P-ap",
                        "Key_UPDATENRF2-sd"
                    ),
                    unitGenerationSpecs = unitGenerationSpecs,
                ),
                updateStateTimeout = UPDATE_STATE_TIMEOUT,
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(
                    major = 0x04,
                    minor = 0x00,
                    subMinor = 0x00,
                ),
                updateConfirm = FirmwareVersion(
                    major = 0x04,
                    minor = 0x00,
                    subMinor = 0x00,
                ),
                function = FirmwareVersion(
                    major = 0x04,
                    minor = 0x00,
                    subMinor = 0x00,
                ),
            ),
        )
}
