package com.fendavex.etubeproject.jobs

import android.view.View
import android.widget.EditText
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J18: registering the freehub group from Home (its RD is wireless) opens the wireless switch pairing
 * screen on its empty ID fields; tapping one opens the QR
 * scanner, whose manual ID entry (the camera stand-in gives no frames) returns to the pairing
 * screen with that field taking the typed ID.
 */
@RunWith(RobolectricTestRunner::class)
class DcasWPairingJobTest : JobTest() {

    @Test
    fun scannerManualEntryReturnsToTheTappedField() {
        val ui = UiJob.startAtHome()
        ui.connectFromHome(MockUnitGroup.FREEHUB_FH_U6060)
        ui.waitForScreen(R.id.bikeRegisterFragment)
        ui.tap(R.id.button_ok)
        ui.waitForScreen(R.id.dcasWUnitPairingFragment)
        ui.idle(1000)
        assertEquals("dcasWUnitPairingFragment", ui.destinationName())

        fun firstField() = ui.view<View>(R.id.include_first_pairing_id_input_area).findViewById<EditText>(R.id.edit_pairing_id)!!
        firstField().requestFocus() // as tapping the field gives it focus
        ui.waitForScreen(R.id.qRScannerFragment)
        ui.tapWhenShown(localization.m2SerialManualInput)
        ui.waitForScreen(R.id.dcasWUnitPairingFragment)
        ui.idle(1000)
        assertEquals("dcasWUnitPairingFragment", ui.destinationName())
        assertTrue(firstField().hasFocus())
    }
}
