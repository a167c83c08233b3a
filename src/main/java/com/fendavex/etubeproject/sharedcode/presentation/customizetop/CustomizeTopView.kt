/*
 * Declares what a customize top view must offer its presenter: refreshing single items and whole
 * list sections, the disconnect button's visibility and enabled state, a caution message, several
 * dialogs, and navigation to the customize, shift, assist, calibration and pairing screens. The
 * presenter's extension functions drive these calls, for example handleClickItem calls
 * goToDcasWUnitPairingScreen and dismissWirelessSwitchConfirmation closes a dialog through the
 * view. Most methods return nothing. The freehub calibration dialog is the only one that hands
 * callbacks back, one per button.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.CustomizeAssistProfilePresetParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.SCEWUnitType
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternParameter
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDi2DialogSettingItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface CustomizeTopView : BaseView {
    /**
     * Default log-model ID for this view, returned wherever BaseView's viewID is read; an
     * implementation may still override it.
     */
    override val viewID: ViewID
        get() = ViewID.M5_001

    /**
     * [ListItem] を更新する。
     *
     * @param item [ListItem]。
     */
    fun updateItem(item: CustomizeUnitItem)

    /**
     * [ListSections] をセットする。
     *
     * @param listSections [ListSections]。
     */
    fun updateListSections(listSections: ListSections)

    /**
     * 切断ボタンの表示・非表示を更新する。
     *
     * @param isVisible 表示する場合はtrue、非表示にする場合はfalse。
     */
    fun updateDisconnectButtonVisibility(isVisible: Boolean)

    /**
     * 切断ボタンの有効・無効を更新する。
     *
     * @param isEnabled 有効にする場合はtrue、無効にする場合はfalse。
     */
    fun updateDisconnectButtonEnabled(isEnabled: Boolean)

    /**
     * 注意メッセージを表示する。
     *
     * @param message 注意メッセージ。
     */
    fun setCautionMessage(message: String?)

    /**
     * Di2精度測定システムの現在が未ペアリングの場合ダイアログを表示する。
     * @param item ダイアログの設定情報
     */
    fun showAccuracyDi2SystemPairingPromptDialog(item: AccuracyDi2DialogSettingItem)
    /**
     * Offers the freehub calibration; each callback belongs to one of the dialog's buttons.
     */
    fun showFHCalibrationDialog(
        dialogItem: CheckFHCalibrationDescriptionDialogItem,
        onFirstActionClicked: () -> Unit,
        onSecondActionClicked: () -> Unit,
        onNotAskAgainClicked: () -> Unit
    )

    /**
     * The caller supplies the title, message and single button label. No callback is passed, so
     * this interface does not report the button press back.
     */
    fun showDuplicateSwitchesDialog(title: String, message: String, buttonText: String)

    /**
     * Navigation methods return nothing to the presenter, which chooses which one to call.
     */
    fun goToAssistSettingScreen()
    fun goToCustomizeAssistProfileScreen()
    fun goToAutoShiftSettingScreen()
    fun goToAutoShiftSettingSelectScreen()
    fun goToAutoShiftSettingEditScreen()
    fun goToManualShiftSettingScreen()
    fun goToCustomizeFHScreen()
    fun goToCustomizeMUScreen()
    fun goToCustomizeDUScreen()
    fun goToCustomizeRDShiftScreen()
    fun goToMultiShiftSettingScreen()
    fun goToCheckAccuracyStepScreen()
    fun goToFHCalibrationScreen()
    fun goToDcasWUnitPairingScreen()
    /**
     * The flag tells the switch settings screen whether it is being opened for unconnected
     * customizing.
     */
    fun goToCustomizeSwitchSettingScreen(isUnconnectedCustomize: Boolean)
    fun goToCycleComputerCustomizeScreen(unitType: SCEWUnitType)
    fun goToCustomizeAssistProfilePresetScreen(parameter: CustomizeAssistProfilePresetParameter)
    fun goToShiftModeScreen(parameter: ShiftModeTeethPatternParameter)
    fun goToShiftModeTeethPatternSelectorScreen(parameter: ShiftModeTeethPatternParameter)
    /**
     * Passes the message text and a URL string for the confirmation dialog to display.
     */
    fun goToDisplayConditionConfirmationDialog(message: String, url: String)
}
