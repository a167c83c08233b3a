package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import kotlinx.coroutines.launch

class CustomizeAssistProfilePresenter : CoroutinePresenter() {
    private lateinit var initialSettings: CustomizeAssistProfileSettings
    private lateinit var settings: CustomizeAssistProfileSettings
    private var isLoaded = false

    override fun onCreate() {
        super.onCreate()
        view?.setAssistSeekBarVisible(isLoaded, duUnit.isAssistStartFixed,
            localize(localization.m7AssistStartMessage, duUnit.modelNo))
        view?.setScreenTitle(localization.unitDUAssistCustomize)
        view?.setHelpType(HelpType.CUSTOMIZE_ASSIST)
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        view?.setApplyButtonEnabled(false)

        // Runs again on every onCreate, so view setup is redone while data is loaded only once;
        // later calls reuse the loaded settings.
        if (isLoaded) return

        launch {
            view?.showProgressDialog()
            setupReadWriters()
            settings = CustomizeAssistProfileSettings(duUnit, isAssistStartFixed = duUnit.isAssistStartFixed)
            isLoaded = loadData()
            if (isLoaded) {
                updateAssistProfileDataSet()
                when {
                    // Seek bars and pager are set up only when the loaded values pass validation;
                    // otherwise the revert dialog is shown instead.
                    !checksValidateProfileData() -> {
                        showRevertIllegalValueToDefaultDialog()
                    }
                    else -> {
                        updateSeekBars()
                        view?.setAssistSeekBarVisible(isLoaded, duUnit.isAssistStartFixed,
                            localize(localization.m7AssistStartMessage, duUnit.modelNo))
                        view?.dismissProgressDialog()
                        setupPagerView()
                    }
                }
            } else {
                // A failed load while disconnected takes the same revert dialog as invalid values;
                // only a connected failure calls onLoadFailed.
                if (!isConnected) {
                    showRevertIllegalValueToDefaultDialog()
                } else {
                    onLoadFailed()
                }
            }
        }
    }

    fun onClickBackButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(04)")
        // The tap is logged even when isInitialized is false and nothing else happens.
        if (!isInitialized) return
        val isAssistStartFixed = duUnit.isAssistStartFixed
        // Leaves without asking when nothing differs from the initial settings; otherwise asks
        // before discarding changes.
        if (settings.isInitialSetting(isAssistStartFixed, initialSettings)) {
            view?.goBack()
        } else {
            view?.confirmCancelSettings(
                localization.m7ConfirmCancelSettingsTitle,
                localization.dialog44ConfirmCancelSettingMessage)
        }
    }

    fun onClickConfirmCancelSettingsOKButton() {
        view?.goBack()
    }

    fun onClickDefaultButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Default Button(06)")
        view?.confirmDefault(
            localization.m7ConfirmDefaultTitle,
            localization.dialog41ConfirmDefaultMessage)
    }

    fun onClickConfirmDefaultOKButton() {
        settings.makeAllDefault()
        // Values change first so the tab, data set and seek bars below redraw from the new
        // settings.
        onValueChanged()
        updateAssistModeTabAndDisplayName()
        updateAssistProfileDataSet()
        updateSeekBars()
    }

    fun onClickProfile() {
        // Logs the current title and the toggled one before the toggle is applied.
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Profile Button(08)",
            settings.profileType.title, settings.profileType.toggle().title)
        settings.profileType = settings.profileType.toggle()
        onValueChanged()
        updateAssistModeTabAndDisplayName()
        updateAssistProfileDataSet()
        updateSeekBars()
    }
}
