/*
 * Holds a switch unit's settings as named string values in a preset instead of reading or writing
 * them on the unit itself. Connection, pairing, condition loading, button reading and unit
 * assignment are passed to the SwitchReadWriter defaults. Device name, interactive setting and
 * per-button conditions are looked up in, or stored to, the setting values by key.
 * readSwitchSettingData keeps only the unit's buttons whose key is one of the eleven switch keys
 * and fills in each button's condition from the preset. It also derives X2/Y2 from their X1/Y1
 * partners, and writeSwitchSettingData stores the conditions back under the same keys.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SWSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchButtons
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition

class SwitchPresetReadWriter(
    override val unit: STSWUnit,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null
) : PresetReadWriter(unit, bikeSettings, settingValues), SwitchReadWriter {

    /**
     * Uses the SwitchReadWriter implementation explicitly through a qualified super call, as do
     * the other one-line overrides below.
     */
    override fun isConnected(): Boolean {
        return super<SwitchReadWriter>.isConnected()
    }

    override val isPaired: Boolean
        get() {
            return super<SwitchReadWriter>.isPaired
        }

    /**
     * True when any of the eleven switch button keys needs applying; this key list must stay in
     * step with the one in readSwitchSettingData.
     */
    fun needsApplySwitchItems(): Boolean {
        return listOf(
            SwitchPresetItem.X.key,
            SwitchPresetItem.Y.key,
            SwitchPresetItem.Z.key,
            SwitchPresetItem.X1.key,
            SwitchPresetItem.Y1.key,
            SwitchPresetItem.X2.key,
            SwitchPresetItem.Y2.key,
            SwitchPresetItem.SPRINTER.key,
            SwitchPresetItem.A.key,
            SwitchPresetItem.FUNCTION.key,
            SwitchPresetItem.Lamp.key
        ).any { needsApply(it) }
    }

    override suspend fun loadSwitchCondition(): Boolean {
        return super<SwitchReadWriter>.loadSwitchCondition()
    }

    override suspend fun readDeviceName(): String? {
        // Returns null when the key is absent; a present entry may still carry a null value.
        val deviceSettingValue = getSettingValue(SwitchPresetItem.DEVICE_NAME.key) ?: return null
        return deviceSettingValue.value
    }

    override suspend fun readInteractiveSetting(): Byte? {
        // Uses the SCM interactive-setting key. toByte only accepts -128..127, so a stored "200"
        // throws NumberFormatException instead of returning null.
        val interactiveSetting =
            settingValues.find { it.name == SCMPresetItem.INTERACTIVE_SETTING.key }
                ?: return null

        return interactiveSetting.value?.toByte()
    }

    override suspend fun readSwitchButtons(): SwitchButtons? {
        return super<SwitchReadWriter>.readSwitchButtons()
    }

    override suspend fun readSwitchSettingData(): List<SwitchButton>? {
        // Holds the unit's own SwitchButton objects in unit order, so the condition assignments
        // below change the unit's buttons directly.
        val buttons = mutableListOf<SwitchButton>()
        for (switchButton in unit.buttons) {
            if (listOf(
                    SwitchPresetItem.X.key, SwitchPresetItem.Y.key, SwitchPresetItem.Z.key,
                    SwitchPresetItem.X1.key, SwitchPresetItem.Y1.key,
                    SwitchPresetItem.X2.key, SwitchPresetItem.Y2.key,
                    SwitchPresetItem.SPRINTER.key,
                    SwitchPresetItem.A.key, SwitchPresetItem.FUNCTION.key, SwitchPresetItem.Lamp.key
                ).contains(switchButton.buttonType.keyName)
            )
                buttons.add(switchButton)
        }

        // X1 and Y1 are found first so the X2/Y2 branch can read their condition values.
        val switchButtonX1 =
            buttons.find { it.buttonType.keyName == SwitchPresetItem.X1.key }
        val switchButtonY1 =
            buttons.find { it.buttonType.keyName == SwitchPresetItem.Y1.key }

        for (switchButton in buttons) {
            var switchButtonTypeKeyName = switchButton.buttonType.keyName
            // A pre-GEN3 ID switch with a single button reads the shared one-button key, matching
            // the key writeSwitchSettingData uses in the same case.
            if (unit.spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN3) {
                if (unit.buttons.size == 1 && unit.isIdSwitch) {
                    switchButtonTypeKeyName = SwitchPresetItem.ONE_BUTTON_SWITCH_KEY_NAME.key
                }
            }

            // A missing key or a null value makes the whole result null, even though buttons
            // handled earlier in the loop already have their new condition.
            val switchSettingValue = settingValues.find { it.name == switchButtonTypeKeyName }
                ?: return null
            val switchButtonCondton = switchSettingValue.value?.toByte() ?: return null
            var trueCondition = switchButtonCondton
            // X2 takes X1's condition and Y2 takes Y1's. Example: X1 is RD_UP and the stored X2 is
            // not NONE, so X2 becomes RD_UP; if the stored X2 is NONE, it stays NONE.
            if (switchButton.buttonType == SwitchButtonType.X2 || switchButton.buttonType == SwitchButtonType.Y2) {
                val button = if (switchButton.buttonType == SwitchButtonType.X2) {
                    switchButtonX1
                } else {
                    switchButtonY1
                }
                if (button != null && listOf(
                        SwitchCondition.RD_UP.value,
                        SwitchCondition.RD_DW.value,
                        SwitchCondition.D_FLY_CH1.value,
                        SwitchCondition.D_FLY_CH2.value,
                        SwitchCondition.D_FLY_CH3.value,
                        SwitchCondition.D_FLY_CH4.value
                    ).any { it == button.conditionValue }
                ) {
                    // リアディレーラ設定
                    if (trueCondition != SwitchCondition.NONE.value) {
                        trueCondition = button.conditionValue
                    }
                } else if (button != null && listOf(
                        SwitchCondition.SUS_UP.value,
                        SwitchCondition.SUS_DW.value
                    ).any { it == button.conditionValue }
                    && unit is SWSusUnit && unit.isSupportedVersionToSusSetting
                ) {
                    // サス設定
                    if (trueCondition != SwitchCondition.NONE.value) {
                        trueCondition = button.conditionValue
                    }
                } else {
                    // Reached when the partner is absent or holds any other condition.
                    trueCondition = SwitchCondition.NONE.value
                }
                //Sus/RD
                if (trueCondition != SwitchCondition.NONE.value)
                    // Flags the X1/Y1 partner as driving X2/Y2 whenever the mirrored condition is
                    // not NONE.
                    button?.useX2Y2 = true
            }
            switchButton.conditionValue = trueCondition
        }
        return buttons
    }

    override suspend fun setUnits(units: Units) {
        super<SwitchReadWriter>.setUnits(units)
    }

    override fun useX2(): Boolean {
        // Raw stored X1 and X2 bytes go to useX2Y2; a missing key passes null.
        val x1 = settingValues.find { it.name == SwitchPresetItem.X1.key }?.value?.toByte()
        val x2 = settingValues.find { it.name == SwitchPresetItem.X2.key }?.value?.toByte()
        return useX2Y2(x1, x2)
    }

    override fun useX2Y2(first: Byte?, second: Byte?): Boolean {
        return super<SwitchReadWriter>.useX2Y2(first, second)
    }

    override fun useY2(): Boolean {
        val y1 = settingValues.find { it.name == SwitchPresetItem.Y1.key }?.value?.toByte()
        val y2 = settingValues.find { it.name == SwitchPresetItem.Y2.key }?.value?.toByte()
        return useX2Y2(y1, y2)
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        return setSettingValue(SwitchPresetItem.DEVICE_NAME.key, newDeviceName)
    }

    override suspend fun writeInteractiveSetting(
        wirelessSetting: Byte,
        isApplied: Boolean
    ): Boolean {
        return setSettingValue(
            SCMPresetItem.INTERACTIVE_SETTING.key,
            wirelessSetting.toString(),
            isApplied = isApplied
        )
    }

    override suspend fun writeSwitchSettingData(
        buttons: List<SwitchButton>,
        isApplied: Boolean
    ): Boolean {
        // The overwrite flag is true only when validateConditions returns null, and that same flag
        // goes to every write below.
        val validation = unit.validateConditions(buttons)
        val requiredOverwrite = validation == null
        if (buttons.isNotEmpty()) {
            if ((unit.spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN3) && (unit.buttons.size == 1) && unit.isIdSwitch) {
                // 1ボタンのIDスイッチは共通キーに保存
                for (button in buttons) {
                    // Every button is stored under the single shared key, so the last button in
                    // the list decides the stored value.
                    setSettingValue(
                        SwitchPresetItem.ONE_BUTTON_SWITCH_KEY_NAME.key,
                        button.conditionValue.toString(),
                        requiredOverwrite,
                        isApplied
                    )
                }
                // Reports success without checking the result of any setSettingValue call.
                return true
            }

            for (button in buttons) {
                setSettingValue(
                    button.buttonType.keyName,
                    button.conditionValue.toString(),
                    requiredOverwrite,
                    isApplied
                )
            }
        }
        // An empty list writes nothing and still returns true.
        return true
    }
}
