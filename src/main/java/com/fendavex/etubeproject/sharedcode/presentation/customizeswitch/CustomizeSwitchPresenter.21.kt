package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog.CustomizeSwitchPickerDialogResult

/**
 * Handles the result returned by the switch picker dialog and applies it to the chosen
 * button and its switch setting.
 */
class CustomizeSwitchPresenter(
  private val isUnconnectedCustomize: Boolean
) : CoroutinePresenter(), DcasWInformationReceiverListener {

  fun onSwitchItemResult(
    result: CustomizeSwitchPickerDialogResult,
    item: CustomizeSwitchButtonItem
  ) {
    val switchButton = item.unit.buttons.find { it.buttonType == item.buttonType }

    // This cast throws if the unit is not a SwitchUnit, so only switch units may reach this
    // method.
    val switchUnit = item.unit as SwitchUnit
    switchUnit.setChangeButtonItem(true)

    // Offline customizing looks the item up by model number. A disconnected wireless switch is
    // looked up by cached serial number, and every other unit by slot number. A missing serial
    // yields no item.
    val switchSettingItem: CustomizeSwitchItem? = if (!isUnconnectedCustomize) {
      // 未接続の無線スイッチはシリアル番号で検索する
      if (item.unit.isWirelessSwitch && !item.unit.isConnectedWirelessSwitch) {
        item.unit.cachedProductSerialNo?.let {
          findWirelessCustomizeSwitchSettingItem(it)
        } as? CustomizeSwitchItem
      } else {
        findCustomizeSwitchSettingItem(item.unit.slotNo) as? CustomizeSwitchItem
      }
    } else {
      findModelNoCustomizeSwitchSettingItem(switchUnit) as? CustomizeSwitchItem
    }

    // すべてのボタンが未設定の場合は警告を表示
    if (switchSettingItem?.buttons?.all { it.conditionValue == SwitchCondition.NONE.value } == true) {
      val targetSwitchSide = when (item.unit.minorCategory) {
        UnitMinorCategory.LeftSwitch -> localization.m10LeverLeft
        UnitMinorCategory.RightSwitch -> localization.m10LeverRight
        UnitMinorCategory.AllSwitchSetting -> localization.unitUnitSwitch
        else -> localization.m10SwitchRight
      }

      // The warning does not stop processing; the chosen condition is still applied below.
      view?.showCommonErrorDialog(
        localization.m8SettingNotCompletedMessage.localize(
          item.unit.name,
          targetSwitchSide
        )
      )
    }

    // 普通の設定項目の切替
    switchButton?.setCondition(
      result.result,
      result.useX2Y2
    )
    switchSettingItem?.switchSetting?.update2StepShiftValue(item.buttonType, result.useX2Y2)

    // Without reverse setting, only the pressed button changes.
    if (!result.isReverseSetting) {
      reloadSwitchSettingItem()
      return
    }

    // 反転設定の処理
    val button = switchSettingItem?.buttons?.find {
      it.buttonType == item.switchValue.reverseButtonType
    }
    // FD values never use the alternative value. Otherwise the partner button keeps its current
    // useX2Y2, or false if it is not found.
    val isAlternativeValue =
      if (item.switchValue.isValueFD()) false else button?.useX2Y2 ?: false
    // The partner button receives the reversed form of the chosen result.
    button?.setCondition(
      switchSettingItem!!.switchSetting!!.reverseValue(result.result),
      isAlternativeValue
    )

    reloadSwitchSettingItem()
  }

}
