/*
 * Describes one EW-EN100 unit as a fixed set of property values that the EWWUnit base type and the
 * JunctionA and HavingMultipleFirmwareWirelessChipUnit interfaces read. Kotlin runs the property
 * initializers top to bottom when the object is created, so the firmware spec copies generationNo,
 * seriesNo and unitNo as they stand at that moment. The only logic is the firmware-version check
 * in isSupportedMoveFWVersion. The rest are values set for this model, plus a backup list of log
 * items kept apart from unitLogDefinitions.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.EWWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.JunctionA
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper

/**
 * EW-EN100の個体情報クラス
 */
class EWEN100Unit(
    slotNo: Byte = -1
) : EWWUnit(
    slotNo
), JunctionA, HavingMultipleFirmwareWirelessChipUnit {

    companion object {
        /**
         * Shared with modelNo below, so the model string can be read without creating an instance.
         */
        const val MODEL_NO = "EW-EN100"
    }

    /**
     * The firmware initializer reads this once and copies it into both generation entries, so
     * assigning it later leaves those entries unchanged.
     */
    private var generationNo: Int = 0
    private val substrateNo: Byte = 1
    override val isValidPartNoByPce: Boolean = false
    override var category: UnitCategory = UnitCategory.EWW
    /**
     * seriesNo and unitNo sit above firmware because that initializer reads them through their
     * overridden getters. Declared below it, they would be read before assignment: seriesNo as
     * null despite its non-null type, and unitNo as null instead of 2.
     */
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E5000
    override var unitNo: Byte? = 2
    override var modelNo: String = MODEL_NO
    override val canPreset = false
    override val isJunctionA = true
    /**
     * This receives this while the constructor is still running, so when this line executes, the
     * properties declared below it, such as firmware and unitLogDefinitions, are not yet assigned.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit =
        MultipleFirmwareWirelessChipUnit(this)
    /**
     * The two genre sets are joined with plus and the result is cast back to CompatibilityGenres,
     * so a failing cast would throw ClassCastException while the unit is being constructed.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DU80_OTHER.plus(CompatibilityGenres.DU18_ALL) as CompatibilityGenres
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override val isSupportedMoveFWVersion: Boolean get() {
        return isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))
    }
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "EWEN100",
            downloadFileName = arrayOf("EWEN100"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(generationNo, 1, BootloaderVersion(5,0,0,0), seriesNo, unitNo)
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(generationNo, 1, BootloaderVersion(5,0,0,3), seriesNo, unitNo)
            ),
            lockNo = 2
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            FirmwareFileSpec(
                baseFileName = "UPDATENRF-STEPS2",
                downloadFileName = arrayOf(
                    "UPDATENRF-STEPS2-bt",
                    "UPDATENRF-sd",
                    "UPDATENRF-STEPS2-ap",
                    "Key_UPDATENRF-sd"
                ),
                lockNo = 4
            ), 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 7),
            updateConfirm = FirmwareVersion(4, 1, 0),
            function = FirmwareVersion(4, 0, 7)
        )
    )
    /**
     * This is an empty list rather than null, so code that iterates it finds no items instead of a
     * missing definition.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf()
    override var keyFuncs: KeyFuncs = KeyFuncs.BATTERY_LEVEL_DISPLAY
    override val isDFlySettingSupported: Boolean = true

    /**
     * Declared here rather than overridden, so it is reachable only through an EWEN100Unit
     * reference. It holds sixteen items: the four serial-number parts, each built with the
     * argument 2, then twelve setting items in a fixed order.
     */
    val backupDefinitions: List<UnitLogDefinitionItem> =
        listOf(
            DUUnitLogHelper.createItemProductSerialNoForUnitLog1(
                2
            ),
            DUUnitLogHelper.createItemProductSerialNoForUnitLog2(
                2
            ),
            DUUnitLogHelper.createItemProductSerialNoForUnitLog3(
                2
            ),
            DUUnitLogHelper.createItemProductSerialNoForUnitLog4(
                2
            ),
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
