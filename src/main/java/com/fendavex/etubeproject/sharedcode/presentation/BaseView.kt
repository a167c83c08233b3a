package com.fendavex.etubeproject.sharedcode.presentation

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

/**
 * Each wrapper suspends until the view reports the dialog step as finished, so the caller resumes
 * only after that. The callback must fire exactly once, because a second resume of the same
 * continuation throws.
 */
suspend fun BaseView.dismissProgressDialog() = suspendCoroutine<Unit> { dismissProgressDialogSuspending { it.resume(Unit) } }
suspend fun BaseView.showProgressDialog(isCancellable: Boolean = false, message: String = "") = suspendCoroutine<Unit> { showProgressDialogSuspending(isCancellable, message) { it.resume(Unit) } }
suspend fun BaseView.dismissProgressCircleDialog() = suspendCoroutine<Unit> { dismissProgressCircleDialogSuspending { it.resume(Unit) } }
suspend fun BaseView.showProgressCircleDialog(isCancellable: Boolean = false, dimAmount: Float? = null) = suspendCoroutine<Unit> { showProgressCircleDialogSuspending(isCancellable, dimAmount) { it.resume(Unit) } }
suspend fun BaseView.dismissIconTitleMessageDialog() = suspendCoroutine<Unit> { dismissIconTitleMessageDialogSuspending { it.resume(Unit) } }
suspend fun BaseView.showIconTitleMessageDialog(icon: CommonImage, title: String, message: String, dialogClosedCallback: (() -> Unit)? = null) = suspendCoroutine<Unit> { showIconTitleMessageDialogSuspending(icon, title, message, dialogClosedCallback) { it.resume(Unit) } }
suspend fun BaseView.dismissWirelessSwitchConfirmationDialog(): Any = suspendCoroutine<Any> { dismissWirelessSwitchConfirmationDialogSuspending { it.resume(Unit) } }
suspend fun BaseView.showWirelessSwitchConfirmationDialog(message: String, unitImage: CommonImage, successIcon: CommonImage, text: String, dialogClosedCallback: (() -> Unit)? = null) = suspendCoroutine<Unit> { showWirelessSwitchConfirmationDialogSuspending(message, unitImage, successIcon, text, dialogClosedCallback) { it.resume(Unit) } }
suspend fun BaseView.dismissSuccessDialog() = suspendCoroutine<Unit> { dismissSuccessDialogSuspending { it.resume(Unit) } }
suspend fun BaseView.showSuccessDialog() = suspendCoroutine<Unit> { showSuccessDialogSuspending { it.resume(Unit) } }
suspend fun BaseView.showGuidanceDialog(title: String, message: String, buttonText: String, onDoNotAskViewTappedCallback: () -> Unit, dialogClosedCallback: () -> Unit) = suspendCoroutine<Unit> { showGuidanceDialogSuspending(title, message, buttonText, onDoNotAskViewTappedCallback, dialogClosedCallback) }
suspend fun BaseView.showSuccessUnconnectedCustomizationDialog() =
    suspendCoroutine<Unit> {
        // This reuses the icon/title/message dialog with an empty title and no close callback.
        showIconTitleMessageDialogSuspending(CommonImage("ic_check_ok"),
            "",
            localization.commonNextConnectionChangeSettings,
            null) { it.resume(Unit) }
    }

suspend fun BaseView.showAndDismissSuccessDialog() {
    // On Android, the whole show-wait-dismiss sequence is skipped once the error screen is
    // reached. Other platforms always show it.
    if (osType == OsType.ANDROID && repository.isTransitionedToErrorScreen()) {
        return
    }
    this.showSuccessDialog()
    // The delay is cancellable, so cancelling here skips the dismiss and leaves the dialog on
    // screen.
    delay(1000) // keep the success dialog visible for a second
    this.dismissSuccessDialog()
}

suspend fun BaseView.showAndDismissSuccessUnconnectedCustomizationDialog() {
    this.showSuccessUnconnectedCustomizationDialog()
    delay(1000) // keep the success dialog visible for a second
    // This must be the icon-title-message dismiss, because line 26 shows that dialog type rather
    // than the success dialog.
    this.dismissIconTitleMessageDialog()
}
