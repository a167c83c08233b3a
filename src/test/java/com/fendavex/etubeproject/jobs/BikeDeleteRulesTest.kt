package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeDeleteTask
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J6/J8: deleting a bike the server knows while offline keeps it on the device marked DELETED (to
 * be deleted on the next sync); the bike list and the default names no longer count it.
 */
@RunWith(RobolectricTestRunner::class)
class BikeDeleteRulesTest : JobTest() {

    @Test
    fun offlineDeleteOfServerBikeIsKeptAsDeleted() {
        offline()
        val bike = storedBike("Bike-1")
        bike.id = 42
        bike.save()

        assertTrue(runBlocking { BikeDeleteTask(bike).execute() })
        val stored = MyBike.loadByDirPath(bike.dirPath!!)!!
        assertEquals(SyncStatus.DELETED, stored.syncStatus)
        val directory = applicationDirectoryManager.myBikeDirectory!!
        assertEquals(emptyList<String>(), directory.loadAllBikes().map { it.nickname })
        assertEquals(listOf("Bike-1"), directory.loadAllBikes(withDeleted = true).map { it.nickname })
        assertEquals("Bike-1", directory.makeDefaultNickname())
    }
}
