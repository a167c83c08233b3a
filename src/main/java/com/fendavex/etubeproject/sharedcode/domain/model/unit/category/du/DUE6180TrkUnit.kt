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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RenesasSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper

/**
 * DU-E6180-TRK
 */
class DUE6180TrkUnit(slotNo: Byte = -1) : DUUnit(slotNo) {

    /**
     * Generation No
     */
    private var generationNo: Int = 0

    /**
     * Substrate No
     */
    private val substrateNo: Byte = 1

    /**
     * Unit name
     */
    override val name: String = DISPLAY_NAME

    // Customize display name follows the unit name.
    override val customizeDisplayName: String = name

    /**
     * Series No
     */
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E6100

    /**
     * Unit No
     */
    override var unitNo: Byte? = 0

    /**
     * Model discrimination Parameters
     */
    override var modelDiscriminationParams: ByteArray = byteArrayOf(
        0b0001_1000, 0b0000_0001, 0b0000_0000, 0b0000_0000, 0b0000_0000, 0b0000_0000, 0b0000_0000
    )

    /**
     * Model No
     */
    override var modelNo: String = MODEL_NO

    /**
     * Compatibility Genre
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DU18_OTHER

    /**
     * Min required Bootloader Generation Version
     */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType
            = BootloaderGenerationType.GEN4

    /**
     * Max connect count at a time
     */
    override var maxConnectCount: Long = 1

    /**
     * Master unit?
     */
    override var isMaster: Boolean = true

    /**
     * Bluetooth connection?
     */
    override var isBleConnection: Boolean = true

    /** Unit customize specification */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        CustomizeSpec()
    )

    /** Firmware specification */
    override var firmware: FirmwareSpec = FirmwareSpec(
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
                ),
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    BootloaderVersion(5, 0, 0, 1),
                    seriesNo,
                    unitNo
                ),
            )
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
            writeAddress = 0x00FC0000u,
            updateStateTimeout = 6000,
            startTimeout = 6000,
            writeAddressSetTimeout = 4000,
            checksumTimeout = 2000,
            waitAfterWrite = 100,
            finishTimeout = 21000,
            resetTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 3, 0),
            updateConfirm = FirmwareVersion(4, 3, 0),
            function = FirmwareVersion(4, 3, 0)
        )
    )

    /**
     * Unit log component
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> =
        listOf(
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
                logEnabledVersion = CompatibilityConfig.requiredFirmwareVersion_DUE6100Series_AND_DUE7000_DisplaySpeed
            )
        )

    /** Can select [max assist speed]? */
    override val canSetMaxAssistSpeed: Boolean = true

    /** Start mode can be set? */
    override val canSetStartMode: Boolean = true

    /** Auto gear change mode can be set? */
    override val canSetAutoGearChangeMode: Boolean = true

    /** Shifting advice can be set? */
    override val canSetShiftingAdvice: Boolean = true

    /** Display speed can be set? */
    override val canSetDisplaySpeed: Boolean = true

    /**
     * Whether rear max gear
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean {
        // Treats a rear form as the max gear only when it equals the zero byte. For example, 0x00
        // gives true, while 0x01 gives false, and so does 0xFF, which a Byte holds as -1. The
        // literal needs toByte because Kotlin does not allow == between a Byte and an Int literal,
        // so the comparison would not compile without the conversion.
        return rearForm == 0x00.toByte()
    }

    /** Selectable riding characteristic types */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType>
        get() = listOf(RidingCharacteristicType.DEFAULT, RidingCharacteristicType.OFFROAD)

    /** Error log map type */
    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP2

    /** Flash blank address type */
    override val flashBlankAddressType: FlashBlankAddressType = FlashBlankAddressType.TYPE_2

    /** Bike type */
    override val bikeType: BikeType
        get() = BikeType.CY2018

    /** Whether the ride data item is displayed. */
    override val isRideDataItemDisplayed: Boolean = true

    /**
     * DISPLAY_NAME stays private and reaches callers only through name and, by copying,
     * customizeDisplayName. MODEL_NO is public, so other code can name this model without building
     * an instance. Both are const, which makes them compile-time constants that are already set
     * when the instance initializers above read them. MODEL_NO is also the value modelNo starts
     * with, but modelNo is a var, so the two can differ once modelNo is reassigned.
     */
    companion object {
        // Unit name
        private const val DISPLAY_NAME = "DU-E6180"
        // Model no.
        const val MODEL_NO = "DU-E6180-TRK"
    }
}
