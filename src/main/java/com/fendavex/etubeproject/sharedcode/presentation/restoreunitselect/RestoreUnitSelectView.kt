/*
 * Defines what a restore-unit selection screen must provide. The list can be replaced whole or
 * refreshed at a single position, and the OK button can be enabled or disabled. The chosen result
 * is handed back through onClickOkButton.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * リストア確認画面
 */
interface RestoreUnitSelectView : BaseView {
    /**
     * Every implementer reports this fixed view ID unless it overrides the getter.
     */
    override val viewID get() = ViewID.M0_013

    /** リストの更新 */
    fun updateListSections(listSections: ListSections)

    /** リストのデータが変化 */
    fun updateItem(position: Int)

    /** okボタンのUIを設定 */
    fun setOkButtonEnabled(isEnabled: Boolean)

    /** OKボタンをタップ */
    fun onClickOkButton(result: RestoreUnitSelectResult)
}
