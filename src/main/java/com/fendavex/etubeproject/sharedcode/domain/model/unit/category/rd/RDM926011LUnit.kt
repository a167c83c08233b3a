/*
 * Describes one model of RD-category wireless unit as a fixed set of overridden specs and
 * capability flags inherited from RDUnit, with no behaviour of its own beyond holding values.
 * Shared code reads these properties to decide compatibility, firmware files and thresholds, log
 * items and which customization options to offer. The firmware spec reads unitNo while the object
 * is being built, so property declaration order matters. The remaining members are constant
 * getters or initialized fields, and nothing here changes them after construction.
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

/**
 * Adds the multiple-firmware wireless chip role and the wireless role to the base RD unit, so the
 * chip helper and the wireless-mode flag below are required overrides.
 */
class RDM926011LUnit : RDUnit(),
    HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {

    /**
     * The helper is created on first read, not during construction, so it receives this object
     * after all of its fields have been initialized.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy { MultipleFirmwareWirelessChipUnit(this) }

    override val canCustomizeWirelessMode: Boolean = true

    override var category: UnitCategory = UnitCategory.RD

    override var seriesNo: SeriesNo = SeriesNo.M9260

    override var unitNo: Byte? = 4

    override var partNo: Byte? = 6

    /**
     * Taken from the companion constant, so the same model string is available without an
     * instance.
     */
    override var modelNo: String = MODEL_NO

    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.BES3 + CompatibilityGenres.DU22_WL_ALL + CompatibilityGenres.EX310_RD_WL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4

    override var maxConnectCount: Long =
        1

    override var isBleConnection: Boolean =
        true

    override val canGetErrorLog: Boolean =
        true

    override var customizeSpecs: List<CustomizeSpec>? =
        listOf(CustomizeSpec())

    override val needToCheckVoltage: Boolean = false

    /**
     * Both UnitGenerationInfo entries read this.unitNo at construction. This works only because
     * unitNo is declared above. Moved below, the read would see the uninitialized null. A later
     * change to unitNo does not update the value already stored here.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "RDU8050",
            arrayOf("RDU8050"),
            arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(4, 0, 0, 0),
                    SeriesNo.RDU8050GS,
                    this.unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(4, 0, 0, 0),
                    SeriesNo.RDU8050GS,
                    this.unitNo
                )
            )
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            FirmwareFileSpec(
                "UPDATENRF2A-DI2",
                arrayOf("UPDATENRF2A-DI2-bt", "UPDATENRF2-sd", "UPDATENRF2A-DI2-ap", "Key_UPDATENRF2-sd")
            ),
            6000),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0)
        )
    )

    /**
     * A new list is built per instance at construction, in this item order.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? =
        listOf(
            RdUnitLogHelper.createItemShiftSpeedSw(),
            RdUnitLogHelper.createItemShiftSpeed(),
            RdUnitLogHelper.createItemSynchroCs()
        )

    /**
     * Shares one configured version with the EX310 requirement below. Changing the config value
     * moves both requirements together.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl

    override var requiredFirmwareVersionForEX310RDWL: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl

    override val isDFlySettingSupported: Boolean =
        true

    override val is2StepSwitchSupported: Boolean =
        true

    override val canSetShiftLimit: Boolean =
        true

    override val isAutoShiftSupported: Boolean =
        true

    override val autoShiftType: AutoShiftType =
        AutoShiftType.LG_SHADOW_ES

    override val adjustmentMaxPosition: RDAdjustmentMaxPosition
        get() = RDAdjustmentMaxPosition.ELEVEN

    override val canAcquireCSTeeth: Boolean
        get() = true

    override val canGetGearUsageRate: Boolean
        get() = true

    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P11_50

    override val defaultGearNumberLimit: GearNumberLimit
        get() = GearNumberLimit.NO_LIMIT

    /**
     * A getter, so each read builds a new list. The default limit above is its first entry.
     */
    override val gearNumberLimitPatterns: List<GearNumberLimit>
        get() = listOf(
            GearNumberLimit.NO_LIMIT,
            GearNumberLimit.SECOND_GEARS,
            GearNumberLimit.THIRD_GEARS
        )

    /**
     * Inclusive on both ends, giving 37 selectable steps, symmetric around zero.
     */
    override val selectableAdjustment: IntRange
        get() = (-18..18)

    /**
     * Holds only the default pattern, so the default is always among the selectable choices.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(CSTeethPattern.P11_50)

    companion object {
        const val MODEL_NO = "RD-M9260-11L"
    }
}
