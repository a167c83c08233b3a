/*
 * Defines the SC-E7000 unit as a subclass of SCE8000Unit that overrides its identity, connection
 * limits, customization flags, firmware update files and unit-log item lists. Most members are
 * fixed values. isSupportedMoveFWVersion is recomputed on each read from the current firmware
 * version. The firmware spec is built once during construction from generationNo, seriesNo and
 * unitNo. Because Kotlin runs property initializers in declaration order, those three fields must
 * stay above firmware, or it would read them before they are set.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FontColorSupportUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitLogHelper

/**
 * [SC-E7000]
 */
class SCE7000Unit() : SCE8000Unit(), FontColorSupportUnit {
    override var category: UnitCategory = UnitCategory.SC
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E7000
    /**
     * Private and fed only into the UnitGenerationInfo entries below, so both firmware file specs
     * carry generation 0.
     */
    private var generationNo: Int = 0
    /**
     * Nullable Byte set to 2; its current value is copied into each UnitGenerationInfo when
     * firmware is initialized.
     */
    override var unitNo: Byte? = 2
    private val substrateNo: Byte = 1
    override var modelNo: String = MODEL_NO
    /**
     * Combines two genre values with the type's plus operator, so this unit carries both groups
     * rather than a single genre.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU80_OTHER + CompatibilityGenres.DU18_ALL

    /**
     * Sets the lowest bootloader generation accepted for this unit to GEN4.
     */
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4

    /**
     * Limits this unit to one connection, made over BLE as the next flag states.
     */
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true

    override val canCustomizeDistanceUnit: Boolean
        get() = true
    override val canCustomizeBeep: Boolean = true
    override val canCustomizeLanguage: Boolean = true
    override val canCustomizeFontColor: Boolean = true
    override val canCustomizeBackLightBrightness: Boolean = false

    override val isSupportedMoveFWVersion: Boolean
        get() = isCurrentVersionExceed(requireVersion = FirmwareVersion(major = 4, minor = 1, subMinor = 0, revision = 0))

    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SCE7000",
            downloadFileName = arrayOf("SCE7000"),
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
                    BootloaderVersion(5, 0, 0, 4),
                    seriesNo,
                    unitNo
                )
            )
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF-STEPS2",
                downloadFileName = arrayOf("UPDATENRF-STEPS2-bt", "UPDATENRF-sd", "UPDATENRF-STEPS2-ap", "Key_UPDATENRF-sd")
            ),
            updateStateTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(major = 4, minor = 0, subMinor = 1),
            updateConfirm = FirmwareVersion(major = 4, minor = 1, subMinor = 0),
            function = FirmwareVersion(major = 4, minor = 0, subMinor = 2)
        )
    )

    /**
     * Lists ten log items in a fixed order. Cadence is created with a null argument, and the list
     * ends with the font-color item, matching canCustomizeFontColor.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        ScUnitLogHelper.createItemDistanceUnit(),
        ScUnitLogHelper.createItemBeep(),
        ScUnitLogHelper.createItemLanguage(),
        ScUnitLogHelper.createItemDrivingTime(),
        ScUnitLogHelper.createItemAverageVelocity(),
        ScUnitLogHelper.createItemMaximumVelocity(),
        ScUnitLogHelper.createItemRangeOverview(),
        ScUnitLogHelper.createItemCadence(null),
        ScUnitLogHelper.createItemNowTime(),
        ScUnitLogHelper.createItemFontColor()
    )

    override var keyFuncs: KeyFuncs = KeyFuncs.BATTERY_LEVEL_DISPLAY

    override val shouldAllowTimeSettingDeviation: Boolean = true

    /**
     * Offers five content types. defaultDisplayContents below combines the matching five
     * DisplayContents values, so by default every selectable type is shown.
     */
    override val selectableDisplayContentTypes: List<DisplayContentType> = listOf(
        DisplayContentType.TRIP_TIME,
        DisplayContentType.AVG_SPD,
        DisplayContentType.MAX_SPD,
        DisplayContentType.CADENCE,
        DisplayContentType.NOW_TIME
    )

    /**
     * Built with the plus operator, one term for each selectable type.
     */
    override val defaultDisplayContents = DisplayContents.TRIP_TIME + DisplayContents.AVG_SPD + DisplayContents.MAX_SPD + DisplayContents.CADENCE + DisplayContents.NOW_TIME

    override val canSetAutoTime: Boolean = true

    override val canCustomizeTime: Boolean = true

    override val canSetDisplayContents = true

    override val isSupportedMoveWirelessUnit = true

    override val isProductSerialNOReversed = true

    override val isDFlySettingSupported = true

    /**
     * A public list that overrides no base member. It covers product serial numbers split across
     * four items, each with part = 2, then backup time and date and the drive-train, light and
     * assist settings from DUUnitLogHelper.
     */
    val backupDefinitions: List<UnitLogDefinitionItem> = listOf(
        DUUnitLogHelper.createItemProductSerialNoForUnitLog1(part = 2),
        DUUnitLogHelper.createItemProductSerialNoForUnitLog2(part = 2),
        DUUnitLogHelper.createItemProductSerialNoForUnitLog3(part = 2),
        DUUnitLogHelper.createItemProductSerialNoForUnitLog4(part = 2),
        ScUnitLogHelper.createItemBackupTime(),
        ScUnitLogHelper.createItemBackupDateTime(),
        DUUnitLogHelper.createItemTireCircumference(),
        DUUnitLogHelper.createItemRearForm(),
        DUUnitLogHelper.createItemRearPowerType(),
        DUUnitLogHelper.createItemMaxGear(),
        DUUnitLogHelper.createItemFrontTeeth(),
        DUUnitLogHelper.createItemRearTeeth(),
        DUUnitLogHelper.createItemRearTeethPattern(),
        DUUnitLogHelper.createItemBrightness(),
        DUUnitLogHelper.createItemLightingTime(),
        DUUnitLogHelper.createItemMountingAngle(),
        DUUnitLogHelper.createItemMaxAssistSpeed(),
        DUUnitLogHelper.createItemWalkAssistPower()
    )

    companion object {
        // Compile-time constant that modelNo is initialized from, so code can read the model
        // number without an instance.
        const val MODEL_NO: String = "SC-E7000"
    }
}
