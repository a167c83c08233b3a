/*
 * Describes the SC-EM800 unit as a fixed set of overrides on SCE8000Unit plus
 * FontColorSupportUnit: its identity numbers, the compatibility genres it joins, its firmware
 * package, its log and backup item lists, and its capability flags. Nearly every value is a
 * constant. The one computed flag, isSupportedMoveFWVersion, asks the inherited version check each
 * time it is read. Property initializers run from top to bottom, and firmware reads generationNo,
 * substrateNo, seriesNo and unitNo, so those four must stay declared above it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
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
import com.fendavex.etubeproject.sharedcode.utils.BitsHaving

/**
 * Only values are overridden here, so any member not listed keeps the setting inherited from
 * SCE8000Unit.
 */
class SCEM800Unit : SCE8000Unit(), FontColorSupportUnit {

    override val canCustomizeDistanceUnit : Boolean
        get() = true

    /**
     * Not part of any inherited contract; together with substrateNo it feeds both
     * UnitGenerationInfo entries in firmware, as generation 0 and substrate 1.
     */
    val generationNo: Int = 0

    val substrateNo: Byte = 1

    override var category: UnitCategory = UnitCategory.SC

    /**
     * Its value is copied into the firmware generation specs when the object is built, so
     * reassigning seriesNo later leaves those specs unchanged.
     */
    override var seriesNo: SeriesNo = SeriesNo.STEPS_EP800

    /**
     * Nullable in the contract but fixed at 2 here; like seriesNo, it is copied into firmware at
     * construction and is not read again from there.
     */
    override var unitNo: Byte? = 2

    override var modelNo: String = MODEL_NO

    /**
     * Seven genres are merged with the plus operator of CompatibilityGenres. Both the wireless
     * (_WL) and the other DU22 genres are included, and the two firmware requirements near the end
     * split DU22 along that same line.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU80_OTHER +
            CompatibilityGenres.DU18_ALL +
            CompatibilityGenres.DU22_EWSW310 +
            CompatibilityGenres.DU22_EWSW300 +
            CompatibilityGenres.DU22_OTHER +
            CompatibilityGenres.DU22_EWSW310_WL +
            CompatibilityGenres.DU22_OTHER_WL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    /**
     * At most one connection, made over BLE as the next line sets.
     */
    override var maxConnectCount: Long = 1

    override var isBleConnection = true

    override val isSupportedMoveFWVersion: Boolean
        get() = isCurrentVersionExceed(FirmwareVersion(4,1,0,0))

    /**
     * These are the same five types, in the same order, as defaultDisplayContents; editing only
     * one of the two makes them disagree.
     */
    override val selectableDisplayContentTypes: List<DisplayContentType> =
            listOf(DisplayContentType.TRIP_TIME,
                DisplayContentType.AVG_SPD,
                DisplayContentType.MAX_SPD,
                DisplayContentType.CADENCE,
                DisplayContentType.NOW_TIME)

    companion object {
        // modelNo reads this constant, so the literal is kept in one place and can be used without
        // an instance.
        const val MODEL_NO = "SC-EM800"
    }

    /**
     * Three files are listed. The main file downloads under its own name, the boot patch has no
     * download name, and the wireless chip file is split into four downloads with no generation
     * specs. The main file and the boot patch each carry one generation spec that requires
     * bootloader 5.0.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(dcasFileSpec = FirmwareFileSpec("SCEM800",
            downloadFileName = arrayOf("SCEM800"),
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(
                generationNo = generationNo,
                substrateNo = substrateNo,
                bootloaderVersion = BootloaderVersion(5,0,0,0),
                seriesNo = seriesNo,
                unitNo = unitNo))),
            bootPatchSpec = FirmwareFileSpec("UPDATE2I",
                    downloadFileName = null,
                    unitGenerationSpecs = arrayOf(UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = substrateNo,
                        bootloaderVersion = BootloaderVersion(5,0,0,0),
                        seriesNo = seriesNo,
                        unitNo = unitNo))),
            wirelessChipSpec = WirelessChipFirmwareSpec(fileSpec = FirmwareFileSpec("UPDATENRF-STEPS3",
                    downloadFileName = arrayOf(
                            "UPDATENRF-STEPS3-bt",
                            "UPDATENRF-sd",
                            "UPDATENRF-STEPS3-ap",
                            "Key_UPDATENRF-sd"
                    ),
                    unitGenerationSpecs = null),
                    updateStateTimeout = 6000),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(preset = FirmwareVersion(4,0,0,0),
                                                updateConfirm = FirmwareVersion(4,1,0,0),
                                                function = FirmwareVersion(4,0,0,0)))

    /**
     * Ten SC log items, one for each customizable setting or display content, ending with font
     * colour for FontColorSupportUnit.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? =
            listOf(ScUnitLogHelper.createItemDistanceUnit(),
                ScUnitLogHelper.createItemBeep(),
                ScUnitLogHelper.createItemLanguage(),
                ScUnitLogHelper.createItemDrivingTime(),
                ScUnitLogHelper.createItemAverageVelocity(),
                ScUnitLogHelper.createItemMaximumVelocity(),
                ScUnitLogHelper.createItemRangeOverview(),
                ScUnitLogHelper.createItemCadence(null),
                ScUnitLogHelper.createItemNowTime(),
                ScUnitLogHelper.createItemFontColor())

    /**
     * キー入力機能について
     */
    override var keyFuncs : KeyFuncs = KeyFuncs.BATTERY_LEVEL_DISPLAY

    override val shouldAllowTimeSettingDeviation = true

    /**
     * The four serial-number items each take the literal 2, which is not linked to unitNo, so
     * changing unitNo does not change them.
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
                DUUnitLogHelper.createItemWalkAssistPower())

    /**
     * Wireless DU22 units need a version constant specific to SC-EM800, while every other DU22
     * unit uses the shared SC D-Fly constant.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SCEM800_4_6_0
    override var requiredFirmwareVersionForDU22EXCEPTDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SC_DFly
    override val defaultDisplayContents: DisplayContents = DisplayContents.TRIP_TIME + DisplayContents.AVG_SPD + DisplayContents.MAX_SPD + DisplayContents.CADENCE + DisplayContents.NOW_TIME
    /**
     * Stored vals set to true, so they cannot change at runtime.
     */
    override val canSetAutoTime: Boolean = true
    override val canCustomizeTime: Boolean = true
    override val canCustomizeBeep: Boolean = true
    override val canCustomizeLanguage: Boolean = true
    override val canCustomizeBackLightBrightness: Boolean = true
    override val isDFlySettingSupported: Boolean = true
    /**
     * Unconditional, unlike isSupportedMoveFWVersion, which depends on the installed firmware
     * version.
     */
    override val isSupportedMoveWirelessUnit: Boolean = true

}
