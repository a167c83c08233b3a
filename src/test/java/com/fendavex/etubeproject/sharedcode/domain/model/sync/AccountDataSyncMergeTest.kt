/*
 * Runs AccountDataSync.execute against a java.lang.reflect.Proxy that implements DataRepository,
 * records every method name and its arguments in calls, and answers only the methods the merge
 * needs. Each test writes its local bikes to the real bike directory with MyBike.create and sets
 * the server's bikes through sync(), which rebuilds chunk before running a new AccountDataSync.
 * The results are read from the bikes stored afterwards and from which repository methods were
 * called. repository.userID is set to 7 before each test, matching the owner on both sides.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.sync

import com.fendavex.etubeproject.jobs.JobTest
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDirectory
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.repository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AccountDataSync's merge of the server's bikes into the bikes stored on the device, run as a first
 * (full) sync: the server answers through a recording DataRepository, the bikes are the app's own
 * files.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDataSyncMergeTest : JobTest() {

    /**
     * Every proxy call adds one entry, in call order, holding the method name and its arguments.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var chunk = SyncChunk(0, 0, emptyList(), emptyList(), emptyList(), emptyList())
    private lateinit var directory: MyBikeDirectory
    /**
     * Records the id a bike had at the moment createMyBike was called. The same MyBike instance,
     * as reached through calls, may later hold the id from the answer.
     */
    private val sentIds = mutableListOf<Int?>()

    // one second apart, from a fixed second: a bike's directory is named by its creation second
    private val base = 1_700_000_000_000L

    @Before
    fun signedIn() {
        repository.userID = 7
        directory = applicationDirectoryManager.getMyBikeDirectory()!!
    }

    private fun server(): DataRepository = Proxy.newProxyInstance(
        DataRepository::class.java.classLoader, arrayOf(DataRepository::class.java)
    ) { _, method, args ->
        val list = args?.toList() ?: emptyList()
        // Appends are made under the list's lock, so no entry is lost if the sync calls the
        // repository from more than one thread.
        synchronized(calls) { calls += method.name to list }
        if (method.name == "createMyBike") sentIds += (list[0] as MyBike).id
        // A null last update count makes this a full first sync. Both answered bike calls get
        // sequence number 100. Each method that returns a primitive boolean gets false, because a
        // proxy that returns null for a primitive type throws a NullPointerException.
        when (method.name) {
            "getSyncChunk" -> chunk
            "getLastUpdateCount", "getLastSyncTime", "getBikeSkinList" -> null
            "createMyBike" -> answerFor(list[0] as MyBike, newId = 90)
            "updateMyBike" -> answerFor(list[0] as MyBike, newId = (list[0] as MyBike).id!!)
            "getMyBikeUnits" -> emptyList<Any>()
            "hashCode" -> 1
            "equals" -> false
            "toString" -> "server"
            else -> if (method.returnType == java.lang.Boolean.TYPE) false else Unit
        }
    } as DataRepository

    /**
     * Echoes the bike's nickname and times and gives it newId, so the test can see whether the
     * stored bike took the server's answer.
     */
    private fun answerFor(bike: MyBike, newId: Int) = MyBikeData(
        id = newId, userID = 7, nickname = bike.nickname, units = emptyList(), image = null,
        updateSeqNum = 100, createdAt = bike.createdAt, updatedAt = bike.updatedAt,
    )

    private fun local(id: Int?, nickname: String, seq: Long, status: SyncStatus, second: Int, updatedAt: Long): MyBike {
        val bike = MyBike(
            id = id, userID = 7, nickname = nickname, units = emptyList(), updateSeqNum = seq,
            createdAt = base + 1000L * second, updatedAt = updatedAt, syncStatus = status,
        )
        // The bike must be on disk before the sync, since the merge reads local bikes from the
        // directory.
        assertTrue(bike.create(MyBikeType.MY_BIKE))
        return bike
    }

    private fun serverBike(id: Int, nickname: String, seq: Long, second: Int, updatedAt: Long) = MyBikeData(
        id = id, userID = 7, nickname = nickname, units = emptyList(), image = null,
        updateSeqNum = seq, createdAt = base + 1000L * second, updatedAt = updatedAt,
    )

    private fun sync(vararg bikes: MyBikeData) {
        chunk = SyncChunk(
            chunkHighUsn = 200, updateCount = 33, myBikeIds = bikes.map { it.id!! }, myBikes = bikes.toList(),
            presetIds = emptyList(), presets = emptyList(),
        )
        runBlocking { AccountDataSync(server(), directory).execute() }
    }

    private fun stored() = directory.loadAllBikes(true)
    private fun names() = calls.map { it.first }

    @Test
    fun firstSyncAsksForTheWholeServerStateAndStoresItsCount() {
        sync()
        // A first sync asks for the chunk from sequence 0, which means the whole server state.
        assertEquals(listOf<Any?>(0L), calls.first { it.first == "getSyncChunk" }.second.take(1))
        assertEquals(listOf<Any?>(33L), calls.first { it.first == "setLastUpdateCount" }.second)
    }

    @Test
    fun serverOnlyBikeIsStoredAsClean() {
        sync(serverBike(11, "Road", seq = 4, second = 1, updatedAt = base))
        val bike = stored().single()
        assertEquals(11, bike.id)
        assertEquals("Road", bike.nickname)
        assertEquals(4L, bike.updateSeqNum)
        assertEquals(SyncStatus.CLEAN, bike.syncStatus)
    }

    @Test
    fun serverBikeWithoutNicknameIsStoredWithEmptyOne() {
        // A null nickname from the server is stored as an empty string.
        sync(serverBike(18, "x", seq = 2, second = 9, updatedAt = base).apply { nickname = null })
        assertEquals("", stored().single().nickname)
    }

    @Test
    fun cleanLocalBikeTheServerNoLongerHasIsDeleted() {
        // A clean bike that is missing from the server's id list is removed locally, and nothing
        // is sent to the server.
        local(12, "Old", seq = 3, status = SyncStatus.CLEAN, second = 2, updatedAt = base)
        sync()
        assertTrue(stored().isEmpty())
        assertFalse(names().contains("createMyBike"))
    }

    @Test
    fun dirtyLocalBikeTheServerDoesNotHaveIsCreatedThere() {
        // A dirty bike without an id goes to createMyBike, and the id 90 from the answer is
        // stored.
        local(null, "New", seq = 0, status = SyncStatus.DIRTY, second = 3, updatedAt = base)
        sync()
        val sent = calls.single { it.first == "createMyBike" }.second[0] as MyBike
        assertEquals("New", sent.nickname)
        // sent as a new bike: without an id
        assertEquals(listOf<Int?>(null), sentIds)
        val bike = stored().single()
        // the server's answer is taken over and the bike is in sync
        assertEquals(90, bike.id)
        assertEquals(SyncStatus.CLEAN, bike.syncStatus)
    }

    @Test
    fun serverChangeReplacesCleanLocalBike() {
        // Both bikes are clean and the server's sequence 8 is above the local 3, so the server
        // version replaces the local one without an update call.
        local(13, "Mine", seq = 3, status = SyncStatus.CLEAN, second = 4, updatedAt = base)
        sync(serverBike(13, "Renamed", seq = 8, second = 4, updatedAt = base + 5000))
        val bike = stored().single()
        assertEquals("Renamed", bike.nickname)
        assertEquals(8L, bike.updateSeqNum)
        assertFalse(names().contains("updateMyBike"))
    }

    @Test
    fun olderServerSequenceLeavesCleanLocalBike() {
        // The local sequence 9 is above the server's 8, so the clean local bike stays as it is.
        local(14, "Mine", seq = 9, status = SyncStatus.CLEAN, second = 5, updatedAt = base)
        sync(serverBike(14, "Stale", seq = 8, second = 5, updatedAt = base + 5000))
        assertEquals("Mine", stored().single().nickname)
    }

    @Test
    fun newerDirtyLocalBikeIsSentAndNotOverwritten() {
        // The local update at +9000 is later than the server's at +1000, so the bike is sent even
        // though the server's sequence 8 is above the local 3. For a dirty bike, the update time
        // decides.
        local(15, "Edited", seq = 3, status = SyncStatus.DIRTY, second = 6, updatedAt = base + 9000)
        sync(serverBike(15, "Server", seq = 8, second = 6, updatedAt = base + 1000))
        val sent = calls.single { it.first == "updateMyBike" }.second[0] as MyBike
        assertEquals("Edited", sent.nickname)
        val bike = stored().single()
        assertEquals("Edited", bike.nickname)
        assertEquals(SyncStatus.CLEAN, bike.syncStatus)
    }

    @Test
    fun olderDirtyLocalBikeTakesTheNewerServerBike() {
        // This reverses the previous case: the server's update at +9000 is newer, so its version
        // is stored and nothing is sent.
        local(16, "Edited", seq = 3, status = SyncStatus.DIRTY, second = 7, updatedAt = base + 1000)
        sync(serverBike(16, "Server", seq = 8, second = 7, updatedAt = base + 9000))
        assertFalse(names().contains("updateMyBike"))
        val bike = stored().single()
        assertEquals("Server", bike.nickname)
        assertEquals(8L, bike.updateSeqNum)
        assertNotNull(bike.id)
    }

    @Test
    fun deletedLocalBikeIsDeletedOnServerAndDevice() {
        // A bike marked DELETED is deleted on the server by its id, 17, and then removed from the
        // device.
        local(17, "Gone", seq = 3, status = SyncStatus.DELETED, second = 8, updatedAt = base)
        sync(serverBike(17, "Gone", seq = 3, second = 8, updatedAt = base))
        assertEquals(listOf<Any?>(17), calls.single { it.first == "deleteMyBike" }.second.take(1))
        assertTrue(stored().isEmpty())
    }
}
