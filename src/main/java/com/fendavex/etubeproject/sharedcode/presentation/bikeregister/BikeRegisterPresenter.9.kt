package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.DefaultDependencies
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterNicknameItem
import kotlinx.coroutines.launch

class BikeRegisterPresenter(
    defaultDependencies: DefaultDependencies = DefaultDependencies.getDefaultDependencies(),
    private val transitionType: BleConnectionTransitionType,
) : CoroutinePresenter(
    presenterName = "BikeRegisterPresenter",
) {

    companion object

    private val repository: DataRepository = defaultDependencies.repository

    var nickname: String? = null
        private set

    // Transition types with ordinals 3, 6 and 7, and logged-out users, get the same layout
    val viewConfig: BikeRegisterViewConfig by lazy {
        // Lazy, so this is worked out once on first access and does not follow later login
        // changes. Matching on ordinals ties the layout to the enum's declaration order, so
        // reordering its entries changes which types show the login prompt.
        when (transitionType.ordinal) {
            3, 6, 7 -> BikeRegisterViewConfig(isLoginPromptVisible = true)
            else -> if (repository.isLoggedIn()) {
                BikeRegisterViewConfig(isNicknameVisible = true, isRegisterButtonVisible = true)
            } else {
                BikeRegisterViewConfig(isLoginPromptVisible = true)
            }
        }
    }

    fun onChangeNickname(item: BikeRegisterNicknameItem, nickname: String) {
        this.nickname = nickname
        item.setNickname(nickname)
        // The register button stays disabled for an empty or whitespace-only nickname.
        view?.updateRegisterButtonEnabled(nickname.isNotBlank())
    }

    fun onClickBackButton() {
        // Navigation runs inside the coroutine so it happens only after disconnect returns.
        launch {
            bleManager.disconnect()
            view?.goBack()
        }
    }

    fun onClickCancelButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Cancel Button(01)")
        launch {
            bleManager.disconnect()

            when (transitionType) {
                BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
                    view?.backToBleScannerScreen(transitionType)
                }

                BleConnectionTransitionType.AUTO_CONNECT,
                BleConnectionTransitionType.MAKE_PAIRING,
                BleConnectionTransitionType.REGISTER,
                BleConnectionTransitionType.RESTORE -> {
                    view?.goToHomeScreen()
                }

                // Reaching cancel during DCAS-W pairing is treated as a broken flow; the throw
                // comes after the disconnect.
                BleConnectionTransitionType.PAIRING_DCAS_W -> throw IllegalStateException("$transitionType is unexpected")

                BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT,
                BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT -> {
                    // Clear the move query items before going home so they are not left set.
                    repository.resetMoveQueryItems()
                    view?.goToHomeScreen()
                }
            }
        }
    }

    fun onClickNextButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Next Button(08)")

        // This check runs before any coroutine starts and takes priority over all the routing
        // below.
        if (isNotConnectedSwitchForWirelessRDMU()) {
            goToDcasWPairingScreen(DcasWPairingTransitionType.AS_NEW_BIKE)
        } else {
            launch {
                val bikeSkin = getCurrentBikeSkin()

                // A null login state counts as not logged in.
                if (repository.getLoginState().isLoggedInFendavexId() != true) {
                    // not logged in with a Fendavex ID, go straight to the confirm screen
                    goToBikeRegisterConfirmScreen(bikeSkin)
                    return@launch
                }

                // A null setting counts as not enabled, so the dialog can still be shown.
                if (repository.isUseOfBikeBrandInformationEnabled() == true) {
                    // use of bike brand information already enabled, go straight to the confirm screen
                    goToBikeRegisterConfirmScreen(bikeSkin)
                    return@launch
                }

                if (bikeSkin == null) {
                    // no bike skin, go straight to the confirm screen
                    goToBikeRegisterConfirmScreen(bikeSkin)
                } else {
                    // ask about the use of bike brand information
                    showUseOfBikeBrandInfoDialog(bikeSkin)
                }
            }
        }
    }

    fun onClickOkButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "OK Button(05)")

        if (isNotConnectedSwitchForWirelessRDMU()) {
            goToDcasWPairingScreen(DcasWPairingTransitionType.BIKE_REGISTER_OK)
        } else {
            // The agreement dialog needs all three conditions; offline or logged-out users go
            // straight to the wireless unit step.
            when {
                // passkey registration not yet agreed while online and logged in
                !repository.isPasskeyRegistToServerAgreed() &&
                        repository.reachability.isNetworkConnected() &&
                        repository.isLoggedIn() -> {
                    showPasskeyRegistToServerAgreementDialog()
                }

                else -> {
                    changeWirelessUnitIfNeeded()
                }
            }
        }
    }

}
