/*
 * Drives the power-meter settings screen by building its navigation list, routing taps to the
 * rename, change-bike and unpair flows, and running bike updates in coroutines on the main-loop
 * dispatcher. The view is held weakly, so each call re-reads it and skips UI work once it is gone.
 * Renaming first pulls the current bike from the server, then applies the new nickname and marks
 * it dirty, pushes it back and saves it locally. Unpairing passes through two confirmation
 * dialogs, then either deletes a blank bike or clears the power meter's identifiers, and finally
 * asks the user to disconnect Bluetooth.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetersetting

import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeDeleteTask
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.item.PowerMeterSettingNavigationItem
import com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.item.PowerMeterSettingNavigationItemType
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class PowerMeterSettingPresenter(view: PowerMeterSettingView) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    private var weakView = WeakReference(view)

    /**
     * Set only around the rename coroutine. The unpair flow shows a progress dialog without
     * setting it, so list taps stay live during unpair.
     */
    private var isShowingProgressDialog = false

    fun getView() = weakView.get()

    override fun onCreate() {
        super.onCreate()
        updateAll()
    }

    private fun updateAll() {
        val view = getView() ?: return
        view.updateList(makeListSections())
    }

    fun onClickItem(item: ListItem) {
        if (item !is PowerMeterSettingNavigationItem) {
            return
        }
        // Ignores taps while a rename is running, so no second flow starts under the progress
        // dialog.
        if (isShowingProgressDialog) return

        // Each branch starts its action and yields a location code for the tap log, so UNPAIR logs
        // "<title> Button(04)".
        val locationString = when (item.type) {
            PowerMeterSettingNavigationItemType.CHANGE_BIKE -> {
                getView()?.goToChangeBikeScreen()
                "03"
            }

            PowerMeterSettingNavigationItemType.UNPAIR -> {
                showUnpairDialog()
                "04"
            }

            PowerMeterSettingNavigationItemType.CHANGE_BIKE_NAME -> {
                getView()?.showBikeRenameDialog()
                "08"
            }
        }

        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "${item.type.title} Button($locationString)"
        )
    }

    fun onBikeRenameDialogResult(nickname: String) {
        // Empty or whitespace-only names are dropped without any feedback.
        if (nickname.isBlank()) return
        val bike = repository.currentBike ?: return
        launch {
            isShowingProgressDialog = true
            getView()?.showProgressDialog()
            // The fetch comes first so the new nickname is applied on top of the server copy
            // instead of being overwritten by it.
            syncMyBikeFromServer(bike)
            bike.nickname = nickname
            // The server push below is skipped offline or for a bike without an id, which leaves
            // the bike marked DIRTY.
            bike.syncStatus = SyncStatus.DIRTY
            updateMyBikeInDBIfNeeded(bike)
            val isSuccess = bike.save()
            getView()?.dismissProgressDialog()
            if (!isSuccess) {
                // Only the local save decides the failure dialog. Server errors in the two sync
                // calls are just logged.
                showPresetFileSaveFailedDialog()
            }
            isShowingProgressDialog = false
        }
    }

    fun showUnpairDialog() {
        getView()?.showUnpairDialog(localization.dialog43ComfirmUnpairPowerMeterMessage)
    }

    fun onClickUnpairDialogDeleteButton() {
        getView()?.showUnpairConfirmationDialog(localization.dialog56UnpairConfirmationDialogMessage)
    }

    fun onClickUnpairConfirmationDialogDeleteButton() {
        launch {
            getView()?.showProgressDialog()
            val isSuccess = unpairPowerMeter()
            getView()?.dismissProgressDialog()
            if (!isSuccess) {
                // A failure reuses the preset-file save-failed message.
                getView()?.showDialogB(localization.presetFileSavedFailed, null)
            } else {
                showDisconnectBluetoothDialog()
            }
        }
    }

    fun onClickDisconnectBluetoothDialogButton(isClickedOkButton: Boolean) {
        launch {
            // The BLE connection cancel runs before either branch.
            BleConnectingCanceler().execute()
            if (isClickedOkButton.not()) {
                // Show the dialog again when coming back from the Bluetooth settings
                getView()?.goToBleSettingScreen { showDisconnectBluetoothDialog() }
            } else {
                getView()?.goToHomeScreen()
            }
        }
    }

    fun showDisconnectBluetoothDialog() {
        getView()?.showDisconnectBluetoothDialog(localization.dialog57DisconnectBluetoothDialogMessage)
    }

    /**
     * Returns false when there is no current bike or it has no power-meter unit. A blank
     * (UNPAIRED) bike is deleted along with its last-units-version entry. Otherwise the unit's
     * power meter ID, wireless serial and BLE address are cleared, and the save result is
     * returned.
     */
    private suspend fun unpairPowerMeter(): Boolean {
        val bike = repository.currentBike ?: return false
        val unit = bike.units.firstOrNull {
            it.unit.category == UnitCategory.POWER_METER
        }
        if (unit != null) {
            return if (isBlankBike()) {
                deleteLastUnitsVersionByMyBikeId(bike)
                deleteMyBike(bike)
            } else {
                unit.powerMeterID = null
                unit.wirelessUnitSerialNo = null
                unit.bleDeviceAddress = null
                bike.save()
            }
        }
        return false
    }

    /**
     * True only when BikeDeleteTask reports success. A false result shows the failure dialog here
     * if the view still exists. An UnauthorizedException is logged, passed to
     * applicationController and turned into false.
     */
    private suspend fun deleteMyBike(bike: MyBike): Boolean { return try {
        val result = BikeDeleteTask(bike).execute()

        if (result) {
            true
        } else {
            val view = getView() ?: return false
            view.showDialogB(localization.presetFileSavedFailed, null)
            return false
        }
    } catch (e: UnauthorizedException) {
        Log.exceptionLog(e)
        applicationController.onUnauthorizedException()
        false
    }
    }

    /**
     * Keys are "PM" plus the bike id, so id 12 gives "PM12". The map is copied, the key is removed
     * and the copy is assigned back, and a missing key leaves the contents unchanged.
     */
    private fun deleteLastUnitsVersionByMyBikeId(bike: MyBike) {
        val deletedBikeId = bike.id.toString()
        repository.lastUnitsVersion = repository.lastUnitsVersion.toMutableMap()
            .apply {
                remove("$POWER_METER_BIKE_NAME$deletedBikeId")
            }
    }

    /**
     * Skips bikes without a server id and runs only when the network is reachable. A failed fetch
     * or copy is logged and not rethrown.
     */
    private suspend fun syncMyBikeFromServer(bike: MyBike) {
        val serviceBikeId = bike.id ?: return
        if (isNetworkConnected(repository.reachability)) {
            runCatching {
                val data = repository.getMyBike(serviceBikeId)
                bike.copyFromServerData(data, false, false)
            }.onFailure {
                Log.exceptionLog(it.message)
            }
        }
    }

    /**
     * Sends the local bike to the server and copies the response back, under the same id and
     * network conditions as the fetch.
     */
    private suspend fun updateMyBikeInDBIfNeeded(bike: MyBike) {
        bike.id ?: return
        if (isNetworkConnected(repository.reachability)) {
            runCatching {
                val data = repository.updateMyBike(bike)
                bike.copyFromServerData(data, false, false)
            }.onFailure {
                Log.exceptionLog(it.message)
            }
        }
    }

    /**
     * A null state, which means there is no current bike, counts as not blank.
     */
    private fun isBlankBike() = getConnectionState() == BikeConnectionState.UNPAIRED

    private fun getConnectionState(): BikeConnectionState? = repository.currentBike?.let {
        BikeConnectionState.forBike(it)
    }

    /**
     * Builds a single section. The rename item must stay first in the list because removeFirst is
     * what drops it, leaving change bike and unpair.
     */
    private fun makeListSections(): ListSections {
        val sections = mutableListOf<PowerMeterSettingSection>()

        sections.add(
            PowerMeterSettingSection(
                mutableListOf(
                    PowerMeterSettingNavigationItem(PowerMeterSettingNavigationItemType.CHANGE_BIKE_NAME),
                    PowerMeterSettingNavigationItem(PowerMeterSettingNavigationItemType.CHANGE_BIKE),
                    PowerMeterSettingNavigationItem(PowerMeterSettingNavigationItemType.UNPAIR),
                ).also {
                    // Renaming is only offered for a blank bike
                    if (!isBlankBike()) it.removeFirst()
                }
            )
        )

        return ListSections(sections).apply { setListRowPath() }
    }

    companion object {
        /**
         * Prefix of the lastUnitsVersion key for a power-meter bike.
         */
        private const val POWER_METER_BIKE_NAME = "PM"
    }
}
