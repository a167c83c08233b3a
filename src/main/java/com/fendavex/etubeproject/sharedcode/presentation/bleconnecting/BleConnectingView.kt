/*
 * Declares the screen contract that the BLE connecting presenter drives: progress and message
 * updates, dialogs that report user choices through callbacks, and navigation to passkey,
 * compatibility error, registration, monitor and top screens.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult

/**
 * M2-002_BLE connecting.
 */
interface BleConnectingView : BaseView {

  /**
   * Fixed to M2_002 for every implementation unless overridden.
   */
  override val viewID: ViewID get() = ViewID.M2_002

  fun setMessage(message: String)

  fun showProgressBar()

  fun dismissLoadingDialog()

  /**
   * withAnimation selects an animated or immediate change, and the finish callback defaults to
   * null, so callers may omit it.
   */
  fun progressChanged(
    progress: Float,
    withAnimation: Boolean,
    onFinishAnimationCallback: (() -> Unit)? = null
  )

  fun completeConnection()

  /**
   * キャンセルボタンの活性.
   */
  fun setCancelButtonEnabled(enabled: Boolean)

  fun setupView(nickname: String?)

  fun showBikeImage(imageUrl: String)

  fun goToMonitorModeScreen()

  /**
   * パスキー入力画面遷移.
   */
  fun goToPassKeyInputScreen()

  /**
   * 接続時、サポート外の異常が発生したときのアラートを表示.
   */
  fun goToCompatibilityErrorScreen(error: UnitsCompatibilityValidator.Error)

  /**
   * Only an update callback is passed, so the presenter learns of no other choice from this
   * dialog.
   */
  fun showUpdateCautionDialog(updateCallback: () -> Unit)

  fun showUpdateConfirmDialog(
    message: String,
    detailButtonHandler: () -> Unit,
    updateButtonHandler: () -> Unit,
  )

  /**
   * Eチューブプロ専用パスキー変更のためにアラートを表示.
   */
  fun confirmChangePasskey()

  /**
   * パスキー変更画面遷移.
   */
  fun goToPasskeyChangeScreen()

  /**
   * OK and help are reported through separate callbacks.
   */
  fun showWrongPassKeyError(okCallback: () -> Unit, helpCallback: () -> Unit)

  fun goToBikeRegisterScreen(transitionType: BleConnectionTransitionType)

  fun goToPowerMeterRegisterScreen()

  fun goToBikeTopScreen()

  fun goToPowerMeterTopScreen()

  fun showFirmwareRestoreConfirmationAlert()

  fun goneBikeConnectingDialog()

  /**
   * Implementations must call completion once the dialog is closed, because closeDialog stays
   * suspended until then.
   */
  fun closeDialogSuspending(result: BikeConnectingResult, completion: () -> Unit)

  fun showConnectCancelConfirmationDialog(message: String, okCallback: () -> Unit)

  fun updateLoadingMessage(message: String)
}
