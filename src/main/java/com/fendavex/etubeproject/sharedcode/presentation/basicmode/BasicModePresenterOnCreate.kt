/*
 * Sets up the basic-mode screen on create: configures the view, checks each non-null user
 * profile's assist start level against the defaults and drive unit, and stores failures in the
 * presenter's revert flags. If either flag is set, setup waits behind an alert whose OK callback
 * reverts, builds the views and marks loading done; otherwise this happens at once.
 */
package com.fendavex.etubeproject.sharedcode.presentation.basicmode

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

internal fun BasicModePresenter.setupOnCreate(
    userProfile1Setting: AssistProfilePresetData?,
    userProfile2Setting: AssistProfilePresetData?
) {
    // Uses isLoaded as it stands on entry, before either branch below sets it true.
    view?.setAssistSeekBarVisible(isLoaded)
    view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
    view?.setScreenTitle(localization.unitDUAssistCustomize)
    view?.setHelpType(HelpType.CUSTOMIZE_ASSIST)
    // A null profile leaves its revert flag unchanged, so a flag already set still raises the
    // dialog.
    if (userProfile1Setting != null) {
        shouldProfile1RevertToDefault = !AssistProfilePresetData.validateAssistStartLevel(
            data = userProfile1Setting,
            isProfile1 = true,
            defaultProfile1Setting = defaultProfile1Setting,
            defaultProfile2Setting = defaultProfile2Setting,
            duUnit = duUnit)
    }
    if (userProfile2Setting != null) {
        shouldProfile2RevertToDefault = !AssistProfilePresetData.validateAssistStartLevel(
            data = userProfile2Setting,
            isProfile1 = false,
            defaultProfile1Setting = defaultProfile1Setting,
            defaultProfile2Setting = defaultProfile2Setting,
            duUnit = duUnit)
    }
    if (shouldProfile1RevertToDefault || shouldProfile2RevertToDefault) {
        val data = AlertDialogData(
            message = localization.unexpectedValueChangeToDefault,
            positiveText = localization.commonOK,
            positiveCallback = {
                revertToDefaultSettingIfNeeded()
                setupViews()
                isLoaded = true
            }
        )
        view?.showAlertDialog(data)
    } else {
        setupViews()
        isLoaded = true
    }
}
