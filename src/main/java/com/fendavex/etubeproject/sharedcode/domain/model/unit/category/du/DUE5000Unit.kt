/*
 * Describes the DU-E5000 drive unit as a variant of DUE6000Unit. It replaces the parent's identity
 * values, connection flags, firmware update files and log items with fixed values for this model.
 * The firmware spec is built at construction from the generation, substrate, series and unit
 * numbers declared above it. Several capabilities depend on the inherited nullable version and
 * unlock at fixed firmware thresholds. These are display speed, the flash blank address type, the
 * riding characteristic choices and the ride data item, and each treats an unknown version as the
 * most limited case.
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
 * DU-E5000
 */
class DUE5000Unit : DUE6000Unit() {

    /**
     * Kotlin runs property initializers in declaration order, so this field and the fields down to
     * unitNo must stay above firmware for their values to reach the generation specs. Because the
     * Int is passed by value, later writes to this var do not change specs that are already built.
     */
    private var generationNo: Int = 0

    /**
     * All three generation specs in firmware share this value.
     */
    private val substrateNo: Byte = 1

    override var seriesNo: SeriesNo = SeriesNo.STEPS_E5000

    override var unitNo: Byte? = 0

    override var modelDiscriminationParams: ByteArray = byteArrayOf(0, 0, 0, 0, 0, 0, 0)

    /**
     * Taken from MODEL_NO so that the companion constant and the instance value cannot drift
     * apart.
     */
    override var modelNo: String =  MODEL_NO

    /**
     * The getter returns the same constant on every read instead of storing it in a field.
     */
    override val bikeType: BikeType
        get() = BikeType.CY2018

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU18_OTHER

    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4

    override var maxConnectCount: Long = 1

    override var isMaster: Boolean = true

    override var isBleConnection: Boolean = true

    /**
     * Holds a single default CustomizeSpec.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "DUE5000-D",
            downloadFileName = arrayOf("DUE5000-D"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(generationNo, substrateNo, BootloaderVersion(5,0,0,0), seriesNo, unitNo)
            )
        ),
        renesasSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "DUE5000-M",
                downloadFileName = arrayOf("DUE5000-M"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(generationNo, substrateNo,BootloaderVersion(2,1,0,0), seriesNo, unitNo)
                )
            ),
            writeAddress = 0xFC0000u,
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
                UnitGenerationInfo(generationNo, substrateNo,BootloaderVersion(5,0,0,1), seriesNo, unitNo)
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(4, 0, 1),
            FirmwareVersion(4, 4, 2),
            FirmwareVersion(4, 0, 1)
        )
    )

    /**
     * Returns true for every rearForm value, so the argument plays no part for this model.
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean {
        return true
    }

    /**
     * The items are built once per instance at construction. The display speed item takes its
     * required firmware version from CompatibilityConfig rather than from a version declared here.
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
        DUUnitLogHelper.createItemDisplaySpeed(CompatibilityConfig.requiredFirmwareVersion_DUE6100Series_AND_DUE7000_DisplaySpeed),
    )

    /**
     * This flag and the three after it are fixed to true whatever the firmware version, unlike
     * canSetDisplaySpeed below.
     */
    override val canSetMaxAssistSpeed: Boolean = true

    override val canSetStartMode: Boolean = true

    override val canSetAutoGearChangeMode: Boolean = true

    override val canSetShiftingAdvice: Boolean = true

    /**
     * An unknown version gives false. From
     * 4.1.0 upward this is true, so 4.0.9 gives false and 4.1.0 gives true.
     */
    override val canSetDisplaySpeed: Boolean
        get() = version?.let { it >= FirmwareVersion(4, 1, 0) } ?: false

    /**
     * Fixed to MAP3 for this model, independent of version.
     */
    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP3

    override val flashBlankAddressType: FlashBlankAddressType
        get() {
            // An unknown version gives NONE, the same result as old firmware.
            val version = version ?: return FlashBlankAddressType.NONE

            // The threshold is 4.3.1, so 4.3.0 gives NONE while 4.3.1 and later give TYPE_2.
            return if (version < FirmwareVersion(4, 3, 1)) {
                FlashBlankAddressType.NONE
            } else {
                FlashBlankAddressType.TYPE_2
            }
        }

    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType>
        get() {
            // A new list is built on each read with DEFAULT always first, so callers can change
            // the result without affecting later reads.
            val types = mutableListOf<RidingCharacteristicType>(RidingCharacteristicType.DEFAULT)

            // Without a known version, only DEFAULT is offered.
            val version = version ?: return types

            // OFFROAD is appended after DEFAULT from 4.4.0 on, so 4.3.9 yields [DEFAULT] and 4.4.0
            // yields [DEFAULT, OFFROAD].
            if(version >= FirmwareVersion(4, 4, 0)) {
                types.add(RidingCharacteristicType.OFFROAD)
            }

            return types
        }

    override val isRideDataItemDisplayed: Boolean
        get() {
            // An unknown version hides the item.
            val version = version ?: return false

            return version >= FirmwareVersion(4,4,0,0)
        }

    companion object {
        const val MODEL_NO = "DU-E5000"
    }
}
