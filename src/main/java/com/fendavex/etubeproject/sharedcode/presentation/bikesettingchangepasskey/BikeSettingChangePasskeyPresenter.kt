/*
 * Drives the screen for changing the connected bike's passkey. On creation it shows the current
 * passkey. Each edit checks again whether OK may be enabled. On OK it validates the text, passes
 * the new passkey to bleManager, stores it with the device address in user settings and briefly
 * shows a success dialog. The view is updated inside coroutines on the main-loop dispatcher handed
 * to the base presenter.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikesettingchangepasskey

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.data.UserSetting
import com.fendavex.etubeproject.sharedcode.domain.model.passkey.Passkey
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.dismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showSuccessDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BikeSettingChangePasskeyPresenter(private val view: BikeSettingChangePasskeyView,
                                        private val repository: DataRepository)
    : CoroutinePresenter(mainLoopDispatcher, view) {

    override fun onCreate() {
        super.onCreate()
        launch {
            view.apply {
                // An unknown passkey is shown as an empty string, and OK starts disabled until a
                // valid passkey is typed.
                setCurrentPasskey(bleManager.passkey ?: "")
                setOkButtonEnabled(false)
            }
        }
    }

    fun onChangeNewPasskey(passkey: String) {
        setOkButtonEnabled(passkey)
    }

    // The OK button is only enabled for a valid passkey while a bike is connected.
    private fun setOkButtonEnabled(text: String) {
        val passkey = Passkey(text)
        // An empty list of validation results means the text passed every check.
        val isTextValid = passkey.validate().isEmpty()
        val isBikeConnected = bleManager.isConnected
        val isOkButtonEnabled = isBikeConnected && isTextValid
        view.setOkButtonEnabled(isOkButtonEnabled)
    }

    fun onClickOkButton() {
        // Refuses before validating or launching when no bike is connected.
        val connectedDeviceAddress: String = bleManager.connectedDeviceAddress
                ?: run {
                    view.setOkButtonEnabled(false)
                    return
                }
        // The text is read from the view again and revalidated, rather than relying on the
        // button's state.
        val passkey = Passkey(view.newPasskey)
        if (passkey.validate().isEmpty()) {
            launch {
                bleManager.updatePasskey(passkey.passkey)
                updateUserSetting(passkey.passkey, connectedDeviceAddress)
                showAndDismissSuccessDialog()
                view.apply {
                    setCurrentPasskey(passkey.passkey)
                    // Clearing the input and disabling OK means a new valid passkey must be typed
                    // before the next change.
                    newPasskey = ""
                    setOkButtonEnabled(false)
                }
            }
        } else {
            view.setOkButtonEnabled(false)
        }
    }

    private fun updateUserSetting(newPasskey: String, connectedDeviceAddress: String) {
        // Reads the stored settings and upserts the entry for this device address. It then assigns
        // the whole collection back through the repository's setter.
        val userSetting: UserSetting = UserSetting.create(connectedDeviceAddress, newPasskey)
        val userSettings = repository.userSettings
        userSettings.upsert(userSetting)
        repository.userSettings = userSettings
    }

    private suspend fun showAndDismissSuccessDialog() {
        view.showSuccessDialog()
        // Keeps the success dialog visible for one second before dismissing it.
        delay(1000)
        view.dismissSuccessDialog()
    }
}
