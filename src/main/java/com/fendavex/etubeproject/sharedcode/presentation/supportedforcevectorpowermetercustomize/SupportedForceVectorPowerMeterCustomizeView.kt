/*
 * Declares what a presenter can ask of the power meter customize screen: replace all list sections
 * or refresh one item, open other screens, and show picker or prompt dialogs. Implementers supply
 * every method except viewID.
 */
package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface SupportedForceVectorPowerMeterCustomizeView: BaseView {

    /**
     * Default getter, so implementers report ViewID.M11_003 unless they override it.
     */
    override val viewID: ViewID
        get() = ViewID.M11_003


    fun updateList(listSections: ListSections)

    fun updateItem(item: ListItemWithPath)

    // Navigation
    fun goToZeroOffsetSettingScreen()
    fun goToAccuracyPairScreen()
    fun goToMagnetCalibrationBeforeStartScreen()
    fun goToWirelessSettingScreen()
    fun goToCheckAccuracyStepScreen()

    /**
     * This is the only navigation call with an argument, so the target screen receives the chosen
     * PowerMeterWirelessMode.
     */
    fun goToCommunicationSettingScreen(mode: PowerMeterWirelessMode)

    fun showPickerDialog(title: String, params: List<PickerDialogParam>, position: Int)

    fun showAccuracyPowerMeterSystemPairingPromptDialog()

    fun showAccuracyPowerMeterDisConnectDialog(isHideCheckBox: Boolean)
}
