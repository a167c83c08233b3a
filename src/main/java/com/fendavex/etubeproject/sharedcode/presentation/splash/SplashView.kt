/*
 * Declares what a splash screen must offer: version and debug dialogs, a login check, moves to
 * four next screens, a device ID and closing itself.
 */
package com.fendavex.etubeproject.sharedcode.presentation.splash

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface SplashView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M1_001

    fun showBetaVersionExpiredDialog(message: String)

    fun showBetaVersionDialog(message: String)

    fun showDebugModeDialog(message: String)

    /**
     * The result arrives through the callback rather than a return value, and the account passed
     * to it may be null.
     */
    fun verifyLogin(uid: String, callback: (FendavexIDAccount?) -> Unit)

    fun goToStartupScreen()

    fun goToTermsOfAgreementScreen()

    fun goToRegionScreen()

    fun goToWalkScreen()

    fun getDeviceID(): String

    fun finish()
}
