/*
 * Gives implementers a mutable sync status, with deleted and dirty flags recomputed from it on
 * each read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.sync

interface Syncable {
    var syncStatus: SyncStatus
    val isDeleted get() = syncStatus == SyncStatus.DELETED
    val isDirty get() = syncStatus == SyncStatus.DIRTY
}
