/*
 * Describes the SC-E6100 unit by overriding SCE8000Unit properties with fixed values. These cover
 * its identity, its compatibility, the firmware files and version thresholds it uses, the log
 * items read from it, and which display and setting customizations it offers. Nearly every value
 * is set once when an instance is constructed. isSupportedMoveFWVersion is the exception: it is
 * recomputed on every read from the unit's current firmware version. The companion object holds
 * the model number string and a backup log list shared by all instances.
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitLogHelper

class SCE6100Unit:SCE8000Unit() {
    override var category: UnitCategory = UnitCategory.SC
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E6100
    override var unitNo: Byte? = 2
    private val substrateNo: Byte = 1
    override var modelNo: String = MODEL_NO
    /**
     * The two genre sets are merged with the plus operator, so the unit matches either set.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU80_OTHER + CompatibilityGenres.DU18_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true

    /**
     * Both UnitGenerationInfo entries in firmware read this value, so it must stay declared above
     * firmware. Kotlin runs property initializers top to bottom, and the same ordering applies to
     * seriesNo and unitNo.
     */
    private var generationNo = 0
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SCE6100",
            downloadFileName = arrayOf("SCE6100"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(generationNo, 1, BootloaderVersion(5, 0, 0, 0), seriesNo = seriesNo, unitNo = unitNo)
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(generationNo, 1, BootloaderVersion(major = 5, minor = 0, subMinor = 0, revision = 2), seriesNo = seriesNo, unitNo = unitNo)
            )
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            FirmwareFileSpec(
                baseFileName = "UPDATENRF-STEPS2",
                downloadFileName = arrayOf("UPDATENRF-STEPS2-bt", "UPDATENRF-sd", "UPDATENRF-STEPS2-ap", "Key_UPDATENRF-sd")
            ),
            updateStateTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 1),
            updateConfirm = FirmwareVersion(4, 1, 0),
            function = FirmwareVersion(4, 0, 5)
        )
    )


    /**
     * Lists twelve ScUnitLogHelper items in a fixed order. Of these, only createItemCadence is
     * given an argument, and that argument is null.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        ScUnitLogHelper.createItemDistanceUnit(),
        ScUnitLogHelper.createItemBackLight(),
        ScUnitLogHelper.createItemBeep(),
        ScUnitLogHelper.createItemLanguage(),
        ScUnitLogHelper.createItemDrivingTime(),
        ScUnitLogHelper.createItemAverageVelocity(),
        ScUnitLogHelper.createItemMaximumVelocity(),
        ScUnitLogHelper.createItemRangeOverview(),
        ScUnitLogHelper.createItemCadence(null),
        ScUnitLogHelper.createItemNowTime(),
        ScUnitLogHelper.createItemBackLightbrightness(),
        ScUnitLogHelper.createItemFontColor(),
    )

    override var keyFuncs: KeyFuncs = KeyFuncs.BATTERY_LEVEL_DISPLAY
    override val canCustomizeDistanceUnit: Boolean
        get() = true
    /**
     * Because the setter is private, other code can only read this flag. Nothing in this class
     * assigns it, so it stays false.
     */
    override var canSetAutoTime: Boolean = false
        private set
    override val isShiftAdviceSupported = true
    /**
     * Offers the same five content types that defaultDisplayContents enables, so the defaults show
     * every selectable item.
     */
    override val selectableDisplayContentTypes = listOf(
        DisplayContentType.TRIP_TIME,
        DisplayContentType.AVG_SPD,
        DisplayContentType.MAX_SPD,
        DisplayContentType.RANGE,
        DisplayContentType.CADENCE
    )
    /**
     * Builds one DisplayContents value by adding the five entries together with the plus operator.
     */
    override val defaultDisplayContents: DisplayContents =
        DisplayContents.TRIP_TIME + DisplayContents.AVG_SPD + DisplayContents.MAX_SPD + DisplayContents.RANGE + DisplayContents.CADENCE
    override val canCustomizeTime = true
    override val canCustomizeBeep = true
    override val canCustomizeBackLight = true
    override val canCustomizeLanguage = true
    override val canCustomizeFontColor = true
    override val canSetDisplayContents = true
    override val isSupportedMoveWirelessUnit = true
    override val isSupportedMoveFWVersion: Boolean get() {
        return isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))
    }
    override val shouldAllowTimeSettingDeviation = true
    override val isProductSerialNOReversed = true
    override val isDFlySettingSupported = true

    companion object {
        /**
         * As a compile-time constant, this is the value assigned to modelNo above, and callers can
         * read it without creating an instance.
         */
        const val MODEL_NO = "SC-E6100"
        /**
         * Being held in the companion, this list is shared by all instances, and it does not
         * override unitLogDefinitions. It begins with four product serial number items, each built
         * with the argument 2. Backup time and date items follow, then the tire, gear, teeth,
         * light, mounting and assist items.
         */
        val backupDefinitions: List<UnitLogDefinitionItem> = listOf(
            DUUnitLogHelper.createItemProductSerialNoForUnitLog1(2),
            DUUnitLogHelper.createItemProductSerialNoForUnitLog2(2),
            DUUnitLogHelper.createItemProductSerialNoForUnitLog3(2),
            DUUnitLogHelper.createItemProductSerialNoForUnitLog4(2),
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
    }
}
