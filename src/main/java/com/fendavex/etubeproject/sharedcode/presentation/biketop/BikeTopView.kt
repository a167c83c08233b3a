package com.fendavex.etubeproject.sharedcode.presentation.biketop

import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeTopTabType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType

interface BikeTopView : BaseView {
    fun selectTab(tab: BikeTopTabType)
    fun setMoreButtonVisible(isVisible: Boolean)
    fun setBackButtonVisible(isVisible: Boolean)

    /**
     * Receives the bike connection state for the screen to display.
     */
    fun setBikeConnectionState(state: BikeConnectionState)

    /**
     * Set clickable state of all views in BikeTopView
     */
    fun setBikeTopItemClickable(isViewsClickable: Boolean)

    /**
     * Transition to the bike setting screen
     */
    fun goToBikeSettingScreen()

    /**
     * Set update version change button visible state
     */
    fun setUpdateVersionChangeButtonVisible(isVisible: Boolean)

    /**
     * Set firmware latest update button visible state
     */
    fun setFirmwareLatestUpdateButtonVisible(isVisible: Boolean)

    /**
     * Set firmware version
     */
    fun setFirmwareVersionType(type: FirmwareVersionType)

    /**
     * Show registration completion view
     */
    fun showRegistrationCompletionView(message: String)

    /**
     * Close registration completion view
     */
    fun closeRegistrationCompletionView()

    /**
     * Every implementation reports BIKE_TOP unless it overrides this. The nullable return type is
     * fixed by BaseView's declaration.
     */
    override val viewID: ViewID? get() = ViewID.BIKE_TOP
}
