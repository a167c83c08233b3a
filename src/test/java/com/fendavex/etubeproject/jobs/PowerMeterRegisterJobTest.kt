package com.fendavex.etubeproject.jobs

import android.widget.EditText
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From Home, connects the group's power meter as a user who is not signed in: the app registers it as
 * a provisional bike and opens the power meter top; "Not now" closes its accuracy notice. [connected]
 * runs once the units are in place, before the tap.
 */
fun UiJob.openPowerMeter(group: MockUnitGroup, connected: () -> Unit = {}) {
    group.setup()
    connected()
    tapText(localization.m1TapToConnect)
    waitForScreen(R.id.powerMeterTopFragment)
    tapWhenShown(localization.commonNotNow)
}

/**
 * J24: a signed-in user's power meter, connected from Home, goes on a registered bike or, as a new
 * bike of his (offered the lowest free default name, registered with the one typed), and opens the
 * power meter top.
 */
@RunWith(RobolectricTestRunner::class)
class PowerMeterRegisterJobTest : JobTest() {

    private fun startSignedIn(): UiJob {
        signInForBikes()
        return UiJob.startAtHome()
    }

    @Test
    fun registerOnRegisteredBike() {
        val ui = startSignedIn()
        storedBike("Gravel")
        ui.connectFromHome(MockUnitGroup.POWER_METER)
        ui.waitForScreen(R.id.powerMeterRegisterFragment)
        ui.tapText(localization.m11RegisteredBike)
        ui.waitForScreen(R.id.powerMeterRegisteredBikeFragment)
        ui.tapRow("Gravel")
        ui.tapText(localization.commonOK)
        ui.waitForScreen(R.id.powerMeterTopFragment)
        val bike = storedCurrentBike()
        assertEquals("Gravel", bike.nickname)
        assertEquals(listOf("FC-R9200-P"), bike.units.filter { it.unitType == MyBikeUnit.UnitType.POWER_METER }.map { it.modelNo })
    }

    @Test
    fun registerAsNewBike() {
        val ui = startSignedIn()
        storedBike("Bike-1")
        storedBike("Bike-3")
        repository.currentBike = null
        ui.connectFromHome(MockUnitGroup.POWER_METER)
        ui.waitForScreen(R.id.powerMeterRegisterFragment)
        ui.tapText(localization.m2RegisterAsNewBike)
        ui.waitFor("the name dialog") { ui.hasText("Bike-2") }
        ui.view<EditText>(R.id.edit_name).setText("Track")
        ui.tapText(localization.commonOK)
        ui.waitForScreen(R.id.powerMeterTopFragment)
        ui.waitFor("registration notice") { ui.hasText(localization.dialog17RegistrationIsCompletedMessage) }
        val bike = storedCurrentBike()
        assertEquals("Track", bike.nickname)
        assertEquals(MyBikeType.MY_BIKE, bike.type) // one of the user's bikes, whose settings open from its top
        assertEquals(listOf("FC-R9200-P"), bike.units.map { it.modelNo })
    }

    /** Not signed in, a power meter already stored on a bike opens that bike when connected from Home again, not a second one. */
    @Test
    fun connectAgainKeepsOneBike() {
        val ui = UiJob.startAtHome()
        var stored: MyBike? = null
        ui.openPowerMeter(MockUnitGroup.POWER_METER) {
            val powerMeter = MyBikeUnit.fromUnit(unitManager.connectedUnits.powerMeterUnit!!).apply { bleDeviceAddress = "mock" }
            stored = storedBike("Track", listOf(powerMeter))
            repository.currentBike = null
        }
        // the stored bike, not a new provisional one
        assertEquals(stored?.dirPath, repository.currentBike?.dirPath)
    }
}
