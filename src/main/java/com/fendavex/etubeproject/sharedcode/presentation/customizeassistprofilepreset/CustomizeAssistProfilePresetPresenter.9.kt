package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.customize.AssistProfileSettingFileLoader
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import kotlinx.coroutines.launch

/**
 * Presenter for choosing assist profile presets for profile 1 and profile 2 and which of them is
 * selected.
 */
class CustomizeAssistProfilePresetPresenter(
    private val latestPreset: Preset,
    private val directoryPath: String,
) : CoroutinePresenter() {
    private lateinit var duReadWriter: DUReadWriter
    private var isProfile1Disabled: Boolean = false
    private var isProfile2Disabled: Boolean = false
    private var isRevertedToDefault: Boolean = false
    /**
     * Stays null until a change is reported for that profile, so the equality check in
     * onDisplayItemChanged treats an unset index as different from any set one.
     */
    private var profile1CurrentIndex: Int? = null
    private var profile2CurrentIndex: Int? = null
    /**
     * Read by onDisplayItemChanged; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var displayItems: List<AssistProfilePresetItem>
    private var selectedProfileType: ProfileType = ProfileType.P1

    override fun onCreate() {
        super.onCreate()

        // Apply items that were selected without their setting files
        val profile1AssistProfilePresetItemWithoutFiles = repository.profile1AssistProfilePresetItemWithoutFiles
        if (profile1AssistProfilePresetItemWithoutFiles != null) {
            updateItemWithoutFiles(true, profile1AssistProfilePresetItemWithoutFiles)
            // Cleared after applying so a later onCreate does not apply the same item again.
            repository.profile1AssistProfilePresetItemWithoutFiles = null
        }
        val profile2AssistProfilePresetItemWithoutFiles = repository.profile2AssistProfilePresetItemWithoutFiles
        if (profile2AssistProfilePresetItemWithoutFiles != null) {
            updateItemWithoutFiles(false, profile2AssistProfilePresetItemWithoutFiles)
            repository.profile2AssistProfilePresetItemWithoutFiles = null
        }

        getView()?.setScreenTitle(localization.unitDUAssistCustomize)
        getView()?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        getView()?.setHelpType(HelpType.CUSTOMIZE_ASSIST)

        // Obtain assist profile preset settings
        duReadWriter = DUReadWriter.new(getDuUnit() as UnitProtocol, latestPreset)
        val assistSettings = AssistProfileSettingFileLoader.load(directoryPath, getDuUnit())

        // Show a confirmation dialog if the setting value is unexpected
        val shouldRevertToDefault =
            getDuUnit().shouldProfile1RevertToDefault || getDuUnit().shouldProfile2RevertToDefault
        // When the alert is shown, views are set up only by its OK action, and the rest of
        // onCreate, including the launch below, is skipped.
        if (shouldRevertToDefault && !isRevertedToDefault) {
            val alertData = AlertDialogData(
                message = localization.unexpectedValueChangeToDefault,
                buttonTitle = localization.commonOK,
                action = {
                    isRevertedToDefault = true
                    setupViews(assistSettings.settings)
                },
            )
            getView()?.showAlertDialog(alertData)
            return
        }

        setupViews(assistSettings.settings)

        launch {
            // Update display name and apply button
            update(true)
            update(false)
            updateApplyButton()
        }
    }

    fun onDisplayItemChanged(index: Int, isProfile1: Boolean) {
        if (!isProfile1) {
            profile2CurrentIndex = index
            // The left icon hides at the last item and the right icon at index 0.
            getView()?.updateSwitchIconVisible(
                showLeft = profile2CurrentIndex != displayItems.lastIndex,
                showRight = profile2CurrentIndex != 0,
                isProfile1 = isProfile1
            )
        } else {
            profile1CurrentIndex = index
            getView()?.updateSwitchIconVisible(
                showLeft = profile1CurrentIndex != displayItems.lastIndex,
                showRight = profile1CurrentIndex != 0,
                isProfile1 = isProfile1
            )
        }

        // Different indices clear any shared-file mark and re-enable both profiles. Equal indices
        // disable only the profile that just changed.
        if (profile1CurrentIndex != profile2CurrentIndex) {
            val equalSettingPresetItem = displayItems.firstOrNull { it.isSameSettingFile }
            equalSettingPresetItem?.isSameSettingFile = false
            isProfile1Disabled = false
            isProfile2Disabled = false
            update(isProfile1)
            update(!isProfile1)
        } else if (!displayItems[index].isSameSettingFile) {
            displayItems[index].isSameSettingFile = true
            if (!isProfile1) isProfile2Disabled = true
            else isProfile1Disabled = true
            update(isProfile1)
        }

        getView()?.updateDisplayName(createDisplayName(index, isProfile1), isProfile1)

        updateApplyButton()
    }

    fun onDisplayNameTapped(isProfile1: Boolean) {
        // Switch the selected profile only when the other profile's name is tapped
        when (selectedProfileType) {
            // Tapping the already selected profile leaves the selection unchanged.
            ProfileType.P1 -> if (!isProfile1) selectedProfileType = selectedProfileType.toggle()
            ProfileType.P2 -> if (isProfile1) selectedProfileType = selectedProfileType.toggle()
        }

        getView()?.updateCheckBox(selectedProfileType == ProfileType.P1)

        updateApplyButton()
    }

}
