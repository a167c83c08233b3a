/*
 * Describes the left ST-6870 shifter as fixed unit data: identity and compatibility values, four
 * switch buttons, the shift conditions a user may assign, the firmware file and update thresholds,
 * and log items. Most properties are declared without a value and assigned in the init block,
 * while buttons and imageType are set at their declarations. Kotlin runs declarations and init
 * blocks in textual order, so buttons is built before init starts. X and Y take their default
 * condition from the third getter argument: when it is true, X gives FD_UP and Y gives FD_DW; when
 * false, X gives RD_DW and Y gives RD_UP. The first two arguments are ignored, and SPRINTER is
 * fixed at RD_DW.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

///
/// Internal Unit
///
internal class ST6870LUnit() : STSWUnit() {
    /**
     * Category and series are set here rather than in init, with the same values as the right-hand
     * unit.
     */
    override var category: UnitCategory = UnitCategory.ST

    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_6870

    /**
     * Has no initializer, so the init block must assign it, along with every other property below
     * that lacks one, before construction ends.
     */
    override var unitNo: Byte?

    override var partNo: Byte?

    override var modelNo: String

    /**
     * Assigned in init to DI2_EXCEPT_DN3_R12, the same genre the right-hand unit declares.
     */
    override var compatibilityGenres: CompatibilityGenres

    override var maxConnectCount: Long

    override var isBleConnection: Boolean

    /**
     * Holds one SwitchCustomizeSpec listing the conditions that may be assigned to a button. The
     * SC button sets isCustomizeEnabled to false, so the list does not apply to it.
     */
    override var customizeSpecs: List<CustomizeSpec>
    /**
     * Read from the shared ST9070 d-fly constant in CompatibilityConfig, as in the right-hand
     * unit.
     */
    override var requireDFlySettingVersion: FirmwareVersion

    override var firmware: FirmwareSpec

    override var unitLogDefinitions: List<UnitLogDefinitionItem>

    ///
    /// StUnit
    ///
    /// buttons
    override val buttons: List<SwitchButton> = listOf(

        // X (d-fly:Off/RD-down)
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = {
                    _: CompatibilityGenres, _: Boolean, dfly: Boolean ->
                if (dfly) SwitchCondition.FD_UP.value else SwitchCondition.RD_DW.value
            },
            pattern = SwitchConditionsPattern.S1
        ),

        // Y (d-fly:On/FD-down)
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = {
                    _: CompatibilityGenres, _: Boolean, dfly: Boolean ->
                if (dfly) SwitchCondition.FD_DW.value else SwitchCondition.RD_UP.value
            },
            pattern = SwitchConditionsPattern.S1
        ),

        // SC
        SwitchButton(
            buttonType = SwitchButtonType.SC,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionValue = 0, defaultConditionGetter = null, diagnosisConditionValue = 0, pattern = null, patternGetter = null, isFixed = false, isCustomizeEnabled = false, isDiagnosisEnabled = false
        ),

        // d-fly ignore:RD-down
        SwitchButton(
            buttonType = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1
        )
    )

    override val imageType: SwitchImageType = SwitchImageType.ST_2_BUTTON

    /**
     * The order of assignments matters for firmware because it reads this.unitNo. Since unitNo is
     * set first, the generation entry receives 1. Moving the firmware assignment above it would
     * read the field before it holds a value.
     */
    init {
        this.unitNo = 1
        // partNo 1 and the model string are what separate this unit from the right-hand one, which
        // uses 2 and ST-6870-R.
        this.partNo = 1
        this.modelNo = "ST-6870-L"
        this.compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
        // Both 6870 shifters allow up to 6 connections and report a BLE connection.
        this.maxConnectCount = 6
        this.isBleConnection = true
        // Each pair links a SwitchCondition value to its display label. All four front and rear
        // up/down shifts are offered.
        this.customizeSpecs = listOf(
            SwitchCustomizeSpec(
                supportConditions = listOf(
                    Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                    Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                    Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                    Pair(SwitchCondition.RD_DW.value, "Rear Shift Down")
                )
            )
        )
        this.requireDFlySettingVersion = CompatibilityConfig.requiredFirmwareVersion_St9070_DFly

        // Firmware is found under the ST9070 file name and has one generation entry: generation 0,
        // substrate 1, a default BootloaderVersion, series DURA_ACE_9070_1 and this unit's unitNo.
        // The three thresholds are 3.0.0, 3.0.0 and 2.2.0, passed by position, so their order must
        // match the FirmwareUpdateThreshold constructor.
        this.firmware =
            FirmwareSpec(
                dcasFileSpec = FirmwareFileSpec(
                    baseFileName = "ST9070",
                    downloadFileName = arrayOf("ST9070"),
                    unitGenerationSpecs = arrayOf(
                        UnitGenerationInfo(
                            generationNo = 0,
                            substrateNo = 1,
                            bootloaderVersion = BootloaderVersion(),
                            seriesNo = SeriesNo.DURA_ACE_9070_1,
                            unitNo = this.unitNo
                        )
                    )
                ),
                firmwareUpdateThreshold =
                FirmwareUpdateThreshold(
                    FirmwareVersion(major = 3, minor = 0, revision = 0),
                    FirmwareVersion(major = 3, minor = 0, revision = 0),
                    FirmwareVersion(major = 2, minor = 2, revision = 0)
                )
            )

        // There is one log definition per button, in the same order as buttons: X, Y, SC, then
        // SPRINTER under the SP key.
        this.unitLogDefinitions =
            listOf(
                StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
                StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
                StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SC),
                StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP)

            )
    }


}
