/*
 * Declares what a region selection screen must provide: settable text on the continent and country
 * buttons, enabling the country and OK buttons, a picker dialog for each level, and navigation to
 * terms of agreement or walk screens.
 */
package com.fendavex.etubeproject.sharedcode.presentation.region

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface RegionView : BaseView {

    /**
     * Defaults to M1_002, and implementers may override it.
     */
    override val viewID: ViewID
        get() = ViewID.M1_002

    fun setContinentButtonText(text: String)

    fun setCountryButtonText(text: String)

    fun setupView()

    fun setOKButtonEnabled(isEnabled: Boolean)

    fun setCountryButtonEnabled(isEnabled: Boolean)

    fun showContinentPickerDialog(
        title: String,
        params: List<PickerDialogParam>,
        position: Int,
    )

    fun showCountryPickerDialog(
        title: String,
        params: List<PickerDialogParam>,
        position: Int,
    )

    fun goToTermsOfAgreementScreen()

    fun goToWalkScreen()
}
