package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.unitManager
import localserver.LocalServers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J20: the start-up check downloads the drive unit's firmware; connecting from Home finds the drive
 * unit's two microcomputers on disagreeing firmware (the mock's state for it), the user decides to
 * restore it and agrees to the update terms (offline, the stored agreement). The restoration reads
 * the unit's DCAS version first, which the mock answers with a timeout, so it ends on the app's
 * question whether to download the firmware again.
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareRestoreJobTest : JobTest() {

    @Test
    fun brokenDriveUnitGoesToRestoration() {
        LocalServers.ensureStarted()
        val ui = UiJob.start(online = true)
        ui.waitForScreen(R.id.homeFragment)
        offline()
        MockUnitGroup.E_MTB_EP801.setup()
        (unitManager as MockUnitManager).isDualMiconUnitsFirmwareErrorValue = true
        val du = unitManager.connectedUnits.first { it.category == UnitCategory.DU }
        ui.tapText(localization.m1TapToConnect)

        ui.waitForScreen(R.id.dualMiconErrorFragment)
        ui.waitFor("the broken unit") { ui.hasText(localization.connectionErrorFirmwareBroken.localize(du.name)) }
        ui.tap(R.id.button_decide)
        ui.waitForScreen(R.id.updateAgreementDialogFragment)
        ui.tapText(localization.dialog13AdditionalSoftwareLicenseAgreementMessage)
        ui.waitForScreen(R.id.functionAgreementDialogFragment)
        ui.tap(R.id.image_back)
        ui.waitForScreen(R.id.updateAgreementDialogFragment)
        ui.tap(R.id.button_agree)
        ui.waitFor("the end of the restoration", 30_000) {
            ui.hasText(localization.dialog15ConfirmDownloadLatestVersionOfFirmwareMessage.localize(du.name))
        }
    }
}
