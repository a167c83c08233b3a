package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J23: the motor unit's adjustment opens from the maintenance tab after the battery check; the
 * mock does not answer the motor unit's commands, so the selector reports the programming error.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceAdjustJobTest : JobTest() {

    @Test
    fun motorUnitAdjustmentReportsUnansweredCommand() {
        val ui = UiJob.startAtHome()
        ui.openConnectedBike(MockUnitGroup.E_CITY_MU_S705)
        ui.tapText(localization.m2Maintenance)
        ui.tapRow(localization.commonsGroupRshift)
        ui.waitForScreen(R.id.maintenanceMUAdjustSelectorFragment)
        ui.waitFor("programming error", 30_000) { ui.hasText(localization.dialog87ProgrammingErrorMessage) }
        ui.tapText(localization.commonOK)
    }
}
