/*
 * Defines a fixed hardware profile for one unit model by overriding MUUnit defaults with constant
 * identity values, capability flags, selectable ranges, a firmware specification and log
 * definitions. No method holds logic beyond returning constants or lambdas. Property initializers
 * run top to bottom, so the firmware specification reads generationNo, unitNo and substrateNo only
 * after they are set above it. The log definitions fetch live values per slot through
 * MUUnitDataLink when their lambdas are invoked, not at construction.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.localize

/**
 * スペック
 */
class MUUR520Unit(slotNo: Byte = -1) : MUUnit(slotNo), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {

    /**
     * MODEL_NO is a compile-time constant, so it can be read without an instance; modelNo below
     * starts from it.
     */
    companion object {
        /** プログラムでのユニット識別名 */
        const val MODEL_NO = "MU-UR520"
    }

    /**
     * Passed by value into both UnitGenerationInfo entries while firmware is built, so changing it
     * later does not alter those entries.
     */
    private var generationNo: Int = 0

    override val isValidPartNoByPce: Boolean = false

    // region 汎用設定値

    override var seriesNo: SeriesNo = SeriesNo.MUUR520
    /**
     * Must stay declared before firmware, because both generation entries copy this value (4) when
     * the object is constructed.
     */
    override var unitNo: Byte? = 4
    /**
     * The result of plus is cast back to CompatibilityGenres; construction throws
     * ClassCastException if plus returns another type.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.BES3.plus(CompatibilityGenres.DU22_WL_ALL) as CompatibilityGenres
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    /**
     * Declared as var, so a caller can replace it; MODEL_NO keeps the original constant.
     */
    override var modelNo: String = MODEL_NO

    // endregion

    // region 機能ハンドリング

    override val canCustomizeWirelessMode: Boolean = true

    /**
     * Only this capability flag group carries stored values; canGetGearUsageRate below is a getter
     * that returns true on every read.
     */
    override val canGetErrorLog: Boolean = true

    override val canGetGearUsageRate: Boolean get() = true

    override val canSetShiftLimit: Boolean = true

    override val isDFlySettingSupported: Boolean = true

    override val is2StepSwitchSupported: Boolean = true

    override val isAutoShiftSupported: Boolean = true

    /**
     * An inclusive range of nine values, from -4 through 4 with zero in the middle.
     */
    override val selectableAdjustment get() = -4..4

    /**
     * The getter builds a new three-element list on each access, so callers cannot mutate a shared
     * instance.
     */
    override val gearNumberLimitPatterns: List<GearNumberLimit>
        get() = listOf(
            GearNumberLimit.NO_LIMIT,
            GearNumberLimit.SECOND_GEARS,
            GearNumberLimit.THIRD_GEARS,
        )

    /**
     * Returns an empty list, so no maximum shift count is offered for selection on this unit.
     */
    override val selectableMaxShiftCount: List<MaxShiftCount> get() = listOf()

    // endregion

    // region 派生ユニット

    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy { MultipleFirmwareWirelessChipUnit(this) }

    // endregion

    // region 動作特性

    override var isBleConnection: Boolean = true

    /**
     * Stored as a Long with a value of 1, allowing a single connection at a time.
     */
    override var maxConnectCount: Long = 1

    // endregion

    // region Firmware

    /** 基板番号 */
    private val substrateNo = 0x01.toByte()

    /**
     * Built once during construction from the fields above. The main file spec and the boot patch
     * spec both list one generation entry, which uses the same generation, substrate, series and
     * unit numbers. The two entries differ only in the last byte of the bootloader version, 0x00
     * against 0x05. The wireless chip spec lists four file names and passes 6000 as its second
     * argument. All three update thresholds are set to version 4.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "RDU8050",
            arrayOf("RDU8050"),
            arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(0x05, 0x00, 0x00, 0x00),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo,
                ),
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(0x05, 0x00, 0x00, 0x05),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo,
                ),
            ),
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            FirmwareFileSpec(
                "UPDATENRF2A-DI2",
                arrayOf("UPDATENRF2A-DI2-bt", "UPDATENRF2-sd", "UPDATENRF2A-DI2-ap", "Key_UPDATENRF2-sd"),
            ),
            6000,
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0),
        ),
    )

    // endregion

    // region Maintenance

    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            "AdjustLevel",
            null,
            { value, _, _ -> value.toString() },
            { slotNo -> MUUnitDataLink.getAdjustLevel(slotNo)?.let { it.currentAdj.toUByte().toLong() } },
        ),
        UnitLogDefinitionItem(
            "Unitgear",
            null,
            { value, langName, _ -> localize(Localization.forUnitLog(langName).commonsShiftCountPlural, value) },
            { slotNo -> MUUnitDataLink.getGearMinMax(slotNo)?.let { it.maxGear.toLong() } },
        ),
    )

    // endregion

    // region DU22WL向けの対応バージョン

    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl

    // endregion
}
