/*
 * Serializable record pairing an optional full-sync marker with an update count.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.sync

import kotlinx.serialization.Serializable

@Serializable
data class SyncState(
    val fullSyncBefore: Long?,
    val updateCount: Long
)
