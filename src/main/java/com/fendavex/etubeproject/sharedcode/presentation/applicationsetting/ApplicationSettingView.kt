/*
 * Declares what the application settings screen must do for its presenter: redraw the whole
 * sectioned list or just one item by its path, open the various destination screens, and show a
 * corporate logout confirmation.
 */
package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface ApplicationSettingView : BaseView {
    /**
     * This fixed default gives every implementation the same screen identifier unless it overrides
     * it.
     */
    override val viewID: ViewID
        get() = ViewID.M12_001

    fun updateList(listSections: ListSections)
    fun updateItem(item: ListItemWithPath)
    fun goToOpenSourceLicenseScreen()
    fun goToFeedbackScreen()
    fun goToLanguageSettingScreen()
    fun goToPrivacyPolicyScreen()
    fun goToRideApp(schemeUrl: String)
    fun goToLoginFendavexIDScreen()
    fun goToCorporateLoginScreen()
    fun goToFendavexIDPortalScreen(launchType: FendavexIDPortalLaunchType, startUrl: FendavexIDPortalStartUrl)
    /**
     * The message and labels arrive ready to show, and the action to run on confirmation is passed
     * as okCallback.
     */
    fun confirmCorporateLogout(message: String, okLabel: String, cancelLabel: String, okCallback: () -> Unit)
}
