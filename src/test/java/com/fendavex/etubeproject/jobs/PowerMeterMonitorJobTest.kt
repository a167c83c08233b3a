package com.fendavex.etubeproject.jobs

import android.view.View
import android.widget.TextView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J27: a force-vector power meter's customize tab shows its communication with the force vector
 * profile, and its monitor the live cadence and power (none on the mock); the force vector
 * button points to the ride app.
 */
@RunWith(RobolectricTestRunner::class)
class PowerMeterMonitorJobTest : JobTest() {

    @Test
    fun customizeAndMonitor() {
        val ui = UiJob.startAtHome()
        ui.openPowerMeter(MockUnitGroup.POWER_METER) {
            (bleManager as MockBleManager).hasForceVectorService = true
        }
        ui.waitFor("force vector customize") { ui.hasText(localization.cyclingPowerDisplay) }

        ui.tapText(localization.m2Monitor)
        fun reading(id: Int) = ui.view<View>(id).findViewById<TextView>(R.id.text_value)!!.text.toString()
        ui.waitFor("readings") { ui.hasText(localization.m11Cadence) }
        assertEquals("0", reading(R.id.include_cadence))
        assertEquals("0", reading(R.id.include_power))
        ui.tap(R.id.button_force_vector)
        ui.waitFor("ride app notice") { ui.hasText(localization.checkForRideApplication) }
        ui.tapText(localization.commonBack)
    }
}
