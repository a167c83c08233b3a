/*
 * Defines the ST-R7170-R switch unit as a DcasWSwitchUnit subclass by overriding its identity,
 * compatible genres, connection settings, assignable switch conditions, firmware files, log items
 * and two buttons, X and Y. Each button's patternGetter is bound to this instance and picks a
 * SwitchConditionsPattern through a first-match chain built with the file-level then helper, which
 * returns its value when the Boolean is true and null otherwise, so ?: falls through to the next
 * case. FH or BES3 gives S26_XY_1; EW-EX310 gives S24 when customizing is supported and S25 when
 * not; DN32 gives S27_XYA_2; anything else gives S19. X and Y run the same chain, so a genre set
 * holding both FH and DN32 gets S26_XY_1 for each button.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWProductCode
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * ST-R7170-R type switch unit
 *
 */
class STR7170RUnit : DcasWSwitchUnit() {
    /**
     * Overrides the base class category with ST, the category named by the package this unit sits
     * in.
     */
    override var category = UnitCategory.ST
    /**
     * Must stay declared above firmware. That initializer reads seriesNo through the overridden
     * getter, and this class's fields are set in source order, so moving it below would hand both
     * UnitGenerationInfo entries an unset value. Reassigning seriesNo later does not rewrite the
     * values already passed into those entries.
     */
    override var seriesNo = SeriesNo.STEPS_105_R7150
    /**
     * Nullable like partNo. It is set to 0x01 and read by both UnitGenerationInfo entries in
     * firmware, so the same declaration-order rule as seriesNo applies here.
     */
    override var unitNo: Byte? = 0x01
    /**
     * Overrides partNo with 0x0C; nothing else in this class reads it.
     */
    override var partNo: Byte? = 0x0C

    /**
     * 型式
     */
    override var modelNo = MODEL_NO
    
    /**
     * 対応機種
     */
    override var compatibilityGenres = CompatibilityGenres.DN3_R12 +
            CompatibilityGenres.EX310_ALL +
            CompatibilityGenres.FH23 +
            CompatibilityGenres.BES3 +
            CompatibilityGenres.DN32_BTDN320 +
            CompatibilityGenres.DU22_WL_ALL

    /**
     * 最低限必要な Bootloader Generation
     */
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4

    /**
     *  同時接続数 6
     */
    override var maxConnectCount: Long = 6L

    /**
     * BLE接続 or ANT+接続
     *  1:BLE接続
     *  0:ANT+接続
     */
    override var isBleConnection = true

    /**
     * カスタマイズ仕様（割り振り可能 switch condition の設定）
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Cycle Computer(Left)",
                SwitchCondition.SC_R.value to "Cycle Computer(Right)",
                SwitchCondition.FUNCTION.value to "RD Function",
            )
        ),
    )

    /** 前シフトNext割り当て機能開始ファーム */
    override var requireFrontShiftNextSettingVersion = CompatibilityConfig.requiredFirmwareVersion_StR7170_FrontShiftNext

    /** D-FLY ch x, y 割り当て機能開始ファーム */
    override var requireMultiPurposeChSettingVersion = CompatibilityConfig.requiredFirmwareVersion_StR7170_MultiPurposeCh

    /**
     * カスタマイズ仕様（割り振り可能 switch condition の設定 - カスタマイズしない場合含む）（X/Y）
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>? =
        listOf(
            SwitchCustomizeSpec(
                supportConditions = listOf(
                    SwitchCondition.FD_UP.value to "Front Shift Up",
                    SwitchCondition.FD_DW.value to "Front Shift Down",
                    SwitchCondition.RD_UP.value to "Rear Shift Up",
                    SwitchCondition.RD_DW.value to "Rear Shift Down",
                    SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                    SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                    SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                    SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                    SwitchCondition.FUNCTION.value to "RD Function",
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
                    SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                    SwitchCondition.FUNCTION.value to "RD Function",
                ),
                key = "SwitchY",
            ),
        )

    /**
     * ファームファイル
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR7170",
            downloadFileName = arrayOf("STR7170"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    0x01,
                    BootloaderVersion(),
                    seriesNo,
                    unitNo,
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    0x01,
                    BootloaderVersion(0x04, 0x00, 0x00, 0x05),
                    seriesNo,
                    unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0),
        ),
    )

    /** ログ定義 */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
    )

    /**
     * Computed getter with no backing field that always returns false, whatever the firmware spec,
     * boot patch and update thresholds declared above contain. As a val it cannot be reassigned,
     * so a subclass has to override it to report anything else.
     */
    override val isFirmwareUpdateAllowed: Boolean
        get() = false

    /**
     * ボタン構成
     */
    override val buttons =
        listOf(
            SwitchButton(
                buttonType = SwitchButtonType.X,
                conditionType = SwitchConditionType.SW_A,
                defaultConditionValue = SwitchCondition.RD_DW.value,
                patternGetter = ::xButtonPattern,
            ),
            SwitchButton(
                buttonType = SwitchButtonType.Y,
                conditionType = SwitchConditionType.SW_B,
                defaultConditionValue = SwitchCondition.RD_UP.value,
                patternGetter = ::yButtonPattern,
            ),
        )

    /**
     * XボタンSwitchパターン
     *
     * @return SwitchPattern
     */
    private fun xButtonPattern(compatibilityGenres: CompatibilityGenres, supportsCustomizeSwitch: Boolean) =
        // SW-A,B共通でXYボタン有の場合「S26_XY_1」パターンとする
        compatibilityGenres.containsFHOrBES3.then(SwitchConditionsPattern.S26_XY_1) ?:

        // EW-EX310の場合、カスタマイズ可能なら「S24」、それ以外は「S25」パターンとする
        compatibilityGenres.containsEWEX310.then(
            supportsCustomizeSwitch.then(
                SwitchConditionsPattern.S24
            ) ?: SwitchConditionsPattern.S25
        ) ?:

        // DN32の場合「S27_XYA_2」パターンとする
        compatibilityGenres.containsDN32.then(SwitchConditionsPattern.S27_XYA_2) ?:
        // 上記以外は「S19」パターンとする
        SwitchConditionsPattern.S19


    /**
     * YボタンSwitchパターン
     *
     * @return SwitchPattern
     */
    private fun yButtonPattern(compatibilityGenres: CompatibilityGenres, supportsCustomizeSwitch: Boolean) =
        // SW-A,B共通でXYボタン有の場合「S26_XY_1」パターンとする
        compatibilityGenres.containsFHOrBES3.then(SwitchConditionsPattern.S26_XY_1) ?:

        // EW-EX310の場合、カスタマイズ可能なら「S24」、それ以外は「S25」パターンとする
        compatibilityGenres.containsEWEX310.then(
            supportsCustomizeSwitch.then(
                SwitchConditionsPattern.S24
            ) ?: SwitchConditionsPattern.S25
        ) ?:

        // DN32の場合「S27_XYA_2」パターンとする
        compatibilityGenres.containsDN32.then(SwitchConditionsPattern.S27_XYA_2) ?:
        // 上記以外は「S19」パターンとする
        SwitchConditionsPattern.S19

    /**
     * Two-button ST image, matching the two entries in buttons: X on SW_A with default RD_DW, and
     * Y on SW_B with default RD_UP.
     */
    override val imageType = SwitchImageType.ST_2_BUTTON

    /**
     * Custom getter, so each read builds a new CommonImage from the fixed name rather than handing
     * out one shared instance.
     */
    override val confirmDialogImage get() = CommonImage("d_str9270r")

    /**
     * Also a getter, so every access constructs a new DcasWProductCode with prefix 0RM and code
     * 080. A caller that keeps the returned object holds its own copy, and nothing in this class
     * changes it.
     */
    override val dcasWProductCode get() = DcasWProductCode(
        prefix = "0RM",
        code = "080"
    )

    /**
     * Holds MODEL_NO as a compile-time constant so it can be read without an instance. modelNo
     * starts from it, but because modelNo is a var it may later differ from this constant.
     */
    companion object {
        /**
         * 型式
         */
        const val MODEL_NO = "ST-R7170-R"
    }
}

/** value when this is true, else null. */
private fun <T> Boolean.then(value: T): T? = if (this) value else null
