package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog

class CustomizeAssistProfilePresenter : CoroutinePresenter() {
    private lateinit var settings: CustomizeAssistProfileSettings
    private lateinit var initialSettings: CustomizeAssistProfileSettings
    private lateinit var maxTorqueMinMax: MaxTorqueMinMax
    private lateinit var assistProfileDataSet: AssistProfileDataSet

    private suspend fun showApplyFailedDialog() {
        // The progress dialog is dismissed only while connected.
        if (isConnected()) {
            getView()?.dismissProgressDialog()
        }
        getView()?.showDialogG(
            if (!isConnected()) {
                localization.dialog212Message
            } else {
                localization.dialog183Message
            },
            localization.commonOK,
            null
        )
        // Input is re-enabled once the failure dialog is shown, so the screen does not stay
        // locked.
        getView()?.setupUserInteractive(true)
    }

    private suspend fun showRevertIllegalValueToDefaultDialog() {
        getView()?.dismissProgressDialog()
        // onInvalidAssistProfileData runs only after the user confirms, not when the dialog opens.
        getView()?.showAlertDialog(
            AlertDialogData(
                message = localization.unexpectedValueChangeToDefault,
                button = localization.commonOK,
                onDone = { onInvalidAssistProfileData() }
            )
        )
    }

    private fun updateApplyButton() {
        // Apply is enabled only when settings differ from the initial snapshot, judged with the
        // unit's fixed-assist-start flag.
        val isApplyEnabled = !settings.isInitialSetting(duUnit.isAssistStartFixed(), initialSettings)
        getView()?.setApplyButtonEnabled(isApplyEnabled)
    }

    //===========================================================================================
    //Utils
    private fun updateAssistModeTabAndDisplayName() {
        when (settings.profileType) {
            ProfileType.EBikeProfile1 -> {
                // Without a user profile for this type, tab names and display name stay unchanged.
                val ebikeProfile = settings.userProfile1 ?: return
                getView()?.changeAssistModeTabNames(ebikeProfile.assistMode)
                setupDisplayName(ebikeProfile.displayName, settings.isDefaultProfile1DisplayName())
            }

            ProfileType.EBikeProfile2 -> {
                val ebikeProfile = settings.userProfile2 ?: return
                getView()?.changeAssistModeTabNames(ebikeProfile.assistMode)
                setupDisplayName(ebikeProfile.displayName, settings.isDefaultProfile2DisplayName())
            }
        }
    }

    private fun updateAssistProfileDataSet() {
        // If either data set is missing, the previous value is kept; before any successful call,
        // reading it throws.
        val customizedProfile = settings.getProfileDataSet(profileNo) ?: return
        val defaultProfile = settings.getProfileDataSet(defaultProfileNo) ?: return
        assistProfileDataSet =
            AssistProfileDataSet.make(settings.duUnit, customizedProfile, defaultProfile, maxTorqueMinMax)
    }
}
