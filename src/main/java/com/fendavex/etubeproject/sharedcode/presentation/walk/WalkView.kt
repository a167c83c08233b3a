/*
 * Declares what the walk screen must provide to its presenter: setup calls, the shown image index
 * and navigation targets, along with a fixed view ID.
 */
package com.fendavex.etubeproject.sharedcode.presentation.walk

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl

/**
 * View for WalkScreen
 */
interface WalkView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M1_003

    /**
     * Index of the shown image; the presenter writes 0 or 1 into it.
     */
    var currentImage: Int

    fun setupView()

    fun setPager()

    fun goToStartupScreen()

    fun goToTermsOfAgreementScreen()

    fun goToCorporateLoginScreen()

    fun goToFendavexIDPortalScreen(launchType: FendavexIDPortalLaunchType, startUrl: FendavexIDPortalStartUrl)
}
