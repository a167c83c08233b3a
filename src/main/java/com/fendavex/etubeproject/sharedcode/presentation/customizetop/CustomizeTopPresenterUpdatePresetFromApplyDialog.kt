/*
 * Delegates straight to the presenter's updatePreset and adds no logic of its own.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

/**
 * 更新預設。
 */
internal suspend fun CustomizeTopPresenter.updatePresetFromApplyDialog() {
    updatePreset()
}
