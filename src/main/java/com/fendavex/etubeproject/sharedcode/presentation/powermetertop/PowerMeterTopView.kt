/*
 * Defines what the power meter top screen's view must do: set up and switch tabs, show a customize
 * view shaped by force vector support, show firmware version and update buttons, toggle navigation
 * and disconnect buttons, block item taps, show bike connection state, and open or close a
 * registration completion message.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetertop

import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType

interface PowerMeterTopView : BaseView {

    /**
     * Default getter, so every implementation reports POWER_METER_TOP unless it overrides it.
     */
    override val viewID: ViewID
        get() = ViewID.POWER_METER_TOP


    fun setupView(selectedTab: PowerMeterTopTabType)
    fun onChangeTabView(selectedTab: PowerMeterTopTabType)
    /**
     * The flag picks the variant added at first; later support changes go through the two update
     * methods that follow.
     */
    fun addCustomizeView(isForceVectorSupported: Boolean)
    fun updateSupportedForceVectorCustomizeView()
    fun updateUnsupportedForceVectorCustomizeView()
    fun setFirmwareVersionType(type: FirmwareVersionType)
    fun setUpdateVersionChangeButtonVisible(isVisible: Boolean)
    fun setFirmwareLatestUpdateButtonVisible(isVisible: Boolean)
    fun updateDisconnectButtonVisibilityWhenBackgroundConnection(isVisible: Boolean)
    fun setBackButtonVisible(isVisible: Boolean)
    fun setMoreButtonVisible(isVisible: Boolean)
    fun goToPowerMeterSettingScreen()
    /**
     * Passing false makes the top screen's items ignore taps.
     */
    fun setPowerMeterTopItemClickable(isViewsClickable: Boolean)
    fun setBikeConnectionState(state: BikeConnectionState)
    fun showRegistrationCompletionView(message: String?)
    fun closeRegistrationCompletionView(animated: Boolean)
}
