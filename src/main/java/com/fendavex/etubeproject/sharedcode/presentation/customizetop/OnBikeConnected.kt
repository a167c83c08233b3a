/*
 * Clears the unconnected flag, reloads the preset and view, then may offer to apply a preset.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun CustomizeTopPresenter.onBikeConnected() {
    repository.isUnconnectedCustomize = false
    reloadPresetAndRefreshView()
    showApplyPresetDialogIfNeeded()
}
