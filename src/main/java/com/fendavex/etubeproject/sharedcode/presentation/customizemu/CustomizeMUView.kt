/*
 * Declares what a presenter can ask of the MU shift settings screen: redraw its list sections, set
 * the states of the default and apply buttons, show alerts, and open a picker for the maximum
 * shift count. Implementers inherit a fixed view ID.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizemu

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * 機能：MU変速セッティング変更画面の実装が必要な機能を定義
 */
interface CustomizeMUView : BaseView {
    /**
     * This getter has a body, so every implementer reports this view ID unless it overrides the
     * property.
     */
    override val viewID: ViewID
        get() = ViewID.M7_007

    /**
     * 画面構成情報を更新する
     */
    fun updateList(listSections: ListSections)

    /**
     * デフォルトボタンの活性・非活性を更新する
     */
    fun updateDefaultButton(isDefault: Boolean)

    /**
     * 適用ボタンの活性・非活性を更新する
     */
    fun updateApplyButton(isEnabled: Boolean)

    /**
     * ブレーキセッティングを使用した場合のアラートダイアログを表示する。
     */
    fun showBreakSettingAlertDialog(title: String, message: String)

    /**
     * デフォルト値に設定した場合のアラートダイアログを表示する。
     */
    fun showDefaultAlertDialog(title: String, message: String)

    /**
     * 最大シフト回数のPickerDialogを表示する。
     */
    fun showMaxShiftCountPickerDialog(title: String, params: List<PickerDialogParam>, pickerDialogItemPosition: Int)

}
