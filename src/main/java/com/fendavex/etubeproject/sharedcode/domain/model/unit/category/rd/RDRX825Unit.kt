/*
 * Declares a wireless rear derailleur model whose identity, compatibility, firmware, log layout
 * and shifting options are fixed property values read through RDUnit and the two wireless
 * interfaces. Firmware has three parts: a main DCAS file, a boot patch, and a wireless-chip image
 * split into four downloads. multipleFirmwareWirelessChipUnit wraps this instance for the
 * multi-image chip path. Two functions on the front chainring pattern decide gear position
 * control: one says when it must be set, the other when it may be set. The model name is a
 * companion constant, so it can be read without an instance.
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

/**
 * Calls RDUnit with no arguments, so no slot number can be given when creating this unit.
 */
class RDRX825Unit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {
    override val isValidPartNoByPce: Boolean
        get() = false

    /**
     * Created once with the unit itself and held as a val for the unit's lifetime.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit =
        MultipleFirmwareWirelessChipUnit(this)

    override var category = UnitCategory.RD
    override var seriesNo = SeriesNo.RX825
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 0
    /**
     * Points at the companion constant, so the string is defined once and always equals
     * RDRX825Unit.MODEL_NO.
     */
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DN3_R12 + CompatibilityGenres.EX310
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    override var maxConnectCount = 1L
    override var isBleConnection = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    override val isSupportedEx310UnitDerailleur: Boolean = true

    /**
     * Main firmware comes from the RDR7150-D file set under the STEPS_105_R7150 series number,
     * with generation 0 written as a literal in both entries. unitNo is 4 here because it is
     * declared above. The wireless chip is updated from four separately downloaded files sharing
     * the UPDATENRF2 base name, with updateStateTimeout set to 6000. All three update thresholds
     * are 4.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "RDR7150-D",
            arrayOf(
                "RDR7150-D"
            ),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    SeriesNo.STEPS_105_R7150,
                    unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 8),
                    SeriesNo.STEPS_105_R7150,
                    unitNo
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
                4, 0, 0
            ),
            updateConfirm = FirmwareVersion(
                4, 0, 0
            ),
            function = FirmwareVersion(
                4, 0, 0
            ),
        )
    )
    /**
     * The first four items match the basic RD log set. The remaining four come in pairs for front
     * positions 1 and 2; each pair has an OK-RD entry and a substitute entry. Each entry is built
     * from its matching key, with the position number as the second argument and 2 as the third in
     * every case.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        RdUnitLogHelper.createItemSynchroCs(),
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemAdjustLevel(),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_OKRD.key,
            1,
            2,
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_SUB.key,
            1,
            2,
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_OKRD.key,
            2,
            2,
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_SUB.key,
            2,
            2,
        ),
    )

    /**
     * Inclusive on both ends, so -18..18 gives 37 steps; a new range object is created on each
     * read.
     */
    override val selectableAdjustment: IntRange
        get() = IntRange(-18, 18)

    override val is2StepSwitchSupported: Boolean = true

    override val canChangeGearPositionControl: Boolean = true
    /**
     * The default prohibited area is a single ProhibitionItem(1, 10).
     */
    override val defaultProhibitionArea: List<ProhibitionItem> = listOf(ProhibitionItem(1, 10))

    /**
     * Returns true only for the four listed chainring patterns; for example P50_34 gives true and
     * P46_36 gives false. A new list is built on every call.
     */
    override fun isAlwaysSetGearPositionControl(fcTeethPattern: FCTeethPattern): Boolean =
        listOf(
            FCTeethPattern.P52_36, FCTeethPattern.P50_34,
            FCTeethPattern.P48_31, FCTeethPattern.P46_30,
        ).contains(fcTeethPattern)

    /**
     * csTeethPattern is ignored. Any chainring pattern other than P46_36, including null, allows
     * gear position control. So every pattern that isAlwaysSetGearPositionControl forces is also
     * allowed here.
     */
    override fun canSetGearPositionControl(
        fcTeethPattern: FCTeethPattern?,
        csTeethPattern: CSTeethPattern?,
    ): Boolean {
        return fcTeethPattern != FCTeethPattern.P46_36
    }

    override val canCustomizeWirelessMode: Boolean = true
    override val isDFlySettingSupported: Boolean = true

    /**
     * Only two 12-speed cassette patterns are offered, and defaultCSTeethPattern below is the
     * first of them.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(CSTeethPattern.P11_34_FOR_12, CSTeethPattern.P11_36_FOR_12)

    override val canAcquireCSTeeth: Boolean
        get() = true

    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P11_34_FOR_12

    override val isSupportedMoveFWVersion: Boolean = true

    companion object {
        /**
         * Compile-time constant, readable as RDRX825Unit.MODEL_NO without creating a unit.
         */
        const val MODEL_NO = "RD-RX825"
    }
}
