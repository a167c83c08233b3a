package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable

@Serializable
class MyBike : Syncable, CoroutineScope {

    private var id: Int? = null
    private var units: List<MyBikeUnit> = emptyList()
    private lateinit var type: MyBikeType

    suspend fun deleteAndAddMyBikeUnits(
        deleteUnits: List<MyBikeUnit>,
        newUnits: List<MyBikeUnit>
    ): Boolean {
        var deleteUnitsLocal = deleteUnits

        //
        // Associated units that are not wireless switches are kept out of the deletion.
        //
        val deleteUnitsFiltered = deleteUnits.mapNotNull {
            MyBikeUnits(deleteUnits).findMyBikeUnitAssociatedWithUnit(it.unit)
        }
        val dbUnits = deleteUnitsFiltered.filter { !it.unit.isWirelessSwitch }
        deleteUnitsLocal = deleteUnitsLocal.filter { !dbUnits.contains(it) }

        //
        // Sort by id in descending order.
        //
        if (deleteUnitsLocal.size > 1) {
            deleteUnitsLocal =
                deleteUnitsLocal.sortedByDescending { it.id }
        }

        try {
            // Units without an id are dropped here, so only stored units are passed to the DB
            // step.
            val deleteUnitIds = deleteUnitsLocal.mapNotNull { it.id }
            val copiedNewUnits = deleteAndAddMyBikeUnitsInDBIfNeeded(deleteUnitIds, newUnits)
            // A null result means no DB copy came back, so the member list is updated locally
            // instead.
            if (copiedNewUnits == null) {
                //
                // Delete
                //
                for (i in deleteUnits) {
                    // Each requested unit's associate in the current list is appended again, so
                    // units left out of the DB ids are still removed from the member list.
                    myBikeUnits.findMyBikeUnitAssociatedWithUnit(i.unit)?.also {
                        deleteUnitsLocal =
                            deleteUnitsLocal.plus(it)
                    }
                }
                val deleteUnitList = deleteUnitsLocal

                // Delete list in the member
                units = units.filter { !deleteUnitList.contains(it) }
                //
                // Add
                //
                for (i in newUnits) {
                    addOrReplaceUnit(i)
                }
                // Reading type before it is set throws; the catch below only logs it.
                if (type == MyBikeType.MY_BIKE) {
                    syncStatus = SyncStatus.DIRTY
                }
            } else {
                // Copy the local fields onto the units returned from the DB.
                units = MyBikeUnits(
                    copiedNewUnits
                ).copyLocalField(newUnits)
            }
        } catch (e: Throwable) {
            // Any failure is only logged; save() still runs and its result is returned.
            Log.exceptionLog(e.message)
        }
        return save()
    }
}
