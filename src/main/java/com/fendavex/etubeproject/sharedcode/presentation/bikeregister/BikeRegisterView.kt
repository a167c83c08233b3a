/*
 * Declares the screen contract for bike registration. It covers refreshing the list, a single row,
 * the register button and the footer config, moving to the pairing, switch recognition, bike top,
 * confirmation and monitor screens, and showing an error message. Implementers supply the
 * rendering and navigation.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListRowPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface BikeRegisterView : BaseView {

    /**
     * Every implementer reports this fixed screen ID unless it overrides the property again.
     */
    override val viewID: ViewID
        get() = ViewID.M2_003

    fun updateList(listSections: ListSections)
    /**
     * Refreshes one row at the given path instead of rebuilding the whole list through updateList.
     */
    fun updateItem(item: ListItem, path: ListRowPath)
    fun updateRegisterButtonEnabled(isEnabled: Boolean)
    fun updateView(config: BikeRegisterViewConfig)

    fun goToDcasWPairingScreen(
        bleConnectionTransitionType: BleConnectionTransitionType,
        dcasWPairingTransitionType: DcasWPairingTransitionType,
    )

    fun goToSwitchRecognitionScreen(
        params: SwitchRecognitionParams,
    )

    /**
     * Callers that omit isRegistered pass false.
     */
    fun goToBikeTopScreen(
        transitionType: BleConnectionTransitionType,
        isRegistered: Boolean = false
    )

    fun goToBikeRegisterConfirmScreen(
        transitionType: BleConnectionTransitionType,
        bikeSkin: String,
    )

    fun goToMonitorModeScreen()

    fun showErrorMessage(message: String)
}
