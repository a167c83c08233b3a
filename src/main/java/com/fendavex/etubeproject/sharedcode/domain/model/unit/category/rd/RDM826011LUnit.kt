/*
 * Describes one rear derailleur model as a fixed set of capability flags and specifications,
 * exposed through overrides that its RDUnit base and the wireless interfaces read. Most members
 * are constants or getters that return constant values. The firmware spec and log definitions are
 * built once, when the object is constructed. The firmware spec reads generationNo and unitNo
 * during construction, and Kotlin runs property initializers in declaration order, so those two
 * declarations must stay above it. Wireless-chip firmware handling goes to a lazily created helper
 * that receives this instance.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper
import kotlin.ranges.IntRange

class RDM826011LUnit : RDUnit(),
    HavingMultipleFirmwareWirelessChipUnit,
    WirelessUnit {
    companion object {
        /**
         * Held in the companion so callers can identify the model without an instance; modelNo
         * below is initialized from it.
         */
        val MODEL_NO = "RD-M8260-11L"
    }

    /**
     * Stays 0 here and is read only into the two UnitGenerationInfo entries of the firmware spec.
     */
    private var generationNo = 0

    override val needToCheckVoltage: Boolean = false

    /**
     * by lazy delays creating the helper until first access, so it is not built while this object
     * is still being constructed, and it is created at most once per instance.
     */
    override val multipleFirmwareWirelessChipUnit by lazy { MultipleFirmwareWirelessChipUnit(this) }

    /**
     * Starts as a single default CustomizeSpec; being a nullable var, it can later be replaced or
     * cleared.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.RDM8260
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 6
    override var modelNo: String = MODEL_NO
    override val canCustomizeWirelessMode: Boolean = true
    private val substrateNo: Byte = 1
    override var isBleConnection = true
    override var maxConnectCount = 1L
    override val adjustmentMaxPosition: RDAdjustmentMaxPosition
        get() = RDAdjustmentMaxPosition.ELEVEN
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.BES3 + CompatibilityGenres.DU22_WL_ALL + CompatibilityGenres.EX310_RD_WL
    override val autoShiftType = AutoShiftType.LG_SHADOW_ES
    override val isDFlySettingSupported: Boolean = true
    override val canGetErrorLog: Boolean = true
    override val is2StepSwitchSupported: Boolean = true
    override val isAutoShiftSupported: Boolean = true

    /**
     * GEN4 lines up with the BootloaderVersion(4, 0, 0, 0) given in both generation entries of the
     * firmware spec below.
     */
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4

    /**
     * The DCAS and MSP IC1 file specs carry identical generation entries, so a change to one, such
     * as a new bootloader version, would need the same change in the other to keep them
     * consistent. generationNo and unitNo are read once at construction, so assigning unitNo later
     * leaves these entries unchanged. The wireless chip spec maps one base name to four download
     * files.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf("RDU8050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo,
                )
            )
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2A-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF2A-DI2-bt",
                    "UPDATENRF2-sd",
                    "UPDATENRF2A-DI2-ap",
                    "Key_UPDATENRF2-sd",
                )
            ),
            updateStateTimeout = 6000,
        ),
        mspIC1FileSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0)
        ),
    )

    /**
     * Built once at construction from RdUnitLogHelper, and the items keep the order given here.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? =
        listOf(
            RdUnitLogHelper.createItemShiftSpeedSw(),
            RdUnitLogHelper.createItemShiftSpeed(),
            RdUnitLogHelper.createItemSynchroCs(),
        )

    /**
     * This field and the EX310 one below share one CompatibilityConfig constant, so changing that
     * constant moves both requirements together.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl

    override var requiredFirmwareVersionForEX310RDWL: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl

    override val canAcquireCSTeeth: Boolean
        get() = true

    /**
     * The getter builds a new one-element list on each access, so only one pattern can be
     * selected.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern> get() =
        listOf(CSTeethPattern.P11_50)

    /**
     * Must be one of selectableCSTeethPatterns; P11_50 is the only entry there.
     */
    override val defaultCSTeethPattern: CSTeethPattern get() = CSTeethPattern.P11_50

    override val canSetShiftLimit: Boolean = true

    override val canGetGearUsageRate: Boolean
        get() = true

    /**
     * Must be one of gearNumberLimitPatterns; NO_LIMIT is listed first there.
     */
    override val defaultGearNumberLimit: GearNumberLimit get() = GearNumberLimit.NO_LIMIT
    /**
     * A new list is built on each access, with NO_LIMIT first, matching the default above.
     */
    override val gearNumberLimitPatterns: List<GearNumberLimit> get() =
        listOf(
            GearNumberLimit.NO_LIMIT,
            GearNumberLimit.SECOND_GEARS,
            GearNumberLimit.THIRD_GEARS
        )

    /**
     * The range is inclusive and symmetric around zero, giving 37 values from -18 to 18.
     */
    override val selectableAdjustment: IntRange get() = -18..18
}
