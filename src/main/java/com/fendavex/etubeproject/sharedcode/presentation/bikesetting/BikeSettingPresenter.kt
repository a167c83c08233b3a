/*
 * Runs the bike settings screen: it builds the list rows from the current bike and the Bluetooth
 * state, turns taps into dialogs or screen changes, and carries out nickname changes, bike image
 * removal and bike deletion. onCreate must run first, because it copies repository.currentBike
 * into the shared bike field and draws the list; every other handler reads that field. The edits
 * share one sequence inside launched coroutines: pull the server copy, change the bike, mark it
 * DIRTY, push it to the server, save it locally, then refresh the view. The view is held only
 * weakly, so each view call quietly does nothing once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikesetting

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.gpsManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeDeleteTask
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item.BikeSettingNavigationItem
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item.BikeSettingNavigationItemType
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item.BikeSettingNicknameItem
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.view.list.ListFooterItem
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BikeSettingPresenter(view: BikeSettingView) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Only a weak reference is kept, so the presenter does not keep a closed screen alive;
     * getView() can return null at any time.
     */
    private val weakView = WeakReference(view)
    private fun getView() : BikeSettingView? {
        return weakView.get()
    }

    /**
     * Assigned only in onCreate, and only when repository.currentBike is non-null. Any handler
     * that reads it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var bike : MyBike
    /**
     * Lets onChangeNickname see whether an earlier change is still running.
     */
    private var changeNicknameTask : Job? = null

    /**
     * Stops any BLE connection attempt in progress before the error screen opens.
     */
    private fun goToCommonErrorScreen() {
        launch {
            BleConnectingCanceler().execute()
            getView()?.goToCommonErrorFreeScreen(localization.errorBleDisconnect, CommonErrorFactory.SubViewType.B)
        }
    }

    private fun makeBikeSection() : BikeSettingSection {
        val listItems : MutableList<ListItem>
        // A null image and an empty image both take the else branch. For example, image = ""
        // builds three rows and leaves out REMOVE_BIKE_IMAGE.
        if (bike.image?.isNotEmpty() == true) {
            // The bike has an image, so offer to remove it
            listItems = mutableListOf(
                    BikeSettingNicknameItem(bike.nickname),
                    BikeSettingNavigationItem(type = BikeSettingNavigationItemType.CHANGE_WIRELESS_UNIT, isEnabled = !bleManager.isConnected),
                    BikeSettingNavigationItem(type = BikeSettingNavigationItemType.REMOVE_BIKE_IMAGE),
                    BikeSettingNavigationItem(type = BikeSettingNavigationItemType.DELETE_BIKE)
            )
        } else {
            listItems = mutableListOf(
                    BikeSettingNicknameItem(bike.nickname),
                    BikeSettingNavigationItem(type = BikeSettingNavigationItemType.CHANGE_WIRELESS_UNIT, isEnabled = !bleManager.isConnected),
                    BikeSettingNavigationItem(type = BikeSettingNavigationItemType.DELETE_BIKE)
            )
        }
        return BikeSettingSection(BikeSettingSectionType.BIKE, listItems)
    }

    private fun makeDebugSection() : BikeSettingSection {
        // Holds one row, RESET_PASSKEY. makeListSections adds this section only when deps.isDebug
        // is set.
        return BikeSettingSection(BikeSettingSectionType.DEBUG, mutableListOf(
            BikeSettingNavigationItem(type = BikeSettingNavigationItemType.RESET_PASSKEY)
        ))
    }

    /**
     * Only MY_BIKE bikes get the bike section. Every bike gets the settings file section, and the
     * debug section follows in debug builds.
     */
    private fun makeListSections() : ListSections {
        val sections = mutableListOf<BikeSettingSection>()
        // The else branch is empty, so any type other than MY_BIKE gets no nickname, wireless
        // unit, image or delete rows.
        when (bike.type) {
            MyBikeType.MY_BIKE -> {
                sections.add(makeBikeSection())
            }
            else -> {}
        }
        sections.add(makePresetSection())

        if (deps.isDebug) {
            sections.add(makeDebugSection())
        }

        // setListRowPath runs after all sections are added, so it sees the final order of
        // sections.
        return ListSections(sections).apply {
            setListRowPath()
        }
    }

    /**
     * Both rows are enabled only while BLE is connected. The CHANGE_WIRELESS_UNIT row in
     * makeBikeSection uses the opposite condition, so the two groups are never usable at the same
     * time.
     */
    private fun makePresetSection() : BikeSettingSection {
        val items = mutableListOf<ListItem>(
                BikeSettingNavigationItem(type = BikeSettingNavigationItemType.SAVE_CURRENT_SETTINGS, isEnabled = bleManager.isConnected),
                BikeSettingNavigationItem(type = BikeSettingNavigationItemType.WRITE_SETTINGS, isEnabled = bleManager.isConnected),
                ListFooterItem()
        )
        return BikeSettingSection(BikeSettingSectionType.PRESET, items, bleManager.isConnected)
    }

    private fun onClickChangeWirelessUnitButton() {
        // Bluetooth is checked before location. If both are off, the user sees only the Bluetooth
        // dialog and has to tap again to reach the location dialog.
        if (!bleManager.isBleEnabled) {
            val okButtonCaption = localization.commonsSetting
            val alertData = AlertDialogData(
                title = localization.dialog28BluetoothOffTitle,
                message = localization.dialog28BluetoothOffMesssage,
                negativeText = localization.commonBack,
                positiveText = okButtonCaption,
                positiveCallback = {
                    getView()?.goToBleSettingScreen()
                }
            )
            getView()?.showAlertDialog(alertData)
            return
        }
        if (!gpsManager.isGpsEnabled) {
            val okButtonCaption = localization.commonsSetting
            val alertData = AlertDialogData(
                    title = localization.dialog29LocationInformationOffTitle,
                    message = localization.dialog29LocationInformationOffMessage,
                    negativeText = localization.commonBack,
                    positiveText = okButtonCaption,
                    positiveCallback = {
                        getView()?.goToGpsSettingScreen()
                    }
            )
            getView()?.showAlertDialog(alertData)
            return
        }
        getView()?.goToChangeWirelessUnitScreen()
    }

    /**
     * Runs when the user confirms removal. Lack of network and a missing server id each stop the
     * removal with a dialog, before any server or local change is made.
     */
    private fun onClickRemoveBikeImageDialogOkButton() {
        launch {
            if (!isNetworkConnected(repository.reachability)) {
                val alertDialogData = AlertDialogData(
                        message = localization.dialog83NotConnectedToTheInternetMessage,
                        negativeText = localization.commonOK
                )
                getView()?.showAlertDialog(alertDialogData)
                return@launch
            } else if (bike.id == null) {
                val alertDialogData = AlertDialogData(
                        message = localization.dialog84RegisterTheBicycleAgainMessage,
                        negativeText = localization.commonOK
                )
                getView()?.showAlertDialog(alertDialogData)
                return@launch
            } else {
                try {
                    // Pulls the server copy first, so the update pushed next starts from the
                    // server's current fields and not from a stale local copy.
                    syncMyBikeFromServer(bike)
                    bike.image = null
                    bike.syncStatus = SyncStatus.DIRTY
                    // This call handles its own failures and never rethrows them. The catch blocks
                    // below therefore see only what the remaining steps throw.
                    updateMyBikeInDBIfNeeded(bike)
                    // イメージを削除したので、イメージURLもnilにします!!!
                    bike.thumbImageUrl = null
                    val save = bike.save()
                    if (save) {
                        updateAll()
                    } else {
                        // A failed local save shows a dialog, but the server may already hold the
                        // change from updateMyBikeInDBIfNeeded.
                        showPresetFileSaveFailedDialog()
                    }
                } catch (e: UnauthorizedException) {
                    applicationController.onUnauthorizedException()
                    return@launch
                } catch (throwable: Throwable) {
                    Log.exceptionLog(throwable.message)
                    val alertDialogData = AlertDialogData(
                            message = localization.dialog238RmoveBikeImageErrorMessage,
                            negativeText = localization.commonOK
                    )
                    getView()?.showAlertDialog(alertDialogData)
                    return@launch
                }
            }
        }
    }

    private fun resetPasskey() {
        launch {
            resetPasskeyAction()
        }
    }

    /**
     * Does nothing when the bike has no id or there is no network, and it only logs fetch errors.
     * Callers then carry on with the local copy.
     */
    private suspend fun syncMyBikeFromServer(bike: MyBike) {
        val id = bike.id ?: return
        if (!isNetworkConnected(repository.reachability)) {
            return
        }
        try {
            val serverBike = repository.getMyBike(id)
            bike.copyFromServerData(serverBike, false, false)
        } catch (t : Throwable) {
            Log.exceptionLog(t.message)
        }
    }

    private fun updateAll() {
        getView()?.updateList(makeListSections())
    }

    /**
     * Sends the bike to the server, not to a local database, and copies the server's reply back
     * into the bike. An unauthorized error goes to applicationController but is not rethrown, so
     * the caller still goes on to its local save.
     */
    private suspend fun updateMyBikeInDBIfNeeded(bike: MyBike) {
        if (bike.id == null) {
            return
        }
        if (!isNetworkConnected(repository.reachability)) {
            return
        }
        try {
            val serverBike = repository.updateMyBike(bike)
            bike.copyFromServerData(serverBike, false, false)
        } catch (e: UnauthorizedException) {
            applicationController.onUnauthorizedException()
        } catch (t : Throwable) {
            Log.exceptionLog(t.message)
        }
    }

    /**
     * The item is updated only after a successful local save, so the row keeps showing the old
     * name if the save fails.
     */
    fun onChangeNickname(item: BikeSettingNicknameItem, nickname: String) {
        // Blank input such as "   " is ignored without any feedback.
        if (nickname.isBlank()) return
        // A second submit while the first change is still running is dropped, not queued.
        if (changeNicknameTask?.isActive == true) return
        changeNicknameTask = launch {
            getView()?.showProgressDialog()
            syncMyBikeFromServer(bike)
            bike.nickname = nickname
            bike.syncStatus = SyncStatus.DIRTY
            updateMyBikeInDBIfNeeded(bike)
            // The connected device's name changes only while BLE is connected. For a power meter,
            // the name passed on is built by PowerMeterUnit.makeDeviceName rather than being the
            // raw nickname.
            if (bleManager.isConnected) {
                val name : String
                if (bleManager.isConnectPowerMeter) {
                    name = PowerMeterUnit.makeDeviceName(bike.nickname)
                } else {
                    name = bike.nickname
                }
                bleManager.updateDeviceNameIfPossible(name, bike)
            }
            val ok = bike.save()
            // The progress dialog is closed before the result is shown, so a failure dialog never
            // appears underneath it.
            getView()?.dismissProgressDialog()
            if (!ok) {
                showPresetFileSaveFailedDialog()
            } else {
                item.nickname = nickname
                getView()?.updateItem(item)
            }
        }
    }

    /**
     * This is the second confirmation step; onClickDeleteBikeDialogOkButton shows the dialog whose
     * OK calls this method.
     */
    fun onClickDeleteBikeConfirmationDialogOkButton() {
        launch {
            getView()?.showProgressDialog()
            val ok = try {
                BikeDeleteTask(bike).execute()
            } catch (e: UnauthorizedException) {
                applicationController.onUnauthorizedException()
                return@launch
            }
            if (!ok) {
                getView()?.dismissProgressDialog()
                getView()?.showDialogB(localization.presetFileSavedFailed, null)
                return@launch
            }
            // The current bike is cleared only after the delete task reports success, and before
            // the app goes to the home screen.
            repository.currentBike = null
            getView()?.dismissProgressDialog()
            getView()?.goToHomeScreen()
        }
    }

    fun onClickDeleteBikeDialogOkButton() {
        // The first delete dialog's OK leads here, which asks once more before deleting.
        getView()?.showDeleteBikeConfirmationDialog(localization.dialog31ConfirmDeleteBikeMessage)
    }

    fun onClickItem(item: ListItem) {
        // Rows that are not navigation rows, such as the nickname row and the footer, are ignored
        // here.
        if ((item !is BikeSettingNavigationItem)) {
            return
        }
        // Disabled rows do nothing when tapped. For example, CHANGE_WIRELESS_UNIT is disabled
        // while BLE is connected, and the preset rows are disabled while it is not.
        if (!item.isEnabled) {
            return
        }
        when (item.type) {
            BikeSettingNavigationItemType.DELETE_BIKE -> {
                OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Delete Bike(07)")
                getView()?.showDeleteBikeDialog(localization.dialog30DeleteBikeMessage)
            }

            BikeSettingNavigationItemType.CHANGE_WIRELESS_UNIT -> {
                OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Change Wireless Unit(05)")
                onClickChangeWirelessUnitButton()
            }

            BikeSettingNavigationItemType.RESET_PASSKEY -> {
                resetPasskey()
            }

            BikeSettingNavigationItemType.SAVE_CURRENT_SETTINGS -> {
                getView()?.showSaveCurrentSettingsDialog()
            }

            BikeSettingNavigationItemType.WRITE_SETTINGS -> {
                getView()?.goToWriteSettingsBikeSelectScreen()
            }

            BikeSettingNavigationItemType.REMOVE_BIKE_IMAGE -> {
                // A null skin and a skin with no model image URL both get the plain removal
                // message. Only a skin with a non-empty URL gets the wording about also having a
                // skin.
                val skin = BikeSkin.loadByBikeId(bike.id)
                val message : String
                if (skin?.modelImageUrl.isNullOrEmpty()) {
                    message = localization.dialog236RmoveBikeImageMessage
                } else {
                    message = localization.dialog236RmoveBikeImageAndHaveSkinMessage
                }
                val okButtonCaption = localization.m6DeleteUppercase
                val cancelButtonCaption = localization.m4Cancel
                val alertData = AlertDialogData(
                        message = message,
                        negativeText = cancelButtonCaption,
                        positiveText = okButtonCaption,
                        positiveCallback = {
                            onClickRemoveBikeImageDialogOkButton()
                        }
                )
                getView()?.showAlertDialog(alertData)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Inside let, the assignment leaves a non-null Unit, so run refreshes the list and the
        // elvis is skipped. When currentBike is null, let yields null, bike stays unassigned, and
        // the error screen opens instead.
        repository.currentBike?.let{ bike = it }?.run {
            updateAll()
        } ?: goToCommonErrorScreen()
    }
}
