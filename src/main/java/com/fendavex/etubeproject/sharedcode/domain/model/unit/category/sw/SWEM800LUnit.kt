/*
 * Describes one switch unit as data for the SwitchTypeVariableUnit base class: its identifiers,
 * compatible genres, firmware file specs, assignable conditions with their labels, log decoders
 * and four buttons. Only X and Y of those buttons carry rules for a default condition and a
 * pattern. Property initializers and the init block run top to bottom when an instance is built,
 * so values such as unitNo are copied into the firmware spec at that moment. At run time,
 * setSwitchType hands a button-to-condition map to the inherited setSwitchCondition.
 * switchTypeByConditions reads the buttons' condition values back as 0 or 2, and
 * validateConditions checks a proposed button list for duplicates before it checks for mixed
 * assist and shift assignments.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.InvalidConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class SWEM800LUnit : SwitchTypeVariableUnit() {
    companion object {
        const val MODEL_NO = "SW-EM800-L"
    }

    /**
     * Read only while the firmware spec below is built, so both generation entries get generation
     * number 0; nothing in this class assigns it afterwards.
     */
    private var _generationNo: Int = 0

    override var category = UnitCategory.SWITCH

    private val substrateNo: Byte = 0x01

    override var seriesNo = SeriesNo.STEPS_EP800
    override var unitNo: Byte? = 0x01
    override var partNo: Byte? = 0x0B
    override var modelNo: String = MODEL_NO
    override val canSetShift = false

    /**
     * Five genre groups are combined with the plus operator; the button lambdas in the init block
     * test whatever genres they receive with containsSteps and containsDU22.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12 +
            CompatibilityGenres.DU80_SCE8000 +
            CompatibilityGenres.DU80_OTHER +
            CompatibilityGenres.DU18_ALL +
            CompatibilityGenres.DU22_ALL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true

    /**
     * One spec lists the fourteen conditions this switch can be assigned, each paired with the
     * label shown for it; SC_L and SC_R both use the word Display but map to different condition
     * values.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(first = SwitchCondition.FD_UP.value, second = "Front Shift Up") ,
                Pair(first = SwitchCondition.FD_DW.value, second = "Front Shift Down") ,
                Pair(first = SwitchCondition.RD_UP.value, second = "Rear Shift Up") ,
                Pair(first = SwitchCondition.RD_DW.value, second = "Rear Shift Down") ,
                Pair(first = SwitchCondition.D_FLY_CH1.value, second = "D-FLY Ch1") ,
                Pair(first = SwitchCondition.D_FLY_CH2.value, second = "D-FLY Ch2") ,
                Pair(first = SwitchCondition.D_FLY_CH3.value, second = "D-FLY Ch3") ,
                Pair(first = SwitchCondition.D_FLY_CH4.value, second = "D-FLY Ch4") ,
                Pair(first = SwitchCondition.SC_L.value, second = "Display/Light") ,
                Pair(first = SwitchCondition.SC_R.value, second = "Display") ,
                Pair(first = SwitchCondition.MODEUP.value, second = "Assist Up") ,
                Pair(first = SwitchCondition.MODEDW.value, second = "Assist Down") ,
                Pair(first = SwitchCondition.LAMP.value, second = "Lamp") ,
                Pair(first = SwitchCondition.FUNCTION.value, second = "RD Function")
            )
        )
    )

    /**
     * The DCAS spec names both a base file and a download file, while the boot patch spec names
     * only a base file. Their single generation entries differ only in the bootloader subMinor, 0
     * against 6, and both use STEPS_E7000 rather than this unit's seriesNo. unitNo is read after
     * its own initializer has run, so both entries hold 0x01. All three update thresholds are set
     * to the same version.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWE7000",
            downloadFileName = arrayOf("SWE7000"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = _generationNo,
                    substrateNo = 0x01.toByte(),
                    bootloaderVersion = BootloaderVersion(
                        major = 5,
                        minor = 0,
                        revision = 0,
                        subMinor = 0
                    ),
                    seriesNo = SeriesNo.STEPS_E7000,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = _generationNo,
                    substrateNo = 0x01.toByte(),
                    bootloaderVersion = BootloaderVersion(
                        major = 5,
                        minor = 0,
                        revision = 0,
                        subMinor = 6
                    ),
                    seriesNo = SeriesNo.STEPS_E7000,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(major = 3, minor = 0, revision = 1),
            updateConfirm = FirmwareVersion(major = 3, minor = 0, revision = 1),
            function = FirmwareVersion(major = 3, minor = 0, revision = 1)
        )
    )

    /**
     * Two log entries, keyed SwitchX and SwitchY, both turn a condition value into text the same
     * way and ignore the other two report arguments; they differ only in the button type handed to
     * getSwitchUnitLogData.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        UnitLogDefinitionItem(
            key = "SwitchX",
            getToShowValueReport = { conditionValue, _, _ ->
                getSwitchConditionText(conditionValue)
            },
            getUnitLogData = { logValue ->
                getSwitchUnitLogData(logValue, SwitchButtonType.X)
            }
        ),
        UnitLogDefinitionItem(
            key = "SwitchY",
            getToShowValueReport = { conditionValue, _, _ ->
                getSwitchConditionText(conditionValue)
            },
            getUnitLogData = { logValue ->
                getSwitchUnitLogData(logValue, SwitchButtonType.Y)
            }
        )
    )

    /**
     * DU22 support is split into two thresholds, one for DU22WL and one for every other DU22 unit,
     * and both are taken from CompatibilityConfig.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SWEM800L_AND_SWEN600R_3_2_0

    override var requiredFirmwareVersionForDU22EXCEPTDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SWE800L_3_1_0

    override val buttons: List<SwitchButton>

    override val imageType: SwitchImageType = SwitchImageType.SW_E7000

    override val isReferableKeyEventType: Boolean = true

    /**
     * Runs after every initializer above it, so buttons is set exactly once here and is never
     * reassigned; DUMMY1 and DUMMY2 are built from a button type and a condition type alone.
     */
    init {
        buttons = listOf(
            SwitchButton(
                buttonType = SwitchButtonType.X,
                conditionType = SwitchConditionType.SW_A,
                defaultConditionGetter = { compatibilityGenres, _, hasFrontDerailleur ->
                    if (compatibilityGenres.containsSteps) {
                        // A STEPS genre wins over a front derailleur, so with both present X
                        // defaults to MODEUP; only when neither applies does X fall back to RD_UP,
                        // and Y below mirrors this with MODEDW, FD_UP and RD_DW.
                        SwitchCondition.MODEUP.value
                    } else if (hasFrontDerailleur) {
                        SwitchCondition.FD_DW.value
                    } else {
                        SwitchCondition.RD_UP.value
                    }
                },
                patternGetter = { compatibilityGenres, _ ->
                    if (compatibilityGenres.containsDU22) {
                        // Any DU22 genre selects pattern S23 and everything else gets S12; the
                        // second lambda argument is ignored, and Y uses the same rule.
                        SwitchConditionsPattern.S23
                    } else {
                        SwitchConditionsPattern.S12
                    }
                }
            ),
            SwitchButton(
                buttonType = SwitchButtonType.Y,
                conditionType = SwitchConditionType.SW_B,
                defaultConditionGetter = { compatibilityGenres, _, hasFrontDerailleur ->
                    if (compatibilityGenres.containsSteps) {
                        SwitchCondition.MODEDW.value
                    } else if (hasFrontDerailleur) {
                        SwitchCondition.FD_UP.value
                    } else {
                        SwitchCondition.RD_DW.value
                    }
                },
                patternGetter = { compatibilityGenres, _ ->
                    if (compatibilityGenres.containsDU22) {
                        SwitchConditionsPattern.S23
                    } else {
                        SwitchConditionsPattern.S12
                    }
                }
            ),
            SwitchButton(buttonType = SwitchButtonType.DUMMY1, conditionType = SwitchConditionType.SW_C),
            SwitchButton(buttonType = SwitchButtonType.DUMMY2, conditionType = SwitchConditionType.SW_S)
        )
    }

    /**
     * 【説明】
     * アシストアップ・ダウンが割り当てられているボタンのコンディションの値を取得する
     *
     * 【返値】
     * List<Byte>
     *
     */
    override val assistConditionValues: List<Byte> get() {
        // A new list is built on each read, and these two values are the ones that both
        // switchTypeByConditions and setSwitchType(2) treat as assist conditions.
        return listOf(SwitchCondition.MODEUP.value, SwitchCondition.MODEDW.value)
    }

    /**
     * 【説明】
     * 現在のコンディションからスイッチタイプ(アシストあり:2 / アシストなし:0)をチェックする
     *
     * 【返値】
     * Byte
     *
     */
    override val switchTypeByConditions: Byte? get() {
        // Only X and Y count, so an assist condition on DUMMY1 or DUMMY2 does not change the
        // result.
        val changeableButtons = buttons.filter { button -> button.buttonType == SwitchButtonType.X || button.buttonType == SwitchButtonType.Y }
        // One assist condition is enough: X = MODEUP with Y = FD_UP gives 2, while X = FD_DW with
        // Y = FD_UP gives 0.
        return if (changeableButtons.any { button -> assistConditionValues.contains(button.conditionValue) }) {
            2.toByte()
        } else {
            0.toByte()
        }
    }

    /**
     * 【説明】
     * スイッチタイプを入力し、スイッチのアサインを設定する
     *
     * 【仕様】
     * 入力値は0(アシストなし)もしくは2(アシストあり)を想定する。
     * それ以外の値の場合は空のアサインで設定する。
     *
     * 【引数】
     * Byte
     *
     * 【返値】
     * Boolean
     *
     */
    override suspend fun setSwitchType(switchType: Byte): Boolean {
        // The map starts empty and stays empty for any input other than 0 or 2, so switchType 1,
        // for example, sends an empty map to setSwitchCondition.
        val switches: MutableMap<SwitchButtonType, Byte> = mutableMapOf()
        if (switchType == 0.toByte()) {
            switches[SwitchButtonType.X] = SwitchCondition.FD_DW.value
            switches[SwitchButtonType.Y] = SwitchCondition.FD_UP.value
        } else if (switchType == 2.toByte()) {
            switches[SwitchButtonType.X] = SwitchCondition.MODEUP.value
            switches[SwitchButtonType.Y] = SwitchCondition.MODEDW.value
        }
        // The Boolean comes straight from the inherited setSwitchCondition, and this method adds
        // no check of its own before the call.
        return setSwitchCondition(switches)
    }

    /**
     * 【説明】
     * スイッチアサイン設定をチェックする。
     * スイッチアサインをチェックしてエラーがあればエラーコードを返す。
     *
     * 【仕様】
     * エラーがない場合はnullを返す。
     *
     * 【引数】
     * List<SwitchButton>
     *
     * 【返値】
     * InvalidConditionType型のエラーコード
     *
     */
    override fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        // Every button passed in counts, dummy buttons included, and the conditions keep the
        // list's order.
        val conditions = buttons.map { button -> button.conditionValue }

        // The checks run in order, so a list that has a duplicate and also mixes assist with shift
        // is reported as DUPLICATED.
        return when {
            isDuplicatedInvalidType(selectedConditions = conditions) -> {
                InvalidConditionType.DUPLICATED
            }
            isMixedAssistShiftConditions(
                conditions = conditions
            ) -> {
                InvalidConditionType.MIXED_ASSIST_SHIFT
            }
            else -> {
                // Null means the assignment passed both the duplicate check and the mixed assist
                // and shift check.
                null
            }
        }
    }
}
