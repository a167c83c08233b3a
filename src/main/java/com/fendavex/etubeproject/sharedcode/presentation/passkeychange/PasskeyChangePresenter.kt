/*
 * Runs the passkey change screen. It sets the title, background and button states from the stored
 * BLE connection args, enables OK only while the typed passkey validates, and closes the screen
 * with a PassKeyChangeResult. The view is reached only through a weak reference, so each call does
 * nothing once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.passkeychange

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.passkey.Passkey
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class PasskeyChangePresenter(
    view: PasskeyChangeView
) : CoroutinePresenter(mainLoopDispatcher, view) {

    private var weakView: WeakReference<PasskeyChangeView> = WeakReference(view)
    
    /**
     * Captured once at construction, so later changes to repository.bleConnectionArgs are not
     * seen. A null value makes requireNotNull in both getters throw.
     */
    private val args: BleConnectionArgs? = repository.bleConnectionArgs

    /**
     * Recomputed on each read. For example, REGISTER gives MAIN and CHANGE_WIRELESS_UNIT gives
     * CUSTOMIZE.
     */
    private val backgroundImageType: BackgroundImageType
        get() = when (requireNotNull(args).transitionType) {
            BleConnectionTransitionType.AUTO_CONNECT,
            BleConnectionTransitionType.REGISTER,
            BleConnectionTransitionType.MAKE_PAIRING,
            BleConnectionTransitionType.RESTORE -> BackgroundImageType.MAIN

            BleConnectionTransitionType.CHANGE_WIRELESS_UNIT,
            BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT,
            BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT -> BackgroundImageType.CUSTOMIZE

            // Any other type (such as PAIRING_DCAS_W) is rejected, so onCreate throws here before any view setup runs.
            else -> {
                throw IllegalStateException("${args?.transitionType} is unexpected")
            }
        }

    /**
     * Uses the same grouping of transition types as backgroundImageType, so the two whens must be
     * kept in step.
     */
    private val title: String
        get() = when (requireNotNull(args).transitionType) {
            BleConnectionTransitionType.AUTO_CONNECT,
            BleConnectionTransitionType.REGISTER,
            BleConnectionTransitionType.MAKE_PAIRING,
            BleConnectionTransitionType.RESTORE -> localization.m2ChangePasskey

            BleConnectionTransitionType.CHANGE_WIRELESS_UNIT,
            BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT,
            BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT -> localization.m7ChangeWirelessUnit

            else -> {
                throw IllegalStateException("${args?.transitionType} is unexpected")
            }
        }

    private fun getView(): PasskeyChangeView? = weakView.get()

    fun onClickCancelButton() {
        getView()?.finish(PassKeyChangeResult(true, null))
    }

    fun onClickOkButton() {
        val view = getView() ?: return

        val passkey = Passkey(view.getNewPasskey())

        // Validation is repeated on click. A non-empty validation result disables OK instead of
        // finishing.
        val hasError = passkey.validate().isNotEmpty()
        if (hasError.not()) {
            // finish runs only after showAndDismissSuccessDialog returns, and the captured view
            // stays strongly held until the coroutine ends.
            launch {
                view.showAndDismissSuccessDialog()
                view.finish(PassKeyChangeResult(false, passkey.passkey))
            }
        } else {
            view.setOkButtonEnabled(false)
        }
    }

    fun onChangeNewPasskey(passkey: String) {
        // Called on each text change. Input that validates to an empty list enables OK, and any
        // error disables it.
        val hasNoError = Passkey(passkey).validate().isEmpty()
        getView()?.setOkButtonEnabled(hasNoError)
    }

    override fun onCreate() {
        super.onCreate()
        // Reading backgroundImageType checks args after super.onCreate, but only when the view is
        // present, because ?. skips evaluating the argument.
        getView()?.setBackgroundImage(this.backgroundImageType)
        getView()?.setScreenTitle(this.title)
        // OK starts disabled until onChangeNewPasskey reports valid input.
        getView()?.setOkButtonEnabled(false)
        getView()?.setBottomNavigationEnabled(false)
        // Caption 2 is shown only when the BLE connection is not an auth connection.
        getView()?.setCaption2Visible(bleManager.isAuthConnection.not())
    }
}
