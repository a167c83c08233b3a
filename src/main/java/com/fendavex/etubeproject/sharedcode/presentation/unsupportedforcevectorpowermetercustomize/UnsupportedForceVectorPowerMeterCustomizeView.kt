package com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/** Interface for the Unsupported Force Vector Power Meter customize view. */
interface UnsupportedForceVectorPowerMeterCustomizeView : BaseView {
    /** Id of view. */
    override val viewID: ViewID
        get() = ViewID.M11_003

    /** Update list.*/
    fun updateList(listSections: ListSections)

    /** Update item.*/
    fun updateItem(item: ListItemWithPath)

    /** Navigation to Pair screen. */
    fun goToAccuracyPairScreen()

    /** Navigation to check accuracy screen.*/
    fun goToCheckAccuracyStepScreen()

    /** Navigation to Wireless screen.*/
    fun goToWirelessSettingScreen()

    /** Navigation to Communication setting screen.*/
    fun goToCommunicationSettingScreen(mode: WirelessMode)

    /** Navigation to zero offset setting screen.*/
    fun goToZeroOffsetSettingScreen()

    /** Dialog prompting for accuracy power meter system pairing.*/
    fun showAccuracyPowerMeterSystemPairingPromptDialog()

    /** Dialog of ask to user disconnect accuracy power meter.*/
    fun showAccuracyPowerMeterDisConnectDialog(isHideCheckBox: Boolean)
}
