package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.qrscanner.QRScannerPresenter
import com.fendavex.etubeproject.sharedcode.presentation.qrscanner.QRScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J18: a scanned code that is no switch ID is refused, and Back resumes scanning. */
@RunWith(RobolectricTestRunner::class)
class QRScannerJobTest : JobTest() {

    @Test
    fun codeThatIsNoSwitchIdIsRefused() {
        connectedMockBike(MockUnitGroup.MTB_DI2_SUSPENSION)
        val rec = Recorder()
        val presenter = QRScannerPresenter(rec.view(QRScannerView::class.java))
        presenter.onCreate()
        presenter.onStart()
        presenter.onResume()
        assertEquals(listOf("setupCameraExecutor", "setup"), rec.names().filter { it.startsWith("setup") })

        presenter.onDetectCode("NOT-A-SWITCH")
        rec.waitFor("refusal") { has("showDialogG") }
        assertEquals(localization.m2InvalidQRCodeErrorMsg, rec.args("showDialogG")[0])
        assertFalse(rec.has("onDetectQRCode"))

        @Suppress("UNCHECKED_CAST")
        (rec.args("showDialogG")[2] as () -> Unit).invoke()
        assertEquals("startPreview", rec.names().last())
        presenter.onPause()
    }
}
