/*
 * Runs the scanner presenter against a Recorder that stands in for its view. Found devices are fed
 * straight to the presenter, and the test checks the calls made on the view and the connection
 * details left in the repository.
 */
package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.BleScannerPresenter
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.BleScannerView
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerItem
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J5: a bike found by the scan is listed ahead of the hint, and tapping it hands its address to the connection. */
@RunWith(RobolectricTestRunner::class)
class BleScannerJobTest : JobTest() {

    @Test
    fun foundBikeIsTappedForRegistration() {
        offline()
        val rec = Recorder()
        val presenter = BleScannerPresenter(rec.view(BleScannerView::class.java), BleConnectionTransitionType.REGISTER)
        presenter.onCreate()
        // Creating the presenter is enough to start the scan; no view lifecycle is involved.
        assertTrue(rec.has("startScan"))

        val bike = BleScannerDeviceItem("EW-EN100123", "AA:BB:CC:DD:EE:01", emptyList(), -60)
        // A device whose name is a single space arrives first, yet the list below is expected to
        // hold only two entries.
        presenter.onFoundDeviceItem(BleScannerDeviceItem(" ", "AA:BB:CC:DD:EE:02", emptyList(), -60))
        presenter.onFoundDeviceItem(bike)
        @Suppress("UNCHECKED_CAST")
        val shown = rec.args("updateItems")[0] as List<BleScannerItem>
        // The named bike comes first even though it was found second.
        assertEquals(2, shown.size)
        assertEquals(bike, shown.first())

        presenter.onClickItem(bike)
        // The connecting screen call may arrive later, so the test waits for it instead of
        // checking at once.
        rec.waitFor("connecting screen") { has("goToBleConnectingScreen") }
        assertEquals(BleConnectionArgs("AA:BB:CC:DD:EE:01", BleConnectionTransitionType.REGISTER), repository.bleConnectionArgs)
        assertEquals("EW-EN100123", repository.lastConnectedDeviceName)
        presenter.onDestroy()
    }
}
