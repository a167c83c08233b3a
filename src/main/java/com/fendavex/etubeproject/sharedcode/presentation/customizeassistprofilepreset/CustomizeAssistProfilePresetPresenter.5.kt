package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.extensions.indexOfLastOrNull
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile.CopyAssistPresetProfileParameter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository

class CustomizeAssistProfilePresetPresenter : CoroutinePresenter() {

    private var isLoaded: Boolean = false
    private lateinit var displayItems: List<AssistProfilePresetItem>
    private var profile1CurrentIndex: Int? = null
    private var profile2CurrentIndex: Int? = null
    private var isProfile1Disabled: Boolean = false
    private var isProfile2Disabled: Boolean = false
    private lateinit var selectedProfileType: ProfileType

    private lateinit var maxTorqueMinMax: MaxTorqueMinMax
    private lateinit var defaultProfile1Setting: AssistProfileUnitData
    private lateinit var defaultProfile2Setting: AssistProfileUnitData
    private lateinit var directoryPath: String
    private lateinit var destinationType: DestinationType

    private fun setupViews(settings: List<AssistProfilePresetData>) {
        val newDisplayItems = makeDisplayItems(settings)
        // This runs before displayItems is replaced, so it can still compare against the previous
        // list.
        updateCurrentIndexIfSettingIsDeleted(newDisplayItems)
        displayItems = newDisplayItems

        // Keep the stored index if there is one, else take the last item set as profile 1, else
        // the last display item (e.g. 4 items, none flagged, gives 3).
        val profile1CurrentIndex = this.profile1CurrentIndex ?: (getSettingItems().indexOfLastOrNull { it.isSetProfile1 } ?: (displayItems.size - 1))
        val profile2CurrentIndex = this.profile2CurrentIndex ?: (getSettingItems().indexOfLastOrNull { it.isSetProfile2 } ?: (displayItems.size - 1))

        // After loading, when both profiles point to the same item, mark it as shared
        // and disable the profile that is not selected.
        if (profile1CurrentIndex == profile2CurrentIndex && isLoaded) {
            update(repository.isAssistProfile1ItemSelected())
            // Both indices are equal here, so marking through profile2CurrentIndex also marks the
            // profile 1 item.
            displayItems[profile2CurrentIndex].isSameSettingFile = true
            val assistProfile1ItemSelected = repository.isAssistProfile1ItemSelected()
            if (assistProfile1ItemSelected) isProfile2Disabled = true else isProfile1Disabled = true
            update(!repository.isAssistProfile1ItemSelected())
        } else {
            update(true)
            update(false)
        }

        // This is set only after the check above, so the first call always takes the else branch
        // and never marks a shared item.
        isLoaded = true

        getView()?.updateCurrentItems(profile1CurrentIndex, profile2CurrentIndex)
        getView()?.updateCheckBox(selectedProfileType == ProfileType.P1)
    }

    private suspend fun showApplyFailedDialog(message: String) {
        // The progress dialog is dismissed only while connected; the error dialog and re-enabled
        // interaction happen either way.
        if (isConnected()) getView()?.dismissProgressDialog()
        getView()?.showDialogG(message, localization.commonOK, null)
        getView()?.setupUserInteractive(true)
    }

    private fun showCreateNewFileDialog(isProfile1: Boolean, otherProfileItem: AssistProfilePresetItem) {
        // Only items with a creation time are offered for copying, oldest first; the copy button
        // is hidden when none remain.
        val carryOver5tepSettings = getSettingItems()
            .filter { it.createdAt != null }
            .sortedBy { it.createdAt }

        // Null when the other profile shares this file or has no setting, so nothing is carried
        // into the copy screen.
        val copyExistingSetting: AssistProfilePresetData? = if (!otherProfileItem.isSameSettingFile) {
            if (otherProfileItem is AssistProfilePresetEmptyItem) null
            else {
                // This changes the other item in place, before it is converted to data.
                otherProfileItem.fileName = makeFileName(otherProfileItem)
                // The negated flag is passed because otherProfileItem belongs to the opposite
                // profile.
                otherProfileItem.displayName = DUReadWriter.correctDisplayName(otherProfileItem.displayName, !isProfile1)
                // The cast expects the item's mode to match its subclass.
                if (otherProfileItem.profileModeType == ProfileModeType.BASIC_MODE) {
                    (otherProfileItem as BasicModeItem).toBasicModeDataSet()
                } else {
                    (otherProfileItem as FineTuneModeItem).toFineTuneData()
                }
            }
        } else null

        getView()?.showCreateNewFileDialog(
            localization.m7New,
            localization.m7BasicMode,
            onBasicModeTapped = { getView()?.goToBasicModeScreen(makeParameterForNew(isProfile1, ProfileModeType.BASIC_MODE, otherProfileItem)) },
            localization.m7FineTuneMode,
            onFineTuneModeTapped = { getView()?.goToFineTuneModeScreen(makeParameterForNew(isProfile1, ProfileModeType.FINE_TUNE_MODE, otherProfileItem)) },
            localization.m7CopyExistingSetting,
            onCopyExistingSettingTapped = {
                getView()?.goToCopyAssistPresetProfileScreen(CopyAssistPresetProfileParameter(
                    isProfile1,
                    maxTorqueMinMax,
                    carryOver5tepSettings,
                    defaultProfile1Setting,
                    defaultProfile2Setting,
                    directoryPath,
                    destinationType,
                    getCanSetAssistCarryOver(),
                    copyExistingSetting
                ))
            },
            showCopyButton = carryOver5tepSettings.isNotEmpty(),
            localization.commonsCancel
        )
    }

    internal fun showErrorFileDialogIfNeeded(errorFileList: List<CommonFile>) {
        if (errorFileList.isEmpty()) return
        getView()?.showErrorDialog(createErrorMessage(errorFileList), hasIgnore = false) {
            errorFileDialogCallback(this, errorFileList)
        }
    }

}
