/*
 * Describes the DU-E7000 drive unit by overriding members of DUE6000Unit: fixed capability flags,
 * identity values, log items and a firmware specification. Several getters gate features on the
 * inherited nullable `version`, comparing it with fixed FirmwareVersion thresholds and returning
 * the disabled value when it is null. The firmware specification is built from the private
 * generation, substrate and E6100 series fields and from `unitNo`. Property initializers run in
 * declaration order, so those fields must stay declared above `firmware`, or its initializer would
 * read them before they are set.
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
 * DU-E7000
 */
class DUE7000Unit : DUE6000Unit() {
    /**
     * The getter ignores all state and returns CY2018 on every call.
     */
    override val bikeType: BikeType
        get() {
            return BikeType.CY2018
        }

    override val canSetAutoGearChangeMode: Boolean = false

    override val canSetAssistMode: Boolean = true

    override val canSetMaxAssistSpeed: Boolean = false

    override val canSetShiftingAdvice: Boolean = true

    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP2

    /**
     * The rearForm argument is ignored, so every rear form counts as the maximum gear.
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean {
        return true
    }

    /**
     * For a known version the result is the plain comparison: 4.3.9 is below 4.4.0 and gives
     * false, while 4.4.0 and anything above give true.
     */
    override val canSetDisplaySpeed: Boolean
        get() {
            // An unknown version gives false.
            return if ((version ?: return false) < FirmwareVersion(4, 4, 0)) {
                false
            } else {
                true
            }
        }

    override val isRideDataItemDisplayed: Boolean
        get() {
            val version = version
            if (version != null) {
                if (version < FirmwareVersion(4, 6, 0, 0)) {
                    return false
                }
                return true
            }
            return false
        }

    /**
     * Three outcomes: a null version gives NONE, a version below 4.5.1 (for example 4.5.0) gives
     * NONE, and 4.5.1 or above gives TYPE_2.
     */
    override val flashBlankAddressType: FlashBlankAddressType get() {
        val version = version
        if (version != null) {
            if (version < FirmwareVersion(4, 5, 1)) {
                return FlashBlankAddressType.NONE
            }
            return FlashBlankAddressType.TYPE_2
        }
        return FlashBlankAddressType.NONE
    }

    /**
     * A new list is built on each read, so callers see the same three types in this order every
     * time.
     */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType> get() {
        return listOf(
            RidingCharacteristicType.DYNAMIC,
            RidingCharacteristicType.EXPLORER,
            RidingCharacteristicType.CUSTOMIZE
        )
    }

    /**
     * Read only by the firmware initializer below, where it passes 0 as the generation number of
     * every file spec.
     */
    private var generationNo = 0

    private val substrateNo: Byte = 1
    /**
     * The firmware file specs use this E6100 series number rather than `seriesNo`, which names the
     * E7000.
     */
    private val seriesNoOfDuE6100Unit = SeriesNo.STEPS_E6100

    override var seriesNo: SeriesNo = SeriesNo.STEPS_E7000

    override var unitNo: Byte? = 0x00

    /**
     * Seven zero bytes.
     */
    override var modelDiscriminationParams = byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)

    override var modelNo = MODEL_NO

    override var compatibilityGenres = CompatibilityGenres.DU18_DUE7000

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    /**
     * The list is built once at construction. The last item is given the firmware version that
     * CompatibilityConfig requires for display speed on the DU-E6100 series and DU-E7000.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        DUUnitLogHelper.createItemTotalDistanceFromUseHistory(),
        DUUnitLogHelper.createItemLamp(),
        DUUnitLogHelper.createItemBrightness(),
        DUUnitLogHelper.createItemTireCircumference(),
        DUUnitLogHelper.createItemRearForm(),
        DUUnitLogHelper.createItemRearPowerType(),
        DUUnitLogHelper.createItemMaxGear(),
        DUUnitLogHelper.createItemFrontTeeth(),
        DUUnitLogHelper.createItemRearTeeth(),
        DUUnitLogHelper.createItemRearTeethPattern(),
        DUUnitLogHelper.createItemDestinationFactory(),
        DUUnitLogHelper.createItemDestinationOem(),
        DUUnitLogHelper.createItemLightingTime(),
        DUUnitLogHelper.createItemMountingAngle(),
        DUUnitLogHelper.createItemShiftingAdvice(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),
        DUUnitLogHelper.createItemWalkAssistPower(),
        DUUnitLogHelper.createItemRidingCharacteristic(),
        DUUnitLogHelper.createItemAssistModeBoostRatio(),
        DUUnitLogHelper.createItemAssistModeBoostTorque(),
        DUUnitLogHelper.createItemAssistModeBoostPowerLimit(),
        DUUnitLogHelper.createItemAssistModeTrailRatio(),
        DUUnitLogHelper.createItemAssistModeTrailTorque(),
        DUUnitLogHelper.createItemAssistModeTrailPowerLimit(),
        DUUnitLogHelper.createItemAssistModeEcoRatio(),
        DUUnitLogHelper.createItemAssistModeEcoTorque(),
        DUUnitLogHelper.createItemAssistModeEcoPowerLimit(),
        DUUnitLogHelper.createItemMaintenanceAlert(),
        DUUnitLogHelper.createItemMaintenanceAlertDistance(),
        DUUnitLogHelper.createItemMaintenanceAlertDate(),
        DUUnitLogHelper.createItemShiftNumberLimit(),
        DUUnitLogHelper.createItemDisplaySpeed(CompatibilityConfig.requiredFirmwareVersion_DUE6100Series_AND_DUE7000_DisplaySpeed),
    )

    override var isBleConnection: Boolean = true

    override var isMaster: Boolean = true

    /**
     * The custom getter only returns the backing field, so reads behave like a plain property.
     */
    override var maxConnectCount: Long = 1
        get() = field

    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        CustomizeSpec()
    )

    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "DUE6100-D",
            downloadFileName = arrayOf("DUE6100-D"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    seriesNo = seriesNoOfDuE6100Unit,
                    unitNo = unitNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(5, 0, 0, 0)
                )
            ),
        ),
        renesasSpec = RenesasSpec(
            FirmwareFileSpec(
                baseFileName = "DUE6100-M",
                downloadFileName = arrayOf("DUE6100-M"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        seriesNo = seriesNoOfDuE6100Unit,
                        unitNo = unitNo,
                        substrateNo = substrateNo,
                        bootloaderVersion = BootloaderVersion(2, 1, 0, 0)
                    )
                ),
            ),
            0xFC0000u,
            6000,
            6000,
            4000,
            2000,
            100,
            21000,
            6000,
            5,
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    seriesNo = seriesNoOfDuE6100Unit,
                    unitNo = unitNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(5, 0, 0, 1)
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 1, 1),
            updateConfirm = FirmwareVersion(4, 6, 0),
            function = FirmwareVersion(4, 1, 1)
        ),
    )

    companion object {
        // Supplies the initial value of `modelNo`.
        const val MODEL_NO = "DU-E7000"
    }

}
