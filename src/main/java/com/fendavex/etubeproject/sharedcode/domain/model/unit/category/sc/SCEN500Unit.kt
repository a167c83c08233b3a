/*
 * Describes the unit with model number SC-EN500 as an SCEUnit that supports font color. It fixes
 * the unit's category, series, unit number, compatibility genres, minimum bootloader generation,
 * connection limits, firmware file specs, update thresholds and the items read for unit logs and
 * backups. Property initializers run in declaration order. The firmware spec is built from
 * generationNo, substrateNo, seriesNo and unitNo as they stand when it is created, so those four
 * must be declared above it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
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
 * slotNo defaults to -1 when the caller gives none, and is passed unchanged to SCEUnit.
 */
class SCEN500Unit(slotNo: Byte = -1) : SCEUnit(slotNo), FontColorSupportUnit {

    companion object{
        /**
         * Also used as the initial value of modelNo below.
         */
        const val MODEL_NO = "SC-EN500"
    }

    override var category = UnitCategory.SC
    override var seriesNo = SeriesNo.STEPS_EP600
    /**
     * Passed into both UnitGenerationInfo entries of the firmware spec, together with seriesNo,
     * generationNo and substrateNo.
     */
    override var unitNo:Byte? = 2
    /**
     * Read only while the firmware spec is built. Changing it later does not change the
     * UnitGenerationInfo objects already created.
     */
    private var generationNo:Int = 0
    private val substrateNo:Byte = 1

    override var modelNo: String = MODEL_NO

    /**
     * Combines the two DU22 SC-EN500 genres with plus and casts the result. If plus returns
     * anything other than a CompatibilityGenres, the cast throws ClassCastException while the unit
     * is being constructed.
     */
    override var compatibilityGenres: CompatibilityGenres =
        (CompatibilityGenres.DU22_SCEN500 + CompatibilityGenres.DU22_SCEN500_WL) as CompatibilityGenres

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    /**
     * Set to one, which allows a single connection for this unit.
     */
    override var maxConnectCount: Long = 1

    override var isBleConnection: Boolean = true

    /**
     * The main firmware file spec and the boot patch spec each carry one generation entry, and
     * both entries use bootloader 5.0.0.0. Only the main spec lists a download file name. All
     * three update thresholds (preset, update confirm and function) are set to the same version,
     * 3.0.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SCEN500",
            downloadFileName = arrayOf("SCEN500"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    BootloaderVersion(5, 0, 0, 0),
                    seriesNo,
                    unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    BootloaderVersion(5, 0, 0, 0),
                    seriesNo,
                    unitNo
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
     * Nine SC log items come from ScUnitLogHelper. The cadence item is created with a null
     * argument.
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

    /**
     * Null here means this unit defines no display contents of its own.
     */
    override var displayContents: DisplayContents? = null

    /**
     * Taken from the shared CompatibilityConfig constant for SC-EN500, rather than being set per
     * instance.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_SCEN500_3_1_0

    /**
     * Always true.
     */
    override val canCustomizeBackLight: Boolean = true

    /**
     * The four serial-number items always read part 0x02, independent of the slotNo this
     * instance was created with.
     */
    val backupDefinitions = listOf(
        DUUnitLogHelper.createItemProductSerialNoForUnitLog1(part = 0x02),
        DUUnitLogHelper.createItemProductSerialNoForUnitLog2(part = 0x02),
        DUUnitLogHelper.createItemProductSerialNoForUnitLog3(part = 0x02),
        DUUnitLogHelper.createItemProductSerialNoForUnitLog4(part = 0x02),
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
     * Uses a getter instead of a stored field like canCustomizeBackLight. It still returns true on
     * every access.
     */
    override val canCustomizeDistanceUnit: Boolean get() = true

}
