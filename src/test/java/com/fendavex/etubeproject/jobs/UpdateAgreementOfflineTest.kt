package com.fendavex.etubeproject.jobs

import android.view.View
import android.widget.ImageView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog.UpdateAgreementDialogArgs
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J20's update agreement (opened by the firmware restoration screens) offline: Agree waits until
 * the license agreement has been shown, which offline is the stored agreement PDF that the first
 * start copied; its dialog draws the page and closes with its back arrow.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAgreementOfflineTest : JobTest() {

    @Test
    fun storedAgreementUnlocksAgree() {
        val ui = UiJob.startAtHome()
        val answers = mutableListOf<String>()
        // As the restoration screens open it.
        repository.updateAgreementDialogArgs = UpdateAgreementDialogArgs("RD-M9050", { answers += "agree" }, { answers += "cancel" })
        ui.navHost.navController.navigate(R.id.action_global_updateAgreementDialogFragment)
        ui.waitFor("the update agreement") { ui.hasText(localization.dialog13AdditionalSoftwareLicenseAgreementMessage) }
        assertFalse(ui.view<View>(R.id.button_agree).isEnabled)

        ui.tapText(localization.dialog13AdditionalSoftwareLicenseAgreementMessage)
        ui.waitForScreen(R.id.functionAgreementDialogFragment)
        assertNotNull(ui.view<ImageView>(R.id.photo_function_agreement).drawable)
        ui.tap(R.id.image_back)
        ui.waitForScreen(R.id.updateAgreementDialogFragment)

        assertTrue(ui.view<View>(R.id.button_agree).isEnabled)
        ui.tap(R.id.button_agree)
        assertEquals(listOf("agree"), answers)
    }
}
