/*
 * Describes one handlebar switch model as fixed values that override the STSWUnit base, so shared
 * code reads its identity, connection limits, firmware files, logging and button layout from these
 * properties instead of branching per model. No logic runs here, and each member is set once at
 * construction. STR9180RUnit holds the same data except the part number, model string and the
 * first button's default condition, so edits to shared values such as firmware thresholds usually
 * belong in both files.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

/**
 * Kotlin classes are final by default, so nothing extends this one; most members are var and can
 * be reassigned on an instance, but the three val members at the end cannot.
 */
class STR9180LUnit : STSWUnit() {
    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150
    override var unitNo: Byte? = 0x01
    /**
     * Together with modelNo, this is the only identity value that differs from STR9180RUnit, which
     * shares category, series and unit number but uses 0x0E.
     */
    override var partNo: Byte? = 0x0F
    override var modelNo: String = "ST-R9180-L"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_ALL
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN3

    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true

    /**
     * Each pair maps a SwitchCondition value to its display label; RD_DW, the X button's default
     * below, is one of the four, so the default is always a listed choice.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
            )
        )
    )

    /**
     * This is the same R9150-named constant that STR9180RUnit uses, so changing it in
     * CompatibilityConfig affects both units.
     */
    override var requireDFlySettingVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * Both file specs use the STR9150 name and one UnitGenerationInfo with identical fields except
     * the bootloader version: the boot patch passes 4, 0, 0, 5, and the regular spec uses
     * BootloaderVersion's no-argument default. Preset and function share 3.0.1, and updateConfirm
     * is two minor steps higher at 3.2.1.
     */
    override var firmware = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "STR9150",
            arrayOf("STR9150"),
            arrayOf(
                UnitGenerationInfo(
                    0,
                    0x01,
                    BootloaderVersion(),
                    SeriesNo.DURA_ACE_DI2_R9150,
                    0x01
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    0x01,
                    BootloaderVersion(4, 0, 0, 5),
                    SeriesNo.DURA_ACE_DI2_R9150,
                    0x01
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(major = 3, minor = 0, subMinor = 1),
            updateConfirm = FirmwareVersion(major = 3, minor = 2, subMinor = 1),
            function = FirmwareVersion(major = 3, minor = 0, subMinor = 1)
        )
    )

    /**
     * The single SWITCH_X log entry corresponds to the one X-type button below.
     */
    override var unitLogDefinitions = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X)
    )

    /**
     * The DUMMY entry passes only a button type and a condition type, so its default condition and
     * pattern come from SwitchButton's parameter defaults.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY,
            conditionType = SwitchConditionType.SW_A,
        ),
    )

    override val isIdSwitch = true

    override val imageType: SwitchImageType = SwitchImageType.TT_1_BUTTON
}
