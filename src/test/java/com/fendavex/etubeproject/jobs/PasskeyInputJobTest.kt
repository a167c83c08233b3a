/*
 * Drives the passkey presenter with no screen. A Recorder stands in for its view: it answers
 * getPassKey with a fixed wrong key and records each view call with its arguments. The test then
 * reads back what the presenter showed, what it stored in the repository and when it finished.
 */
package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputPresenter
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputView
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PasskeyInputFailureData
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J7: a wrong passkey is refused and counted against the bike being connected; cancelling closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class PasskeyInputJobTest : JobTest() {

    @Test
    fun wrongPasskeyIsRefusedAndCounted() {
        // The failure record is keyed by this address, as the assertion below checks.
        repository.lastConnectedDeviceAddress = "AA:BB:CC:DD:EE:01"
        val rec = Recorder()
        rec.answers["getPassKey"] = { "123" }
        val presenter = PassKeyInputPresenter(rec.view(PassKeyInputView::class.java))
        presenter.onClickOkButton()
        presenter.onClickOkButton()
        // Two OK taps yield one recorded error alert with one argument, while the count below
        // reaches 2.
        assertEquals(listOf(listOf(localization.customizeBleErrorPassKey)), rec.args("showErrorAlert"))
        assertEquals(PasskeyInputFailureData("AA:BB:CC:DD:EE:01", 2), repository.passkeyInputFailureData)
        assertFalse(rec.has("finish"))

        presenter.onClickCancelButton()
        val result = rec.args("finish")[0] as PassKeyInputResult
        assertTrue(result.isCanceled)
        assertEquals(null, result.passKey)
    }
}
