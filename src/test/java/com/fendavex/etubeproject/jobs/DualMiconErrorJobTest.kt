package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorView
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20: deciding on a drive unit with broken firmware hands it to the diagnosis for restoring from its bootloader. */
@RunWith(RobolectricTestRunner::class)
class DualMiconErrorJobTest : JobTest() {

    @Test
    fun brokenDriveUnitGoesToRestore() {
        MockUnitGroup.E_MTB_EP801.setup()
        val du = unitManager.connectedUnits.first { it.category == UnitCategory.DU }
        repository.dualMiconErrorArgs = DualMiconErrorArgs(du, null)
        val rec = Recorder()
        val presenter = DualMiconErrorPresenter(rec.view(DualMiconErrorView::class.java))
        presenter.onCreate()

        presenter.onClickDecideButton()
        val args = repository.detailDiagnosisArgs!!
        assertEquals(UnitCategoryGroup.DU, args.categoryGroup)
        assertSame(du, args.brokenUnit!!.unit)
        assertTrue(args.brokenUnit!!.isWorkingDURestore)
        assertEquals(listOf(du), args.brokenUnit!!.selectedUnits)
        assertTrue(args.brokenUnit!!.isLoadUnitInfoFromBootloader)
        assertEquals("goToRestoreUnitDetectionErrorScreen", rec.names().last())
    }
}
