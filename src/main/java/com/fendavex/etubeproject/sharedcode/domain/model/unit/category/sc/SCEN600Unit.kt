/*
 * Describes the SC-EN600 unit of category SC as a set of fixed values that other code reads: its
 * identity, the compatible genres, the firmware files and update thresholds, the unit-log and
 * backup item lists, customization flags and display-contents-advance settings. Property
 * initializers run in declaration order, so the firmware spec is built from identity values
 * already assigned above it. Display-contents-advance support is described by the page range,
 * selectable screen and subfield types and maxSplit. The two methods supply matching defaults:
 * three four-way pages, with the second page's fields chosen by shift power type.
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
 * [SC-EN600]
 */
class SCEN600Unit(slotNo: Byte = -1) : SCEUnit(slotNo),
    FontColorSupportUnit {
    /**
     * Used only to build the two UnitGenerationInfo entries in firmware; both entries get the same
     * substrate and generation numbers.
     */
    private val substrateNo: Byte = 1
    private val generationNo: Int = 0

    /**
     * Taken from the companion constant, so the class-level MODEL_NO and an instance's modelNo
     * start equal.
     */
    override var modelNo: String = MODEL_NO
    override var category: UnitCategory = UnitCategory.SC
    override var seriesNo: SeriesNo = SeriesNo.EN600
    /**
     * Also read by the firmware initializer below, so both generation specs carry unit number 2
     * unless this starting value changes.
     */
    override var unitNo: Byte? = 2
    /**
     * Built by chaining plus over six genres: three base genres and their _WL counterparts.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU22_SWEN600L
        .plus(CompatibilityGenres.DU22_EWSW310)
        .plus(CompatibilityGenres.DU22_OTHER)
        .plus(CompatibilityGenres.DU22_SWEN600L_WL)
        .plus(CompatibilityGenres.DU22_EWSW310_WL)
        .plus(CompatibilityGenres.DU22_OTHER_WL)
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true

    /**
     * These properties are declared above, so their values are already assigned when this
     * initializer reads them; moving them below it would read them before assignment. The dcas and
     * boot-patch specs repeat identical generation info with bootloader 5.0.0.0. All three
     * threshold versions are 3.0.0.
     */
    override var firmware: FirmwareSpec? =
        FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "SCEN600", downloadFileName = arrayOf("SCEN600"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = substrateNo,
                        bootloaderVersion = BootloaderVersion(5, 0, 0, 0),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    )
                )
            ),
            bootPatchSpec = FirmwareFileSpec(
                baseFileName = "UPDATEX",
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = substrateNo,
                        bootloaderVersion = BootloaderVersion(5, 0, 0, 0),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    )
                )
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                FirmwareVersion(3, 0, 0),
                FirmwareVersion(3, 0, 0),
                FirmwareVersion(3, 0, 0)
            )
        )

    /**
     * Nine log items; the cadence item is the only one created with an argument, passed as null.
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
        ScUnitLogHelper.createItemFontColor())

    /**
     * Read from a shared config constant rather than written here, so it follows any change to
     * that constant.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_SC_3_2_0

    override val canCustomizeDistanceUnit: Boolean = true
    override val canCustomizeBackLightBrightness: Boolean = true
    override val canCustomizeLanguage: Boolean = true
    /**
     * Advance display settings are enabled while plain display-contents selection is not, which is
     * why displayContents below starts as null.
     */
    override val canSetDisplayContentsAdvance: Boolean = true
    override val canSelectDisplayContents: Boolean = false

    override var displayContents: DisplayContents? = null

    /**
     * Three pages, matching the pageNo values 1, 2 and 3 built by
     * getDisplayContentsAdvanceDefault.
     */
    override val displayContentsAdvancePageRange: IntRange = (1..3)
    override val isBarTypeSettingSupported: Boolean = true
    /**
     * DIVISIONS_4 is the only selectable screen type; it matches the default screen type and the
     * split count of 4 below.
     */
    override val selectableDisplayContentsAdvanceScreenTypes
        = listOf(DisplayContentsAdvanceScreenType.DIVISIONS_4)

    override val maxSplit = 4

    /**
     * Twelve selectable subfield types; every type used by the default pages appears in this list.
     */
    override val selectableDisplayContentsSettingSubfieldTypes
        = listOf(DisplayContentsAdvanceSubfieldType.DST,
        DisplayContentsAdvanceSubfieldType.ODO,
        DisplayContentsAdvanceSubfieldType.RANGE,
        DisplayContentsAdvanceSubfieldType.TRIP_TIME,
        DisplayContentsAdvanceSubfieldType.SPD,
        DisplayContentsAdvanceSubfieldType.AVG_SPD,
        DisplayContentsAdvanceSubfieldType.MAX_SPD,
        DisplayContentsAdvanceSubfieldType.CADENCE,
        DisplayContentsAdvanceSubfieldType.BATTERY,
        DisplayContentsAdvanceSubfieldType.PROFILE,
        DisplayContentsAdvanceSubfieldType.CLOCK,
        DisplayContentsAdvanceSubfieldType.GEAR)

    /**
     * Not an override, so it is a public list specific to this class. It holds 18 items that mix
     * DU and SC helper items. The product serial number is split over four items, each created
     * with argument 2.
     */
    val backupDefinitions
        = listOf(DUUnitLogHelper.createItemProductSerialNoForUnitLog1(2),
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

    companion object {
        const val MODEL_NO = "SC-EN600"
    }

    /**
     * Page 0 gets null; any other number, even one outside displayContentsAdvancePageRange, gets
     * DIVISIONS_4. For example, 2 and 7 both return DIVISIONS_4, and 0 returns null.
     */
    override fun getDisplayContentsAdvanceScreenTypeDefault(pageNo: Int): DisplayContentsAdvanceScreenType? = when {
        pageNo != 0 -> DisplayContentsAdvanceScreenType.DIVISIONS_4
        else -> null
    }

    /**
     * Always returns a non-null list of three enabled pages, each with an ASSIST_LEVEL bar and a
     * DIVISIONS_4 screen. Only page 2 depends on shiftPowerType.
     */
    override fun getDisplayContentsAdvanceDefault(shiftPowerType: ShiftPowerType): List<DisplayContentsAdvance>? {
        val p1 = DisplayContentsAdvance(
            pageNo = 1,
            isPageEnabled = true,
            barType = DisplayContentsAdvanceBarType.ASSIST_LEVEL,
            screenType = DisplayContentsAdvanceScreenType.DIVISIONS_4,
            subfields = DisplayContentsAdvanceSubfield.fromTypes(listOf(
                DisplayContentsAdvanceSubfieldType.SPD,
                DisplayContentsAdvanceSubfieldType.PROFILE,
                DisplayContentsAdvanceSubfieldType.RANGE,
                DisplayContentsAdvanceSubfieldType.BATTERY)))

        // Page 2 always starts with SPD and CADENCE; its last two fields depend on the branch
        // below.
        val p2 = DisplayContentsAdvance(
            pageNo = 2,
            isPageEnabled = true,
            barType = DisplayContentsAdvanceBarType.ASSIST_LEVEL,
            screenType = DisplayContentsAdvanceScreenType.DIVISIONS_4,
            subfields = when(shiftPowerType) {
                // For MECHANICAL, page 2 shows DST and ODO. A mechanical bike gets SPD, CADENCE,
                // DST, ODO.
                ShiftPowerType.MECHANICAL -> {
                    DisplayContentsAdvanceSubfield.fromTypes(listOf(
                        DisplayContentsAdvanceSubfieldType.SPD,
                        DisplayContentsAdvanceSubfieldType.CADENCE,
                        DisplayContentsAdvanceSubfieldType.DST,
                        DisplayContentsAdvanceSubfieldType.ODO))
                }
                else -> {
                    // For every other shift power type, page 2 swaps DST for GEAR and moves ODO to
                    // third place, giving SPD, CADENCE, ODO, GEAR.
                    DisplayContentsAdvanceSubfield.fromTypes(listOf(
                        DisplayContentsAdvanceSubfieldType.SPD,
                        DisplayContentsAdvanceSubfieldType.CADENCE,
                        DisplayContentsAdvanceSubfieldType.ODO,
                        DisplayContentsAdvanceSubfieldType.GEAR))
                }
            })

        val p3 = DisplayContentsAdvance(
            pageNo = 3,
            isPageEnabled = true,
            barType = DisplayContentsAdvanceBarType.ASSIST_LEVEL,
            screenType = DisplayContentsAdvanceScreenType.DIVISIONS_4,
            subfields = DisplayContentsAdvanceSubfield.fromTypes(listOf(
                DisplayContentsAdvanceSubfieldType.SPD,
                DisplayContentsAdvanceSubfieldType.TRIP_TIME,
                DisplayContentsAdvanceSubfieldType.DST,
                DisplayContentsAdvanceSubfieldType.AVG_SPD)))

        // List order follows pageNo 1 to 3, matching displayContentsAdvancePageRange.
        return listOf(p1, p2, p3)
    }
}
