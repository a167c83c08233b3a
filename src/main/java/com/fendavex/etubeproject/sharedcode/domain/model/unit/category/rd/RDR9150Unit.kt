/*
 * Describes a rear derailleur model as property overrides on RDUnit, with no wireless chip spec
 * and no wireless interfaces. Its firmware generation entries take seriesNo and unitNo from the
 * properties declared just above, which relies on Kotlin initializing properties in declaration
 * order. Gear position control is accepted for any pattern pair, always set for three chainring
 * patterns, and given one default prohibition entry. The class is open, so a subclass may override
 * any of these values.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

/**
 * RDR9150
 * DURA-ACE R9150
 */
open class RDR9150Unit : RDUnit() {
    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150
    override var unitNo: Byte? = 0x04
    override var partNo: Byte? = 0x00
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_R11_ALL

    //型名からの対象世代番号
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3

    //型名からの接続可能数
    override var maxConnectCount: Long = 1

    //型名からのBLE対応・非対応区別
    override var isBleConnection: Boolean = true

    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())
    /**
     * The main file and the boot patch both describe substrate 1 only, with bootloader 4.0.0 at
     * revision 0 and revision 8 respectively. The thresholds differ: updateConfirm is 3.2.1, while
     * preset and function are 3.0.3. seriesNo = seriesNo calls the property getter during
     * construction. A subclass that overrides seriesNo with its own initializer would therefore
     * have null captured here, because subclass fields are set after this constructor runs.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDR9150",
            downloadFileName = arrayOf("RDR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 0,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 8,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 3),
            updateConfirm = FirmwareVersion(3, 2, 1),
            function = FirmwareVersion(3, 0, 3),
        )
    )
    /**
     * Eight items in all. Four common items come first, then OK-RD and substitute items for FD
     * positions 1 and 2. The first byte follows the FD number, and the second is always 2.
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

    override val is2StepSwitchSupported: Boolean = true

    /**
     * 指定可能な組み合わせの判定
     * @param fcTeethPattern フロントチェーンリングの組み合わせ
     * @param csTeethPattern カセットの組み合わせ
     * @return 指定可能な場合は true、指定不可の場合は false
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?): Boolean = true

    /**
     * canSetGearPositionControl above returns true even for null patterns, so every pattern pair
     * is accepted, and this flag reports the setting as changeable.
     */
    override val canChangeGearPositionControl: Boolean = true

    /**
     * True only for the three listed chainring patterns. For example, P50_34 gives true and any
     * other FCTeethPattern gives false. The list is rebuilt on each call.
     */
    override fun isAlwaysSetGearPositionControl(fcTeethPattern: FCTeethPattern): Boolean
            = listOf(FCTeethPattern.P52_36, FCTeethPattern.P50_34, FCTeethPattern.P48_31).contains(fcTeethPattern)

    /**
     * A single default entry for fdPosition 1, with okRDMax set to 9.
     */
    override val defaultProhibitionArea: List<ProhibitionItem> = listOf(
        ProhibitionItem(fdPosition = 1, okRDMax = 9)
    )

    override val canAcquireCSTeeth: Boolean = true

    /**
     * P11_28 is also one of the six selectable patterns listed below.
     */
    override val defaultCSTeethPattern: CSTeethPattern = CSTeethPattern.P11_28

    override val selectableCSTeethPatterns: List<CSTeethPattern> = listOf(
        CSTeethPattern.P11_25,
        CSTeethPattern.P11_28,
        CSTeethPattern.P11_30,
        CSTeethPattern.P12_25,
        CSTeethPattern.P12_28,
        CSTeethPattern.P14_28,
    )

    /**
     * Inclusive, so the range runs from -16 through 16: 33 values, 0 included.
     */
    override val selectableAdjustment: IntRange = IntRange(start = -16 ,16)

    companion object {
        // Backs modelNo, and can be read as RDR9150Unit.MODEL_NO without an instance.
        const val MODEL_NO = "RD-R9150"
    }
}
