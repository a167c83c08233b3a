package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J8: from the bike top screen of a registered bike the user opens the bike settings, renames the
 * bike (kept on the device offline), and deletes it after both confirmations, which leaves Home.
 */
@RunWith(RobolectricTestRunner::class)
class BikeSettingJobTest : JobTest() {

    @Test
    fun renameThenDeleteBike() {
        signInForBikes()
        with(UiJob.startAtHome()) {
            registerNewBike(MockUnitGroup.ROAD_DI2_R8050)
            tap(R.id.btn_more)
            waitForScreen(R.id.bikeSettingFragment)
            val bikeFile = File(storedCurrentBike().filePath)

            typeText(R.id.edit_value, "Gravel")
            waitFor("renamed bike") { storedCurrentBike().nickname == "Gravel" }

            tapText(localization.m6DeleteBike)
            tapText(localization.m6Delete)
            tapText(localization.m6Delete)
            waitForScreen(R.id.homeFragment)
            assertFalse(bikeFile.exists())
        }
        assertNull(repository.currentBike)
        assertEquals(emptyList<String>(), repository.myBikes.map { it.nickname })
    }
}
