/*
 * Describes the ST-RX715-R as a two-button DcasW switch unit: its identity numbers, the genres it
 * can pair with, its BLE connection limits, its firmware files and thresholds, and its log items.
 * Two customization tables are kept: one generic list for the unit and one per physical switch,
 * keyed SwitchX and SwitchY. Each button carries a lambda that chooses its condition pattern from
 * the current compatibility genres and the gateway flag. The lambda is evaluated by the caller,
 * and this class keeps no state beyond its property values.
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

class STRX715RUnit : DcasWSwitchUnit() {

    /**
     * The unit still declares a full firmware spec below, so the file names and thresholds remain
     * available to code that reads them while this flag stays false.
     */
    override val isFirmwareUpdateAllowed: Boolean = false

    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.ST_RX715_R
    /**
     * Declared before firmware, so the UnitGenerationInfo entries built there read 1 here; if
     * firmware were placed above this line, its initializer would read the still-unset backing
     * field as null.
     */
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 12
    override var modelNo: String = MODEL_NO

    /**
     * The six genres are merged with the + operator of CompatibilityGenres into one value, and
     * each button's patternGetter later inspects that value.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DN3_R12 +
                CompatibilityGenres.EX310_ALL +
                CompatibilityGenres.FH23 +
                CompatibilityGenres.BES3 +
                CompatibilityGenres.DN32_BTDN320 +
                CompatibilityGenres.DU22_WL_ALL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 6 // 0～6個まで接続可能
    override var isBleConnection: Boolean = true

    // ＜カスタマイズ詳細設定＞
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
        )
    )
    /**
     * Unlike the single unkeyed entry in customizeSpecs, which offers the cycle-computer left and
     * right conditions, each switch entry here offers the four D-FLY channels and no
     * cycle-computer conditions. The two entries are identical apart from their keys.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>? = listOf(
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
            key = "SwitchX"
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
            key = "SwitchY"
        ),
    )
    override var requireFrontShiftNextSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_StR7170_FrontShiftNext
    override var requireMultiPurposeChSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_StRx715_MultiPurposeCh
    /**
     * Declared with a getter, so a new CommonImage is built on every read instead of one being
     * stored.
     */
    override val confirmDialogImage: CommonImage
        get() = CommonImage("d_str9270r")
    /**
     * Also a getter, so each read returns a fresh DcasWProductCode with prefix 0W8 and code 3C0.
     */
    override val dcasWProductCode: DcasWProductCode
        get() = DcasWProductCode(prefix = "0W8", code = "3C0")

    /**
     * Both file specs describe generation 0 to 1 of STEPS_105_R7150 for this unit number. The dcas
     * spec takes a default BootloaderVersion, while the boot patch spec requires 4.0.0 revision 5.
     * All three update thresholds are version 4.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "STR7170",
            arrayOf("STR7170"),
            arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(),
                    SeriesNo.STEPS_105_R7150,
                    unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(major = 4, minor = 0, subMinor = 0, revision = 5),
                    SeriesNo.STEPS_105_R7150,
                    unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0)
        )
    )

    /**
     * One log definition per switch, created through StUnitLogHelper. Their order matches the
     * SwitchX and SwitchY order of swCustomizeSpecs.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
    )

    /**
     * Two buttons: X paired with SW_A and RD_DW, and Y paired with SW_B and RD_UP. Both use the
     * same pattern logic. In each patternGetter the checks run in order and the first match wins,
     * so a genre set that satisfies both containsFHOrBES3 and containsDN32 yields S26_XY_1, not
     * S27_XYA_2.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            SwitchButtonType.X,
            SwitchConditionType.SW_A,
            SwitchCondition.RD_DW.value,
            patternGetter = { compatibility: CompatibilityGenres, isGateway: Boolean ->
                if (compatibility.containsFHOrBES3) {
                    SwitchConditionsPattern.S26_XY_1
                } else if (compatibility.containsEWEX310) {
                    // isGateway is consulted only in this branch; every other branch ignores it.
                    if (isGateway) {
                        // For example, containsEWEX310 true, containsFHOrBES3 false and isGateway
                        // true gives S24.
                        SwitchConditionsPattern.S24
                    } else {
                        SwitchConditionsPattern.S25
                    }
                } else if (compatibility.containsDN32) {
                    SwitchConditionsPattern.S27_XYA_2
                } else {
                    // Reached only when none of the three genre checks holds.
                    SwitchConditionsPattern.S19
                }
            },
        ),
        SwitchButton(
            SwitchButtonType.Y,
            SwitchConditionType.SW_B,
            SwitchCondition.RD_UP.value,
            patternGetter = { compatibility: CompatibilityGenres, isGateway: Boolean ->
                if (compatibility.containsFHOrBES3) {
                    SwitchConditionsPattern.S26_XY_1
                } else if (compatibility.containsEWEX310) {
                    // Same gateway split as button X, so a change to either getter must be copied
                    // to the other to keep the two buttons consistent.
                    if (isGateway) {
                        SwitchConditionsPattern.S24
                    } else {
                        SwitchConditionsPattern.S25
                    }
                } else if (compatibility.containsDN32) {
                    SwitchConditionsPattern.S27_XYA_2
                } else {
                    SwitchConditionsPattern.S19
                }
            },
        )
    )

    /**
     * Selects the two-button artwork, matching the X and Y entries in buttons.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_2_BUTTON

    companion object {
        /**
         * Compile-time constant that supplies modelNo above.
         */
        const val MODEL_NO = "ST-RX715-R"
    }
}
