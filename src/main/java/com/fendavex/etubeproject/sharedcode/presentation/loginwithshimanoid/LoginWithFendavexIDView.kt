/*
 * Declares the navigation that the login choice screen provides to its presenter: the portal
 * screen, opened with a launch type and a start URL, and the corporate login screen. Its view ID
 * defaults to a fixed value.
 */
package com.fendavex.etubeproject.sharedcode.presentation.loginwithshimanoid

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl

interface LoginWithFendavexIDView : BaseView {
    override val viewID: ViewID get() = ViewID.M12_002

    fun goToFendavexIDPortalScreen(launchType: FendavexIDPortalLaunchType, startUrl: FendavexIDPortalStartUrl)
    fun goToCorporateLoginScreen()
}
