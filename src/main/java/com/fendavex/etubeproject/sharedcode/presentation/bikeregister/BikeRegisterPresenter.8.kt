package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.application.setGigyaAccount
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.launch

class BikeRegisterPresenter : CoroutinePresenter<BikeRegisterView>() {
    
    private val repository = DataRepository.getInstance()

    companion object

    private fun removedSprinterSwitchUnits(currentUnit: STSWUnit): List<STSWUnit>? {
        val map = sprinterSwitchConnectableUnitsBySpec
        // Returns null when no connected unit shares this spec. Otherwise it returns the other
        // units of that spec, with the current one left out.
        val connectableSprinterSwitchUnits = map[currentUnit.spec] ?: return null
        return connectableSprinterSwitchUnits.filter { it != currentUnit }
    }

    private fun showPasskeyRegistToServerAgreementDialog() {

        val not_Agree = localization.dialog191NotAgree
        val agree = localization.dialog191Agree
        val negative = {
            changeWirelessUnitIfNeeded()
        }

        // Agreement is saved before the wireless unit changes. Both buttons go on to the unit
        // change either way.
        val positive = {
            repository.setPasskeyRegistToServerAgreed(true)
            changeWirelessUnitIfNeeded()
        }

        val alertDialogData = AlertDialogData(
                null,
                localization.dialog191Message,
                not_Agree,
                negative,
                null,
                null,
                agree,
                positive)

        // If no view is attached, the dialog is not shown.
        val view = getView() ?: return
        view.showAlertDialog(alertDialogData)
    }

    private fun showUseOfBikeBrandInfoDialog(bikeSkin: BikeSkin) {
        val skip = localization.commonSkipUppercase

        val negative = {
            goToBikeRegisterConfirmScreen(bikeSkin)
        }

        val confirm = localization.dialog244Confirm

        // Typed as () -> Unit so the Job from launch is not the lambda's result.
        val positive: () -> Unit = {
            launch { loadUseOfBikeBrandInfoData(bikeSkin) }
        }

        val alertDialogData = AlertDialogData(
                null,
                localization.dialog244Message,
                skip,
                negative,
                null,
                null,
                confirm,
                positive
        )
        getView()?.showAlertDialog(alertDialogData)
    }

    // Connected wireless STSW units that accept a sprinter switch, sorted and grouped by spec
    private val sprinterSwitchConnectableUnitsBySpec: Map<UnitSpec, List<STSWUnit>> by lazy {
        // Built once, on first use. Units connected after that are not included.
        val sprinterSwitchUnits = unitManager.getConnectedUnitsWithWirelessSwitch()
                .filterIsInstance<STSWUnit>()
                .filter { it.canConnectSprinterSwitch }
                .sortedWith(SprinterSwitchUnitComparator())

        val map = mutableMapOf<UnitSpec, MutableList<STSWUnit>>()
        // The input is already sorted, so each spec's list keeps the comparator's order.
        for (unit in sprinterSwitchUnits) map.getOrPut(unit.spec, {mutableListOf()}).add(unit)
        map.toMutableMap()
    }

    private suspend fun updateMyBike(deviceAddress: String?) {
        deviceAddress ?: return
        try {
            val userSetting = repository.getUserSettings().findByDeviceAddress(deviceAddress)
            val unitPasskey = userSetting?.passkey()
            // Without a current bike there is nothing to update.
            val setting = repository.getCurrentBike() ?: return
            setting.updateMyBike(unitPasskey, true)
        } catch (e: UnauthorizedException) {
            // Rethrown so the caller can handle an expired login. Any other failure is only logged
            // and then ignored.
            throw e
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
        }
    }

    internal suspend fun updateUseOfBikeBrandInfoState(useOfDataEnabled: Boolean): Boolean {
        // use app to update state
        val app = applicationController.getApp()

        // Create upload data
        val data = GigyaSchema.setUpParameterForCON970(useOfDataEnabled)

        // Update the Gigya account
        val result = setGigyaAccount(app, data)
        // A null result means the account was not updated, so the repository is left untouched and
        // the method returns false.
        if (result != null) {

            // Store the updated account info.
            repository.updateFendavexIdPortalUserInfo(result)

            // Keep the information state in the repository
            repository.setUseOfBikeBrandInformationEnabled(useOfDataEnabled)

            return true
        } else {
            return false
        }
    }

}
