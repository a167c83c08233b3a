package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * Base of the power meters (crank arm sets). Their firmware sits on two micro controllers (IC1 and
 * IC2) and an nRF wireless chip; units without the ICs are nRF-only.
 */
abstract class PowerMeterUnit(slotNo: Byte = -1) : UnitProtocol(slotNo), WirelessUnit, HavingMultipleFirmwareWirelessChipUnit {
    /**
     * Micro controller of a power meter a firmware file goes to.
     */
    enum class ICType {
        IC1,
        IC2,
    }

    /**
     * Force correction coefficient; value is the item number read from the unit.
     */
    enum class CorrForceType(val value: Byte) {
        CORR_FORCE_KTH(0x00),
        CORR_FORCE_A(0x01),
    }

    /**
     * Crank the coefficients are for; value is added to a CorrCoefType's value to make the item
     * number, so each pair gives a distinct number.
     */
    enum class CorrCrankPosi(val value: Byte) {
        LEFT(0x00),
        RIGHT(0x01),
    }

    /**
     * Correction coefficient of one crank.
     */
    enum class CorrCoefType(val value: Byte) {
        KX(0x00),
        KY(0x02),
        KZ(0x04),
        OFFSET(0x06),
    }

    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy {
        PowerMeterWirelessChipUnit(this)
    }

    override val canCustomizeWirelessMode: Boolean = false

    /**
     * Set when reading the firmware version found no data in the unit.
     */
    var isNoData: Boolean = false

    /**
     * Firmware version of the second IC, shown beside version.
     */
    var ic2Version: FirmwareVersion? = null

    /**
     * Whether the unit has only the nRF chip (no IC1/IC2 firmware).
     */
    open val isNrfOnlyUnit: Boolean = false

    open val canSetAutoZeroOffset: Boolean = false

    /**
     * Whether auto zero offset is on, as last read from or written to the power meter.
     */
    val isAutoZeroOffsetValue: Boolean
        get() = autoZeroOffsetValue
    private var autoZeroOffsetValue: Boolean = false

    fun setAutoZeroOffsetValue(isOn: Boolean) {
        autoZeroOffsetValue = isOn
    }

    open val isConfigurableAccuracyPMUnit: Boolean = false

    open val isConfigurableAccuracyPMVersion: Boolean = false

    /**
     * Whether the calibration parameters stored in the unit have the old length (need a new
     * magnet calibration).
     */
    open val isCalibrationParameterOutdatedLength: Boolean = false

    /**
     * Device name the unit advertises before the user names it.
     */
    open val powerMeterUnitDefaultName: String
        get() = modelNo.replace("-", "")

    open val zeroOffsetCrankImage: CommonImage
        get() = CommonImage("img_zero_offset")

    open val magnetCalibrationCrankImage: CommonImage
        get() = CommonImage("img_magnet_calibration_crank")

    open val magnetCalibrationSampleImage: CommonImage
        get() = CommonImage("img_sample")

    open val magnetCalibrationTrimImage: CommonImage
        get() = CommonImage("img_trim")

    companion object {
        /** Longest device name a unit takes. */
        private const val DEVICE_NAME_MAX_LENGTH = 8

        /**
         * The bike's nickname cut to the length a device name can have.
         */
        fun makeDeviceName(nickname: String): String = nickname.take(DEVICE_NAME_MAX_LENGTH)

        /**
         * makeDeviceName of nickname when that is made of ASCII letters and digits only, else
         * null.
         */
        fun makeValidDeviceName(nickname: String?): String? =
            nickname?.let { makeDeviceName(it) }?.takeIf { Regex("^[a-zA-Z0-9]+$").matches(it) }
    }
}
