package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.Serializable

// Members used here, declared elsewhere in the class:
//   private fun addOrReplaceUnit(unit: MyBikeUnit)
//   private suspend fun addOrUpdateMyBikeUnitInDBIfNeeded(unit: MyBikeUnit, isUpdate: Boolean): Boolean
//   fun save(force: Boolean = false): Boolean
//   fun setSyncStatus(syncStatus: SyncStatus)
@Serializable
data class MyBike(
    var id: Int? = null,
    internal val units: MutableList<MyBikeUnit>? = mutableListOf()
) : Syncable, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    suspend fun addOrUpdateMyBikeUnits(units: List<MyBikeUnit>): Boolean {
        // Units sort by id with null ids first, so new units are handled before existing ones.
        units.sortedBy { it.id }.forEach {
            it.setMyBikeID(this.id)
            // A unit without an id has never been stored, so it is inserted rather than updated.
            val isMyBikeUnitUpdate = it.id != null
            // A unit that could not be stored marks the bike as needing a sync
            if (!addOrUpdateMyBikeUnitInDBIfNeeded(unit = it, isUpdate = isMyBikeUnitUpdate))
                this.setSyncStatus(SyncStatus.DIRTY)

            addOrReplaceUnit(it)
        }

        // The result reflects only the final save; a unit that failed to store just leaves the
        // bike DIRTY.
        return save()
    }

}
