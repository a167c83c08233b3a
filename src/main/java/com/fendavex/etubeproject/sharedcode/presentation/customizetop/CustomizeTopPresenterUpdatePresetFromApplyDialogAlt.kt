/*
 * Performs the same delegation to updatePreset as updatePresetFromApplyDialog, under a second
 * entry name.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

/**
 * 更新預設。
 */
internal suspend fun CustomizeTopPresenter.updatePresetFromApplyDialogAlt() {
    updatePreset()
}
