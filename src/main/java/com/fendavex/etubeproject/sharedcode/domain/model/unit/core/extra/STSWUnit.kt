/*
 * Provides the shared behaviour for switch units that have buttons: it completes their switch set
 * with disabled dummy buttons, reads and writes the A/B/C/S switch conditions over BLE, and offers
 * validation, ordering and display helpers. Reads go through loadSwitchCondition, which unpacks
 * the reply into buttons via setButtonValue and then sets isButtonConditionLoaded. Writes go
 * through setSwitchCondition and setConnectedSwitchCondition, which adjust X2/Y2, map button types
 * to condition types, fill missing slots from current values and pack the values into bytes. Local
 * buttons are updated only after the unit reports success, and allButtons is the lookup table that
 * both paths share.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.shl
import com.fendavex.etubeproject.sharedcode.shr
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR610Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWRS801SUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchButtonHaving
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization
import kotlin.experimental.or

/**
 * スイッチボタンを持つSTユニットの基底クラス
 *
 * @param slotNo スロット番号
 */
abstract class STSWUnit(slotNo: Byte = -1) : SwitchUnit(slotNo), SwitchButtonHaving {

    /**
     * スイッチ数
     */
    val buttonCount: Int
        get() = buttons.size

    /**
     * ボタン設定条件が読み込まれたかどうか
     */
    var isButtonConditionLoaded: Boolean = false

    /**
     * X2Y2：スイッチ設定条件が読み込まれたかどうか
     */
    var isButtonX2Y2Loaded: Boolean = false

    //************************************************************************************************** Switch

    /**
     * キーイベント種別を参照できるユニットかどうか
     */
    open val isReferableKeyEventType: Boolean
        get() = false

    open val isSwitchTypeVariableUnit: Boolean = false


    /**
     * シフト可能か
     */
    open val canSetShift: Boolean = true

    /**
     * アシスト可能か
     */
    open val canSetAssist: Boolean = false

    /**
     * X2Y2 のスイッチ有効条件
     */
    open val configurationConditionsForX2Y2: List<SwitchCondition> = emptyList()

    /** 有線/無線変更に必要なFHファームバージョン */
    open val requiredFirmwareVersionForFHWirelessWired: FirmwareVersion = FirmwareVersion.MAXIMUM

    /**
     * 電動アシストのユニットSettingに対応しているか
     */
    open val isSupportedEBikeSetting = false

    /** Whether the type-M settings are used. */
    open val isMtb: Boolean = false

    /** Whether X2/Y2 are enabled when no setting says otherwise. */
    open val isEnabledX2Y2ByDefault: Boolean = false

    /**
     * Counts dummies too, so it decides whether the condition request asks for the short or the
     * full reply.
     */
    private val allButtonCount get() = allButtons.size

    // 存在しないSW種別をダミーボタンで補う
    private fun createDummyButtons(): List<SwitchButton> {
        // Dummy buttons are disabled, carry value 0 and pattern NONE, and only fill gaps. Example:
        // real buttons A and C give dummies B and S, which make the full A+B+C+S set.
        val dummySwitches = mutableListOf<SwitchButton>()
        val hasSwA = buttons.any { it.conditionType == SwitchConditionType.SW_A }
        val hasSwB = buttons.any { it.conditionType == SwitchConditionType.SW_B }
        val hasSwC = buttons.any { it.conditionType == SwitchConditionType.SW_C }
        val hasSwS = buttons.any { it.conditionType == SwitchConditionType.SW_S }

        // C または S がある場合
        if (hasSwC || hasSwS) {
            // A + B + C + S のセット
            if (!hasSwA) dummySwitches.add(SwitchButton(SwitchButtonType.DUMMY, SwitchConditionType.SW_A, 0, pattern = SwitchConditionsPattern.NONE).also { it.isEnabled = false })
            if (!hasSwB) dummySwitches.add(SwitchButton(SwitchButtonType.DUMMY, SwitchConditionType.SW_B, 0, pattern = SwitchConditionsPattern.NONE).also { it.isEnabled = false })
            // Exactly one of C and S is present here, so the missing partner is added. When both
            // are present, nothing is added.
            if (hasSwC != hasSwS) dummySwitches.add(SwitchButton(SwitchButtonType.DUMMY, if (hasSwC) SwitchConditionType.SW_S else SwitchConditionType.SW_C, 0, pattern = SwitchConditionsPattern.NONE).also { it.isEnabled = false })
        } else if (hasSwA != hasSwB) {
            // A + B の場合
            dummySwitches.add(SwitchButton(SwitchButtonType.DUMMY, if (hasSwA) SwitchConditionType.SW_B else SwitchConditionType.SW_A, 0, pattern = SwitchConditionsPattern.NONE).also { it.isEnabled = false })
        }
        // Empty when the buttons already form a full set, or when none of A, B, C or S is present.
        return dummySwitches
    }

    /**
     * Built once on first access, so later changes to buttons are not reflected here.
     */
    open val dummyButtons: List<SwitchButton> by lazy { createDummyButtons() }

    /**
     * Builds a new list on every access, with real buttons first. Lookups by condition type with
     * first or firstOrNull therefore prefer a real button over a dummy.
     */
    open val allButtons: List<SwitchButton>
        get() = mutableListOf<SwitchButton>().apply {
            addAll(buttons)
            addAll(dummyButtons)
        }.toList()

    /**
     * スイッチ設定条件の取得
     *
     * @return スイッチ設定成功の可否
     */
    open suspend fun loadSwitchCondition(): Boolean = loadConnectedSwitchCondition()

    private suspend fun loadConnectedSwitchCondition(): Boolean {
        // Example: a unit with only A and B has two entries, so the request carries one byte. With
        // C present, the dummies bring the count to four, so it carries four bytes.
        val valueCount = when (allButtonCount >= 3) {
            true -> 4
            false -> 1
        }
        // The payload is valueCount zero bytes.
        var command = UnitCommandSetting(slotNo, 4, 20, ByteArray(valueCount)).also {
            it.commandName = "ST_CND_GET"
            it.replyParamLength = 1
        }
        var response = bleManager.sendReceiveUnitCommand(command)
        if (response.result != CommunicationResult.SUCCESS) return false
        // Both failure paths leave isButtonConditionLoaded unchanged, so
        // getSwitchTypeByConditionsWithLoad will try again later.
        val values = response.parameters ?: return false
        // Byte 0 carries A in the high nibble and B in the low nibble.
        var swAValue = values[0].shr(4)
        var swBValue = (values[0].toInt() and 0x0F).toByte()

        // Byte 2 holds one two-bit key-event field per switch, in the order A, B, C, S from the
        // high bits. A field equal to 1 adds flag 0x10 to that switch's value. Byte 2 is read only
        // when the reply has more than two bytes and the unit can refer to key event types.
        if (values.size > 2) {
            if (this@STSWUnit.isReferableKeyEventType) {
                if (values[2].shr(6) == 0x01.toByte()) swAValue = swAValue or 0x10
                if (values[2].shl(2).shr(6) == 0x01.toByte()) swBValue =
                    swBValue or 0x10
            }
        }
        // setButtonValue returns false without effect when no button has this condition type, so
        // values for absent switches are dropped.
        setButtonValue(SwitchConditionType.SW_A, swAValue)
        setButtonValue(SwitchConditionType.SW_B, swBValue)
        // A one-byte reply carries only A and B, so the C and S buttons keep their previous
        // values.
        if (values.size <= 1) {
            this@STSWUnit.isButtonConditionLoaded = true
            return true
        }
        // Byte 1 carries C in the high nibble and S in the low nibble, in the same layout as byte
        // 0.
        var swCValue = values[1].shr(4)
        var swSValue = (values[1].toInt() and 0x0F).toByte()
        if (values.size > 2) {
            if (this@STSWUnit.isReferableKeyEventType) {
                if (values[2].shl(4).shr(6) == 0x01.toByte()) swCValue = swCValue or 0x10
                if (values[2].shl(6).shr(6) == 0x01.toByte()) swSValue =
                    swSValue or 0x10
            }
        }
        setButtonValue(SwitchConditionType.SW_C, swCValue)
        setButtonValue(SwitchConditionType.SW_S, swSValue)
        this@STSWUnit.isButtonConditionLoaded = true
        return true
    }

    /**
     * ボタン種別ごとの設定データをスイッチ設定条件として送信する
     *
     * @param setData 設定するデータ
     * @return 設定成功の可否
     */
    open suspend fun setConnectedSwitchCondition(setData: Map<SwitchButtonType, Byte>): Boolean {
        // X2Y2の設定値を補正する
        val fixedSetData = fixSwitchCondition(setData)

        // 設定条件の種別へ変更
        val fixedSetConditionTypeData = mutableMapOf<SwitchConditionType, Byte>()
        // Every key must match a button in allButtons, otherwise first throws. If two button types
        // share a condition type, the entry iterated later wins.
        fixedSetData.forEach { buttonTypeData ->
            val conditionType = allButtons.first { it.buttonType == buttonTypeData.key }.conditionType
            fixedSetConditionTypeData[conditionType] = buttonTypeData.value
        }

        // 設定データが存在しない場合は、現在値を補填する
        val loadedDataA = setLoadedValueIfEmpty(SwitchConditionType.SW_A, fixedSetConditionTypeData, allButtons)
        // The base setLoadedValueIfEmpty changes the map in place and always fills the key, so the
        // null returns below happen only with an override that leaves a type out.
        val loadedDataAB = setLoadedValueIfEmpty(SwitchConditionType.SW_B, loadedDataA, allButtons)
        val swValueA = loadedDataAB[SwitchConditionType.SW_A] ?: return false
        val swValueB = loadedDataAB[SwitchConditionType.SW_B] ?: return false
        // The four-value command is used whenever any real or dummy button is C or S. Otherwise
        // only A and B are sent.
        if (allButtons.any { it.conditionType == SwitchConditionType.SW_C || it.conditionType == SwitchConditionType.SW_S }) {
            val loadedDataABC = setLoadedValueIfEmpty(SwitchConditionType.SW_C, loadedDataAB, allButtons)
            val loadedDataABCS = setLoadedValueIfEmpty(SwitchConditionType.SW_S, loadedDataABC, allButtons)
            val swValueC = loadedDataABCS[SwitchConditionType.SW_C] ?: return false
            val swValueS = loadedDataABCS[SwitchConditionType.SW_S] ?: return false
            return setSwitchCondition(swValueA, swValueB, swValueC, swValueS, this@STSWUnit.slotNo)
        }
        return setSwitchCondition(swValueA, swValueB, this@STSWUnit.slotNo)
    }

    /**
     * SW_A/B/C/S のコンディションを設定する
     */
    private suspend fun setSwitchCondition(swValueA: Byte, swValueB: Byte, swValueC: Byte, swValueS: Byte, slotNo: Byte): Boolean {
        // The key-event flag (0x10) of each value becomes a two-bit field: A at bits 7–6, B at
        // 5–4, C at 3–2 and S at 1–0. This mirrors how loadConnectedSwitchCondition reads them.
        val switchType: Byte = when (this@STSWUnit.isReferableKeyEventType) {
            true -> (swValueA.shr(4).shl(6) or swValueB.shr(4).shl(4) or swValueC.shr(4)
                .shl(2) or swValueS.shr(4))
            false -> 0
        }
        // Keeps the low nibble of each value. Example: A=0x13 and B=0x05 give byte 0 = 0x35, and
        // with key events byte 2 gains 0x40.
        val sdParam = byteArrayOf(
            swValueA.shl(4).shr(4).shl(4) or swValueB.shl(4).shr(4),
            swValueC.shl(4).shr(4).shl(4) or swValueS.shl(4).shr(4),
            switchType, 0x00.toByte()
        )
        val command = UnitCommandSetting(slotNo, 4, 16, sdParam).also {
            it.commandName = "ST_CND_SET"
            // Only byte 0 is rendered by this reader.
            it.sendDataParamReader = { listOf("value", commonStringFormat("0x%02X", sdParam[0])) }
        }
        val response = bleManager.sendReceiveUnitCommand(command)
        // On failure the local buttons keep their old values, so the app state matches what the
        // unit last accepted.
        if (response.result.isSuccess.not()) return response.result.isSuccess
        setButtonValue(SwitchConditionType.SW_A, swValueA)
        setButtonValue(SwitchConditionType.SW_B, swValueB)
        setButtonValue(SwitchConditionType.SW_C, swValueC)
        setButtonValue(SwitchConditionType.SW_S, swValueS)

        return response.result.isSuccess
    }

    private suspend fun setSwitchCondition(swValueA: Byte, swValueB: Byte, slotNo: Byte): Boolean {
        // Unlike the four-value form, this builds the A/B key-event fields whether or not the unit
        // can refer to key event types.
        val switchType = (swValueA.shr(4).shl(6) or swValueB.shr(4).shl(4))
        // 下位４ビットずつ aaaabbbb のように固める
        val sdParam = byteArrayOf(
            swValueA.shl(4).shr(4).shl(4) or swValueB.shl(4).shr(4),
            0x00.toByte(),
            switchType,
            0x00.toByte()
        )
        val command = UnitCommandSetting(slotNo, 4, 16, sdParam).also {
            it.commandName = "ST_CND_SET"
            // Renders bytes 0 and 1. Byte 1 is always 0 in this form.
            it.sendDataParamReader = { listOf("value", commonStringFormat("0x%02X 0x%02X", sdParam[0], sdParam[1])) }
        }
        val response = bleManager.sendReceiveUnitCommand(command)
        if (response.result.isSuccess.not()) return response.result.isSuccess
        setButtonValue(SwitchConditionType.SW_A, swValueA)
        setButtonValue(SwitchConditionType.SW_B, swValueB)
        return response.result.isSuccess
    }

    /**
     * Looks only at real buttons and takes the first SPRINTER button.
     */
    val sprinterSwitchButton: SwitchButton?
        get() = buttons.find { it.buttonType == SwitchButtonType.SPRINTER }

    /**
     * スイッチ設定条件を設定する
     */
    open suspend fun setSwitchCondition(
        setData: Map<SwitchButtonType, Byte>,
        pairingField: Byte? = null,
        wirelessUnitSlotNo: Byte? = null
    ): Boolean = this.setConnectedSwitchCondition(setData)

    /**
     * Acts only when X1, X2, Y1 and Y2 are all keys. The result is a copy, so the caller's map is
     * never changed.
     */
    open fun fixSwitchCondition(setData: Map<SwitchButtonType, Byte>): Map<SwitchButtonType, Byte> {

        if (setData.containsKey(SwitchButtonType.X1) &&
            setData.containsKey(SwitchButtonType.X2) &&
            setData.containsKey(SwitchButtonType.Y1) &&
            setData.containsKey(SwitchButtonType.Y2)
        ) {

            // Only FD, MODE and RD up/down values are copied across. Example: X1=MODEUP with X2 on
            // SW_A sets X2 to MODEUP. If X2 sits on SW_C, it keeps its own value.
            val x1Condition = setData[SwitchButtonType.X1]
            val y1Condition = setData[SwitchButtonType.Y1]

            // FD/MODE/RD のコンディションIDリスト
            val mapSwitchConditions = listOf(
                SwitchCondition.FD_UP.value, SwitchCondition.FD_DW.value,
                SwitchCondition.MODEUP.value, SwitchCondition.MODEDW.value,
                SwitchCondition.RD_UP.value, SwitchCondition.RD_DW.value
            )

            // SetDataをコピー
            val fixedSetData = setData.toMutableMap()

            // X2 が SW_C に設定されていなければ、X1 の設定値をコピーする
            if (x1Condition != null && mapSwitchConditions.contains(x1Condition)) {
                // Throws if allButtons has no X2 button.
                val x2ConditionType = allButtons.first { it.buttonType == SwitchButtonType.X2 }.conditionType
                if (x2ConditionType != SwitchConditionType.SW_C) {
                    fixedSetData[SwitchButtonType.X2] = x1Condition
                }
            }

            // Y2 が SW_S に設定されていなければ、Y1 の設定値をコピーする
            if (y1Condition != null && mapSwitchConditions.contains(y1Condition)) {
                // Throws if allButtons has no Y2 button.
                val y2ConditionType = allButtons.first { it.buttonType == SwitchButtonType.Y2 }.conditionType
                if (y2ConditionType != SwitchConditionType.SW_S) {
                    fixedSetData[SwitchButtonType.Y2] = y1Condition
                }
            }

            return fixedSetData

        } else {

            // X1/X2/Y1/Y2 が揃っていない場合は、設定値の加工をせずそのまま返す
            return setData

        }
    }

    /**
     * アシストとシフトの関係性のエラーを判定する
     */
    //************************************************************************************************** Switch Validation

    fun isAssistCombinationInvalidType(switchXCondition: Byte, switchYCondition: Byte) =
        listOf(SwitchCondition.MODEUP.value, SwitchCondition.MODEDW.value).run {
            // Returns false unless both values are MODEUP or MODEDW.
            if (contains(switchXCondition).not() || contains(switchYCondition).not()) {
                false
            } else {
                // Only X=MODEUP with Y=MODEDW passes. Example: X=MODEDW with Y=MODEDW, or X=MODEUP
                // with Y=MODEUP, returns true.
                switchXCondition == SwitchCondition.MODEDW.value || switchYCondition == SwitchCondition.MODEUP.value
            }
        }

    private fun isInvalidAssistSwitchConditions(switchConditions: List<Byte>): Boolean {
        val whiteList = listOf(SwitchCondition.MODEUP.value, SwitchCondition.MODEDW.value, SwitchCondition.SC_L.value)
        // True unless the list holds all three of MODEUP, MODEDW and SC_L. Order and duplicates do
        // not matter.
        return !switchConditions.containsAll(whiteList)
    }

    private fun isInvalidRdSwitchConditions(switchConditions: List<Byte>): Boolean {
        val whiteList = listOf(SwitchCondition.RD_UP.value, SwitchCondition.RD_DW.value, SwitchCondition.SC_R.value)
        // True unless the list holds all three of RD_UP, RD_DW and SC_R.
        return !switchConditions.containsAll(whiteList)
    }

    fun isSusInvalidConditionType(switchXCondition: Byte, switchYCondition: Byte): Boolean {
        val susUpDownList = listOf(SwitchCondition.SUS_UP.value, SwitchCondition.SUS_DW.value)
        // True when exactly one side has a SUS value. Example: X=SUS_UP with Y=SUS_DW gives false,
        // while X=SUS_UP with a non-SUS Y gives true.
        return susUpDownList.contains(switchXCondition) xor susUpDownList.contains(switchYCondition)
    }

    fun isDuplicatedInvalidType(selectedConditions: List<Byte>): Boolean {

        // DU80 を含む場合は、バージョンに関係なく重複を判定する
        val hasDdsDu80Setting = unitManager.compatibilityGenres.containsDU80
        // The connected units are checked first, then the saved bike.
        if (hasDdsDu80Setting.not()) {
            // 現在のバイクの構成
            val currentBike = repository.currentBike
            val hasPersonalDdsDu80Setting = currentBike?.toUnits()?.compatibilityGenres?.containsDU80 ?: false
            // When neither has DU80 and isCurrentVersionExceed reports true for the D-FLY version,
            // duplicates are allowed.
            if (!hasPersonalDdsDu80Setting && isCurrentVersionExceed(spec.requireDFlySettingVersion)) return false
        }

        // Example: [1, 1, 2] has 3 entries but 2 distinct ones, so it returns true. An empty list
        // returns false.
        return selectedConditions.size != selectedConditions.distinct().size
    }

    /** Whether the current firmware supports D-FLY settings. */
    fun isCurrentVersionSupportedDFly(): Boolean = isCurrentVersionExceed(spec.requireDFlySettingVersion)

    fun isSwE6000CombinationInvalidType(conditions: List<Byte>): Boolean {
        // Once isCurrentVersionExceed passes, this combination check is skipped.
        if (isCurrentVersionExceed(spec.requireDFlySettingVersion)) return false
        val rdConditionLackResult = isInvalidRdSwitchConditions(conditions)
        // Invalid only when the RD set and the assist set are both incomplete. Either complete set
        // is enough to pass.
        if (rdConditionLackResult) {
            return isInvalidAssistSwitchConditions(conditions)
        } else {
            return false
        }
    }

    /**
     * The base returns null, which means no invalid type was found. Overrides supply the real
     * checks.
     */
    open fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        return null
    }

    @Suppress("ComplexCondition")
    val canSetAssistAndShift: Boolean
        get() = this.canSetShift && this.canSetAssist

    //************************************************************************************************** Button

    val customizableButtonTypes: List<SwitchButtonType>
        get() = this.customizableButtons.map { it.buttonType }

    /**
     * Leaves out buttons that cannot be customized and X2Y2 buttons.
     */
    val customizableButtons: List<SwitchButton>
        get() {
            val customizableButtons = mutableListOf<SwitchButton>()
            this.buttons.filter { it.canCustomize && !it.buttonType.isX2Y2Switch }.forEach {
                val seriesNo = this@STSWUnit.seriesNo
                // Each A button goes to the front, except on the listed series, where it keeps its
                // place in buttons order.
                if (it.buttonType == SwitchButtonType.A &&
                    seriesNo != SeriesNo.STEPS_EP600 && seriesNo != SeriesNo.EN600L && seriesNo != SeriesNo.M8150 &&
                    seriesNo != SeriesNo.SW_M9250 && seriesNo != SeriesNo.SW_EN605_R && seriesNo != SeriesNo.SW_M8250 &&
                    seriesNo != SeriesNo.SW_M6250
                ) {
                    customizableButtons.add(0, it)
                } else {
                    customizableButtons.add(it)
                }
            }

            // These two series get a fixed order instead. sortedBy is stable, and a button missing
            // from the order map gets a null key, which sorts before the ranked ones.
            return when (this@STSWUnit.seriesNo) {
                SeriesNo.SW_EN605_R -> {
                    val buttonOrder = listOf(SwitchButtonType.Y, SwitchButtonType.A, SwitchButtonType.X)
                        .withIndex().associate { it.value to it.index }
                    customizableButtons.sortedBy { buttonOrder[it.buttonType] }
                }
                SeriesNo.SW_UT600_LR -> {
                    val buttonOrder = listOf(SwitchButtonType.X, SwitchButtonType.A, SwitchButtonType.Y)
                        .withIndex().associate { it.value to it.index }
                    customizableButtons.sortedBy { buttonOrder[it.buttonType] }
                }
                else -> customizableButtons
            }
        }

    /**
     * Changes setConds in place and returns that same map. An existing key is kept even if it
     * belongs to no button.
     */
    open fun setLoadedValueIfEmpty(condType: SwitchConditionType, setConds: MutableMap<SwitchConditionType, Byte>, allButtons: List<SwitchButton>): MutableMap<SwitchConditionType, Byte> {
        if (setConds.containsKey(condType)) return setConds
        // 未設定の種別はボタンの現在値、なければ NONE を補填する
        setConds[condType] = allButtons.firstOrNull {
            it.conditionType == condType
        }?.conditionValue ?: SwitchCondition.NONE.value
        return setConds
    }

    /**
     * スプリンタースイッチボタンを持つかどうか
     */
    val canConnectSprinterSwitch: Boolean
        get() = this.sprinterSwitchButton != null

    /**
     * スプリンタースイッチが有効かどうか
     */
    fun isSprinterSwitchConnected(): Boolean = this.sprinterSwitchButton?.isEnabled ?: false

    /**
     * スプリンタースイッチ用のユニットを生成する
     */
    fun makeSprinterSwitchUnit(): UnitProtocol {
        // Uses the live units when connected, otherwise the saved bike. With no saved bike the
        // genres are null, which leads to SWRS801SUnit.
        val compatibilityGenres = when (this.isConnected) {
            true -> unitManager.getConnectedUnits().compatibilityGenres
            false -> repository.currentBike?.toUnits()?.compatibilityGenres
        }
        // The new unit takes this unit's side.
        val isTargetSwR610 = compatibilityGenres?.containsAny(CompatibilityGenres.DI2_EXCEPT_DN3_R12.singleValueSet()) ?: false
        return when (isTargetSwR610) {
            true -> SWR610Unit(this@STSWUnit.side)
            else -> SWRS801SUnit(this@STSWUnit.side)
        }
    }

    /**
     * Checks real buttons only, so dummies never count.
     */
    val hasX2Y2Button: Boolean
        get() = this.buttons.any { it.buttonType == SwitchButtonType.X2 } && this.buttons.any { it.buttonType == SwitchButtonType.Y2 }

    /**
     * スイッチ設定条件からスイッチの種類（フリー・シフト・アシスト）を導く
     */
    //************************************************************************************************** Conditions
    protected open val switchTypeByConditions: Byte?
        get() = null

    fun getSwitchConditionText(value: Int): String {
        // toByte keeps the low 8 bits, so 0x110 is read as 0x10. The text uses the saved bike's
        // genres, or null when there is no bike.
        return SwitchCondition.fromValue(value.toByte()).makeText(repository.currentBike?.toUnits()?.compatibilityGenres)
    }

    fun getSwitchConditionText(value: Byte): String = getSwitchConditionText(value.toInt())

    /**
     * Loads at most once while isButtonConditionLoaded is true. It returns null only when that
     * load fails.
     */
    suspend fun getSwitchTypeByConditionsWithLoad(): Byte? {

        // コンディションが読み込まれていない場合は読み込みを行う
        if (this.isButtonConditionLoaded == false) {
            val result = this.loadSwitchCondition()
            if (!result) {
                return null
            }
        }

        // スイッチ設定条件からスイッチの種類（フリー・シフト・アシスト）を返す
        return this.switchTypeByConditions
    }

    suspend fun getSwitchUnitLogData(slotNo: Byte, buttonType: SwitchButtonType): Long? {
        // Tries the connected unit in that slot, then the preset list. If neither is an STSWUnit,
        // it returns null.
        val vm = unitManager.get(slotNo) as? STSWUnit ?: unitManager.getPresetConnectingUnitList()?.find { slotNo == it.slotNo } as? STSWUnit ?: return null
        // Sends a condition request on every call, even when conditions were loaded before.
        if (vm.loadSwitchCondition()) {
            // Throws if the unit has no real button of this type.
            return vm.buttons.first { it.buttonType == buttonType }.conditionValue.toLong()
        }
        return null
    }

    fun getToShowSwitchTypeReport(value: Int, language: LanguageCode): String {
        // Any nonzero value counts as assist, and zero counts as shift.
        return when {
            value != 0 -> Localization.forUnitLog(language).commonsForAssist
            else -> Localization.forUnitLog(language).commonsForShift
        }
    }

    fun getConditionText(conditionValue: Byte): String? {
        // Uses the first SwitchCustomizeSpec and the first pair whose key matches. It returns null
        // when the specs, the supported conditions or the match is missing.
        return (spec.customizeSpecs?.find { it is SwitchCustomizeSpec } as? SwitchCustomizeSpec)?.supportConditions?.find { it.first == conditionValue }?.second
    }

    //************************************************************************************************** Button Update

    open fun setButtonValue(condType: SwitchConditionType, value: Byte): Boolean {
        // Real buttons are matched before dummies. It returns false when no button has this type.
        val button = allButtons.firstOrNull { it.conditionType == condType } ?: return false
        // Each button keeps its own useX2Y2 flag for this update.
        button.setCondition(value, button.useX2Y2)
        return true
    }
}
