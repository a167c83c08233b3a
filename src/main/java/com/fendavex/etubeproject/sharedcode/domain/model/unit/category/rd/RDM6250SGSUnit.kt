/*
 * Describes one rear derailleur model as fixed data: its identifiers, capability flags, firmware
 * file layout, log items and customization choices. Nearly every value is a constant, but
 * canAcquireCSTeeth reads the unit's reported firmware version at each access. The wireless-chip
 * helper is built lazily around this instance. Three wireless-related properties are taken
 * explicitly from the WirelessUnit implementation rather than any that RDUnit may supply.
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

/// RD-M6250-SGS 特定用のモデル
class RDM6250SGSUnit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {
    /**
     * Built on first access and then cached, so the helper receives a fully initialized instance
     * rather than one still running its property initializers.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy {
        MultipleFirmwareWirelessChipUnit(this)
    }

    override val canCustomizeWirelessMode: Boolean = true

    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.RDM6250SGS
    override val needToCheckVoltage: Boolean = true
    /**
     * The firmware specs below read this value while the object is being constructed. It must
     * therefore stay declared above firmware, or they would see the uninitialized value null.
     */
    override var unitNo: Byte? = 0x04
    override var partNo: Byte? = 2
    override var modelNo: String = "RD-M6250-SGS"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN32_BTDN320
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override val canGetErrorLog: Boolean = true
    override var isBleConnection: Boolean = true
    /**
     * A single spec built with its default arguments.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())

    /**
     * Both the main and boot-patch files list one generation entry with the same substrate,
     * bootloader and series. Each entry captures unitNo as it is at construction, so later
     * assignments to unitNo are not reflected here.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf("RDU8050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo
                )
            )
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2A-DI2",
                downloadFileName = arrayOf("UPDATENRF2A-DI2-bt", "UPDATENRF2-sd", "UPDATENRF2A-DI2-ap", "Key_UPDATENRF2-sd")
            ),
            updateStateTimeout = 0x1770
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0)
        )
    )

    /**
     * These helper-made items define which log entries are read from the unit, in this order.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs()
    )

    override final val isDFlySettingSupported: Boolean = true

    override final val is2StepSwitchSupported: Boolean = true

    override final val canSetShiftLimit: Boolean = true

    override final val canCustomizeShiftMode: Boolean = true

    /**
     * Custom getters here and below return a constant. Any that call listOf build a new list on
     * every read.
     */
    override final val adjustmentMaxPosition: RDAdjustmentMaxPosition
        get() = RDAdjustmentMaxPosition.TWELVE

    /**
     * If the unit has not reported a version, the result is false. For example, version 3.1.0
     * gives false, while 3.1.1 or anything higher gives true.
     */
    override final val canAcquireCSTeeth: Boolean
        get() = (this.version?.let { it >= FirmwareVersion(3, 1, 1) } ?: false)

    /**
     * The default is also the only selectable pattern, so there is no other cassette choice for
     * this model.
     */
    override final val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P10_51_FOR_12

    override final val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(CSTeethPattern.P10_51_FOR_12)

    /**
     * NO_LIMIT appears here and is also the default below, so the default is always one of the
     * offered choices.
     */
    override final val gearNumberLimitPatterns: List<GearNumberLimit>
        get() = listOf(
            GearNumberLimit.NO_LIMIT,
            GearNumberLimit.SECOND_GEARS,
            GearNumberLimit.THIRD_GEARS
        )

    override final val defaultGearNumberLimit: GearNumberLimit
        get() = GearNumberLimit.NO_LIMIT

    override final val hasInternalBattery: Boolean
        get() = true

    /**
     * IntRange includes both ends, so this covers 37 steps from -18 through 18, with 0 among them.
     */
    override final val selectableAdjustment: IntRange
        get() = IntRange(-18, 18)

    override final val canGetGearUsageRate: Boolean
        get() = true

    override final val canEBikeModeSetting: Boolean
        get() = true

    override final val defaultEBikeModeSetting: EBikeModeType
        get() = EBikeModeType.ON

    override val isSupportedMoveFWVersion: Boolean get() {
        // The super<WirelessUnit> qualifier makes the interface's implementation win over any
        // inherited from RDUnit. The same holds for the two properties below.
        return super<WirelessUnit>.isSupportedMoveFWVersion
    }

    override val isSupportedMoveWirelessUnit: Boolean get() {
        return super<WirelessUnit>.isSupportedMoveWirelessUnit
    }

    override val defaultWirelessMode: WirelessMode get() {
        return super<WirelessUnit>.defaultWirelessMode
    }
}
