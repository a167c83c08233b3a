/*
 * Describes the DU-E6180 drive unit as a variant of DUE6100Unit by overriding its identification,
 * connection, firmware-update, logging and customization properties. Most values are fixed, but
 * the display-speed, flash-blank-address and ride-data checks read the inherited `version` and
 * fall back to the disabled or NONE answer when it is null. The firmware spec is built during
 * construction from properties declared above it, so their declaration order is part of its
 * correctness.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FlashBlankAddressType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RenesasSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper

class DUE6180Unit : DUE6100Unit() {
    override var seriesNo = SeriesNo.STEPS_E6100
    /**
     * Held as a nullable Byte and passed unchanged into every UnitGenerationInfo in the firmware
     * spec below.
     */
    override var unitNo: Byte? = (0x00).toByte()
    override var modelDiscriminationParams = byteArrayOf(0x18, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)
    /**
     * Takes its value from the companion constant so the string is defined in one place.
     */
    override var modelNo = MODEL_NO
    override val bikeType: BikeType
        get() = BikeType.CY2018
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DU18_OTHER
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    /**
     * Limits this unit to a single connection at a time.
     */
    override var maxConnectCount: Long = 1
    override var isMaster = true
    override var isBleConnection = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * Declared before `firmware` on purpose: Kotlin runs property initializers top to bottom, so
     * moving this or `substrateNo` below `firmware` would hand the spec JVM default zeros
     * (substrateNo would become 0 instead of 1).
     */
    private var generationNo: Int = 0
    private val substrateNo: Byte = 1
    /**
     * Groups three firmware files, a DCAS file, a Renesas file with its write address, timeouts
     * and retry limit, and a boot patch, each tied to its own minimum bootloader version.
     * `seriesNo` and `unitNo` are read through their overridden getters here, which works only
     * because they are initialized earlier in this class.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "DUE6100-D",
            downloadFileName = arrayOf("DUE6100-D"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    BootloaderVersion(5, 0, 0, 0),
                    seriesNo,
                    unitNo
                )
            )
        ),
        renesasSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "DUE6100-M",
                downloadFileName = arrayOf("DUE6100-M"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo,
                        substrateNo,
                        BootloaderVersion(2, 1, 0, 0),
                        seriesNo,
                        unitNo
                    )
                )
            ),
            writeAddress = 0xFC0000.toUInt(),
            updateStateTimeout = 6000,
            startTimeout = 6000,
            writeAddressSetTimeout = 4000,
            checksumTimeout = 2000,
            waitAfterWrite = 100,
            finishTimeout = 21000,
            resetTimeout = 6000,
            maxRetryCount = 5
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    BootloaderVersion(5, 0, 0, 1),
                    seriesNo,
                    unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 3, 0),
            updateConfirm = FirmwareVersion(4, 6, 0),
            function = FirmwareVersion(4, 3, 0)
        )
    )

    /**
     * Unlike the display-speed check, this and the next three capability flags are true for every
     * firmware version, including an unknown one.
     */
    override val canSetMaxAssistSpeed: Boolean
        get() = true

    /**
     * An unknown version gives false. For example, 4.3.9 gives false and 4.4.0 gives true.
     */
    override val canSetDisplaySpeed: Boolean
        get() = version?.let { it.compareTo(FirmwareVersion(4, 4, 0)) >= 0 } ?: false

    override val canSetStartMode: Boolean
        get() = true

    override val canSetAutoGearChangeMode: Boolean
        get() = true

    override val canSetShiftingAdvice: Boolean
        get() = true

    /**
     * Log items are built once per instance in this order. The display-speed item is given the
     * firmware version it requires from CompatibilityConfig.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        DUUnitLogHelper.createItemTotalDistanceFromUseHistory(),
        DUUnitLogHelper.createItemLamp(),
        DUUnitLogHelper.createItemBrightness(),
        DUUnitLogHelper.createItemTireCircumference(),
        DUUnitLogHelper.createItemMountingAngle(),
        DUUnitLogHelper.createItemRearForm(),
        DUUnitLogHelper.createItemRearPowerType(),
        DUUnitLogHelper.createItemMaxGear(),
        DUUnitLogHelper.createItemFrontTeeth(),
        DUUnitLogHelper.createItemRearTeeth(),
        DUUnitLogHelper.createItemRearTeethPattern(),
        DUUnitLogHelper.createItemDestinationFactory(),
        DUUnitLogHelper.createItemDestinationOem(),
        DUUnitLogHelper.createItemLightingTime(),
        DUUnitLogHelper.createItemAutoGearChangeMode(),
        DUUnitLogHelper.createItemShiftingAdvice(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),
        DUUnitLogHelper.createItemStartMode(),
        DUUnitLogHelper.createItemWalkAssistPower(),
        DUUnitLogHelper.createItemRidingCharacteristic(),
        DUUnitLogHelper.createItemMaxAssistSpeed(),
        DUUnitLogHelper.createItemAutoGearChangeMode(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),
        DUUnitLogHelper.createItemMaintenanceAlert(),
        DUUnitLogHelper.createItemMaintenanceAlertDistance(),
        DUUnitLogHelper.createItemMaintenanceAlertDate(),
        DUUnitLogHelper.createItemShiftNumberLimit(),
        DUUnitLogHelper.createItemDisplaySpeed(CompatibilityConfig.requiredFirmwareVersion_DUE6100Series_AND_DUE7000_DisplaySpeed)
    )
    /**
     * Selects the second error-log layout for decoding this unit's error log.
     */
    override val errorLogMapType = DUErrorLogMapType.MAP2

    /**
     * Only a rear form byte of zero counts as the maximum-gear case; every other value, negative
     * bytes included, gives false.
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean = (rearForm == (0x00).toByte())

    /**
     * Firmware from 4.5.1 upward uses the TYPE_2 blank address and anything older uses none. For
     * example, 4.5.0 gives NONE and 4.5.1 gives TYPE_2.
     */
    override val flashBlankAddressType: FlashBlankAddressType get() {
        // A null version has nothing to compare against, so it returns NONE before the comparison
        // runs.
        val version = version ?: return FlashBlankAddressType.NONE
        return when {
            version.compareTo(FirmwareVersion(4, 5, 1)) < 0 -> FlashBlankAddressType.NONE
            else -> FlashBlankAddressType.TYPE_2
        }
    }

    /**
     * Ride data items are shown only when the firmware version is known.
     */
    override val isRideDataItemDisplayed: Boolean get() {
        val ver = version ?: return false
        // The threshold equals the updateConfirm version in the firmware spec. For example, 4.5.9
        // gives false and 4.6.0 gives true.
        return ver >= FirmwareVersion(4, 6, 0, 0)
    }

    /**
     * Restricts the choice to two riding characteristics, and a new list is built on every read.
     */
    override val selectableRidingCharacteristicTypes get() =
        listOf(RidingCharacteristicType.DEFAULT, RidingCharacteristicType.OFFROAD)

    companion object {
        // A compile-time constant, so callers can read the model string without creating an
        // instance.
        const val MODEL_NO = "DU-E6180"
    }
}
