/*
 * Declares what a customize screen must offer its presenter so the presenter can drive it:
 * full-list and single-row refreshes, state of the apply and default buttons, picker dialogs,
 * confirmation prompts and moves to other screens. The presenter builds every title, message and
 * picker option; the view only displays what it is given. All five picker dialogs share one
 * signature, so adding another setting of the same kind means one more method of that shape here.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.customize.wireless.StepsInteractiveSettingResult
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.DisplayContentsSelectParams
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface CustomizeSCEWView : BaseView {

    fun setContent(content: CustomizeSCEWContent)

    fun updateList(listSections: ListSections)
    /**
     * Takes a single row, unlike updateList, which replaces the whole ListSections.
     */
    fun updateItem(item: ListItemWithPath)

    fun setApplyButtonEnabled(isEnabled: Boolean)

    fun setApplyButtonVisibility(isApplyButtonVisible: Boolean)

    /**
     * selectedIndex is a position within pickerDialogParams, which gives the option that starts
     * out selected.
     */
    fun showBackLightBrightnessDialog(title: String, pickerDialogParams: List<PickerDialogParam>, selectedIndex: Int)
    fun showBackLightModeDialog(title: String, pickerDialogParams: List<PickerDialogParam>, selectedIndex: Int)
    fun showDisplayTimeDialog(title: String, pickerDialogParams: List<PickerDialogParam>, selectedIndex: Int)
    fun showCommunicationModeDialog(title: String, pickerDialogParams: List<PickerDialogParam>, selectedIndex: Int)
    fun showLanguageDialog(title: String, pickerDialogParams: List<PickerDialogParam>, selectedIndex: Int)
    /**
     * Gets a ready-made time string and no picker options, unlike the other dialogs.
     */
    fun showCurrentTimeDialog(currentTimeString: String)
    fun goToDetailScreen(urlString: String)
    fun confirmCancelSettings(title: String, message: String)
    fun confirmDefault(title: String, message: String)
    fun goToDisplayContentsSelectScreen(params: DisplayContentsSelectParams)
    /**
     * Passes the advanced display contents together with the destination and shift power types
     * that the next screen needs.
     */
    fun goToDisplayContentsCustomizeTopScreen(list: List<DisplayContentsAdvance>, destinationType: DestinationType, shiftPowerType: ShiftPowerType)
    /**
     * Hands over the same StepsInteractiveSettingResult type that
     * CustomizeStepsInteractivePresenter changes and returns when that screen closes.
     */
    fun goToStepsInteractiveScreen(stepsInteractiveInterface: StepsInteractiveSettingResult)

    fun updateDefaultButton(isEnabled: Boolean)

    fun setDefaultButtonVisible(isVisible: Boolean)

}
