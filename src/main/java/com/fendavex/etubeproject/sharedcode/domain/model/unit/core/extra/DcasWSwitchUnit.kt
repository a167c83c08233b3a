/*
 * Models a switch unit that may be wireless. While such a switch is not directly connected, its
 * button conditions are read from a packed byte array and written through DcasWUnitDataLink by way
 * of a wireless unit's slot. updateWirelessSettingValues stores the condition bytes and battery
 * bit, then decodes them into conditionParameters and the button values. Wired or connected
 * switches defer to the superclass for reading and to setConnectedSwitchCondition for writing. The
 * setButtonValue override only fills buttons whose condition is still NONE.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWProductCode
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import kotlin.experimental.and

/**
 * slotNo defaults to -1 when no slot is given.
 */
abstract class DcasWSwitchUnit(slotNo: Byte = -1) : STSWUnit(slotNo) {
    open val dcasWProductCode: DcasWProductCode? = null
    override val isReferableKeyEventType: Boolean = true
    open val confirmDialogImage: CommonImage? = null
    open val isFirmwareUpdateAllowed: Boolean = true
    var isFWVersionUpdated: Boolean? = null
    var batteryLevel: Int? = null
    var isButtonConditionChecked: Boolean = false
    var pairingField: Byte? = null
    var conditionParameters: Map<SwitchButtonType, Byte>? = null
    /**
     * Holds the four condition bytes copied by updateWirelessSettingValues and stays empty until
     * that call.
     */
    private var wirelessConditionValues: ByteArray = byteArrayOf()

    /** Marks the wireless switch as connected (it answered a write or was paired by one). */
    fun connect() {
        isConnectedWirelessSwitch = true
    }

    /**
     * 本体のシリアルコードの先頭文字の変換が必要かどうかを判定
     */
    val mayNeedSerialCodeHeadConversion: Boolean
        get() = version?.let { it <= FirmwareVersion(4, 0, 2) } ?: false

    /**
     * スイッチの設定取得
     */
    override suspend fun loadSwitchCondition(): Boolean {
        // Wired switches, and wireless ones that are connected, are read through the superclass
        // path.
        if (!isWirelessSwitch) return super.loadSwitchCondition()
        if (isConnected) return super.loadSwitchCondition()

        // Reports success even when no wireless values have arrived yet, because the load then
        // does nothing.
        this.loadWirelessSwitchCondition()
        return true
    }

    private fun loadWirelessSwitchCondition() {
        // A non-empty array always has four bytes here, since updateWirelessSettingValues copies
        // exactly indices 3 to 6.
        if (wirelessConditionValues.isEmpty()) return

        // Only the low five bits carry the condition, so a byte of 0x23 decodes from 0x03.
        val switchConditionAll = SwitchCondition.fromWirelessValue(
            wirelessConditionValues[0].and(0x1F)
        )
        val switchConditionX = SwitchCondition.fromWirelessValue(
            wirelessConditionValues[1].and(0x1F)
        )

        val switchConditionY = SwitchCondition.fromWirelessValue(
            wirelessConditionValues[2].and(0x1F)
        )

        val switchConditionA = SwitchCondition.fromWirelessValue(
            wirelessConditionValues[3].and(0x1F)
        )
        // Byte 0 feeds the X group, byte 1 the Y group, byte 2 SPRINTER and byte 3 A.
        conditionParameters = mapOf(
            SwitchButtonType.X to switchConditionAll.value,
            SwitchButtonType.X1 to switchConditionAll.value,
            SwitchButtonType.X2 to switchConditionAll.value,
            SwitchButtonType.Y to switchConditionX.value,
            SwitchButtonType.Y1 to switchConditionX.value,
            SwitchButtonType.Y2 to switchConditionX.value,
            SwitchButtonType.A to switchConditionA.value,
            SwitchButtonType.SPRINTER to switchConditionY.value,
        )
        // Through the override below, these calls change only buttons still set to NONE.
        setButtonValue(SwitchConditionType.SW_A, switchConditionAll.value)
        setButtonValue(SwitchConditionType.SW_B, switchConditionX.value)
        setButtonValue(SwitchConditionType.SW_C, switchConditionY.value)
        setButtonValue(SwitchConditionType.SW_S, switchConditionA.value)
        this.isButtonConditionLoaded = true
        this.isButtonConditionChecked = true
    }

    /**
     * 未接続の無線スイッチには無線ユニット経由で設定を送信する
     */
    override suspend fun setSwitchCondition(
        setData: Map<SwitchButtonType, Byte>,
        pairingField: Byte?,
        wirelessUnitSlotNo: Byte?
    ): Boolean {
        // Converts button types to condition types through allButtons, and first throws if a key
        // has no matching button.
        val fixedConditions = fixSwitchCondition(setData).mapKeys { entry ->
            return@mapKeys allButtons.first { it.buttonType == entry.key }.conditionType
        }

        // Each of the four condition types goes through setLoadedValueIfEmpty in turn, each result
        // feeding the next call.
        val fixedConditions2 =
            setLoadedValueIfEmpty(SwitchConditionType.SW_A, fixedConditions.toMutableMap(), allButtons)

        val fixedConditions3 =
            setLoadedValueIfEmpty(SwitchConditionType.SW_B, fixedConditions2, allButtons)

        val fixedConditions4 =
            setLoadedValueIfEmpty(SwitchConditionType.SW_C, fixedConditions3, allButtons)

        val fixedConditions5 =
            setLoadedValueIfEmpty(SwitchConditionType.SW_S, fixedConditions4, allButtons)

        // If any of the four values is still missing, false is returned before any path sends
        // data.
        val valueA =
            fixedConditions5[SwitchConditionType.SW_A] ?: return false

        val valueB =
            fixedConditions5[SwitchConditionType.SW_B] ?: return false

        val valueC =
            fixedConditions5[SwitchConditionType.SW_C] ?: return false

        val valueS =
            fixedConditions5[SwitchConditionType.SW_S] ?: return false
        // This check comes after the four lookups, so even wired or connected switches return
        // false on a missing value; they are then sent the original setData.
        if (!isWirelessSwitch || isConnected) return this.setConnectedSwitchCondition(setData)
        // The wireless path needs both a source slot and a pairing field and throws if either is
        // null.
        val src = wirelessUnitSlotNo ?: throw IllegalStateException("WirelessUnit not found")
        val pairingField = pairingField ?: throw IllegalStateException("pairingField is null")

        DcasWUnitDataLink.setWirelessSwitchCondition(
            valueA, valueB, valueC, valueS, src, pairingField
        )
        return true
    }

    fun updateWirelessSettingValues(values: ByteArray) {
        // At least eight bytes are required; shorter input is logged and leaves all state
        // unchanged.
        if (values.lastIndex < 7) {
            Log.debugLog("parameterのサイズが足りていない（size: ${values.size}）")
            return
        }
        // Only the lowest bit of byte 7 is kept, so batteryLevel is 0 or 1.
        this.batteryLevel = values[7].and(0x01).toInt()
        // The end index is exclusive, so this copies bytes 3, 4, 5 and 6.
        this.wirelessConditionValues = values.copyOfRange(3, 7)
        this.loadWirelessSwitchCondition()
    }

    override fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        val conditionValues = buttons.map { it.conditionValue }
        // 全て未設定の場合は不備として扱わない
        if (conditionValues.all { it == SwitchCondition.NONE.value }) {
            return null
        }

        if (conditionValues.any { it == SwitchCondition.NONE.value }) {
            return InvalidConditionType.INCOMPLETE_SETTING
        }

        return null
    }

    override fun setButtonValue(condType: SwitchConditionType, value: Byte): Boolean {
        // Returns true without change when no button has this condition type or its value is
        // already set.
        val target = buttons.find { it.conditionType == condType }
        if (target != null
            && target.conditionValue == SwitchCondition.NONE.value) {
            return super.setButtonValue(condType, value)
        }

        return true
    }
}
