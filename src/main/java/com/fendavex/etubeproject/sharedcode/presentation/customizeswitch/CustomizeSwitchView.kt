/*
 * Declares the calls a presenter makes to drive the customize-switch screen. These cover replacing
 * the list of switch setting items; opening picker and condition dialogs for a single button or
 * suspension item; and showing confirm, alert and unapplied-settings dialogs. They also enable the
 * apply and default buttons, move focus, and navigate to the optional-switch, switch-recognition,
 * bike top or previous screen. Data flows inward: the presenter builds item lists and dialog
 * parameters and hands them over. The user's answers to the confirm and unapplied-settings dialogs
 * come back through the okCallback and cancelCallback lambdas passed in. The interface extends
 * BaseView and fixes its viewID.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.customizeswitchpickerdialog.CustomizeSwitchPickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem

/**
 * M8 カスタマイズスイッチ機能 - View
 */
interface CustomizeSwitchView : BaseView {

    /**
     * The default getter returns the constant ViewID.M8_001, so every implementation that does not
     * override it shares this one ID. Being a getter, it is evaluated on each access rather than
     * stored in a backing field.
     */
    override val viewID: ViewID
        get() = ViewID.M8_001

    /**
     * スイッチ設定アイテムのリストを更新する
     */
    fun updateSwitchSettingItem(items: List<CustomizeSwitchViewItem>)

    /**
     * ボタン設定ダイアログを表示する
     *
     * @param title ダイアログのタイトル
     * @param params ダイアログ選択肢パラメータ
     * @param position 初期選択位置
     * @param buttonType ダイアログの種類（切り替えボタンかモードボタンか）
     * @param reverseButtonType ダイアログ内のボタン配置データ
     * @param useX2Y2 false の場合, その設定で X2と Y2 ボタンは存在し得ない
     */
    fun showCustomizeSwitchDialog(
        title: String,
        params: List<CustomizeSwitchPickerDialogParam>,
        position: Int,
        buttonType: String,
        reverseButtonType: String,
        useX2Y2: Boolean,
        item: CustomizeSwitchButtonItem,
    )

    /**
     * サスペンション制御可能シフトスイッチの条件ダイアログを表示する
     *
     * @param buttonItems ダイアログ選択肢パラメータ
     * @param suspensionItems ダイアログ選択肢パラメータ
     */
    fun showCustomizeSuspensionControllableShiftSwitchConditionDialog(
        buttonItems: List<CustomizeSwitchButtonItem>,
        suspensionItems: List<CustomizeSuspensionButtonItem>,
        item: SuspensionControllableShiftSwitchItem,
    )

    /**
     * サスペンションコントロールポジションダイアログを表示する
     */
    fun showSuspensionControlPositionDialog(item: SuspensionControlSwitchItem)

    /**
     * サスペンションコントロールスイッチ設定ダイアログを表示する
     *
     * @param items ダイアログ選択肢パラメータ
     */
    fun showCustomizeSuspensionControlSwitchDialog(
        items: List<CustomizeSuspensionButtonItem>,
        item: SuspensionControlSwitchItem,
    )

    /**
     * オプショナルスイッチ設定画面に遷移する
     *
     * @param items オプショナルスイッチのリスト設定
     */
    fun goToOptionalSwitchScreen(items: List<OptionalSwitchItem>)

    /**
     * 確認ダイアログを表示する
     */
    fun showConfirmDialog(
        title: String,
        message: String,
        okCallback: () -> Unit,
    )

    /**
     * カスタマイズスイッチダイアログを閉じる
     */
    fun closeCustomizeSwitchDialog()

    /**
     * アラートダイアログを表示する
     */
    fun showDefaultAlertDialog(title: String, message: String)

    /**
     * 設定が適用されていないことを知らせるダイアログを表示する
     */
    fun showNotApplySettingDialog(
        okCallback: () -> Unit,
        cancelCallback: () -> Unit,
    )

    /**
     * 適用ボタンの活性制御
     */
    fun setApplyButtonEnabled(isEnabled: Boolean)

    /**
     * デフォルトボタンの活性制御
     */
    fun updateDefaultButtonEnabled(isEnabled: Boolean)

    /**
     * 設定変更を中断するかのダイアログを表示する
     *
     * @param title タイトル
     * @param message メッセージ
     */
    fun confirmCancelSettings(title: String, message: String)

    /**
     * スイッチ選択画面に遷移する
     *
     * @param params スイッチ生成に必要なパラメータ
     */
    fun goToSwitchRecognitionScreen(params: SwitchRecognitionParams)

    /**
     * スイッチ設定アイテムのフォーカスを設定する
     */
    fun focusSwitchSettingItem(position: Int)

    /**
     * バイクトップ画面に遷移する
     */
    fun goToBikeTopScreen()

    /**
     * 前画面へ
     */
    fun backToPreviousScreen()
}
