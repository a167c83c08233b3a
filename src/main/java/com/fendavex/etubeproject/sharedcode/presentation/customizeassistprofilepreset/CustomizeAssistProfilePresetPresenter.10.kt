package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.repository

class CustomizeAssistProfilePresetPresenter : CoroutinePresenter() {

    private var profile1CurrentIndex: Int? = null
    private var profile2CurrentIndex: Int? = null
    private var isProfile1Disabled = false
    private var isProfile2Disabled = false
    private lateinit var displayItems: List<AssistProfilePresetItem>

    fun onItemTapped(isProfile1: Boolean, item: AssistProfilePresetItem?) {
        // Recorded before any early return, so a tap on a disabled profile, or one with no
        // other-profile selection, still marks which profile was chosen.
        repository.setAssistProfile1ItemSelected(isProfile1)
        if (item != null) {
            // Taps on a disabled profile's existing item are ignored; the add-new branch below has
            // no such check.
            if (isProfile1 && isProfile1Disabled) return
            if (isProfile2Disabled && !isProfile1) return
            // The item currently selected on the other profile
            val otherProfileIndex =
                (if (isProfile1) profile2CurrentIndex else profile1CurrentIndex) ?: return
            // Needs displayItems to be assigned first, or the lateinit read throws; the stored
            // index must lie within that list.
            val otherProfileItem = displayItems[otherProfileIndex]
            setSelectedProfileItemWithoutFilesIfNeeded(item, isProfile1, otherProfileItem)
            val parameter =
                makeParameter(isProfile1, item, otherProfileItem)
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Profile Setting ${item.profileModeType.name} Button(24)"
            )
            when (item.profileModeType) {
                ProfileModeType.BASIC_MODE ->
                    getView()?.goToBasicModeScreen(parameter)
                ProfileModeType.FINE_TUNE_MODE ->
                    getView()?.goToFineTuneModeScreen(parameter)
            }
        } else {
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "New Assist Profile Button(25)"
            )
            // Check if can add more file
            if (!canAddMoreFile(getSettingItems())) {
                getView()?.showErrorDialog(
                    localization.dialog61CreateNewSettingMessage,
                    true
                ) {}
            } else {
                // Without a selection on the other profile, nothing is shown and the tap is
                // dropped.
                val otherProfileIndex =
                    (if (isProfile1) profile2CurrentIndex else profile1CurrentIndex) ?: return
                showCreateNewFileDialog(isProfile1, displayItems[otherProfileIndex])
            }
        }
    }

    companion object
}
