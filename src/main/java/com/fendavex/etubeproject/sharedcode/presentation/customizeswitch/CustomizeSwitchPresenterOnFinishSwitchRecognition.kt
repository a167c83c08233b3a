/*
 * Handles a finished switch recognition. It picks the matching setting item: by cached product
 * serial number for a wireless switch that is not currently connected, or by slot number
 * otherwise. For a DcasWSwitchUnit whose button conditions are not yet loaded, it applies the
 * received parameters, refreshes the bike's latest preset and sets each button's X2Y2 use from the
 * reported two-step press value. It ends by highlighting and focusing the chosen item and
 * reloading the list.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem

/**
 * [CustomizeSwitchPresenter.onFinishSwitchRecognition]のBody関数。
 * @param result スイッチ認識結果
 */
suspend fun CustomizeSwitchPresenter.onFinishSwitchRecognitionBody(result: SwitchRecognitionResult) {
    // A result without a unit, or whose unit is not a SwitchUnit, ends the handling with no
    // highlight, focus or reload.
    val unit = result.unit ?: return
    if (unit !is SwitchUnit) return

    var newSwitchSettingItem: CustomizeSwitchSettingItem? = null
    if (unit.isWirelessSwitch && !unit.isConnectedWirelessSwitch) {
        // ワイヤレス通信経由でスイッチ設定を読み出していた場合
        val productSerialNo = unit.cachedProductSerialNo ?: return
        newSwitchSettingItem = findWirelessCustomizeSwitchSettingItem(productSerialNo)
    } else {
        // ワイヤード通信でスイッチ設定を読み出していた場合
        newSwitchSettingItem = findCustomizeSwitchSettingItem(unit.slotNo)
    }

    if (unit is DcasWSwitchUnit) {
        if (!unit.isButtonConditionLoaded) {
            // ボタンスイッチ設定の読み出しが完了していなかったら
            var switchRecognitionParams = result.params
            if (switchRecognitionParams != null) {
                // 設定値を更新する
                unit.updateWirelessSettingValues(switchRecognitionParams)

                // This returns after the parameters are already written to the unit, so a
                // non-shift item leaves the unit updated but gets no highlight, focus or reload.
                if (newSwitchSettingItem !is ShiftSwitchItem) return

                // 表示更新用のアイテムを初期状態に更新する
                val newInitialValues = unit.conditionParameters ?: return
                val currentBike = repository.currentBike
                if (currentBike != null) {
                    // The preset is updated before loadLatestPreset is read at the end, so
                    // latestPreset picks up this unit's new values; with no current bike,
                    // latestPreset becomes null.
                    currentBike.updateLatestPreset(Units(unit))
                }
                if (unit.isEnabledX2Y2ByDefault) {
                    // The loaded flag is set whenever any press value arrives, even one outside
                    // the four values handled below.
                    if (result.shift2StepPressValue != null) {
                        unit.isButtonX2Y2Loaded = true
                    }
                    val shift2StepPressValue =
                        result.shift2StepPressValue
                    // Each value maps to a fixed pattern. For example, 1 gives SW_B true and every
                    // other button false, while 0 and 17 change only SW_A and SW_B. Any other
                    // value, or null, leaves the buttons unchanged.
                    if (shift2StepPressValue == 0.toByte()) {
                        for (button in unit.buttons) {
                            when (button.conditionType) {
                                SwitchConditionType.SW_A,
                                SwitchConditionType.SW_B -> {
                                    button.useX2Y2 = (false)
                                }
                                else -> {
                                }
                            }
                        }
                    } else if (shift2StepPressValue == 1.toByte()) {
                        for (button in unit.buttons) {
                            button.useX2Y2 = (button.conditionType == SwitchConditionType.SW_B)
                        }
                    } else if (shift2StepPressValue == 16.toByte()) {
                        for (button in unit.buttons) {
                            button.useX2Y2 = (button.conditionType == SwitchConditionType.SW_A)
                        }
                    } else if (shift2StepPressValue == 17.toByte()) {
                        for (button in unit.buttons) {
                            when (button.conditionType) {
                                SwitchConditionType.SW_A,
                                SwitchConditionType.SW_B -> {
                                    button.useX2Y2 = (true)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                newSwitchSettingItem.updateInitialConditions(newInitialValues)
                latestPreset = repository.currentBike?.loadLatestPreset()
            }
        }
    }

    resetHighlight()
    newSwitchSettingItem?.isHighlighted = true
    // indexOf yields -1 when the item is null or not in the list, and that -1 is still passed to
    // focusSwitchSettingItem.
    items.map(CustomizeSwitchViewItem::item).indexOf(
        newSwitchSettingItem
    ).let { switchItemViewIndex ->
        view?.focusSwitchSettingItem(
            switchItemViewIndex
        )
    }
    reloadSwitchSettingItem()
}
