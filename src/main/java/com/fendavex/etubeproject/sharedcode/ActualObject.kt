package com.fendavex.etubeproject.sharedcode

/**
 * Platform hooks that shared presenters call after a setting is saved.
 */
object Actual {
    /**
     * A saved setting changes the bike's latest preset, so it is uploaded for the current bike;
     * without a current bike nothing is sent.
     */
    suspend fun onSyncSettingChanged() {
        val bike = repository.currentBike ?: return
        bike.uploadLatestPreset()
    }
}
