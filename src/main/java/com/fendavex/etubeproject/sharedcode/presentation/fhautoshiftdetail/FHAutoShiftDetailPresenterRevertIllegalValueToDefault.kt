/*
 * Resets the presenter's settings to their defaults and then rebuilds the view, so the screen
 * shows the restored values.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftdetail

internal fun FHAutoShiftDetailPresenter.revertIllegalValueToDefault() {
    revertToDefaultSetting()
    setUpView()
}
