/*
 * Defines what the MU adjustment selector screen provides to its presenter: display text for gear
 * and adjustment, left/right button enabling, the complete button and an error dialog. The
 * presenter sends values through these methods, and the screen implementation draws them.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface MaintenanceMUAdjustSelectorView : BaseView {

    /**
     * Every implementation reports M10_002 unless it overrides this getter.
     */
    override val viewID: ViewID
        get() = ViewID.M10_002

    /**
     * 完了ボタンの状態を更新します。
     *
     * @param isEnabled 完了ボタンを有効にするかどうか
     */
    fun updateCompleteButton(isEnabled: Boolean)

    /**
     * エラーダイアログを表示します。
     *
     * @param message 表示するメッセージ
     * @param onOKButtonTapped 「OK」ボタンをタップした際に実行するタスク
     */
    fun showErrorDialog(message: String, onOKButtonTapped: (() -> Unit)? = null)

    /**
     * 現在選択されているギアポジションの表示を更新します。
     *
     * @param text 更新するギアポジション
     */
    fun updateCurrentGear(text: String)

    /**
     * ギアポジションの左右ボタンのタップ可否を切り替えます。
     */
    fun changeGearButtonsState(isLeftButtonEnabled: Boolean, isRightButtonEnabled: Boolean)

    /**
     * 現在の調整値の表示を更新します。
     *
     * @param text 更新する調整値
     */
    fun updateCurrentAdjustment(text: String)

    /**
     * 調整値の左右ボタンのタップ可否を切り替えます。
     */
    fun changeAdjustButtonsState(isLeftButtonEnabled: Boolean, isRightButtonEnabled: Boolean)
}
