package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomePowerMeterItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomePresenter : CoroutinePresenter() {

  private var bikeItemUpdateJob: Job? = null

  private var isScrolling = false

  private var bikeItemsWithPowerMeter: List<HomeBikeItem> = emptyList()

  private fun showFHConnectedDialogIfNeededAndGoToNextScreen(callback: (() -> Unit)?) {
    val connectedFHUnit = unitManager.connectedUnits.fhUnit

    // The callback runs right away unless an FH unit is connected and the repository flag asks for
    // the charge notice; then it runs only after the dialog's OK action.
    if (connectedFHUnit != null && repository.shouldShowFHCharge) {
      view?.showConnectFHDialog(localize(localization.connectFHDialogMessage, connectedFHUnit.name), localization.m10NotAskAgain, localization.commonOK, { callback?.invoke() })
    } else {
      callback?.invoke()
    }
  }

  private fun showGpsOffDialog() {
    view?.showGpsOffDialog(
      localization.dialog29LocationInformationOffTitle,
      localization.dialog29LocationInformationOffMessage,
      localization.dialog28BluetoothOffOption1,
      localization.commonBack,
    )
  }

  private fun showNoInformationBikeDialog(item: HomeBikeItem, onClickDeleteButton: () -> Unit) {
    val data = AlertDialogData(
      title = localization.dialog2_11ConfirmBikeTitle,
      message = localization.dialog55WirelessUnitNotRegistedState,
      negativeButtonTitle = localization.commonBack,
      neutralButtonTitle = localization.dialog6_1DeleteBikeTitle,
      neutralButtonAction = {
        view?.showDeleteBikeConfirmationDialog(onClickDeleteButton)
      },
      positiveButtonTitle = localization.dialog55RegisterWirelessUnit,
      positiveButtonAction = {
        setCurrentBike(item.bike)
        launch {
          goToBleScannerScreenIfPossible(BleConnectionTransitionType.MAKE_PAIRING)
        }
      },
    )
    view?.showAlertDialog(data)
  }

  private fun showOldPresetDialog(selectedBike: MyBike) {
    val data = AlertDialogData(
      message = localization.dialog224Message,
      negativeButtonTitle = localization.commonBack,
      positiveButtonTitle = localization.m6BikeSettings,
      positiveButtonAction = {
        setCurrentBike(selectedBike)
        view?.goToBikeSettingScreen()
      },
    )
    view?.showAlertDialog(data)
  }

  /**
   * With no arguments, the switch uses REGISTER with no bike and no power meter address.
   */
  private fun showSwitchBikeDialog(
    selectedBike: MyBike? = null,
    transitionType: BleConnectionTransitionType = BleConnectionTransitionType.REGISTER,
    powerMeterDeviceAddress: String? = null,
  ) {
    view?.showSwitchBikeDialog(
      localization.dialog69SwitchBikeConnectionTitle,
      localization.dialog69SwitchBikeConnectionMessage,
      localization.dialog69SwitchBikeConnectionOption1,
      localization.commonCancel,
    ) {
      onClickSwitchBikeDialogDisconnectButton(selectedBike, transitionType, powerMeterDeviceAddress)
    }
  }

  private suspend fun showSyncErrorDialog() {
    // The progress dialog is dismissed before the error alert is shown.
    view?.dismissProgressDialog()

    val data = AlertDialogData(
      message = localization.dialog188Message,
      negativeButtonTitle = localization.commonOK,
    )
    view?.showAlertDialog(data)
  }

  private fun showUnitAddSuggestDialog(item: HomePowerMeterItem) {
    val data = AlertDialogData(
      message = localization.suggestAddUnit,
      negativeButtonTitle = localization.commonBack,
      positiveButtonTitle = localization.dialog55RegisterWirelessUnit,
      positiveButtonAction = {
        setCurrentBike(item.bike)
        goToBleScannerScreenIfPossible(BleConnectionTransitionType.MAKE_PAIRING)
      },
    )
    view?.showAlertDialog(data)
  }

  private fun startBikeItemUpdateJob() {
    // Cancel any running loop first so that calling this again never leaves two refresh loops
    // updating the same items.
    bikeItemUpdateJob?.cancel()
    // Refresh the bike items (skipped while scrolling) and the header once a second
    bikeItemUpdateJob = launch {
      // This loop never exits by itself; it stops only when the job is cancelled, and the delay
      // below is where cancellation takes effect.
      while (true) {
        // Only the power-meter bike items are skipped while the list scrolls; the header
        // connection state is still refreshed on every tick.
        if (!isScrolling) {
          bikeItemsWithPowerMeter.forEach { it.notifyUpdate() }
        }

        setHeaderBikeConnectionState()
        delay(1000)
      }
    }
  }
}
