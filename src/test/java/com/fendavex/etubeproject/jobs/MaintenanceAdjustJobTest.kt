package com.fendavex.etubeproject.jobs

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J23: the rear adjustment opens from the maintenance tab of a bike registered from Home, showing the
 * adjustment its latest preset holds. The mock answers no gear or adjustment command: the rear
 * derailleur's selector ends the connection and leaves for the connection error; the motor unit's
 * selector reports the programming error and OK goes back to the tab.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceAdjustJobTest : JobTest() {

    private fun UiJob.openRearAdjustment(group: MockUnitGroup) {
        registerNewBike(group)
        tapText(localization.m2Maintenance)
        val row = rowWithText(R.id.recycler_view, localization.commonsGroupRshift)
        assertTrue("the preset's adjustment 0 shows", (row as ViewGroup).children.any { it is TextView && it.text == "0" })
        tap(row)
    }

    @Test
    fun rearDerailleurAdjustmentEndsOnConnectionError() {
        signInForBikes()
        val ui = UiJob.startAtHome()
        ui.openRearAdjustment(MockUnitGroup.ROAD_DI2_R8050)
        ui.waitFor("caution") { ui.hasText(localization.dialog62AdjustDerailleurMessage) }
        ui.tapText(localization.commonOK)
        ui.waitForScreen(R.id.commonErrorAFragment, 30_000)
        assertEquals(R.id.maintenanceRDAdjustSelectorFragment, ui.navHost.navController.previousBackStackEntry?.destination?.id)
        assertFalse(bleManager.isConnected)
    }

    @Test
    fun motorUnitAdjustmentReportsUnansweredCommand() {
        signInForBikes()
        val ui = UiJob.startAtHome()
        ui.openRearAdjustment(MockUnitGroup.E_CITY_MU_S705)
        ui.waitForScreen(R.id.maintenanceMUAdjustSelectorFragment)
        ui.waitFor("programming error", 30_000) { ui.hasText(localization.dialog87ProgrammingErrorMessage) }
        ui.tapText(localization.commonOK)
        ui.waitForScreen(R.id.bikeTopFragment)
    }
}
