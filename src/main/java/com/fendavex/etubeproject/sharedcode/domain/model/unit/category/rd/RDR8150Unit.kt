/*
 * Describes one rear derailleur model as a set of property overrides on RDUnit: identity bytes,
 * compatibility, bootloader generation, firmware file layout, log items and allowed
 * customizations. Kotlin runs property initializers top to bottom, so the firmware block reads
 * unitNo only after it has been set to 0x04. Three capability flags are computed on each read from
 * the current firmware version, and the rest are constants. Besides the main and boot patch files,
 * the class declares a wireless chip firmware spec and hands itself to
 * MultipleFirmwareWirelessChipUnit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

class RDR8150Unit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit,
    WirelessUnit {
    /**
     * This object is built with this during construction. At that point the properties declared
     * below still hold JVM defaults (null, zero or false), because their initializers have not run
     * yet.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit =
        MultipleFirmwareWirelessChipUnit(this)
    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_DI2_R8150
    override var unitNo: Byte? = 0x04
    override var partNo: Byte? = 0x00
    override var modelNo: String = MODEL_NO
    /**
     * Holds whatever CompatibilityGenres' plus operator produces from both DN3_R12 and EX310,
     * rather than a single genre.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN3_R12 + CompatibilityGenres.EX310

    //型名からの対象世代番号
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    //型名からの接続可能数
    override var maxConnectCount: Long = 1L

    /**
     * Constant false for this model. Unlike the identity fields above, it is a val and cannot be
     * reassigned.
     */
    override val isValidPartNoByPce: Boolean = false

    //型名からのBLE対応・非対応区別
    override var isBleConnection: Boolean = true

    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())
    /**
     * The main file set names RDR9250 files. Both of its generation entries are tagged with the
     * DURA_ACE_DI2_R9250 series rather than this unit's seriesNo, while unitNo comes from the
     * property above. The two entries differ only in substrateNo (1 and 2) and share bootloader
     * 4.0.0. The boot patch lists substrate 1 alone, with revision 8. All three thresholds are
     * 4.0.0. Moving this block above unitNo would capture null.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDR9250",
            downloadFileName = arrayOf("RDR9250"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0
                    ),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9250,
                    unitNo = unitNo
                ),
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0
                    ),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9250,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 8
                    ),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9250,
                    unitNo = unitNo
                )
            )
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF2-DI2-bt",
                    "UPDATENRF2-sd",
                    "UPDATENRF2-DI2-ap",
                    "Key_UPDATENRF2-sd"
                )
            ),
            updateStateTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0
            ),
            updateConfirm = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0
            ),
            function = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0
            )
        )
    )
    /**
     * Four common RD items come first, then an OK-RD item and a substitute item for each of FD
     * positions 1 and 2. The first byte argument matches the FD number in the key, and the second
     * is 2 in every entry.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemSynchroCs(),
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemAdjustLevel(),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_OKRD.key,
            1.toByte(),
            2.toByte()
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_SUB.key,
            1.toByte(),
            2.toByte()
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_OKRD.key,
            2.toByte(),
            2.toByte()
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_SUB.key,
            2.toByte(),
            2.toByte()
        )
    )

    // MARK: - 個別実装項目

    override val isSupportedEx310UnitDerailleur: Boolean
        get() = isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))

    override val isSupportedMoveFWVersion: Boolean
        get() = isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))

    override val isConfigurableAccuracyRDUnit: Boolean = true

    /**
     * The model-level flag above is fixed at true, while this version-level flag comes from the
     * firmware check.
     */
    override val isConfigurableAccuracyRDVersion: Boolean
        get() = isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))

    override val is2StepSwitchSupported: Boolean = true

    /**
     * Returns false for every chainring pattern, so no FC combination forces gear position control
     * on this model.
     */
    override fun isAlwaysSetGearPositionControl(fcTeethPattern: FCTeethPattern): Boolean = false

    override val canCustomizeWirelessMode: Boolean = true

    override val isDFlySettingSupported: Boolean = true

    override val canAcquireCSTeeth: Boolean = true

    /**
     * The default is also the first entry of selectableCSTeethPatterns.
     */
    override val defaultCSTeethPattern: CSTeethPattern = CSTeethPattern.P11_30_FOR_12

    override val selectableCSTeethPatterns: List<CSTeethPattern> = listOf(
        CSTeethPattern.P11_30_FOR_12,
        CSTeethPattern.P11_34_FOR_12
    )

    /**
     * IntRange is inclusive, so the range runs from -18 through 18: 37 values, 0 included.
     */
    override val selectableAdjustment: IntRange = IntRange(start = -18 ,18)

    companion object {
        // Because it is const, modelNo and other code can read it as RDR8150Unit.MODEL_NO without
        // an instance.
        const val MODEL_NO = "RD-R8150"
    }
}
