/*
 * Defines what the home screen view must provide: it fixes its own ViewID, shows list sections and
 * single-item refreshes, toggles the connect and disconnect controls and the connection state,
 * opens other screens and shows dialogs. Dialog button actions are passed in as callbacks, so the
 * implementation only shows the dialogs and runs those callbacks.
 */
package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface HomeView : BaseView {

    /**
     * The getter has a default body, so implementations get this ID without overriding it.
     */
    override val viewID: ViewID
        get() = ViewID.M1_007

    val bikeImageExtension: String

    fun setupView()
    fun onBikeBrandInfoStateChanged()

    fun updateList(listSections: ListSections, isLoggedIn: Boolean)
    fun updateItem(item: ListItemWithPath)

    fun setConnectButtonVisible(connectButtonVisible: Boolean)
    fun setDisconnectButtonVisible(isVisible: Boolean)
    /**
     * The callback defaults to null, so callers may omit it.
     */
    fun setBikeConnectionState(state: BikeConnectionState, callback: (() -> Unit)? = null)
    fun setBikeConnectionStateVisible(isVisible: Boolean)
    fun setRegisterOrConnectMessage(registerOrConnectMessage: String)

    /**
     * Both top-screen transitions are animated unless the caller passes false.
     */
    fun goToBikeTopScreen(animated: Boolean = true)
    fun goToPowerMeterTopScreen(animated: Boolean = true)
    fun goToBikeSettingScreen()
    fun goToPowerMeterSettingScreen()
    fun goToBleSettingScreen()
    fun goToZeroOffsetSettingScreen()
    /**
     * With no argument, the scanner opens with the REGISTER transition type.
     */
    fun goToBleScannerScreen(transitionType: BleConnectionTransitionType = BleConnectionTransitionType.REGISTER)
    fun goToGpsSettingScreen()
    fun goToApplicationSettings()
    fun goToTakePictureScreen()
    fun goToCameraRollScreen()
    fun showChangeImageDialog(data: HomePresenter.ListDialogData)
    /**
     * The result is nullable, so callers must handle the case where no image bytes are returned.
     */
    fun readBikeImageData(): ByteArray?
    fun showDeleteBikeConfirmationDialog(onClickDeleteButton: () -> Unit)
    /**
     * Only the disconnect button takes an action here; the cancel label comes with no callback.
     */
    fun showSwitchBikeDialog(
        title: String,
        message: String,
        disconnectLabel: String,
        cancelLabel: String,
        onClickDisconnectButton: () -> Unit,
    )

    fun showUserPermissionForMarketingDialog()
    fun showBleOffDialog(
        title: String,
        message: String,
        settingLabel: String,
        backLabel: String,
    )

    fun showGpsOffDialog(
        title: String,
        message: String,
        settingLabel: String,
        backLabel: String,
    )
}
