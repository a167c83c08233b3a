/*
 * Describes the SC-EN610 unit for the shared domain model. It sets capability flags, default
 * layouts for the advanced display pages, compatibility genres, the firmware file specification
 * and the log item definitions. Properties initialise in declaration order, so the firmware spec
 * built near the end reads the values of generationNo, seriesNo and unitNo set above it. The
 * layout method and the screen-type method agree page by page: pages 0 to 2 use 2-, 4- and
 * 6-division screens, and page 3 is disabled.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceBarType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceScreenType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceSubfield
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceSubfieldType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FontColorSupportUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitLogHelper

/**
 * SC-EN610。
 */
class SCEN610Unit(slotNo: Byte = -1) : SCEUnit(slotNo), FontColorSupportUnit {
    companion object {
        const val MODEL_NO: String = "SC-EN610"
    }

    private val substrateNo: Byte = 1
    /**
     * Copied into both UnitGenerationInfo entries of firmware when the object is built; since Int
     * is passed by value, reassigning it afterwards leaves those specs at 0.
     */
    private var generationNo: Int = 0
    /**
     * Starts null, and canSelectDisplayContents is false, so this unit is configured through the
     * advanced page layouts below rather than through this field.
     */
    override var displayContents: DisplayContents? = null
    override val canSelectDisplayContents: Boolean = false
    override val canSetDisplayContentsAdvance: Boolean = true
    /**
     * The same three screen types that getDisplayContentsAdvanceScreenTypeDefault returns for
     * pages 0, 1 and 2.
     */
    override val selectableDisplayContentsAdvanceScreenTypes: List<DisplayContentsAdvanceScreenType> =
        listOf(
            DisplayContentsAdvanceScreenType.DIVISIONS_2_SUB,
            DisplayContentsAdvanceScreenType.DIVISIONS_4_SUB,
            DisplayContentsAdvanceScreenType.DIVISIONS_6_SUB
        )
    /**
     * Ten subfield types can be chosen, and every subfield used by the default pages is one of
     * them.
     */
    override val selectableDisplayContentsSettingSubfieldTypes: List<DisplayContentsAdvanceSubfieldType> =
        listOf(
            DisplayContentsAdvanceSubfieldType.DST,
            DisplayContentsAdvanceSubfieldType.ODO,
            DisplayContentsAdvanceSubfieldType.RANGE,
            DisplayContentsAdvanceSubfieldType.TRIP_TIME,
            DisplayContentsAdvanceSubfieldType.SPD,
            DisplayContentsAdvanceSubfieldType.AVG_SPD,
            DisplayContentsAdvanceSubfieldType.MAX_SPD,
            DisplayContentsAdvanceSubfieldType.CADENCE,
            DisplayContentsAdvanceSubfieldType.PROFILE,
            DisplayContentsAdvanceSubfieldType.GEAR
        )
    /**
     * Builds a fresh list of four pages on each call, all with a TORQUE bar. Only page 1 depends
     * on shiftPowerType. For MECHANICAL its subfields are DST, PROFILE, CADENCE, ODO, AVG_SPD and
     * MAX_SPD; for any other value ODO becomes GEAR. Pages 0 and 2 differ only in screen type and
     * first subfield (RANGE or TRIP_TIME). Page 3 copies page 2's subfields but is disabled with
     * screen type NONE.
     */
    override fun getDisplayContentsAdvanceDefault(shiftPowerType: ShiftPowerType): List<DisplayContentsAdvance> = listOf(
        // 0'st page
        DisplayContentsAdvance(
            pageNo = 0,
            isPageEnabled = true,
            barType = DisplayContentsAdvanceBarType.TORQUE,
            screenType = DisplayContentsAdvanceScreenType.DIVISIONS_2_SUB,
            subfields = DisplayContentsAdvanceSubfield.fromTypes(listOf(DisplayContentsAdvanceSubfieldType.RANGE,
                DisplayContentsAdvanceSubfieldType.PROFILE,
                DisplayContentsAdvanceSubfieldType.AVG_SPD,
                DisplayContentsAdvanceSubfieldType.MAX_SPD,
                DisplayContentsAdvanceSubfieldType.DST,
                DisplayContentsAdvanceSubfieldType.ODO))
        ),
        // 1'st page
        DisplayContentsAdvance(
            pageNo = 1,
            isPageEnabled = true,
            barType = DisplayContentsAdvanceBarType.TORQUE,
            screenType = DisplayContentsAdvanceScreenType.DIVISIONS_4_SUB,
            subfields = DisplayContentsAdvanceSubfield.fromTypes(listOf(
                DisplayContentsAdvanceSubfieldType.DST,
                DisplayContentsAdvanceSubfieldType.PROFILE,
                DisplayContentsAdvanceSubfieldType.CADENCE,
                // mechanical shifting shows ODO instead of the gear
                when(shiftPowerType){
                    // The else branch covers every other ShiftPowerType, so any non-mechanical
                    // value gets GEAR in the fourth slot.
                    ShiftPowerType.MECHANICAL -> DisplayContentsAdvanceSubfieldType.ODO
                    else -> DisplayContentsAdvanceSubfieldType.GEAR
                },
                DisplayContentsAdvanceSubfieldType.AVG_SPD,
                DisplayContentsAdvanceSubfieldType.MAX_SPD)
            )
        ),
        // 2'nd page
        DisplayContentsAdvance(
            pageNo = 2,
            isPageEnabled = true,
            barType = DisplayContentsAdvanceBarType.TORQUE,
            screenType = DisplayContentsAdvanceScreenType.DIVISIONS_6_SUB,
            subfields = DisplayContentsAdvanceSubfield.fromTypes(listOf(DisplayContentsAdvanceSubfieldType.TRIP_TIME,
                DisplayContentsAdvanceSubfieldType.PROFILE,
                DisplayContentsAdvanceSubfieldType.AVG_SPD,
                DisplayContentsAdvanceSubfieldType.MAX_SPD,
                DisplayContentsAdvanceSubfieldType.DST,
                DisplayContentsAdvanceSubfieldType.ODO))
        ),
        // 3'rd page
        DisplayContentsAdvance(
            pageNo = 3,
            isPageEnabled = false,
            barType = DisplayContentsAdvanceBarType.TORQUE,
            screenType = DisplayContentsAdvanceScreenType.NONE,
            subfields = DisplayContentsAdvanceSubfield.fromTypes(listOf(DisplayContentsAdvanceSubfieldType.TRIP_TIME,
                DisplayContentsAdvanceSubfieldType.PROFILE,
                DisplayContentsAdvanceSubfieldType.AVG_SPD,
                DisplayContentsAdvanceSubfieldType.MAX_SPD,
                DisplayContentsAdvanceSubfieldType.DST,
                DisplayContentsAdvanceSubfieldType.ODO))
        )
    )
    /**
     * Maps a page number to its default screen type. For example, 1 gives DIVISIONS_4_SUB, while
     * 3, any negative value or anything above 3 gives null, even though page 3 of the default
     * layout uses NONE.
     */
    override fun getDisplayContentsAdvanceScreenTypeDefault(pageNo: Int): DisplayContentsAdvanceScreenType? = when(pageNo){
        0 -> DisplayContentsAdvanceScreenType.DIVISIONS_2_SUB
        1 -> DisplayContentsAdvanceScreenType.DIVISIONS_4_SUB
        2 -> DisplayContentsAdvanceScreenType.DIVISIONS_6_SUB
        else -> null
    }

    override val isAllowedUpdate: Boolean = false
    override val canCustomizeBeep: Boolean = true
    override val canCustomizeBackLightBrightness: Boolean = true
    override val canCustomizeLanguage: Boolean = true
    override val maxSplit: Int = 6
    /**
     * Built once per instance from both DU and SC log helpers, in a fixed order. The list starts
     * with four serial-number items and two backup-time items, then the tire, gear, lighting and
     * assist settings. Unlike unitLogDefinitions, it is a plain val and not an override.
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

    /**
     * Taken from the shared compatibility config when the object is constructed. Because it is a
     * var, callers can replace it per instance.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SC_3_2_0
    /**
     * Read by both UnitGenerationInfo entries in firmware, so it must stay declared above that
     * property to reach them as 2.
     */
    override var unitNo: Byte? = 2
    override var category: UnitCategory = UnitCategory.SC
    /**
     * Also captured into firmware at construction, so assigning a different series later does not
     * change the firmware spec.
     */
    override var seriesNo: SeriesNo = SeriesNo.EN610
    override var modelNo: String = MODEL_NO
    /**
     * Combines six genres with the plus operator: three DU22 genres plus the WL counterpart of
     * each.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU22_SWEN600L +
            CompatibilityGenres.DU22_EWSW310 +
            CompatibilityGenres.DU22_OTHER +
            CompatibilityGenres.DU22_SWEN600L_WL +
            CompatibilityGenres.DU22_EWSW310_WL +
            CompatibilityGenres.DU22_OTHER_WL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    /**
     * A getter with no backing field, so it returns true on every access and cannot be assigned.
     */
    override val canCustomizeDistanceUnit: Boolean
        get() = true
    override var isBleConnection: Boolean = true
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SCEN610-D",
            downloadFileName = arrayOf("SCEN610-D"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(5, 0, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(5, 0, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 0, 0),
            updateConfirm = FirmwareVersion(3, 0, 0, 0),
            function = FirmwareVersion(3, 0, 0, 0)
        )
    )
    /**
     * Nine SC log items, ending with font colour, which matches the FontColorSupportUnit
     * interface. The cadence item is created with a null argument.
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
        ScUnitLogHelper.createItemFontColor()
    )

}
