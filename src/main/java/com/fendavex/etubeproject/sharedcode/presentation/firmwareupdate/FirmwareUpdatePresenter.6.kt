package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.app.BikeTopAction
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

class FirmwareUpdatePresenter : CoroutinePresenter(), DcasWInformationReceiverListener, FirmwareUpdateErrorManagerListener, BleDisconnectedHandler {

    private var shouldShowOnlyPowerMeter = false
    internal var isNeededToRefreshViewOniOS = false
    private val store: AppStore
    private var updateItems: MutableList<FirmwareUpdateItem> = mutableListOf()
    private lateinit var buttonType: FirmwareUpdateButtonType
    private var isDisconnectButtonEnabled = false
    internal var allowsDialog092ToDisplay = false
    private lateinit var units: Units

    internal suspend fun refreshView() {
        // On iOS the view refreshes only when isNeededToRefreshViewOniOS is set; other platforms
        // always refresh.
        if (osType == OsType.IOS && !isNeededToRefreshViewOniOS) return
        getView()?.setDisconnectButtonVisible(repository.isConnectedToCurrentBike())
        // Power meters are listed only when shouldShowOnlyPowerMeter is set; otherwise every unit
        // except power meters is listed.
        val connectedUnits = unitManager.getConnectedUnitsWithWirelessSwitch().mergedMyBikeUnits(repository.getCurrentBike()?.units)
                .filter { unit -> (unit is PowerMeterUnit) == shouldShowOnlyPowerMeter }
        units = connectedUnits.toUnits()
        units.duUnit?.setBatteryUnitIfNeeded()

        // The cached item list is reused when no refresh is needed, but an empty list is always
        // rebuilt.
        if (!getNeedsRefreshItems() && !updateItems.isNullOrEmpty()) {
            updateDisplayListItems()
            return
        }
        getView()?.showProgressDialog()
        setScreenControlEnabled(false)
        repository.setNotifyBikeInfoChangedFirmwareUpdate(false)
        updateItems = makeUpdateItems() as? MutableList<FirmwareUpdateItem> ?: mutableListOf()
        // With nothing to show, controls are re-enabled and the progress dialog dismissed before
        // returning, so the screen is not left locked.
        if (updateItems.isNullOrEmpty()) {
            setScreenControlEnabled(true)
            getView()?.dismissProgressDialog()
            return
        }
        // Only units whose item can update are handed to the repository.
        val units = updateItems.filter { it.canUpdate }.map { it.unit }
        repository.setUpdateUnits(units)
        setupUnitUpdateInfo()
        setScreenControlEnabled(true)
        getView()?.dismissProgressDialog()

        updateDisplayListItems()
    }

    internal fun resetScreen() {
        setButtonType(FirmwareUpdateButtonType.UPDATE_ALL)
        setDisconnectButtonEnabled(true)
        setUpdateButtonEnabled(true)
        setScreenControlEnabled(true)
        setUpdateButtonVisible(true)
        updateItems.forEach { it.init() }
        updateDisplayListItems()
    }

    private fun setButtonType(value: FirmwareUpdateButtonType) {
        buttonType = value
        setUpdateButtonText(value)
    }

    private fun setDisconnectButtonDisabled() {
        setDisconnectButtonEnabled(true)
    }

    private fun setDisconnectButtonEnabled(isEnabled: Boolean) {
        isDisconnectButtonEnabled = isEnabled
        getView()?.setDisconnectButtonEnabled(isEnabled)
        if (!isEnabled) return
        // Enabling the button also allows dialog 092; disabling leaves that flag as it was.
        allowsDialog092ToDisplay = true
    }

    /**
     * Item controls and the bike top screen are switched together through the store.
     */
    private fun setScreenControlEnabled(isEnabled: Boolean) {
        updateItems.forEach { it.setEnabled(isEnabled) }
        store.dispatch(BikeTopAction.ShouldSetScreenControlEnabled(isEnabled))
    }
}
