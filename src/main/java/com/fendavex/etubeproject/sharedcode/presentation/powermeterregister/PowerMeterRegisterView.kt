/*
 * Defines the calls a power meter registration screen must answer: redraw all list sections or one
 * row at a path, go to the registered-bike or monitor screen, and open the new-bike dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregister

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListRowPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * PowerMeter - Register
 *
 */
interface PowerMeterRegisterView : BaseView {
    /**
     * Every implementer reports M2_005 unless it overrides this.
     */
    override val viewID: ViewID
        get() = ViewID.M2_005

    /**
     * アイテムを再描画する
     */
    fun updateList(listSections: ListSections)

    /**
     * Redraws only the row at the given path, while updateList replaces every section.
     */
    fun updateItem(item: ListItem, path: ListRowPath)

    /**
     * Power Meter登録完了後の画面(パワーメーター登録済みバイク一覧画面)に遷移する
     */
    fun goToPowerMeterRegisteredBikeScreen()

    /**
     * Monitorモード画面に遷移する
     * @param isRegistered Power Meterの登録に成功した場合は、true
     */
    fun goToMonitorModeScreen(isRegistered: Boolean = false)

    /**
     * 新規バイク登録ダイアログを表示する
     */
    fun showPowerMeterRegisterAsNewBikeDialog()
}
