/*
 * Contract the terms presenter drives, logged as view M1_004, adding startup navigation,
 * next-button enabling and checkbox toggling.
 */
package com.fendavex.etubeproject.sharedcode.presentation.termsofagreement

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface TermsOfAgreementView : BaseView {
    override val viewID: ViewID
        get() = ViewID.M1_004

    fun goToStartupScreen()
    fun setNextButtonEnabled(isEnabled: Boolean)
    fun setCheckBoxChanged()
}
