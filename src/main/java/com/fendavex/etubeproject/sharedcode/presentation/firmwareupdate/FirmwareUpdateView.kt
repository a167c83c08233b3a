/*
 * Defines what a firmware update screen must provide. It shows item sections per version type and
 * toggles the update and disconnect buttons. It opens dialogs for confirmation, caution, detail,
 * agreement, cancelling and switch recognition, and it navigates to other screens. User choices
 * return to the caller only through the handlers it passes in.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface FirmwareUpdateView : BaseView {

    fun updateItems(items: ListSections, type: FirmwareVersionType)

    fun showDebugMenuDialog(title: String, menus: List<FirmwareUpdateDebugMenu>, item: FirmwareUpdateItem)

    fun setDisconnectButtonEnabled(isEnabled: Boolean)

    fun setDisconnectButtonVisible(isVisible: Boolean)

    fun setUpdateButtonText(text: String)

    fun setUpdateButtonEnabled(isEnabled: Boolean)

    fun setUpdateButtonVisible(isVisible: Boolean)

    /**
     * Each handler is supplied by the caller, so the view only relays the user's choice and
     * decides nothing itself.
     */
    fun showUpdateConfirmDialog(
        message: String,
        detailButtonHandler: () -> Unit,
        updateButtonHandler: () -> Unit,
        cancelButtonHandler: () -> Unit
    )

    fun showUpdateDetail(title: String, message: String, positiveButtonHandler: () -> Unit)

    /**
     * Both callbacks let the caller choose what happens on confirm or cancel.
     */
    fun showUpdateCautionDialog(updateCallback: () -> Unit, cancelCallback: () -> Unit)

    fun showUpdateAgreementForFWUpdateDialog()

    fun showCancelUpdateDialog()

    fun goToFirmwareSelectScreen()

    fun goToCheckAccuracyStepScreenFromBikeTopView()

    fun goToCheckAccuracyStepScreenFromPowerMeterTopView()

    fun goToZeroOffsetSettingScreen()

    fun goToCommunicationSettingScreen()

    fun goToUpdateDetail(url: String)

    fun onUpdateFinished()

    fun showSwitchRecognitionDialog(params: SwitchRecognitionParams)
}
