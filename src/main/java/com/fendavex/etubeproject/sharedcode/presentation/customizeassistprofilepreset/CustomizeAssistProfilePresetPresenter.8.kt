package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import kotlinx.coroutines.launch

class CustomizeAssistProfilePresetPresenter : CoroutinePresenter() {
    private lateinit var displayItems: List<AssistProfilePresetItem>

    private val unitSettingItems: List<AssistProfilePresetItem>
    private val defaultProfile1Setting: AssistProfileUnitData
    private val defaultProfile2Setting: AssistProfileUnitData

    private var unitProfileType: ProfileType? = null
    private var selectedProfileType: ProfileType? = null
    private var profile1CurrentIndex: Int? = null
    private var profile2CurrentIndex: Int? = null
    private var isRevertedToDefault: Boolean = false

    private fun validateAssistStartLevel(
        unitSettingItems: List<AssistProfilePresetItem>,
        defaultProfile1Setting: AssistProfileUnitData,
        defaultProfile2Setting: AssistProfileUnitData
    ): Boolean {
        // When the unit fixes the assist start level there is nothing to check, so every item
        // passes.
        if (getDuUnit().isAssistStartFixed) return true
        unitSettingItems.forEachIndexed { index, item ->
            // The first item is profile 1, the rest profile 2
            val defaultProfileSetting =
                AssistProfileUnitData.makeDefault(
                    index == 0,
                    item.profileModeType,
                    defaultProfile1Setting,
                    defaultProfile2Setting
                )

            // Stops at the first invalid item, otherwise goes on with the next one
            return when (item.profileModeType) {
                ProfileModeType.BASIC -> {
                    validateBasicModeAssistStartLevel(item, defaultProfileSetting)
                }
                ProfileModeType.FINE_TUNE -> {
                    validateFineTuneModeAssistStartLevel(item, defaultProfileSetting)
                }
            }.takeIf { !it } ?: return@forEachIndexed
        }
        return true
    }

    private fun validateBasicModeAssistStartLevel(
        item: AssistProfilePresetItem,
        defaultSetting: AssistProfileUnitData?
    ): Boolean {
        // Only basic mode items are checked here, and any other item passes.
        if (item !is BasicModeItem) return true
        // The default setting must be basic mode data, or this cast throws.
        val defaultBasicSetting = defaultSetting as BasicModeUnitData
        val settings = listOf(item.eco, item.trail, item.boost)
        val defaultSettings = listOf(defaultBasicSetting.eco, defaultBasicSetting.trail, defaultBasicSetting.boost)
        // Eco, trail and boost are paired with their defaults by position, and each mode's valid
        // range depends on its mode and its default start level.
        settings.forEachIndexed { index, setting ->
            getDuUnit().getSelectableAssistStartLevelRange(
                setting.assistMode,
                defaultSettings[index].assistStartLevel
            ).list.let {
                if (!it.contains(setting.assistStartLevel)) {
                    return false
                }
            }
        }
        return true
    }

    private fun validateFineTuneModeAssistStartLevel(
        item: AssistProfilePresetItem,
        defaultSetting: AssistProfileUnitData?
    ): Boolean {
        if (item !is FineTuneModeItem) return true
        // The fine tune range depends only on the default start level, and the item's position is
        // turned into a level before the lookup.
        val settings = getDuUnit().getSelectableFineTuneModeAssistStartLevelRange(
            (defaultSetting as FineTuneModeUnitData).assistStartLevel
        ).list
        val isValid = settings.contains(
            AssistStartLevel.fromLevelIndex(item.assistStartPosition)
        )
        if (!isValid) return false
        return true
    }

    // OperationLog
    fun onApplyButtonTapped() {
        // The tap is logged before the selection checks, so it is recorded even when nothing is
        // applied.
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Apply Button(23)"
        )
        // Nothing is applied unless both profiles have a selected item.
        val profile1Index = profile1CurrentIndex ?: return
        val profile2Index = profile2CurrentIndex ?: return
        val profile1Item = displayItems[profile1Index]
        val profile2Item = displayItems[profile2Index]
        when (
            validateAssistStartLevel(
                listOf(profile1Item, profile2Item),
                defaultProfile1Setting,
                defaultProfile2Setting
            )
        ) {
            true -> {
                // The start level check runs first, so an invalid level shows the error dialog
                // instead of reaching this check.
                when (canApplySetting(profile1Item, profile2Item)) {
                    true -> {
                        // The true and false arguments mark profile 1 and profile 2, and the names
                        // are corrected before the update starts so it sends the corrected names.
                        profile1Item.displayName =
                            DUReadWriter.correctDisplayName(
                                profile1Item.displayName,
                                true
                            )
                        profile2Item.displayName =
                            DUReadWriter.correctDisplayName(
                                profile2Item.displayName,
                                false
                            )
                        launch {
                            updateSettings(profile1Item, profile2Item)
                        }
                    }
                    false -> Unit
                }
            }
            false -> {
                getView()?.showErrorDialog(
                    localization.m7InvalidAssistStartLevelMessage,
                    true
                ) {}
            }
        }
    }

    // OperationLog
    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Back Button(04)"
        )
        val profile1Index = profile1CurrentIndex ?: return
        val profile2Index = profile2CurrentIndex ?: return
        // The screen closes without asking only when both selected items are the unit's current
        // profiles, the profile type is unchanged and nothing was reverted to default.
        if (
            displayItems[profile1Index].isSetProfile1 && displayItems[profile2Index].isSetProfile2 &&
            selectedProfileType == unitProfileType && !isRevertedToDefault
        ) {
            this.getView()?.goBack()
        } else {
            this.getView()?.confirmCancelSettings(
                localization.m7ConfirmCancelSettingsTitle,
                localization.dialog44ConfirmCancelSettingMessage
            )
        }
    }

    fun onClickConfirmCancelSettingsOKButton() {
        this.getView()?.goBack()
    }

    companion object
}
