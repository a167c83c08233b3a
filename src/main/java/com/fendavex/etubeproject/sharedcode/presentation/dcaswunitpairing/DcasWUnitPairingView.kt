/*
 * Declares what a pairing presenter can ask the screen to do: show or enable the toolbar and
 * buttons, show a caution dialog after pairing, and set per-unit field state keyed by
 * DcasWUnitPairingUnitType (paired state, serial and connected IDs, focus, keyboard, tap
 * behaviour). It also opens the QR reading, bike top or bike confirm screens.
 */
package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface DcasWUnitPairingView : BaseView {
    /**
     * Implementers get this fixed log identifier unless they override the getter.
     */
    override val viewID: ViewID get() = ViewID.M2_008
    fun setToolbarButtonsVisible(isSkipRegisterButtonVisible: Boolean)
    fun setBackButtonEnabled(isEnable: Boolean)
    fun setSkipRegisterButtonEnabled(isEnable: Boolean)
    fun setCompleteButtonEnabled(isEnabled: Boolean)
    fun showCautionDialogAfterPairing(message: String, linkText: String, url: String, buttonText: String, callback: (() -> Unit)?)
    fun dismissCautionDialogAfterPairingIfNeeded()
    fun setPairedState(unitType: DcasWUnitPairingUnitType, isPairedState: Boolean)
    fun setLongClickable(unitType: DcasWUnitPairingUnitType, isLongClickable: Boolean)
    fun setPairingId(unitType: DcasWUnitPairingUnitType, serialId: String?)
    fun setConnectedPairedId(unitType: DcasWUnitPairingUnitType, pairedId: String?)
    fun requestFocus(unitType: DcasWUnitPairingUnitType)
    fun clearFocus(unitType: DcasWUnitPairingUnitType)
    fun showSoftInput(unitType: DcasWUnitPairingUnitType)
    fun hideSoftInput(unitType: DcasWUnitPairingUnitType)
    fun updateTextFieldTapEvent(unitType: DcasWUnitPairingUnitType, shouldShowKeyboard: Boolean)
    fun goToQrReadingScreen(unitType: DcasWUnitPairingUnitType)
    /**
     * Callers that leave out the flag navigate as not registered.
     */
    fun goToBikeTopScreen(isRegistered: Boolean = false)
    fun goToBikeConfirmScreen(bikeSkinJson: String)
}
