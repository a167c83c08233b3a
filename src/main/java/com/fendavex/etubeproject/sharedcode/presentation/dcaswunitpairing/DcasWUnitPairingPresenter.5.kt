package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.launch

class DcasWUnitPairingPresenter(private val dcasWPairingTransitionType: DcasWPairingTransitionType) : CoroutinePresenter() {

    private var focusedPairingUnitType: DcasWUnitPairingUnitType? = null

    /**
     * SWITCH and SW match each other either way; every other category needs an exact match.
     */
    private fun checkUnitCategory(connectedUnitCategory: UnitCategory, pairingUnitCategory: UnitCategory) = when (pairingUnitCategory) {
        UnitCategory.SM -> connectedUnitCategory == UnitCategory.SM
        UnitCategory.CHARGE_CABLE_SM -> connectedUnitCategory == UnitCategory.CHARGE_CABLE_SM
        UnitCategory.BT -> connectedUnitCategory == UnitCategory.BT
        UnitCategory.BOOST -> connectedUnitCategory == UnitCategory.BOOST
        UnitCategory.DISPLAY -> connectedUnitCategory == UnitCategory.DISPLAY
        UnitCategory.SWITCH -> listOf(UnitCategory.SWITCH, UnitCategory.SW).contains(connectedUnitCategory)

        UnitCategory.SW -> listOf(UnitCategory.SWITCH, UnitCategory.SW).contains(connectedUnitCategory)
        else -> connectedUnitCategory == pairingUnitCategory
    }

    private fun clearPairingIdAndFocus(unitType: DcasWUnitPairingUnitType) {
        getView()?.setPairingId(unitType, "")
        getView()?.clearFocus(unitType)
        getView()?.setLongClickable(unitType, false)

        // Focus is reset only when the cleared unit is the one holding it.
        if (unitType == focusedPairingUnitType) {
            focusedPairingUnitType = null
        }
    }

    private fun createOrOverrideMyBikeIfNeeded() {
        launch {
            repository.isNotifyBikeInfoChangedFirmwareUpdate = true
            when (dcasWPairingTransitionType) {
                DcasWPairingTransitionType.BIKE_REGISTER_OK -> { executeWhenTransitionFromBikeRegisterOk() }
                DcasWPairingTransitionType.SKIP -> { executeWhenTransitionFromSkip() }
                DcasWPairingTransitionType.AS_NEW_BIKE -> { executeWhenTransitionFromAsNewBike() }
                DcasWPairingTransitionType.CUSTOMIZE_TOP -> { updateBikeUnitsIfNeeded() }
            }
        }
    }

    private suspend fun deleteDcasWPairingId(unitType: DcasWUnitPairingUnitType): Boolean {
        return try {
            // An all-0xFF pairing ID clears the stored one
            val pairingId = ByteArray(6) { -1 }
            setDcasWPairingIdSync(unitType.pairingField, pairingId)
        } catch (e: NumberFormatException) {
            Log.exceptionLog(e.message)
            false
        }
    }

    private fun executeWhenTransitionFromAsNewBike() {
        launch {
            val currentBikeSkin = getCurrentBikeSkin()
            // The brand-info dialog appears only when logged in, the setting is not true (null
            // counts as not enabled) and a skin exists; every other case opens the confirm screen.
            if (repository.getLoginState().isLoggedInFendavexId.not()) {
                goToBikeConfirmScreen(currentBikeSkin)
            } else {
                if (repository.isUseOfBikeBrandInformationEnabled == true) {
                    goToBikeConfirmScreen(currentBikeSkin)
                } else {
                    if (currentBikeSkin != null) {
                        showUseOfBikeBrandInfoDialog(currentBikeSkin)
                    } else {
                        goToBikeConfirmScreen(currentBikeSkin)
                    }
                }
            }
        }
    }

    private fun executeWhenTransitionFromBikeRegisterOk() {
        // The flag is set before any branch, so a second call while a bike is being created
        // returns at once and never reaches the dialog or wireless change twice.
        if (repository.isCreatingBike) return
        repository.isCreatingBike = true

        // The agreement dialog appears only when not yet agreed, the network is connected and the
        // user is logged in; any other case goes straight to the wireless unit change.
        if (repository.isPasskeyRegistToServerAgreed) {
            changeWirelessUnitIfNeeded()
            return
        }
        if (!repository.reachability.isNetworkConnected) {
            changeWirelessUnitIfNeeded()
            return
        }
        if (repository.isLoggedIn.not()) {
            changeWirelessUnitIfNeeded()
            return
        }
        showPasskeyRegistToServerAgreementDialog()
    }
}
