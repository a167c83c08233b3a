/*
 * Defines one switch unit as a subclass of STSWUnit, using only property initializers and one
 * default-value lambda. Its overrides set the unit's identity numbers, its compatibility and
 * connection limits, the conditions each switch may be assigned, its firmware files and version
 * thresholds, its log items, and four buttons with their default assignments. The four switches
 * appear in the same order in swCustomizeSpecs, unitLogDefinitions and buttons: X, Y, A, then the
 * sprinter switch. Kotlin runs property initializers from top to bottom, so generationNo and
 * unitNo already hold their values when firmware is built.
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

/**
 * STSWUnit for ST-R8050-R
 */
@Suppress("KDocMissingDocumentation")
class STR8050RUnit : STSWUnit() {
    /**
     * Category, seriesNo, unitNo, partNo and modelNo identify this unit; the firmware spec below
     * uses seriesNoOfStR9150LUnit rather than this seriesNo.
     */
    override var category: UnitCategory = UnitCategory.ST

    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_R8050

    /**
     * The nullable Byte type comes from the base class; this value of 1 is read by both
     * UnitGenerationInfo entries in firmware during construction, so a later reassignment does not
     * change those entries.
     */
    override var unitNo: Byte? = 1

    override var partNo: Byte? = 2

    override var modelNo: String = "ST-R8050-R"

    /**
     * Both UnitGenerationInfo entries in firmware read this value once during construction, so it
     * must stay declared above firmware, and assigning it later leaves the firmware spec at
     * generation 0.
     */
    private var generationNo: Int = 0

    private val substrateNo: Byte = 1

    //STR9150LUnitのシリーズNoを持っておく
    private val seriesNoOfStR9150LUnit = SeriesNo.DURA_ACE_DI2_R9150

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12

    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN3

    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true

    /**
     * A single spec with no key lists six pairs of condition value and display label: the four
     * shift conditions and both cycle computer sides, with no D-FLY channels.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Cycle Computer(Left)",
                SwitchCondition.SC_R.value to "Cycle Computer(Right)"
            )
        )
    )

    /**
     * Four keyed specs, one per switch. Every list holds the four shift conditions plus D-FLY
     * channels 1 to 4, and only SwitchA also adds SC_L and SC_R, so only switch A can take the
     * cycle computer conditions. That matches button A's getter, which may return SC_R.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4"
            ),
            key = "SwitchX",
        ),
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4"
            ),
            key = "SwitchY"
        ),
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Cycle Computer(Left)",
                SwitchCondition.SC_R.value to "Cycle Computer(Right)",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4"
            ),
            key = "SwitchA"
        ),
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4"
            ),
            key = "SprinterSwitch"
        )
    )

    /**
     * This version is read from a shared CompatibilityConfig constant instead of a literal, so it
     * changes only where that constant is defined.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * Both file specs carry one generation entry with generation 0, substrate 1 written as a
     * literal, seriesNoOfStR9150LUnit and unitNo 1. The download spec uses a default
     * BootloaderVersion, while the boot patch spec pins bootloader version 4.0.0.5. In the
     * thresholds, preset and function are both 3.0.1 and updateConfirm is 3.2.1, so a unit
     * reporting 3.1.0 is at or above the first two but below the third.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9150",
            downloadFileName = arrayOf("STR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNoOfStR9150LUnit,
                    unitNo = unitNo,
                )
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 5
                    ),
                    seriesNo = seriesNoOfStR9150LUnit,
                    unitNo = unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 3,
                minor = 0,
                subMinor = 1
            ),
            updateConfirm = FirmwareVersion(
                major = 3,
                minor = 2,
                subMinor = 1
            ),
            function = FirmwareVersion(
                major = 3,
                minor = 0,
                subMinor = 1
            ),
        )
    )

    // ログ定義
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP),
    )

    // スイッチのボタン
    override val buttons: List<SwitchButton> = listOf(
        // X
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            // どんな互換性でもこの値で変更する
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1,
        ),

        // Y
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S1,
        ),

        // A
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            // D-FLY設定可能ならD-FLY Ch2、それ以外はCycle Computer(Right)
            defaultConditionGetter = { _, canSetDFlySettings, _ ->
                if (!canSetDFlySettings) {
                    // The getter ignores its first and third arguments, so only the D-FLY flag
                    // picks the default. SC_R is a valid choice because SwitchA's list in
                    // swCustomizeSpecs includes it.
                    SwitchCondition.SC_R.value
                } else {
                    // Unlike X, Y and the sprinter button, which pass a fixed
                    // defaultConditionValue, button A gets its default from this getter each time
                    // it is called, so the result follows the flag passed in. D_FLY_CH2 is in
                    // SwitchA's condition list.
                    SwitchCondition.D_FLY_CH2.value
                }
            },
            pattern = SwitchConditionsPattern.S2,
        ),

        // SP
        SwitchButton(
            buttonType = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            diagnosisConditionValue = SwitchCondition.FD_UP.value,
            pattern = SwitchConditionsPattern.S1,
        )
    )

    // スイッチユニット画像の種類（UIイメージ）
    override val imageType = SwitchImageType.ST_3_BUTTON

}
