/*
 * Shows the user's saved bikes as a selectable list and attaches the connected power meter to the
 * chosen one. onCreate builds the list from the repository and disables OK. Item taps keep at most
 * one bike selected, and the OK button is enabled to match. On OK, the presenter may first ask
 * whether the passkey can be registered to the server, then runs registration in a coroutine: it
 * updates and saves the bike, renames the BLE device, makes the bike current, and navigates or
 * shows an error.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregisteredbike

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregisteredbike.item.PowerMeterRegisteredBikeItem
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class PowerMeterRegisteredBikePresenter(view: PowerMeterRegisteredBikeView) : CoroutinePresenter(
    mainLoopDispatcher, view
) {

    /**
     * Because the view is held weakly, every view call goes through a nullable getter and is
     * skipped once the view is gone.
     */
    private val weakView = WeakReference(view)
    private val view: PowerMeterRegisteredBikeView?
        get() = weakView.get()

    /**
     * Assigned only in makeListSections, which onCreate reaches through updateAll; the click
     * handlers search it for the selected item.
     */
    private lateinit var items: List<PowerMeterRegisteredBikeItem>

    private fun makeListSections(): ListSections {
        items = repository.myBikes.map { PowerMeterRegisteredBikeItem(it, false) }
        // Thumbnail URLs are fetched in a separate coroutine so the sections are returned without
        // waiting for them.
        launch {
            items.forEach { it.bike.fetchThumbImageUrl(false) }
        }
        return ListSections(
            listOf(
                PowerMeterRegisteredBikeSection(items),
                BlankListSection(listOf(), CellType.BLANK_80)
            )
        ).apply { setListRowPath() }
    }

    private fun updateAll() {
        val view = view ?: return
        val sections = makeListSections()
        view.updateListSections(sections)
    }

    private fun powerMeterRegisteredBike() {
        launch {
            view?.showProgressDialog()

            val item = items.find { it.isSelected } ?: return@launch
            val bike = item.bike
            // The first connected unit is used as the power meter, and first() throws if no unit
            // is connected.
            val unit = MyBikeUnit.fromUnit(unitManager.connectedUnits.first())
            unit.bleDeviceAddress = bleManager.connectedDeviceAddress
            val updated = bike.addOrReplacePowerMeterUnit(unit)
            try {
                // The server update and save run only when a BLE address is known; a failure is
                // logged and the rename and navigation still go ahead.
                unit.bleDeviceAddress?.let { deviceAddress ->
                    val passkey =
                        repository.userSettings.findByDeviceAddress(deviceAddress)?.passkey()
                    bike.updateMyBike(passkey, true)
                    bike.save()
                }
            } catch (e: Exception) {
                Log.exceptionLog(e)
            }

            // 自転車のニックネームをPMのデバイス名としてBLEに書き込む
            val deviceName = PowerMeterUnit.makeValidDeviceName(bike.nickname)
            // A null name skips the BLE rename.
            if (deviceName != null) {
                bleManager.updateDeviceName(deviceName)
            }

            repository.currentBike = bike
            view?.dismissProgressDialog()

            // The bike is already current even when false leads to the error dialog.
            when (updated) {
                true -> view?.goToPowerMeterTopScreen()
                false -> view?.showDialogG(
                    localization.dialog77UnexpectedErrorMessage,
                    localization.commonOK,
                    null
                )
            }
        }
    }

    private fun deselectItem() {
        // Only the first selected item is cleared, and onClickItem keeps at most one selected.
        items.find { it.isSelected }?.also {
            it.isSelected = false
            // This return leaves deselectItem as a whole, after the flag has already been cleared.
            val view = view ?: return
            view.updateItem(it)
        }
    }

    private fun showPasskeyRegistToServerAgreementDialog() {
        view?.showAlertDialog(
            AlertDialogData(
                message = localization.dialog191Message,
                negativeText = localization.dialog191NotAgree,
                negativeCallback = ::powerMeterRegisteredBike,
                positiveText = localization.dialog191Agree,
                positiveCallback = {
                    repository.isPasskeyRegistToServerAgreed = true
                    powerMeterRegisteredBike()
                },
            )
        )
    }

    // ***** action
    fun onClickOkButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "OK Button(06)"
        )
        val isAgreed = repository.isPasskeyRegistToServerAgreed
        // When offline, no agreement is asked for and registration runs directly.
        if (!isAgreed && repository.reachability.isNetworkConnected()) {
            showPasskeyRegistToServerAgreementDialog()
        } else {
            powerMeterRegisteredBike()
        }
    }

    fun onClickItem(item: PowerMeterRegisteredBikeItem) {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Check Button(05)"
        )
        // Clearing before toggling makes a tap on the selected bike A reselect it: A goes to false
        // and then toggles back to true, so OK stays enabled.
        deselectItem()
        item.apply { isSelected = !isSelected }
        view?.updateItem(item)
        view?.setOkButtonEnabled(item.isSelected)
    }

    override fun onCreate() {
        super.onCreate()

        updateAll()
        // Every item is built with isSelected false, so nothing can be confirmed until a tap.
        view?.setOkButtonEnabled(false)
    }
}
