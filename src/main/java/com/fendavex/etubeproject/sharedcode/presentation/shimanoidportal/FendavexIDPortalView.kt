package com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface FendavexIDPortalView : BaseView {

    /**
     * This default fixes the log ID to FENDAVEX_ID_PORTAL, so implementations need not override it.
     */
    override val viewID: ViewID
        get() = ViewID.FENDAVEX_ID_PORTAL

    fun setupWebView(url: String)

    fun goToTermsOfAgreementScreen()
    fun goToStartupScreen()
}
