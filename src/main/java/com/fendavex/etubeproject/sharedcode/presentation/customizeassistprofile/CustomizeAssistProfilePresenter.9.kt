package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent

class CustomizeAssistProfilePresenter : CoroutinePresenter() {
    /**
     * Must be assigned before onMoreButtonTapped runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settings: CustomizeAssistProfileSettings

    /**
     * The tap is logged before any early return, so it is recorded even when no screen opens.
     */
    fun onMoreButtonTapped() {
        // operation log
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "More Button(29)")

        val settings = this.settings
        // The when below yields a value, so it must cover every ProfileType; a new profile type
        // needs its own branch.
        val profileType = settings.profileType

        // get current profile settings; abort if the profile or its display name is missing
        val currentProfile = when (profileType) {
            ProfileType.P1 -> {
                val currentProfile = settings.userProfile1 ?: return
                val displayName = currentProfile.displayName ?: return
                val assistMode = currentProfile.assistMode
                // Each profile carries its own default-name flag.
                AssistProfileDisplayContent(displayName, assistMode, settings.isDefaultProfile1DisplayName)
            }
            ProfileType.P2 -> {
                val currentProfile = settings.userProfile2 ?: return
                val displayName = currentProfile.displayName ?: return
                val assistMode = currentProfile.assistMode
                AssistProfileDisplayContent(displayName, assistMode, settings.isDefaultProfile2DisplayName)
            }
        }

        // abort if view is null
        val view = getView() ?: return

        // go to screen
        view.goToAssistProfileEditScreen(currentProfile)
    }

    fun setupMenuItem() {
        // abort if view is null
        val view = getView() ?: return

        val duUnit = getDuUnit()
        val canCustomize = duUnit.canCustomizeDisplayNameAndAssistMode

        // view
        view.setupMenuItem(canCustomize)
    }
}
