/*
 * Describes the DU-E5080 drive unit as a subclass of DUE6000Unit by overriding its fixed identity
 * values, firmware update spec, unit log items and feature flags. Most values are set once when
 * the object is built, but the display speed, flash blank address, ride data and similar getters
 * read the inherited `version` on every access. Their answers therefore change once a firmware
 * version is known. While the version is null they fall back to false or NONE. Property
 * initializers run in declaration order, so values read by `firmware` must be declared above it.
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

/**
 * Inherits all behaviour not overridden here from DUE6000Unit, so any member missing below comes
 * from that class.
 */
class DUE5080Unit : DUE6000Unit() {

    companion object {

        /**
         * Used as the initial value of `modelNo`, which is a var; reassigning `modelNo` leaves
         * this constant unchanged.
         */
        const val MODEL_NO = "DU-E5080"
    }

    private val substrateNo: Byte = 1

    override val bikeType: BikeType
        get() = BikeType.CY2018

    /**
     * Read by each UnitGenerationInfo inside `firmware`, so it must stay declared above that
     * initializer.
     */
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E5000

    /**
     * Copied into every UnitGenerationInfo of `firmware` when the object is built; changing it
     * later does not update those entries.
     */
    private var generationNo: Int = 0

    /**
     * Also copied into the firmware generation entries at construction, like `generationNo` and
     * `seriesNo`.
     */
    override var unitNo: Byte? = 0

    /**
     * Seven bytes, indexed 0 to 6 by the trailing comments; only index 0 is nonzero.
     */
    override var modelDiscriminationParams: ByteArray = byteArrayOf(
        8, //0
        0, //1
        0, //2
        0, //3
        0, //4
        0, //5
        0, //6
    )

    override var modelNo: String = MODEL_NO

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU18_OTHER

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    override var maxConnectCount: Long = 1

    override var isMaster: Boolean = true

    override var isBleConnection: Boolean = true

    /**
     * Ignores `rearForm` and answers true for every value passed.
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean {
        return true
    }

    /**
     * A single CustomizeSpec built with its default arguments.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        CustomizeSpec()
    )

    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "DUE5000-D",
            arrayOf(
                "DUE5000-D",
            ),
            arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 5,
                        minor = 0,
                        revision = 0,
                        subMinor = 0,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            null,
            arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 5,
                        minor = 0,
                        revision = 0,
                        subMinor = 1,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
            ),
        ),
        renesasSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                "DUE5000-M",
                arrayOf(
                    "DUE5000-M",
                ),
                arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = 1,
                        bootloaderVersion = BootloaderVersion(
                            major = 2,
                            minor = 1,
                            revision = 0,
                            subMinor = 0,
                        ),
                        seriesNo = seriesNo,
                        unitNo = unitNo,
                    ),
                ),
            ),
            writeAddress = 0x00FC0000.toUInt(),
            updateStateTimeout = 0x1770,
            startTimeout = 0x1770,
            writeAddressSetTimeout = 0x0FA0,
            checksumTimeout = 0x07D0,
            waitAfterWrite = 100,
            finishTimeout = 0x5208,
            resetTimeout = 0x1770,
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 2, 1),
            updateConfirm = FirmwareVersion(4, 4, 2),
            function = FirmwareVersion(4, 2, 1),
        ),
    )

    /**
     * Each item is built once by DUUnitLogHelper at construction. The display speed item also
     * receives the required firmware version taken from CompatibilityConfig.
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
        DUUnitLogHelper.createItemDisplaySpeed(
            CompatibilityConfig.requiredFirmwareVersion_DUE6100Series_AND_DUE7000_DisplaySpeed
        ),
    )

    /**
     * These four capabilities are constant true, unlike the version-dependent getters below.
     */
    override val canSetMaxAssistSpeed: Boolean = true

    override val canSetStartMode: Boolean = true

    override val canSetAutoGearChangeMode: Boolean = true

    override val canSetShiftingAdvice: Boolean = true

    override val canSetDisplaySpeed: Boolean
        get() {
            // An unknown version gives false. It is evaluated on every read, so it follows later
            // version changes.
            val version = version
            // For example, 4.0.9 gives false and 4.1.0 or anything later gives true.
            return version != null && version >= FirmwareVersion(4, 1, 0)
        }

    override val flashBlankAddressType: FlashBlankAddressType
        get() {
            // The inherited property is copied into a local so the null check below smart-casts
            // it; a property read could not be smart-cast this way.
            val version = version
            // An unknown version gives NONE rather than failing.
            return if (version == null) {
                FlashBlankAddressType.NONE
            } else if (version >= FirmwareVersion(4, 3, 1)) {
                // For example, 4.3.0 falls to the else branch and gives NONE, while 4.3.1 gives
                // TYPE_2.
                FlashBlankAddressType.TYPE_2
            } else {
                FlashBlankAddressType.NONE
            }
        }

    override val isRideDataItemDisplayed: Boolean
        get() {
            // The local copy is needed for the smart cast, as in `flashBlankAddressType`.
            val version = version
            return if (version == null) {
                false
            } else if (version >= FirmwareVersion(4, 4, 0, 0)) {
                true
            } else {
                false
            }
        }

    /**
     * A new list holding only DEFAULT is returned on each read, so no other riding characteristic
     * can be selected.
     */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType>
        get() = listOf(RidingCharacteristicType.DEFAULT)

    /**
     * Fixed to MAP3 whatever the firmware version.
     */
    override val errorLogMapType: DUErrorLogMapType
        get() = DUErrorLogMapType.MAP3
}
