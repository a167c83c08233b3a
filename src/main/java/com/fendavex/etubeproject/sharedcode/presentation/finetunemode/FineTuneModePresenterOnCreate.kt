/*
 * Prepares the customize-assist screen and checks two user assist profiles before showing them.
 * Each non-null profile that fails validateAssistStartLevel sets its own revert flag. If either
 * flag is set, setup waits for the OK callback of an alert; otherwise it runs at once. Both paths
 * end with setupViews, then isLoaded = true.
 */
package com.fendavex.etubeproject.sharedcode.presentation.finetunemode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

internal fun FineTuneModePresenter.loadProfiles(
    userProfile1Setting: AssistProfilePresetData?,
    userProfile2Setting: AssistProfilePresetData?
) {
    // Uses isLoaded as it stands before this load completes.
    view?.setAssistSeekBarVisible(isLoaded)
    view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
    view?.setScreenTitle(localization.unitDUAssistCustomize)

    view?.setHelpType(HelpType.CUSTOMIZE_ASSIST)
    // A null profile leaves its flag unchanged; true is passed for profile 1 and false for profile
    // 2.
    userProfile1Setting?.let { profile1 ->
        shouldProfile1RevertToDefault = !AssistProfilePresetData.validateAssistStartLevel(
            profile1,
            true,
            defaultProfile1Setting,
            defaultProfile2Setting,
            duUnit
        )
    }
    userProfile2Setting?.let { profile2 ->
        shouldProfile2RevertToDefault = !AssistProfilePresetData.validateAssistStartLevel(
            profile2,
            false,
            defaultProfile1Setting,
            defaultProfile2Setting,
            duUnit
        )
    }

    if (shouldProfile1RevertToDefault || shouldProfile2RevertToDefault) {
        // Reverting happens inside the OK callback, so nothing is set up until the user confirms.
        val dialog = AlertDialogData(
            message = localization.unexpectedValueChangeToDefault,
            positiveText = localization.commonOK,
            positiveCallback = {
                revertToDefaultSettingIfNeeded()
                setupViews()
                isLoaded = true
            }
        )
        view?.showAlertDialog(dialog)
    } else {
        setupViews()
        isLoaded = true
    }
}
