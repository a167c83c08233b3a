/*
 * Checks which found devices the scanner presenter passes to its view. Each scan gets the same
 * three devices: a stored bike's address hides one, and a saved power-meter registration move
 * narrows the list further. Back then leaves for Home and clears the move.
 */
package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.BleScannerPresenter
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.BleScannerView
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.CommonUuid
import com.fendavex.etubeproject.sharedcode.utils.MoveFunctionType
import com.fendavex.etubeproject.sharedcode.utils.MoveQueryItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J5/J24: which found devices the scanner offers: never a registered bike, only power meters when a power-meter registration was asked for. */
@RunWith(RobolectricTestRunner::class)
class BleScannerRulesTest : JobTest() {

    private val bike = BleScannerDeviceItem("EW-EN100123", "AA:BB:CC:DD:EE:01", emptyList(), -60)
    /**
     * The only item that advertises a service UUID, and the one the power-meter scan keeps.
     */
    private val powerMeter = BleScannerDeviceItem("FC-R9200-P", "AA:BB:CC:DD:EE:02", listOf(CommonUuid("00001818-0000-1000-8000-00805F9B34FB")), -60)
    /**
     * A stored bike is given this address below, which is what marks it as registered.
     */
    private val registered = BleScannerDeviceItem("EW-EN100456", "AA:BB:CC:DD:EE:03", emptyList(), -60)

    private fun shown(rec: Recorder): List<String> {
        @Suppress("UNCHECKED_CAST")
        return (rec.args("updateItems")[0] as List<BleScannerItem>).filterIsInstance<BleScannerDeviceItem>().map { it.name }
    }

    private fun scan(rec: Recorder, type: BleConnectionTransitionType): BleScannerPresenter {
        val presenter = BleScannerPresenter(rec.view(BleScannerView::class.java), type)
        presenter.onCreate()
        // The order is the same every time, and the presenter is returned still live so the caller
        // decides when to destroy it.
        listOf(bike, powerMeter, registered).forEach { presenter.onFoundDeviceItem(it) }
        return presenter
    }

    @Test
    fun registeredBikesAreHiddenAndAPowerMeterMoveShowsOnlyPowerMeters() {
        offline()
        storedBike("Registered").apply { bleDeviceAddress = registered.address; save() }
        // The list is reloaded from disk after the save, so the presenter sees the registered bike
        // when it filters.
        repository.myBikes = com.fendavex.etubeproject.sharedcode.applicationDirectoryManager.myBikeDirectory!!.loadAllBikes()

        val rec = Recorder()
        scan(rec, BleConnectionTransitionType.REGISTER).onDestroy()
        assertEquals(listOf("EW-EN100123", "FC-R9200-P"), shown(rec))

        // The move is stored before the next scan is created, and with it only the power meter is
        // listed.
        repository.saveMoveQueryItems(MoveQueryItems(moveFunctionType = MoveFunctionType.REGISTER_POWERMETER_UNIT))
        val move = Recorder()
        val presenter = scan(move, BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT)
        assertEquals(listOf("FC-R9200-P"), shown(move))

        presenter.onClickBackButton()
        assertEquals("goToHomeScreen", move.names().last())
        // The last view call is the one to Home, and the move request is gone afterwards.
        assertNull(repository.moveQueryItems)
        presenter.onDestroy()
    }
}
