package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent

import presentation.customizeassistprofile.AssistProfileData

/**
 * Screen contract for viewing and adjusting an assist profile. Its methods fall into three groups:
 * one-time setup, UI updates and confirmation dialogs. Every method receives its state as
 * arguments, such as button enablement flags and ready-made title and message strings. An
 * implementation therefore shows what it is given rather than deciding it. The assist-start fixed
 * flag reaches the view through both updateSeekBars and setAssistSeekBarVisible, so either call
 * alone can redraw the fixed state.
 */
interface CustomizeAssistProfileView : BaseView {
    //region セットアップ系
    /**
     * ページャーのセットアップ
     */
    fun setupPager()

    /**
     * アシストモード名のタブ名をセットする
     *
     * @param assistModeType アシストモードのタイプ
     */
    fun setupAssistModeTabNames(assistModeType: AssistModeType)

    /**
     * 表示名を設定する
     *
     * @param displayName 設定する表示名
     * @param shouldHideDisplayName 表示名を消すかのフラグ
     */
    fun setupDisplayName(displayName: String?, shouldHideDisplayName: Boolean)

    /**
     * アシストモード系のメニュー項目をセットする
     *
     * @param canSetDisplayNameAndAssistMode 表示名とアシストモードを設定できるか
     */
    fun setupMenuItem(canSetDisplayNameAndAssistMode: Boolean)

    //endregion

    //region UI更新系

    /**
     * プロファイルタイトルを変更する
     *
     * @param title プロファイルタイトル
     */
    fun setProfileTitle(title: String)

    /**
     * SeekBarの値を更新する
     *
     * @param assistProfileData アシストプロファイルデータ
     * @param assistCharacterSeekBarParamsWithOtherPosition アシスト特性シークバーの値
     * @param maxTorqueSeekBarParamsWithOtherPosition 最大トルクシークバーの値
     * @param assistStartSeekBarParamsWithOtherPosition アシスト開始シークバーの値
     * @param isAssistStartFixed アシスト開始シークバーの固定か
     */
    fun updateSeekBars(
        assistProfileData: AssistProfileData,
        assistCharacterSeekBarParamsWithOtherPosition: AssistSeekBarParamsWithOtherPosition,
        maxTorqueSeekBarParamsWithOtherPosition: AssistSeekBarParamsWithOtherPosition,
        assistStartSeekBarParamsWithOtherPosition: AssistSeekBarParamsWithOtherPosition,
        isAssistStartFixed: Boolean
    )

    /**
     * アシストモードのタブ名を変更する
     *
     * @param assistModeType アシストモードのタイプ
     */
    fun changeAssistModeTabNames(assistModeType: AssistModeType)

    /**
     * 編集画面に遷移する
     *
     * @param displayContent 表示内容
     */
    fun goToAssistProfileEditScreen(displayContent: AssistProfileDisplayContent)

    /**
     * Applyボタンの有効無効を変える
     *
     * @param isEnabled 決定ボタンの有効無効
     */
    fun setApplyButtonEnabled(isEnabled: Boolean)

    /**
     * 既定ボタンの有効無効を変える
     *
     * @param isEnabled 既定ボタンの有効無効
     */
    fun updateDefaultButton(isEnabled: Boolean)

    /**
     * アシスト開始調整シークバーの表示
     *
     * @param isVisible 表示するか
     * @param isAssistStartFixed アシスト開始が固定か
     * @param assistStartMessage 固定のメッセージ内容
     */
    fun setAssistSeekBarVisible(
        isVisible: Boolean,
        isAssistStartFixed: Boolean,
        assistStartMessage: String
    )
    //endregion

    //region 各種confirm

    /**
     * デフォルトに戻すか確認する。
     */
    fun confirmDefault(title: String, message: String)

    /**
     * 設定のキャンセルを確認する。
     */
    fun confirmCancelSettings(title: String, message: String)

    //endregion
}
