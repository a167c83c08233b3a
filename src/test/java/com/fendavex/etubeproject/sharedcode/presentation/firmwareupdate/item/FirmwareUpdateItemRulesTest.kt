package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE6100Unit
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The rules of one unit row on the firmware update screen: an update is offered only for files newer
 * than the unit runs (older ones only when a downgrade was chosen on the firmware select screen), the
 * chosen files take the place of the newest ones, the cached newest files are dropped when the version
 * type changes, and resetting or disabling the row redraws it. A run with no row pending ends without
 * error. The unit is a known unit type, so this runs on the app from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateItemRulesTest {

    @After
    fun stopKoinAfterTest() = stopKoin()

    private fun files(version: FirmwareVersion) = UpdateFirmwareFileSet().apply {
        this[FirmwareFileType.DCASX] = SubstrateFirmwareFileSet().also { it.version = version }
    }

    private fun itemRunning(version: FirmwareVersion) = FirmwareUpdateItem(SCE6100Unit().also { it.version = version })

    private class Redraws : FirmwareUpdateItem.Listener {
        var count = 0
        override fun onUpdate(item: FirmwareUpdateItem) {
            count++
        }
    }

    @Test
    fun anUpdateIsOfferedOnlyForNewerFiles() {
        val item = itemRunning(FirmwareVersion(4, 0, 0))
        item.setUnitCacheData(files(FirmwareVersion(4, 1, 0)))
        assertTrue(item.canUpdate)
        item.setUnitCacheData(files(FirmwareVersion(4, 0, 0)))
        assertFalse(item.canUpdate)
        item.setUnitCacheData(files(FirmwareVersion(3, 9, 0)))
        assertFalse(item.canUpdate)
    }

    @Test
    fun withoutFilesNoUpdateIsOffered() {
        val item = itemRunning(FirmwareVersion(4, 0, 0))
        assertFalse(item.canUpdate)
        item.downgrade = true
        assertFalse(item.canUpdate)
    }

    @Test
    fun aChosenDowngradeOffersOlderFiles() {
        val item = itemRunning(FirmwareVersion(4, 0, 0))
        item.customUpdateFileSet = files(FirmwareVersion(3, 9, 0))
        item.downgrade = true
        assertTrue(item.canUpdate)
    }

    @Test
    fun chosenFilesTakeThePlaceOfTheNewest() {
        val item = itemRunning(FirmwareVersion(4, 0, 0))
        val newest = files(FirmwareVersion(4, 1, 0))
        val chosen = files(FirmwareVersion(3, 9, 0))
        item.setUnitCacheData(newest)
        item.customUpdateFileSet = chosen
        assertSame(chosen, item.updateFileSet)
        assertEquals(FirmwareVersion(3, 9, 0).toInteger(), item.newFirmwareVersion!!.toInteger())
        // Chosen older files without a downgrade are no update.
        assertFalse(item.canUpdate)
    }

    @Test
    fun anotherVersionTypeDropsTheCachedFiles() {
        val item = itemRunning(FirmwareVersion(4, 0, 0))
        val newest = files(FirmwareVersion(4, 1, 0))
        item.setUnitCacheData(newest)
        item.setup(FirmwareVersionType.NORMAL)
        assertSame(newest, item.unitCacheData)
        item.setup(FirmwareVersionType.PROTO)
        assertNull(item.unitCacheData)
    }

    @Test
    fun resettingTheRowClearsTheChoiceAndRedraws() {
        val item = itemRunning(FirmwareVersion(4, 0, 0))
        item.isSelected = true
        item.isUpdatePending = true
        item.state = FirmwareUpdateItem.State.COMPLETED
        val redraws = Redraws()
        item.listener = redraws
        item.init()
        assertFalse(item.isSelected)
        assertFalse(item.isUpdatePending)
        assertEquals(FirmwareUpdateItem.State.INITIAL, item.state)
        assertTrue(redraws.count > 0)
    }

    @Test
    fun disablingTheRowRedrawsIt() {
        val item = itemRunning(FirmwareVersion(4, 0, 0))
        val redraws = Redraws()
        item.listener = redraws
        assertTrue(item.isEnabled)
        item.setEnabled(false)
        assertFalse(item.isEnabled)
        assertEquals(1, redraws.count)
    }

    @Test
    fun aWiredUnitIsConnected() {
        assertTrue(itemRunning(FirmwareVersion(4, 0, 0)).isConnected)
    }

    @Test
    fun aRunWithNothingPendingEndsWithoutError() {
        val task = FirmwareUpdateTask()
        // Even a phone battery too low to start does not matter when there is nothing to write.
        task.isValidMobileBattery = false
        val result = runBlocking { task.startUpdate() }
        assertNull(result.error)
        // the result's code is what analytics and the restorer read as the run's event
        assertSame(FirmwareUpdateEvent.SUCCESS, FirmwareUpdateEvent.toEventByCode(result.errorCode))
    }

    @Test
    fun aLowPhoneBatteryStopsTheRunBeforeAnyWrite() {
        val task = FirmwareUpdateTask()
        val item = itemRunning(FirmwareVersion(4, 0, 0))
        task.updatePendingList += item
        task.isValidMobileBattery = false
        val result = runBlocking { task.startUpdate() }
        assertEquals(FirmwareUpdateTask.FirmwareUpdateError.LOW_MOBILE_DEVICE_BATTERY, result.error)
        assertEquals(listOf(item), task.updatePendingList)
    }
}
