/*
 * Saves a bike or creates presets through MyBike's own storage calls under Robolectric, then reads
 * them back with loadByDirPath, loadLatestPreset, loadAllPresets and loadPresetsWithoutLatest, and
 * lists the bike's presets directory to count the files. The helpers give every saved preset a
 * creation time a whole number of seconds after one fixed base, so no two share one, and set its
 * update time separately, since that is what decides the listing order. The bike comes from
 * storedBike and the setup from JobTest. Only the preset-deletion case turns the server off first,
 * with offline(). The device-address lookup runs in memory only.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.jobs.JobTest
import com.fendavex.etubeproject.jobs.offline
import com.fendavex.etubeproject.jobs.storedBike
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A bike and its presets as the app keeps them in its own files (bike.dat, presets/latest.dat and
 * one file per saved preset), and finding a stored bike by its device address.
 */
@RunWith(RobolectricTestRunner::class)
class MyBikeStorageTest : JobTest() {

    /**
     * Fixed epoch milliseconds; a preset's createdAt is base + 1000 × second, so saved(3, …) is
     * created at base + 3000.
     */
    private val base = 1_700_000_000_000L

    /**
     * Builds a new list on each call, so the assertions compare a loaded setting with an equal
     * list and never with the same instance.
     */
    private fun setting() = mutableListOf(
        Preset.UnitSetting("RD-R9250", "4.2.0", unitCategory = 19, settingValues = listOf(SettingValue("Speed", "3")))
    )

    /**
     * Without id and bikeId the preset has never reached the server. Its name is "P" plus the
     * second, so P1 through P5 can be told apart in the name lists.
     */
    private fun saved(second: Int, updatedAt: Long, id: Int? = null, bikeId: Int? = null, status: SyncStatus = SyncStatus.CLEAN) =
        Preset(
            id = id, myBikeID = bikeId, name = "P$second", setting = setting(), isLatest = false,
            createdAt = base + 1000L * second, updatedAt = updatedAt, syncStatus = status,
        )

    /**
     * Sorted so the assertions do not depend on the order the file system lists names in. The !!
     * fails the test if the presets directory is missing.
     */
    private fun presetFiles(bike: MyBike) = File(bike.getDirPath() + "/presets").list()!!.sorted()

    @Test
    fun bikeFileLoadsBackWithItsUnitsAndState() {
        val unit = MyBikeUnit(id = 5, dcasSerialNo = "123", modelNo = "RD-R9250", unitCategory = UnitCategory.RD, unitType = MyBikeUnit.UnitType.UNIT)
        val bike = storedBike("Gravel", listOf(unit))
        bike.id = 41
        bike.bleDeviceAddress = "AA:BB:CC:DD:EE:FF"
        bike.updateSeqNum = 6
        bike.presets = listOf(saved(1, base))
        assertTrue(bike.save())

        val back = MyBike.loadByDirPath(bike.getDirPath()!!)!!
        assertEquals(41, back.id)
        assertEquals("Gravel", back.nickname)
        assertEquals("AA:BB:CC:DD:EE:FF", back.bleDeviceAddress)
        assertEquals(6L, back.updateSeqNum)
        // This test sets no status, so DIRTY comes from how the bike was made or saved, not from
        // anything set here.
        assertEquals(SyncStatus.DIRTY, back.syncStatus)
        assertEquals(listOf(unit), back.units)
        assertEquals(bike.createdAt, back.createdAt)
        // presets live in their own files, not in bike.dat
        assertNull(back.presets)
    }

    @Test
    fun latestPresetIsKeptAtTheLatestPathAndLoadsBack() {
        val bike = storedBike()
        val latest = Preset(myBikeID = 41, name = "Now", setting = setting(), isLatest = true, syncStatus = SyncStatus.DIRTY)
        assertTrue(runBlocking { bike.createPreset(latest) })
        // Exactly one file, under the latest name, so a latest preset is not also written as a
        // saved one.
        assertEquals(listOf(MyBike.LATEST_PRESET_FILE_NAME), presetFiles(bike))

        val back = bike.loadLatestPreset()!!
        assertEquals("Now", back.name)
        assertTrue(back.isLatest)
        assertEquals(41, back.myBikeID)
        assertEquals(SyncStatus.DIRTY, back.syncStatus)
        assertEquals(setting(), back.setting)
        // The loaded preset is expected to remember the path it was read from.
        assertEquals(bike.getLatestPresetFilePath(), back.filePath)
    }

    @Test
    fun missingLatestPresetIsMadeAndWritten() {
        val bike = storedBike()
        // No preset was created, so the load itself must make the latest one.
        val made = bike.loadLatestPreset()!!
        assertTrue(made.isLatest)
        // not yet sent anywhere
        assertEquals(SyncStatus.DIRTY, made.syncStatus)
        assertTrue(File(bike.getLatestPresetFilePath()).exists())
    }

    @Test
    fun savedPresetsListNewestFirstWithoutDeletedOnes() {
        val bike = storedBike()
        runBlocking {
            bike.createPreset(saved(1, updatedAt = base + 50_000))
            bike.createPreset(saved(2, updatedAt = base + 90_000, status = SyncStatus.DELETED))
            bike.createPreset(Preset(name = "Now", isLatest = true, updatedAt = base + 70_000))
        }
        // Newest update first: Now at +70 000 comes before P1 at +50 000. P2, at +90 000, shows
        // only when deleted presets are asked for, and then it comes first.
        assertEquals(listOf("Now", "P1"), bike.loadAllPresets().map { it.name })
        assertEquals(listOf("P2", "Now", "P1"), bike.loadAllPresets(true).map { it.name })
        assertEquals(listOf("P1"), bike.loadPresetsWithoutLatest().map { it.name })
    }

    @Test
    fun onlyTheThreeNewestSavedPresetsStay() {
        val bike = storedBike()
        runBlocking {
            // never sent to the server: nothing to delete there
            (1..5).forEach { bike.createPreset(saved(it, updatedAt = base + 1000L * it)) }
        }
        // Updates at base + 1000 through base + 5000 leave the three highest, P5 to P3, and one
        // file for each.
        assertEquals(listOf("P5", "P4", "P3"), bike.loadAllPresets(true).map { it.name })
        assertEquals(3, presetFiles(bike).size)
    }

    @Test
    fun presetThatCannotBeDeletedOnServerIsMarkedDeleted() {
        // The presets carry ids 61 to 64 and belong to bike 41, so they exist on the server. With
        // the server off, P1 is kept as DELETED, hidden from the default list, and its file stays.
        offline()
        val bike = storedBike()
        runBlocking {
            (1..4).forEach { bike.createPreset(saved(it, updatedAt = base + 1000L * it, id = 60 + it, bikeId = 41)) }
        }
        assertEquals(listOf("P4", "P3", "P2"), bike.loadAllPresets().map { it.name })
        val kept = bike.loadAllPresets(true).last()
        assertEquals("P1", kept.name)
        assertEquals(SyncStatus.DELETED, kept.syncStatus)
        assertEquals(4, presetFiles(bike).size)
    }

    @Test
    fun bikeIsFoundByItsDeviceAddress() {
        val a = MyBike(id = 1, nickname = "A", bleDeviceAddress = "AA", units = emptyList(), syncStatus = SyncStatus.CLEAN)
        val b = MyBike(id = 2, nickname = "B", bleDeviceAddress = "BB", units = emptyList(), syncStatus = SyncStatus.CLEAN)
        val bikes = MyBikes(listOf(a, b))
        // assertSame checks that the stored instance comes back, not an equal copy. An unknown
        // address gives null.
        assertSame(b, bikes.findByDeviceAddress("BB"))
        assertSame(a, bikes.findByDeviceAddress("AA"))
        assertNull(bikes.findByDeviceAddress("CC"))
        assertFalse(bikes.isEmpty())
    }
}
