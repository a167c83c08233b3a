package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect.AutoShiftSettingSelectPresenter
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect.AutoShiftSettingSelectView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12: choosing another shifting mode enables Apply, and applying writes it to the drive unit. */
@RunWith(RobolectricTestRunner::class)
class AutoShiftJobTest : JobTest() {

    @Test
    fun chooseAutoShiftingAndApply() {
        offline()
        MockUnitGroup.E_MTB_EP801.setup()
        storedBike("E-MTB")
        val rec = Recorder()
        val presenter = AutoShiftSettingSelectPresenter(rec.view(AutoShiftSettingSelectView::class.java))
        presenter.onCreate()
        rec.waitFor("settings read") { names().count { it == "dismissProgressDialogSuspending" } == 1 }
        assertEquals(listOf(false), rec.args("updateApplyButton"))

        presenter.onShiftingModeButtonTapped(ShiftingMode.AUTO1.value)
        assertEquals(listOf(true), rec.args("updateApplyButton"))
        presenter.onApplyButtonTapped()
        rec.waitFor("back after apply") { has("goBack") }
        assertEquals(false, rec.has("showAlertDialog"))
    }
}
