package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.presentation.customizedu.CustomizeDUPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizedu.CustomizeDUView
import com.fendavex.etubeproject.sharedcode.presentation.customizedu.item.CustomizeDUItem
import com.fendavex.etubeproject.sharedcode.presentation.customizedu.item.CustomizeDUItemType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J11: the drive unit's display speed is read, changed in the picker and applied. */
@RunWith(RobolectricTestRunner::class)
class CustomizeDUJobTest : JobTest() {

    @Test
    fun changeDisplaySpeedAndApply() {
        offline()
        MockUnitGroup.E_MTB_EP801.setup()
        storedBike("E-MTB")
        val rec = Recorder()
        val presenter = CustomizeDUPresenter(rec.view(CustomizeDUView::class.java))
        presenter.onCreate()
        rec.waitFor("drive unit settings") { has("updateListSections") }
        val item = (rec.args("updateListSections")[0] as ListSections).listRows
            .filterIsInstance<CustomizeDUItem>().first { it.type == CustomizeDUItemType.DISPLAY_SPEED }

        presenter.onClickItem(item)
        val (_, choices, current) = rec.args("showDisplaySpeedPickerDialog")
        val other = ((current as Int) + 1) % (choices as List<*>).size
        presenter.onDisplaySpeedPickerDialogResult(PickerDialogResult(other))
        assertEquals(listOf(true), rec.args("setApplyButtonEnabled"))

        presenter.onClickApplyButton()
        rec.waitFor("back after apply") { has("goBack") }
        assertFalse(rec.has("showAlertDialog"))
    }
}
