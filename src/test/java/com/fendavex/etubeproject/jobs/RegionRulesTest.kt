package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.region.RegionPresenter
import com.fendavex.etubeproject.sharedcode.presentation.region.RegionView
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J1: offline the region comes from the bundled list; OK needs a continent and a country, another
 * continent clears the country, and a country without login goes on to the terms.
 */
@RunWith(RobolectricTestRunner::class)
class RegionRulesTest : JobTest() {

    private fun pick(rec: Recorder, dialog: String, name: String) =
        PickerDialogResult((rec.args(dialog)[1] as List<*>).indexOf(PickerDialogParam(name)))

    @Test
    fun countryIsChosenWithinItsContinent() {
        offline()
        val rec = Recorder()
        val presenter = RegionPresenter(rec.view(RegionView::class.java))
        presenter.onCreate()
        rec.waitFor("region list") { has("dismissProgressDialogSuspending") }

        presenter.onClickContinentButton()
        presenter.onContinentItemSelected(pick(rec, "showContinentPickerDialog", "Asia"))
        presenter.onClickCountryButton()
        presenter.onCountryItemSelected(pick(rec, "showCountryPickerDialog", "Japan"))
        assertEquals(listOf(true), rec.args("setOKButtonEnabled"))

        presenter.onClickContinentButton()
        presenter.onContinentItemSelected(pick(rec, "showContinentPickerDialog", "Africa"))
        assertEquals(listOf(false), rec.args("setOKButtonEnabled"))
        assertEquals(listOf(""), rec.args("setCountryButtonText"))

        presenter.onClickContinentButton()
        presenter.onContinentItemSelected(pick(rec, "showContinentPickerDialog", "Asia"))
        presenter.onClickCountryButton()
        presenter.onCountryItemSelected(pick(rec, "showCountryPickerDialog", "Japan"))
        presenter.onClickOkButton()
        assertEquals(203, repository.countryID)
        assertEquals("Japan", repository.countryName)
        assertFalse(repository.canLoginRegion)
        assertEquals("goToTermsOfAgreementScreen", rec.names().last())
    }
}
