/*
 * Declares what the CustomizeRDShift screen must provide: refreshing its list sections and the
 * enabled state of its default button, showing alert and picker dialogs, and moving to the
 * teeth-pattern and multi-shift setting screens.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface CustomizeRDShiftView : BaseView {
    fun updateListSections(listSections: ListSections)
    fun updateDefaultButton(isEnabled: Boolean)

    fun showDefaultAlertDialog(title: String, message: String)

    fun goToCustomizeTeethPatternScreen()

    fun goToMultiShiftSettingScreen()

    fun showCustomizeRDShiftDialog(title: String, params: List<PickerDialogParam>, position: Int)

    /**
     * Both e-bike mode dialog calls are suspend functions, so callers must invoke them from a
     * coroutine.
     */
    suspend fun showCustomizeRDShiftEBikeModeDialog(message: String)
    suspend fun dismissCustomizeRDShiftEBikeModeDialog(message: String)
}
