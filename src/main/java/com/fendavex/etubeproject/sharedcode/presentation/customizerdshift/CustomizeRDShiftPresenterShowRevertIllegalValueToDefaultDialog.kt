/*
 * Delegates straight to the presenter's revertToDefaultSetting and adds no behaviour of its own.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

internal suspend fun CustomizeRDShiftPresenter.revertToDefaultSettingFromDialog() {
    revertToDefaultSetting()
}
