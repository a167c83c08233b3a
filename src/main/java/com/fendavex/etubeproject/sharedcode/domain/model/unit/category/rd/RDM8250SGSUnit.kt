/*
 * Describes one RD unit model to the shared code as fixed answers: it extends RDUnit, implements
 * WirelessUnit and HavingMultipleFirmwareWirelessChipUnit, and nearly every member returns a
 * constant. Property initializers run in declaration order at construction, so unitNo is set
 * before the firmware spec that copies it, and unitImageModelNo reads name once. The
 * multiple-firmware wireless chip helper is built only on first access and wraps this instance.
 * Only canAcquireCSTeeth depends on runtime state, through the firmware version returned by
 * getVersion.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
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

class RDM8250SGSUnit : RDUnit(), WirelessUnit, HavingMultipleFirmwareWirelessChipUnit {

    override val canSetShiftLimit: Boolean
        get() = true
    override var seriesNo: SeriesNo = SeriesNo.RDM8250
    override var category: UnitCategory = UnitCategory.RD
    override val needToCheckVoltage: Boolean
        get() = true
    /**
     * Evaluated once at construction through the overridden name getter, so it holds "RD-M8250"
     * without the suffix that modelNo carries.
     */
    override val unitImageModelNo: String = name

    override var modelNo: String = "RD-M8250-SGS"

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN32_BTDN320

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override val hasInternalBattery: Boolean
        get() = true
    override val canGetErrorLog: Boolean
        get() = true



    override var isBleConnection: Boolean = true
    override val is2StepSwitchSupported: Boolean
        get() = true
    override val canEBikeModeSetting: Boolean
        get() = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * Must stay declared above firmware: the UnitGenerationInfo entries below read unitNo while
     * firmware initializes, and declaring it lower would hand them null instead of 4.
     */
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 2
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf("RDU8050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    substrateNo = 0,
                    generationNo = 0x01,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo,
                ),
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    substrateNo = 0,
                    generationNo = 0x01,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo,
                ),
            ),
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2A-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF2A-DI2-bt",
                    "UPDATENRF2-sd",
                    "UPDATENRF2A-DI2-ap",
                    "Key_UPDATENRF2-sd",
                ),
            ),
            updateStateTimeout = 6000,
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0),
        ),
    )
    /**
     * Three log items, each built by its own RdUnitLogHelper call when the unit is constructed,
     * kept in this order.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs(),
    )
    /**
     * Offers only the 12-gear pattern, matching the single cassette pattern below; a new list is
     * built on every read.
     */
    override val unitRdMaxNumGearPatterns: List<Int>
        get() { return listOf(12) }
    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P10_51_FOR_12
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() {
            return listOf(CSTeethPattern.P10_51_FOR_12)
    }

    /**
     * Creation waits until first use, so the wrapper receives a fully constructed unit rather than
     * one still running its initializers; Kotlin's default lazy mode creates it once even under
     * concurrent access.
     */
    override val multipleFirmwareWirelessChipUnit by lazy {
        MultipleFirmwareWirelessChipUnit(this)
    }
    /**
     * The rear gear count is ignored, including null, so every count gets the same one-item list;
     * defaultCSTeethPatternForRearGearCount follows the same rule.
     */
    override fun selectableCSTeethPatternsForRearGearCount(rearGearCount: Int?): List<CSTeethPattern> {
        return listOf(CSTeethPattern.P10_51_FOR_12)
    }

    override fun defaultCSTeethPatternForRearGearCount(rearGearCount: Int?): CSTeethPattern {
        return CSTeethPattern.P10_51_FOR_12
    }

    /**
     * Returns the inherited value unchanged, as do isSupportedMoveWirelessUnit and
     * defaultWirelessMode below.
     */
    override val isSupportedMoveFWVersion: Boolean get() {
        return super.isSupportedMoveFWVersion
    }

    override val isSupportedMoveWirelessUnit: Boolean get() {
        return super.isSupportedMoveWirelessUnit
    }

    override val canCustomizeWirelessMode: Boolean
        get() {
            return true
        }
    override val defaultWirelessMode: WirelessMode
        get() {
            return super.defaultWirelessMode
        }
    override val isDFlySettingSupported: Boolean = true

    override val canCustomizeShiftMode: Boolean =true

    override val defaultEBikeModeSetting: EBikeModeType
        get() = EBikeModeType.ON

    override val canGetGearUsageRate: Boolean
        get() = true

    /**
     * Three choices with NO_LIMIT first, which is also defaultGearNumberLimit; the list is rebuilt
     * on every read.
     */
    override val gearNumberLimitPatterns: List<GearNumberLimit>
        get() = listOf(GearNumberLimit.NO_LIMIT, GearNumberLimit.SECOND_GEARS, GearNumberLimit.THIRD_GEARS)
    override val defaultGearNumberLimit: GearNumberLimit
        get() = GearNumberLimit.NO_LIMIT

    /**
     * Inclusive range, so 37 steps from -18 through 0 to 18.
     */
    override val selectableAdjustment get() = -18..18
    override val adjustmentMaxPosition: RDAdjustmentMaxPosition
        get() = RDAdjustmentMaxPosition.TWELVE

    /**
     * Same text as name; neither includes the variant returned by gsOrSgs.
     */
    override val customizeDisplayName: String get() {
        return "RD-M8250"
    }
    /**
     * Omits the "-SGS" that modelNo carries; the variant is returned by gsOrSgs.
     */
    override val name: String get() {
        return "RD-M8250"
    }
    override val gsOrSgs: String get() {
        return "SGS"
    }


    // Cassette teeth can be read only from firmware 3.1.1 onwards.
    override val canAcquireCSTeeth: Boolean
        get() = getVersion()?.let { version ->
            when {
                // An unknown version, where getVersion returns null, yields false through the
                // elvis fallback, and a version equal to 3.1.1 passes the >= check and yields
                // true.
                version >= FirmwareVersion(3, 1, 1) -> true
                else -> false
            }
        } ?: false

}
