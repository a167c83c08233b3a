/*
 * Models the DU-E6100 drive unit as a specialization of DUE6000Unit. It fixes this model's
 * capability flags and derives some features from the inherited firmware `version`. Its identity
 * and configuration values live in private backing fields that overriding properties expose for
 * reading and replacement. Property initializers run in declaration order, so `generationNo`,
 * `_seriesNo` and `_unitNo` are already set when `_firmware` reads them to build the firmware
 * update specification (file names, bootloader versions, Renesas timing and version thresholds).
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

open class DUE6100Unit : DUE6000Unit() {
    // region Properties

    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP2
    /**
     * Recomputed on every read but always yields CY2018.
     */
    override val bikeType: BikeType
        get() = BikeType.CY2018
    /**
     * Each read builds a new two-element list, so callers cannot change what later reads return.
     */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType>
        get() = listOf(RidingCharacteristicType.DEFAULT, RidingCharacteristicType.OFFROAD)
    /**
     * These four capabilities are enabled unconditionally for this model, independent of firmware
     * version.
     */
    override val canSetMaxAssistSpeed: Boolean = true
    override val canSetStartMode: Boolean = true
    override val canSetAutoGearChangeMode: Boolean = true
    override val canSetShiftingAdvice: Boolean = true

    // region Override Properties

    override val flashBlankAddressType: FlashBlankAddressType
        get() = version?.let {
            if (it < FirmwareVersion(4, 5, 1, 0)) {
                FlashBlankAddressType.NONE
            } else {
                FlashBlankAddressType.TYPE_2
            }
        } ?: FlashBlankAddressType.NONE

    override val canSetDisplaySpeed: Boolean
        get() = version?.let { it >= FirmwareVersion(4, 4, 0, 0) } ?: false

    // endregion

    // region Common Properties

    private var _modelDiscriminationParams: ByteArray = byteArrayOf(16, 0, 0, 0, 0, 0, 0)
    /**
     * The getter returns the stored array itself, so writes into it change this unit's value; the
     * setter stores the given array reference.
     */
    override var modelDiscriminationParams: ByteArray
        get() = _modelDiscriminationParams
        set(value) { _modelDiscriminationParams = value }

    /**
     * Starts as the companion constant "DU-E6100", which is a compile-time constant and so usable
     * in this initializer.
     */
    private var _modelNo: String = MODEL_NO
    override var modelNo: String
        get() = _modelNo
        set(value) { _modelNo = value }

    /**
     * Passed as the generation number into each UnitGenerationInfo of the firmware spec below; it
     * must stay declared above `_firmware` so it is initialized first.
     */
    private val generationNo: Int = 0

    private val substrateNo: Byte = 0x01

    /**
     * Read through `seriesNo` when `_firmware` is built, so the firmware spec keeps the series
     * value current at construction even if `seriesNo` is reassigned later.
     */
    private var _seriesNo: SeriesNo = SeriesNo.STEPS_E6100
    override var seriesNo: SeriesNo
        get() = _seriesNo
        set(value) { _seriesNo = value }

    /**
     * Defaults to zero; like the series number, its construction-time value is copied into the
     * firmware spec's generation entries.
     */
    private var _unitNo: Byte? = 0x00.toByte()
    override var unitNo: Byte?
        get() = _unitNo
        set(value) { _unitNo = value }

    /**
     * Log items in the order they are listed; the display-speed item is given the firmware version
     * it requires from CompatibilityConfig.
     */
    private var _unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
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
        DUUnitLogHelper.createItemDisplaySpeed(CompatibilityConfig.requiredFirmwareVersion_DUE6100Series_AND_DUE7000_DisplaySpeed),
    )
    override var unitLogDefinitions: List<UnitLogDefinitionItem>?
        get() = _unitLogDefinitions
        set(value) { _unitLogDefinitions = value }

    /**
     * Every rear form counts as the max gear here; `rearForm` is not examined.
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean {
        return true
    }

    /**
     * Compatibility grouping used for this model by default.
     */
    private var _compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU18_OTHER
    override var compatibilityGenres: CompatibilityGenres
        get() = _compatibilityGenres
        set(value) { _compatibilityGenres = value }

    /**
     * Minimum bootloader generation; defaults to GEN4.
     */
    private var _minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var minimumBootloaderGenerationNo: BootloaderGenerationType
        get() = _minimumBootloaderGenerationNo
        set(value) { _minimumBootloaderGenerationNo = value }

    /**
     * Allows one connection by default.
     */
    private var _maxConnectCount: Long = 1
    override var maxConnectCount: Long
        get() = _maxConnectCount
        set(value) { _maxConnectCount = value }

    private var _isMaster: Boolean = true
    override var isMaster: Boolean
        get() = _isMaster
        set(value) { _isMaster = value }

    private var _isBleConnection: Boolean = true
    override var isBleConnection: Boolean
        get() = _isBleConnection
        set(value) { _isBleConnection = value }

    /**
     * Defaults to a single CustomizeSpec built with its default arguments.
     */
    private var _customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    override var customizeSpecs: List<CustomizeSpec>?
        get() = _customizeSpecs
        set(value) { _customizeSpecs = value }

    // endregion

    // region Router Properties

    private var _firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "DUE6100-D",
            downloadFileName = arrayOf("DUE6100-D"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    BootloaderVersion(5, 0, 0, 0),
                    seriesNo,
                    unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    BootloaderVersion(5, 0, 0, 1),
                    seriesNo,
                    unitNo
                )
            ),
        ),
        renesasSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "DUE6100-M",
                downloadFileName = arrayOf("DUE6100-M"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo,
                        1,
                        BootloaderVersion(2, 1, 0, 0),
                        seriesNo,
                        unitNo
                    ),
                )
            ),
            writeAddress = 16515072u,
            updateStateTimeout = 6000,
            startTimeout = 6000,
            writeAddressSetTimeout = 4000,
            checksumTimeout = 2000,
            waitAfterWrite = 100,
            finishTimeout = 21000,
            resetTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 1, 1, 0),
            updateConfirm = FirmwareVersion(4, 6, 0, 0),
            function = FirmwareVersion(4, 1, 1, 0),
        )
    )
    override var firmware: FirmwareSpec?
        get() = _firmware
        set(value) { _firmware = value }

    override val isRideDataItemDisplayed: Boolean
        get() {
            // Copies `version` into a local so the null check and the comparison see the same
            // value.
            val currentVersion = version

            if (currentVersion == null) {
                return false
            } else {
                return currentVersion >= FirmwareVersion(4, 6, 0, 0)
            }
        }

    // endregion

    // endregion

    // region Common Companion

    companion object {
        /**
         * Default for `modelNo`, kept in the companion so it is readable without an instance.
         */
        const val MODEL_NO = "DU-E6100"
    }

    // endregion
}
