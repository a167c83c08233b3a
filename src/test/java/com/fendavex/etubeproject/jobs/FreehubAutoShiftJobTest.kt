package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fh.FHU6060Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM815011Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftdetail.FHAutoShiftDetailPresenter
import com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftdetail.FHAutoShiftDetailView
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J16: the freehub's auto shift screen reads the connected freehub (beside its rear derailleur).
 * The mock bike answers no freehub command (it has no freehub read-writer), so the values read are
 * not acceptable: the screen offers the defaults and, once confirmed, lists them.
 */
@RunWith(RobolectricTestRunner::class)
class FreehubAutoShiftJobTest : JobTest() {

    @Test
    fun unreadableSettingsAreReplacedByDefaults() {
        unitManager = MockUnitManager(Units(listOf(FHU6060Unit().also { it.slotNo = 1 }, RDM815011Unit().also { it.slotNo = 2 })))
        bleManager = MockBleManager()
        val bike = storedBike("Freehub")
        bike.bleDeviceAddress = bleManager.connectedDeviceAddress
        runBlocking { bleManager.open(bike.bleDeviceAddress!!) }
        val rec = Recorder()
        FHAutoShiftDetailPresenter(rec.view(FHAutoShiftDetailView::class.java)).onCreate()
        rec.waitFor("default values offer", 30_000) { has("showAlertDialog") }
        val dialog = rec.args("showAlertDialog")[0] as AlertDialogData
        assertEquals(localization.unexpectedValueChangeToDefault, dialog.message)

        dialog.positiveCallback!!.invoke()
        rec.waitFor("settings list") { has("update") }
        assertTrue((rec.args("update")[0] as List<*>).all { it is AutoShiftSettingItem })
        assertEquals(localization.m5AutoShift, rec.args("setScreenTitle")[0])
        assertEquals(false, rec.args("updateDefaultButton")[0])
    }
}
