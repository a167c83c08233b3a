/*
 * Asks the user to confirm, then resets adaptive learning for one slot through FHUnitDataLink,
 * showing progress and result dialogs. An isResetting flag is set when the confirmation opens and
 * cleared on cancel or when the reset ends. While it is set, back taps and repeat requests are
 * ignored.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsettinglearning

import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class FHAutoShiftSettingLearningPresenter(
    view: FHAutoShiftSettingLearningView
) : CoroutinePresenter(mainLoopDispatcher, view) {

    private var isResetting = false

    /**
     * Held weakly, so view may be null, and each safe call on it then does nothing.
     */
    private val weakView = WeakReference(view)

    private val view : FHAutoShiftSettingLearningView?
        get() = weakView.get()

    /**
     * Called from the OK callback's coroutine. On failure it shows an alert and stays on the
     * screen; on success it leaves. Both paths clear isResetting.
     */
    internal suspend fun resetAutoShiftAdaptiveLearning(slotNo: Byte) {
        view?.showProgressDialog()
        val success = FHUnitDataLink.resetAutoShiftAdaptiveLearning(slotNo)
        view?.dismissProgressDialog()
        if (success) {
            view?.showAndDismissSuccessDialog()
        }
        else {
            val alertData = AlertDialogData(
                message = localization.dialog247Message,
                negativeText = localization.commonOK
            )
            view?.showAlertDialog(alertData)
            isResetting = false
            return
        }
        view?.goBack()
        isResetting = false
    }

    override fun onCreate() {
        super.onCreate()
        view?.setScreenTitle(localization.fhAdaptiveLearning)
    }

    fun onBackButtonTapped() {
        if (isResetting) return
        view?.goBack()
    }

    fun onDeleteAdaptiveLearningDialog(slotNo: Byte) {
        if (isResetting) return
        // Set before the dialog shows, so a second tap before the user chooses is ignored.
        isResetting = true
        val alertData = AlertDialogData(
            message = localization.dialog234Message,
            negativeText = localization.commonCancel,
            negativeCallback = { isResetting = false },
            positiveText = localization.commonOK,
            positiveCallback = {
                launch {
                    // Launched on the presenter's own scope, since the reset suspends.
                    resetAutoShiftAdaptiveLearning(slotNo)
                }
            }
        )
        view?.showAlertDialog(alertData)
    }
}
