package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.launch

class MultiShiftSettingPresenter : CoroutinePresenter() {
    private lateinit var settings: Settings
    private lateinit var initialSettings: Settings
    /**
     * While true, the back button always shows the confirmation dialog.
     */
    private var isIllegalValue = false

    fun onBackButtonTapped() {
        // Nothing to confirm until the settings have been loaded
        if (!::settings.isInitialized) return
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")
        // With multi-shift off both before and after editing, other value changes do not matter,
        // so the screen is left without asking. A pending illegal value still forces the dialog.
        if (!isEnabledMultiShiftSetting(settings) && !isEnabledMultiShiftSetting(initialSettings) && !isIllegalValue) {
            getView()?.goBack()
            return
        }
        // Unchanged settings need no confirmation unless an illegal value is pending.
        if (settings == initialSettings && !isIllegalValue) {
            getView()?.goBack()
            return
        }
        getView()?.showBreakSettingAlertDialog(
            localization.m7ConfirmCancelSettingsTitle,
            localization.dialog44ConfirmCancelSettingMessage
        )
    }

    /**
     * The dialog asks to confirm cancelling the settings, so its cancel button leaves the screen.
     */
    fun onBreakSettingAlertDialogCancelButtonTapped() {
        getView()?.goBack()
    }

    override fun onCreate() {
        super.onCreate()

        getView()?.setHelpType(HelpType.CUSTOMIZE_MULTI_SHIFT)

        launch {
            setupReadWriters()

            if (showProgressDialog()) {
                if (loadData()) {
                    if (!getShouldShowTutorial()) {
                        if (validateSettingValues()) {
                            setupView()
                        } else {
                            showRevertIllegalValueToDefaultDialog()
                        }
                    } else {
                        // The tutorial replaces validation on this path. The screen is still set
                        // up behind the help screen.
                        getView()?.goToHelpScreen()

                        repository.setDateDisplayedMultiShiftSettingTutorial(CommonDate.nowUnix())
                        setupView()
                    }
                } else {
                    // A failed load while disconnected offers the revert-to-default dialog instead
                    // of the general load-failure handling.
                    if (!isConnected()) {
                        dismissProgressDialog()
                        showRevertIllegalValueToDefaultDialog()
                        return@launch
                    }
                    onLoadFailed()
                }
            } else {
                dismissProgressDialog()
            }
        }
    }

    fun onDefaultButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Default Button(03)")
        getView()?.showDefaultAlertDialog(
            localization.m7ConfirmDefaultTitle,
            localization.dialog41ConfirmDefaultMessage
        )
    }

    companion object
}
