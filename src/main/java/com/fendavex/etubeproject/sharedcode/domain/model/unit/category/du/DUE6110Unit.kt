/*
 * Describes the DU-E6110 drive unit as a subclass of DUE6000Unit by fixing its identity values,
 * firmware update specs, capability flags and unit log layout. The firmware spec is built once
 * during construction from generationNo, substrateNo, seriesNo and unitNo. Kotlin runs property
 * initializers in declaration order, so those fields must stay declared above `firmware`, and
 * reassigning them later does not change the spec. Display speed, the flash blank address type and
 * the ride data item all depend on the inherited `version`, and each falls back to false or NONE
 * when that version is null.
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
 * Overrides only what differs from DUE6000Unit; every other member comes from the parent class
 * unchanged.
 */
class DUE6110Unit : DUE6000Unit() {

    /** Generation number */
    private var generationNo: Int = 0

    /** DU-E6110 series */
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E6100

    /** Unit No. */
    override var unitNo: Byte? = 0

    /** Model discrimination parameters */
    override var modelDiscriminationParams: ByteArray = byteArrayOf(0x11, 0, 0, 0, 0, 0, 0)

    /** Substrate No. */
    private val substrateNo: Byte = 1

    /**
     * A fixed getter, so the bike type is always CY2018 and cannot be reassigned like the `var`
     * members.
     */
    override val bikeType: BikeType
        get() = BikeType.CY2018

    /**
     * Starts from the companion constant, but as a `var` it can be replaced after construction.
     */
    override var modelNo: String = MODEL_NO

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU18_OTHER

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    /**
     * Together with isMaster and isBleConnection, these defaults describe a single connection to
     * this unit as master over BLE.
     */
    override var maxConnectCount: Long = 1

    override var isMaster: Boolean = true

    override var isBleConnection: Boolean = true

    /**
     * One default CustomizeSpec, so the list is never empty unless it is reassigned.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    override var firmware: FirmwareSpec? = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                    "DUE6100-D",
                    downloadFileName = arrayOf("DUE6100-D"),
                    unitGenerationSpecs = arrayOf(UnitGenerationInfo(
                            generationNo = generationNo,
                            substrateNo = substrateNo,
                            bootloaderVersion = BootloaderVersion(5, 0, 0, 0),
                            seriesNo = seriesNo,
                            unitNo = unitNo))
            ),
            renesasSpec = RenesasSpec(
                    fileSpec = FirmwareFileSpec(
                            "DUE6100-M",
                            downloadFileName = arrayOf("DUE6100-M"),
                            unitGenerationSpecs = arrayOf(UnitGenerationInfo(
                                    generationNo = generationNo,
                                    substrateNo = substrateNo,
                                    bootloaderVersion = BootloaderVersion(2, 1, 0, 0),
                                    seriesNo = seriesNo,
                                    unitNo = unitNo))
                    ),
                    writeAddress = 0x00FC0000u,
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
                    "UPDATEX",
                    unitGenerationSpecs = arrayOf(UnitGenerationInfo(
                            generationNo = generationNo,
                            substrateNo = substrateNo,
                            bootloaderVersion = BootloaderVersion(5, 0, 0, 1),
                            seriesNo = seriesNo,
                            unitNo = unitNo))
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                    preset = FirmwareVersion(4, 3, 0),
                    updateConfirm = FirmwareVersion(4, 6, 0),
                    function = FirmwareVersion(4, 3, 0)
            )
    )

    /**
     * The four flags from here to canSetShiftingAdvice are constant true and do not depend on the
     * firmware version, unlike canSetDisplaySpeed.
     */
    override val canSetMaxAssistSpeed: Boolean
        get() = true

    override val canSetStartMode: Boolean
        get() = true

    override val canSetAutoGearChangeMode: Boolean
        get() = true

    override val canSetShiftingAdvice: Boolean
        get() = true

    override val canSetDisplaySpeed: Boolean
        get() {
            // Display speed needs firmware 4.4.0 or later. An unknown version gives false.
            return (version ?: return false) >= FirmwareVersion(4, 4, 0)
        }

    override val flashBlankAddressType: FlashBlankAddressType
        get() {
            // Returns NONE at once when the version is unknown, so the comparison below never sees
            // null.
            val current = version ?: return FlashBlankAddressType.NONE
            return when {
                // For example, version 4.5.0 gives NONE, while 4.5.1 or any later version gives
                // TYPE_2.
                current < FirmwareVersion(4, 5, 1)
                -> FlashBlankAddressType.NONE
                else
                -> FlashBlankAddressType.TYPE_2
            }
        }

    /**
     * Returns true for every rearForm value, so this unit treats any rear form as already at its
     * max gear.
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean {
        return true
    }

    /**
     * Items are kept in the order listed. The auto gear change mode and adjust items are each
     * listed twice, at two places in the sequence.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(

            // In order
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
     * A new list is built on each read and offers only DEFAULT and OFFROAD.
     */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType>
        get() = listOf(RidingCharacteristicType.DEFAULT, RidingCharacteristicType.OFFROAD)

    /**
     * Fixed at construction, so this unit always reads its error log with MAP2.
     */
    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP2

    override val isRideDataItemDisplayed: Boolean
        get() {
            return version?.let { version ->
                version >= FirmwareVersion(4, 6, 0, 0)
            } ?: false
        }

    companion object {
        /**
         * Used as the initial modelNo value for every instance.
         */
        const val MODEL_NO = "DU-E6110"
    }
}
