/*
 * Resets the presenter's manual shift setting to the unit's default, then redraws the apply button
 * and views.
 */
package com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ManualShiftSetting

private suspend fun ManualShiftSettingPresenter.revertIllegalValueToDefault() {
    setting = ManualShiftSetting(duUnit.defaultManualFreeShift)
    // Copying the default as the initial value means the reset counts as unchanged.
    initialSetting = setting.copy(setting.isManualFreeShiftOn)
    isRevertedToDefault = true

    view?.updateApplyButton(isApplyButtonEnabled)
    setupViews()
}
