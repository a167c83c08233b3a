/*
 * Drives the home screen: it builds the list rows for the saved bikes, answers taps on those rows
 * by connecting, switching or navigating, and keeps the view and server data in step.
 * refreshScreen is the main rebuild step, and most events end in it. It recomputes bikeItems,
 * viewType, bikeItemsWithPowerMeter, items and listSections in that order, then restarts a
 * once-a-second update job. The lifecycle calls onCreate, onResume, onPause and onEnterForeground
 * decide when to refresh and when to sync account data. connectingDetectedBike and
 * connectingPowerMeterDeviceAddress record a connection started here, so onBikeConnected and
 * onBackgroundConnectionFailed can pick the next screen or drop that record.
 */
package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.gpsManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.api.BadRequestException
import com.fendavex.etubeproject.sharedcode.api.ErrorType
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.application.getGigyaAccount
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeDeleteTask
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.crop.ImageSource
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImage
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeFooterItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeNewBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomePowerMeterItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeTopItem
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDialogUtil
import com.fendavex.etubeproject.sharedcode.utils.accuracy.ConnectedBikeResult
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles the home screen's setup, refresh, foreground and disconnect behaviour.
 */
class HomePresenter(view: HomeView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Held weakly so the presenter does not keep the view alive; getView() and the view property
     * both read it, and every view call is skipped once it returns null.
     */
    private var weakView: WeakReference<HomeView> = WeakReference(view)

    /**
     * Rows from the most recent makeItems call; the canUpdate getter reads this list, so badge
     * results reflect the last rebuild rather than the repository's current bikes.
     */
    private var items: List<ListItemWithPath>
    /**
     * Chosen once at construction from the login state; logging in or out later does not change it
     * for this presenter.
     */
    private val registerOrConnectMessage: String
    /**
     * First assigned in refreshScreen; reading it earlier, as onClickAccountProfileButton does,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listSections: ListSections
    /**
     * One row per entry of repository.myBikes, in the same order, rebuilt on every refreshScreen.
     */
    var bikeItems: List<HomeBikeItem> = listOf()
    /**
     * bikeItems with a power meter row inserted after each bike that has one; empty unless
     * viewType is BIKE_LIST. It feeds the list rows, the periodic notifyUpdate, scan state
     * forwarding, the photo target lookup and the firmware-check key cleanup.
     */
    private var bikeItemsWithPowerMeter = listOf<HomeBikeItem>()

    init {
        items = listOf()
        registerOrConnectMessage = if (!repository.isLoggedIn) {
            localization.m1ConnectBikeOrPowerMeter
        } else {
            localization.m1RegisterBikeOrPowerMeter
        }
        bikeItems = listOf()
        bikeItemsWithPowerMeter = listOf()
    }

    /**
     * Set by makeViewType inside refreshScreen; refreshScreenIfNeeded and makeItems read it, so
     * they need one refresh to have run first.
     */
    lateinit var viewType: HomeViewType

    /**
     * Set in onCreate and consumed by the first onResume, which then skips the re-entry work
     * because onCreate's own coroutine already refreshes the screen.
     */
    private var isFirstLoad = true
    /**
     * The once-a-second notification loop; cancelled at the start of refreshScreen, in
     * startBikeItemUpdateJob before relaunching, and in onPause.
     */
    private var bikeItemUpdateJob: Job? = null
    /**
     * Lets onResume ignore a call while the previous resume coroutine is still active, so the
     * resume steps never run twice at once.
     */
    private var resumeJob: Job? = null
    /**
     * Captured from the connected units in onCreate, and again in onResume on iOS; refreshScreen
     * uses it to choose between the connected-unit icon and the badge-based icon.
     */
    private var canFirmwareUpdate = false
    /**
     * While true, the update loop skips row notifications but still refreshes the header state.
     */
    private var isScrolling = false
    /**
     * Row whose photo button was tapped; onSelectPhoto finds the current row with the same bike
     * id, so the target survives list rebuilds. While non-null, refreshScreenIfNeeded does no
     * default refresh.
     */
    private var selectedItem: HomeBikeItem? = null
    /**
     * True from choosing camera or gallery until the upload finishes, fails or the picker is
     * cancelled; while true, syncAccountDataIfNeeded returns without syncing.
     */
    private var isUpdatingBikeImage = false
    /**
     * Bike passed to connectDetectedUnit whose connection result is still awaited; onBikeConnected
     * and onBackgroundConnectionFailed clear it once the outcome matches this bike.
     */
    private var connectingDetectedBike: MyBike? = null
    /**
     * Non-null only when the pending connection was started for a power meter; it is matched back
     * to a bike through repository.findMyBikeWithPowerMeter.
     */
    private var connectingPowerMeterDeviceAddress: String? = null

    /**
     * Maps the connection result to the next screen; null or any other result does nothing. For FH
     * the optional dialog runs first, and the callback moves on only if no detected-bike
     * connection is pending when it fires.
     */
    internal fun bikeConnectedResult(result: ConnectedBikeResult?) {
        when (result) {
            ConnectedBikeResult.FH -> showFHConnectedDialogIfNeededAndGoToNextScreen {
                // Only move on here when no detected bike is being connected
                if (connectingDetectedBike == null) {
                    getView()?.goToBikeTopScreen()
                }
            }
            ConnectedBikeResult.BIKE -> {
                getView()?.goToBikeTopScreen()
            }
            ConnectedBikeResult.PM -> {
                getView()?.goToPowerMeterTopScreen()
            }
            else -> {}
        }
    }

    /**
     * True only when a latest preset exists, has a non-empty appVersion and a presetVersion at
     * least UNCONNECTED_CUSTOMIZE_SUPPORT_VERSION, and holds the same presettable model numbers as
     * the bike. Both lists are sorted, so order is ignored but repeats count: bike [B, A] and
     * preset [A, B] give true, while a null preset setting gives a null array and contentEquals
     * returns false.
     */
    private fun canUnconnectedCustomize(selectedBike: MyBike): Boolean {
        val latestPreset = selectedBike.loadLatestPreset() ?: return false
        val detectedUnitIds = selectedBike.units.filter { it.unit.canPreset }
            .map { it.modelNo }
            .sorted()
            .toTypedArray()
        val latestPresetUnitIds = latestPreset.setting?.filter { it.unit.canPreset }
            ?.map { it.modelNo }
            ?.sorted()
            ?.toTypedArray()
        if (latestPreset.appVersion.isEmpty()) return false
        if (latestPreset.presetVersion < Version.UNCONNECTED_CUSTOMIZE_SUPPORT_VERSION) return false
        return detectedUnitIds.contentEquals(latestPresetUnitIds)
    }

    /**
     * The current bike is set and the pending fields are recorded before the connect call, so the
     * connection callbacks can match the result; a null address means a bike connection rather
     * than a power meter.
     */
    private fun connectDetectedUnit(bike: MyBike, powerMeterDeviceAddress: String? = null) {
        setCurrentBike(bike)

        connectingDetectedBike = bike
        connectingPowerMeterDeviceAddress = powerMeterDeviceAddress
        applicationController.connectToBike(bike, powerMeterDeviceAddress)
    }

    companion object {
        private const val ACCOUNT_PROFILE_BUTTON = "account_profile_button"
        private const val BIKE_NAME = "BIKE"
        private const val POWER_METER_BIKE_NAME = "PM"
        private const val SCREEN_ID = "m1_007"
    }

    private fun deleteBike(bike: MyBike) {
        // The list is refreshed whether or not the delete succeeded, and the failure dialog comes
        // after the refresh; on UnauthorizedException control passes to onUnauthorizedException
        // and the coroutine stops before the refresh.
        launch {
            getView()?.showProgressDialog()
            val ret = try {
                val task = BikeDeleteTask(bike)
                task.execute()
            } catch (e: UnauthorizedException) {
                applicationController.onUnauthorizedException()
                return@launch
            }
            getView()?.dismissProgressDialog()
            refreshScreen()
            if (!ret) {
                getView()?.showDialogB(localization.presetFileSavedFailed, null)
            }
        }
    }

    private suspend fun disconnectBle() {
        // The nickname is read before the connection is cancelled, so the disconnected dialog can
        // still name the bike after connectedBike changes.
        val ent = repository.connectedBike
        val bikeName = ent?.nickname
        val bleConnectingCanceler = BleConnectingCanceler()
        bleConnectingCanceler.execute()
        showAndDismissDisconnectedDialog(bikeName)
        getView()?.setDisconnectButtonVisible(bleManager.isConnected)
    }

    internal fun disconnect() {
        // Order: cancel the connection and show the dialog, restart scanning, clear the current
        // bike, then rebuild the list so rows show the new state.
        launch {
            disconnectBle()
            application.startBleScan()
            setCurrentBike(null)
            refreshScreen()
        }
    }

    /**
     * With no bike rows it returns false at once. Otherwise it downloads images for every
     * PowerMeterUnit model in AllUnits and, on success, pushes listSections to the view and
     * returns true so uploadListIfNeeded does not push it again.
     */
    private suspend fun downloadImageIfNeeded(): Boolean {
        return if (!bikeItems.isEmpty()) {
            val isOk = repository.downloadUnitImages(AllUnits.all.filterIsInstance<PowerMeterUnit>())
            if (isOk) {
                view?.updateList(listSections, repository.isLoggedIn)
                true
            } else {
                false
            }

        } else {
            false
        }
    }

    // True when at least one bike has pending firmware updates that have not been checked yet.
    private val canUpdate: Boolean
        get() {
            // Keys have the form "PM<id>" or "BIKE<id>"; a row counts 0 when the first value
            // stored under its key reads as true, otherwise its own badgeCount.
            var badgeCount = 0

            val items = items
                .filterIsInstance<HomeBikeItem>()

            // Not connected: every bike and power meter row can add badges, each using its own
            // row-type prefix.
            if (!bleManager.isConnected)
                items.forEach {
                    badgeCount += if (repository.isCheckFirmwareUpdate.toMutableMap()[
                            if (it is HomePowerMeterItem) "PM${it.bike.id}" else "BIKE${it.bike.id}"
                        ]?.first().toBoolean()
                    ) {
                        0
                    } else {
                        it.badgeCount
                    }
                }
            else
                items.forEach {
                    // Connected: only rows for the current bike id count, and the key prefix
                    // depends on whether any connected unit is a power meter. Both rows of the
                    // current bike share one key, so for bike 12 with a power meter connected both
                    // look up "PM12".
                    badgeCount += if (repository.currentBike?.id == it.bike.id) {
                        if (repository.isCheckFirmwareUpdate.toMutableMap()[
                                if (unitManager.connectedUnits.any { it.category == UnitCategory.POWER_METER }) "PM${it.bike.id}" else "BIKE${it.bike.id}"
                            ]?.first().toBoolean()
                        ) {
                            0
                        } else
                            it.badgeCount

                    } else
                        0
                }

            return badgeCount > 0
        }

    /**
     * Looks the selected bike up by id in the current rows; a bike row comes before its power
     * meter row with the same id, so find returns the bike row.
     */
    private fun getSelectedItem(): HomeBikeItem? {
        return bikeItemsWithPowerMeter.find { it.bike.id == selectedItem?.bike?.id }
    }

    private fun getView(): HomeView? = weakView.get()
    /**
     * The view property and getView() read the same reference; the JVM name keeps this getter from
     * clashing with the getView() method.
     */
    @get:JvmName("viewValue")
    private val view: HomeView? get() = weakView.get()

    /**
     * Checks run in order BLE, GPS, then an existing connection, and the first failure shows its
     * dialog and stops. Navigation happens only in the DISCONNECTED state; any other state does
     * nothing.
     */
    internal fun goToBleScannerScreenIfPossible(
        transitionType: BleConnectionTransitionType = BleConnectionTransitionType.REGISTER,
    ) {
        if (!bleManager.isBleEnabled) {
            showBleOffDialog()
            return
        }
        if (!gpsManager.isGpsEnabled) {
            showGpsOffDialog()
            return
        }
        if (bleManager.isConnected) {
            showSwitchBikeDialog(transitionType = transitionType)
            return
        }
        if (bleManager.state == BleConnectionState.DISCONNECTED) {
            getView()?.goToBleScannerScreen(transitionType)
        }
    }

    /**
     * The top item is always first, which onClickAccountProfileButton relies on. Example: viewType
     * BIKE_LIST, two bikes of which the first has a power meter, and BLE connected give top,
     * new-bike, bike1, pm1, bike2 and footer, six rows.
     */
    private fun makeItems(): List<ListItemWithPath> {
        val itemList = mutableListOf<ListItemWithPath>()
        itemList.add(HomeTopItem(viewType, repository.loginState, repository.fendavexIDAccount))
        if (viewType == HomeViewType.BIKE_LIST) {
            itemList.add(HomeNewBikeItem())
            itemList.addAll(bikeItemsWithPowerMeter)
            if (bleManager.isConnected) {
                itemList.add(HomeFooterItem())
            }
        }
        return itemList.toList()
    }

    /**
     * indexOf is taken on the growing list, so earlier insertions shift later positions. Example:
     * [A(pm), B, C(pm)] becomes [A, A-pm, B, C] after A; C is now at index 3, so its row goes to
     * index 4.
     */
    private suspend fun makeItemsContainingPowerMeter(items: List<HomeBikeItem>): List<HomeBikeItem> {
        // パワーメーターを持つ自転車の直後にパワーメーター項目を追加
        val newItems = items.toMutableList()
        items.filter { it.bike.hasPowerMeter }.forEach {
            val index = newItems.indexOf(it)
            val canUpdate = it.bike.canUpdatePowerMeterUnit()
            val powerMeterItem = HomePowerMeterItem(it.bike, canUpdate)
            newItems.add(index + 1, powerMeterItem)
        }
        return newItems
    }

    /**
     * Also replaces items as a side effect; all rows go into one blank section, and setListRowPath
     * assigns their positions.
     */
    private fun makeListSections(): ListSections {
        items = makeItems()
        return ListSections(listOf(BlankListSection(items))).apply {
            setListRowPath()
        }
    }

    /**
     * Login is checked first, so a logged-out user with saved bikes still gets NOT_LOGGED_IN.
     */
    private fun makeViewType(): HomeViewType {
        return when {
            !repository.isLoggedIn -> HomeViewType.NOT_LOGGED_IN
            repository.myBikes.isEmpty() -> HomeViewType.NO_BIKE
            else -> HomeViewType.BIKE_LIST
        }
    }

    /**
     * Throws IllegalArgumentException if the row has no power meter unit. isUnitInstalled is true
     * only when this unit is the current bike's power meter.
     */
    private fun onClickPowerMeterButton(
        item: HomePowerMeterItem,
        hasCurrentBikePowerMeterConnection: Boolean,
    ) {
        val powerMeterUnit = item.powerMeterUnit ?: throw IllegalArgumentException()
        val isUnitInstalled = powerMeterUnit == repository.currentBike?.powerMeterUnit
        when (item.connectionState) {
            BikeConnectionState.OFF, BikeConnectionState.BATTERYLESS -> {
                // 直接ユニット情報画面に移動
                setCurrentBike(item.bike)
                getView()?.goToPowerMeterTopScreen()
            }
            BikeConnectionState.UNPAIRED -> {
                // ユニット追加提案
                showUnitAddSuggestDialog(item)
            }
            BikeConnectionState.CONNECTING, BikeConnectionState.CONNECTED, BikeConnectionState.DETECTED, BikeConnectionState.TAP_CONNECT,
            BikeConnectionState.SEARCHING -> {
                // 現在の自転車がユニットに一致する && 接続している
                // 直接パワーメーター情報画面に移動
                if (!isUnitInstalled || !hasCurrentBikePowerMeterConnection) {
                    // ユニットの接続タスク実行中
                    if (repository.isConnectionTaskRunning) {
                        showSwitchBikeDialog(item.bike, powerMeterDeviceAddress = powerMeterUnit.bleDeviceAddress)
                        return
                    }
                    // 接続していない
                    if (!repository.isConnectedToCurrentBike) {
                        // デバイスが見つかっている
                        if (powerMeterUnit.isBleDetected()) {
                            connectDetectedUnit(item.bike, powerMeterUnit.bleDeviceAddress)
                            return
                        }
                    } else {
                        // 接続中の自転車あり
                        showSwitchBikeDialog(item.bike, powerMeterDeviceAddress = powerMeterUnit.bleDeviceAddress)
                        return
                    }
                }
                // Reached when this power meter belongs to the current bike and has a connection,
                // or when nothing is connected and the unit is not detected; either way it opens
                // the power meter screen without connecting.
                setCurrentBike(item.bike)
                getView()?.goToPowerMeterTopScreen()
            }
        }
    }

    /** バイク画像削除ダイアログのOKボタンタップ時の処理 */
    private fun onClickRemoveBikeImageDialogOkButton(item: HomeBikeItem) {
        // Stops with a dialog when offline or when the bike has no server id, before any progress
        // dialog is shown.
        launch {
            if (!isNetworkConnected(repository.reachability)) {
                view?.showAlertDialog(
                    AlertDialogData(
                        message = localization.dialog83NotConnectedToTheInternetMessage,
                        positiveText = localization.commonOK
                    )
                )
                return@launch
            }

            if (item.bike.id == null) {
                view?.showAlertDialog(
                    AlertDialogData(
                        message = localization.dialog84RegisterTheBicycleAgainMessage,
                        positiveText = localization.commonOK
                    )
                )
                return@launch
            }

            try {
                view?.showProgressDialog()

                // The latest server copy is pulled first, and its errors are only logged.
                // updateMyBikeInDBIfNeeded also catches its own failures, so the local save still
                // runs after a failed server update.
                syncMyBikeFromServer(item.bike)

                item.bike.image = null
                item.bike.syncStatus = SyncStatus.DIRTY
                updateMyBikeInDBIfNeeded(item.bike)

                item.bike.thumbImageUrl = null
                // The save result decides between the failure dialog and redrawing only this row.
                val isSucceeded = item.bike.save()

                view?.dismissProgressDialog()
                if (!isSucceeded) {
                    showPresetFileSaveFailedDialog()
                } else {
                    view?.updateItem(item)
                }
            } catch (e: UnauthorizedException) {
                applicationController.onUnauthorizedException()
            } catch (e: Throwable) {
                view?.dismissProgressDialog()
                Log.exceptionLog(e.message)
                view?.showAlertDialog(
                    AlertDialogData(
                        message = localization.dialog238RmoveBikeImageErrorMessage,
                        positiveText = localization.commonOK
                    )
                )
            }
        }
    }

    /**
     * BLE接続処理をキャンセルし、選択されたバイクに応じて接続または画面遷移を行う。
     * bikeがnullならBLEスキャナー画面へ遷移する。
     */
    private fun onClickSwitchBikeDialogDisconnectButton(
        selectedBike: MyBike?,
        transitionType: BleConnectionTransitionType = BleConnectionTransitionType.REGISTER,
        powerMeterDeviceAddress: String? = null
    ) {
        // The connection is cancelled first in every case, and the disconnect button is updated
        // before any navigation.
        launch {
            BleConnectingCanceler().execute()
            if (osType == OsType.IOS) {
                // iOSの場合は1秒待つ
                delay(1000)
            }
            view?.setDisconnectButtonVisible(bleManager.isConnected)
            val bike = selectedBike
            if (bike == null) {
                view?.goToBleScannerScreen(transitionType)
                return@launch
            }
            // A null powerMeterDeviceAddress means the dialog was opened for a bike row; a
            // non-null one means it came from a power meter row.
            if (powerMeterDeviceAddress == null) {
                // バイク用処理
                if (bike.isBleDetected()) {
                    connectDetectedUnit(bike, powerMeterDeviceAddress)
                } else {
                    // BLE未検出の場合、未接続でカスタマイズできればバイクトップ画面へ、できなければ旧プリセットダイアログを表示する
                    if (canUnconnectedCustomize(bike)) {
                        setCurrentBike(bike)
                        view?.goToBikeTopScreen()
                    } else {
                        showOldPresetDialog(bike)
                    }
                }
            } else {
                // パワーメーター用処理
                val powerMeter = bike.powerMeterUnit
                // A power meter row connects only when the bike's power meter unit is detected;
                // otherwise it opens the power meter screen with this bike as current, without
                // connecting.
                if (powerMeter != null && powerMeter.isBleDetected) {
                    connectDetectedUnit(bike, powerMeterDeviceAddress)
                } else {
                    // パワーメーター未検出のときはパワーメータートップ画面へ
                    setCurrentBike(bike)
                    view?.goToPowerMeterTopScreen()
                }
            }
        }
    }

    private suspend fun refreshScreen() {
        // The loop is cancelled before the rows are rebuilt and restarted at the end, so it never
        // notifies rows that are being replaced.
        bikeItemUpdateJob?.cancel()

        bikeItems = repository.myBikes.map { HomeBikeItem.make(it) }

        // Thumbnail refresh runs in its own coroutine and is not awaited before the list is built.
        launch { refreshBikeThumbs() }

        // viewType must be set before the power meter rows, which are built only for BIKE_LIST,
        // and before makeListSections, which reads both.
        viewType = makeViewType()
        bikeItemsWithPowerMeter = if (viewType == HomeViewType.BIKE_LIST) {
            makeItemsContainingPowerMeter(bikeItems)
        } else {
            // バイクリスト表示時のみ作成し、それ以外は空のリストにしておく
            emptyList()
        }
        listSections = makeListSections()
        view?.setDisconnectButtonVisible(BikeConnectionState.forBikeList().isConnected)
        view?.setConnectButtonVisible(viewType.isConnectButtonVisible)

        setHeaderBikeConnectionState()

        // BLE接続中かつファームアップ不可の場合は接続ユニットからアイコンを設定する
        if (bleManager.isConnected && !canFirmwareUpdate) {
            setBikeIconIfNeed(false, unitManager.connectedUnits)
        } else {
            view?.setBikeIcon(canUpdate)
        }
        // バイクが一つもない時だけ非表示
        view?.setBikeConnectionStateVisible(repository.myBikes.isNotEmpty())

        startBikeItemUpdateJob()

        // Pushing the list is the last step, so the view receives the sections built above.
        uploadListIfNeeded()
    }

    private suspend fun refreshScreenIfNeeded() {
        // Branches are tried top-down. Logged out while still showing a logged-in layout
        // refreshes. Logged in and connected refreshes only when no account sync is pending; with
        // a sync pending it skips, and syncAccountData refreshes if it runs. Logged in and not
        // connected refreshes unless a photo target is selected.
        when {
            !repository.isLoggedIn && viewType != HomeViewType.NOT_LOGGED_IN -> refreshScreen()
            repository.isLoggedIn && bleManager.isConnected && !repository.shouldSyncAccountData -> refreshScreen()
            !repository.isLoggedIn -> return
            selectedItem != null -> return
            bleManager.isConnected -> return
            else -> refreshScreen()
        }
    }

    private fun removeCurrentBikeIfNeeded() {
        // The current bike is kept for the connection states at ordinals 5 and 6.
        when (BikeConnectionState.forBikeList().ordinal) {
            5, 6 -> return
            else -> setCurrentBike(null)
        }
    }

    private fun setCurrentBike(bike: MyBike?) {
        repository.currentBike = bike
    }

    /**
     * Runs every second from the update loop. On iOS it also notifies every row each time. Only
     * the OFF state gets a tap callback, which re-checks BLE before GPS.
     */
    private fun setHeaderBikeConnectionState() {
        if (osType == OsType.IOS) {
            bikeItemsWithPowerMeter.forEach { it.notifyUpdate() }
        }
        val bikeConnectionState = BikeConnectionState.forBikeList()
        if (bikeConnectionState == BikeConnectionState.OFF) {
            view?.setBikeConnectionState(bikeConnectionState, callback = {
                if (!bleManager.isBleEnabled) {
                    showBleOffDialog()
                } else if (!gpsManager.isGpsEnabled) {
                    showGpsOffDialog()
                }
            })
        } else {
            view?.setBikeConnectionState(bikeConnectionState)
        }
    }

    private fun showBleOffDialog() {
        view?.showBleOffDialog(
            localization.dialog28BluetoothOffTitle,
            localization.dialog28BluetoothOffMesssage,
            localization.dialog28BluetoothOffOption1,
            localization.commonBack
        )
    }

    /**
     * Both camera and gallery set isUpdatingBikeImage before navigating, which holds off account
     * syncs. Delete is offered only when the bike already has an uploaded thumbnail, and it opens
     * a confirmation dialog.
     */
    private fun showChangeBikeImageDialog(item: HomeBikeItem) {
        val listDialogData = item.run {
            val cameraItem = ListDialogItem(
                localization.dialogSelectImageRegistrationCamera,
                {
                    isUpdatingBikeImage = true
                    view?.goToTakePictureScreen()
                }
            )
            val galleryItem = ListDialogItem(
                localization.dialogSelectImageRegistrationStorage,
                {
                    isUpdatingBikeImage = true
                    view?.goToCameraRollScreen()
                }
            )
            val deleteItem = ListDialogItem(
                localization.m6DeleteUppercase,
                {
                    val skinImageUrl = BikeSkin.loadByBikeId(bike.id)?.modelImageUrl
                    // A null or empty skin image URL selects the plain message; otherwise the
                    // message also covers the skin image.
                    val message = if (skinImageUrl.isNullOrEmpty()) {
                        localization.dialog236RmoveBikeImageMessage
                    } else {
                        localization.dialog236RmoveBikeImageAndHaveSkinMessage
                    }
                    view?.showAlertDialog(
                        AlertDialogData(
                            message = message,
                            negativeText = localization.m4Cancel,
                            negativeCallback = {},
                            positiveText = localization.m6DeleteUppercase,
                            positiveCallback = { onClickRemoveBikeImageDialogOkButton(item) }
                        )
                    )
                }
            )
            val cancelItem = ListDialogItem(localization.m2Cancel, null)
            mutableListOf<ListDialogItem>().apply {
                if (thumbImageUrl == null) {
                    add(cameraItem)
                    add(galleryItem)
                    add(cancelItem)
                } else {
                    add(cameraItem)
                    add(galleryItem)
                    add(deleteItem)
                    add(cancelItem)
                }
            }
        }
        view?.showChangeImageDialog(
            ListDialogData(
                localization.dialog235Message,
                listDialogData
            )
        )
    }

    /**
     * Shared error exit of the photo upload: it dismisses progress, cancels any BLE connection
     * attempt, shows the message and clears isUpdatingBikeImage so syncing can resume.
     */
    private suspend fun showDialogGAfterDismissProgressDialog(message: String) {
        view?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.showDialogG(
            message = message,
            buttonText = localization.commonOK,
            buttonClickCallback = null
        )
        isUpdatingBikeImage = false
    }

  /**
   * The dialog appears only when the connected units include an fhUnit and the repository flag
   * asks for it; the callback runs on OK, or at once when no dialog is shown.
   */
  private fun showFHConnectedDialogIfNeededAndGoToNextScreen(callback: (() -> Unit)?) {
    val connectedFHUnit = unitManager.connectedUnits.fhUnit

    if (connectedFHUnit != null && repository.shouldShowFHCharge) {
      view?.showConnectFHDialog(localize(localization.connectFHDialogMessage, connectedFHUnit.name), localization.m10NotAskAgain, localization.commonOK, { callback?.invoke() })
    } else {
      callback?.invoke()
    }
  }

  private fun showGpsOffDialog() {
    view?.showGpsOffDialog(
      localization.dialog29LocationInformationOffTitle,
      localization.dialog29LocationInformationOffMessage,
      localization.dialog28BluetoothOffOption1,
      localization.commonBack,
    )
  }

  /**
   * The neutral button opens the delete confirmation, which calls onClickDeleteButton. The
   * positive button sets the bike as current before the pairing scanner, so pairing targets this
   * bike.
   */
  private fun showNoInformationBikeDialog(item: HomeBikeItem, onClickDeleteButton: () -> Unit) {
    val data = AlertDialogData(
      title = localization.dialog2_11ConfirmBikeTitle,
      message = localization.dialog55WirelessUnitNotRegistedState,
      negativeText = localization.commonBack,
      neutralText = localization.dialog6_1DeleteBikeTitle,
      neutralCallback = {
        view?.showDeleteBikeConfirmationDialog(onClickDeleteButton)
      },
      positiveText = localization.dialog55RegisterWirelessUnit,
      positiveCallback = {
        setCurrentBike(item.bike)
        launch {
          goToBleScannerScreenIfPossible(BleConnectionTransitionType.MAKE_PAIRING)
        }
      },
    )
    view?.showAlertDialog(data)
  }

  private fun showOldPresetDialog(selectedBike: MyBike) {
    val data = AlertDialogData(
      message = localization.dialog224Message,
      negativeText = localization.commonBack,
      positiveText = localization.m6BikeSettings,
      positiveCallback = {
        setCurrentBike(selectedBike)
        view?.goToBikeSettingScreen()
      },
    )
    view?.showAlertDialog(data)
  }

  /**
   * Confirming runs onClickSwitchBikeDialogDisconnectButton with the same arguments; a null
   * selectedBike sends the user to the scanner after disconnecting.
   */
  private fun showSwitchBikeDialog(
    selectedBike: MyBike? = null,
    transitionType: BleConnectionTransitionType = BleConnectionTransitionType.REGISTER,
    powerMeterDeviceAddress: String? = null,
  ) {
    view?.showSwitchBikeDialog(
      localization.dialog69SwitchBikeConnectionTitle,
      localization.dialog69SwitchBikeConnectionMessage,
      localization.dialog69SwitchBikeConnectionOption1,
      localization.commonCancel,
    ) {
      onClickSwitchBikeDialogDisconnectButton(selectedBike, transitionType, powerMeterDeviceAddress)
    }
  }

  /**
   * Dismisses the progress dialog that syncAccountData left open, then shows the sync error.
   */
  private suspend fun showSyncErrorDialog() {
    view?.dismissProgressDialog()

    val data = AlertDialogData(
      message = localization.dialog188Message,
      negativeText = localization.commonOK,
    )
    view?.showAlertDialog(data)
  }

  /**
   * Registering sets this row's bike as current, then goes through the BLE, GPS and connection
   * checks of goToBleScannerScreenIfPossible.
   */
  private fun showUnitAddSuggestDialog(item: HomePowerMeterItem) {
    val data = AlertDialogData(
      message = localization.suggestAddUnit,
      negativeText = localization.commonBack,
      positiveText = localization.dialog55RegisterWirelessUnit,
      positiveCallback = {
        setCurrentBike(item.bike)
        goToBleScannerScreenIfPossible(BleConnectionTransitionType.MAKE_PAIRING)
      },
    )
    view?.showAlertDialog(data)
  }

  private fun startBikeItemUpdateJob() {
    // Cancelling first keeps at most one loop running; the loop never ends on its own, and delay
    // is where cancellation takes effect.
    bikeItemUpdateJob?.cancel()
    // Refresh the bike items (skipped while scrolling) and the header once a second
    bikeItemUpdateJob = launch {
      while (true) {
        if (!isScrolling) {
          bikeItemsWithPowerMeter.forEach { it.notifyUpdate() }
        }

        setHeaderBikeConnectionState()
        delay(1000)
      }
    }
  }

    private suspend fun syncAccountData() {
        view?.showProgressDialog()
        var showSCMDialog = false
        // Without a Fendavex ID login, the consent checks are skipped and the sync runs directly.
        if (repository.loginState.isLoggedInFendavexId) {
            val app = applicationController.app
            // A null account result logs the user out, rebuilds the list in its logged-out form
            // and returns without syncing.
            app.getGigyaAccount(true)?.run {
                // the marketing permission dialog is shown when neither consent has been answered yet
                showSCMDialog =
                    (repository.fendavexIDAccount?.consentStatusMap?.get(GigyaSchema.CON950) == null &&
                            repository.fendavexIDAccount?.consentStatusMap?.get(GigyaSchema.CON960) == null)
                // Stores the CON970 consent value as read, which may be null.
                repository.isUseOfBikeBrandInformationEnabled = repository.fendavexIDAccount?.consentStatusMap?.get(GigyaSchema.CON970)
            } ?: run {
                application.logoutGigya()
                repository.onLogout()
                refreshScreen()
                view?.dismissProgressDialog()
                return
            }
        }
        try {
            // sync user's account data
            repository.syncAccountData()

            // sync bikes, units and version data
            syncBikesUnitsVersionData()
        } catch (e: BadRequestException) {
            Log.exceptionLog(e.message)
            if (e.type == ErrorType.TOO_MANY_BIKE) {
                showSyncErrorDialog()
                return
            }
        } catch (e: UnauthorizedException) {
            applicationController.onUnauthorizedException()
            return
        } catch (e: Throwable) {
            // Catch and log all other exceptions
            Log.exceptionLog(e.message)
        }
        repository.shouldSyncAccountData = false
        view?.dismissProgressDialog()

        if (showSCMDialog) {
            view?.showUserPermissionForMarketingDialog()
        }
        view?.onBikeBrandInfoStateChanged()
        refreshScreen()
    }

    private suspend fun syncAccountDataIfNeeded(isManualRefresh: Boolean = false) {
        // Skips unless logged in with an ID account or as a corporate user whose type can sync,
        // online, and either manual or flagged, with no image update in progress.
        if (!repository.loginState.isLoggedInFendavexId &&
                repository.corporateUserType?.canSyncMyBike != true)
            return // not logged in as fendavex id or corporate user

        if (!isNetworkConnected(repository.reachability))
            return // no internet connection

        if (!isManualRefresh && !repository.shouldSyncAccountData)
            return // don't sync every time

        if (isUpdatingBikeImage)
            return // bike image update in progress

        // Short pause on Android before checking for a visible dialog
        if (osType == OsType.ANDROID) delay(50)
        // A visible dialog also skips the sync, and the flag stays set so a later call can retry.
        if (!application.isDialogVisible()) syncAccountData()
    }

    // Drops stored unit version and firmware check entries of bikes no longer listed
    private fun syncBikesUnitsVersionData() {
        // Works on copies and writes both maps back at the end. Keys come from the rows of the
        // previous refresh. Example: stored keys BIKE1, PM1 and BIKE2 with rows for bike 1 and its
        // power meter remove BIKE2 from both maps. Only keys present in lastUnitsVersion are
        // checked.
        val lastCheckedUnitsVersion = repository.lastUnitsVersion.toMutableMap()
        val isCheckFirmwareUpdate = repository.isCheckFirmwareUpdate.toMutableMap()

        val bikeIds = bikeItemsWithPowerMeter.map {
            if (it is HomePowerMeterItem) "PM${it.bike.id}" else "BIKE${it.bike.id}"
        }
        val idsToRemove =
            lastCheckedUnitsVersion.keys.filter { !bikeIds.contains(it) }
        idsToRemove.forEach {
            // No need to check firmware update any more
            lastCheckedUnitsVersion.remove(it)
            isCheckFirmwareUpdate.remove(it)
        }
        repository.lastUnitsVersion = lastCheckedUnitsVersion
        repository.isCheckFirmwareUpdate = isCheckFirmwareUpdate
    }

    private suspend fun syncMyBikeFromServer(bike: MyBike) {
        // Returns quietly without an id or network, and every error, unauthorized included, is
        // only logged, so callers always continue.
        if (bike.id == null) return
        if (!isNetworkConnected(repository.reachability)) return // no internet
        try {
            val serverData = repository.getMyBike(bike.id!!)
            bike.copyFromServerData(serverData, false, false)
        } catch (e: Throwable) { Log.exceptionLog(e.message) }
    }

    /**
     * To update the MyBike on the DB if needed
     * @param bike - the bike to update in the DB
     */
    private suspend fun updateMyBikeInDBIfNeeded(bike: MyBike) {
        // Runs only for bikes with an id while online; the server reply is copied back without
        // units or presets, and failures are handled here instead of being thrown.
        bike.id?.let {
            if (isNetworkConnected(repository.reachability)) {
                try {
                    val outlinksRes = repository.updateMyBike(bike)
                    bike.copyFromServerData(outlinksRes, withUnits = false, withPresets = false)
                }
                catch (ex: UnauthorizedException) {
                    applicationController.onUnauthorizedException()
                }
                catch (ex: Throwable) {
                    Log.exceptionLog(ex.message)
                }
            }
        }
    }

    private suspend fun uploadListIfNeeded() {
        // A true result means downloadImageIfNeeded already pushed the list.
        val needDownloadImageList = downloadImageIfNeeded()
        if(needDownloadImageList) return

        val view = getView() ?: return
        view.updateList(this.listSections, repository.isLoggedIn)
    }

    /**
     * BLE is checked before GPS, so at most one dialog appears per call.
     */
    private fun validateBleAndGpsEnabled(): Boolean {
        if (!(bleManager.isBleEnabled)) {
            showBleOffDialog()
            return false
        }
        if(!(gpsManager.isGpsEnabled)){
            showGpsOffDialog()
            return false
        }
        return true
    }

    fun didNavigationBack() {
        launch { refreshScreen() }
    }

    fun goToCameraOrAlbum(imageSource: ImageSource) {
        // NONE and BIKE_BRAND do nothing.
        when (imageSource) {
            ImageSource.CAMERA -> {
                val view = getView() ?: return
                view.goToTakePictureScreen()
            }
            ImageSource.ALBUM -> {
                val view = getView() ?: return
                view.goToCameraRollScreen()
            }
            ImageSource.NONE, ImageSource.BIKE_BRAND -> {}
        }
    }

    fun loadBikeImage(item: HomeBikeItem): String? {
        // An uploaded thumbnail wins. Without one, the skin image is used only when the
        // brand-information setting is exactly true; null counts as off.
        if (item.thumbImageUrl == null) {
            return if (repository.isUseOfBikeBrandInformationEnabled == true) {
                BikeSkin.loadByBikeId(id = item.bike.id)?.modelImageUrl
            } else null
        }
        return item.thumbImageUrl
    }

    /**
     * Only Android refreshes the list here.
     */
    fun onBackgroundConnectionFailed() {
        if (osType == OsType.ANDROID) {
            // 画面を更新する
            launch { refreshScreen() }
        }

        // 削除済みの機材があれば削除する
        removeCurrentBikeIfNeeded()

        // 接続中の機材、または選択したパワーメーターの機材であれば接続待ちの機材情報をクリアする
        connectingDetectedBike?.let {
            // The pending record is cleared only when the connected bike has the pending bike's
            // device address, or the pending bike owns the power meter that was requested; any
            // other outcome keeps it.
            val isSelectedPowerMeter = (connectingPowerMeterDeviceAddress != null &&
                    it == repository.findMyBikeWithPowerMeter(connectingPowerMeterDeviceAddress))
            if (repository.connectedBike?.bleDeviceAddress == it.bleDeviceAddress) {
                connectingDetectedBike = null
                connectingPowerMeterDeviceAddress = null
            } else if (isSelectedPowerMeter) {
                connectingDetectedBike = null
                connectingPowerMeterDeviceAddress = null
            }
        }
    }

    fun onBikeConnected() {
        // The refresh is launched separately, so the navigation below does not wait for it.
        launch { refreshScreen() }

        // With a matching pending connection, the record is cleared first, so the FH callback in
        // bikeConnectedResult is free to navigate. A pending record that does not match navigates
        // nowhere.
        connectingDetectedBike?.let {
            val isSelectedPowerMeter = (connectingPowerMeterDeviceAddress != null &&
                    it == repository.findMyBikeWithPowerMeter(connectingPowerMeterDeviceAddress))
            val isBikeConnected =
                repository.connectedBike?.bleDeviceAddress == it.bleDeviceAddress
            if (isBikeConnected || isSelectedPowerMeter) {
                connectingDetectedBike = null
                connectingPowerMeterDeviceAddress = null
                launch {
                    bikeConnectedResult(AccuracyDialogUtil.getConnectedBikeResult(isSelectedPowerMeter))
                }
            }
        } ?: run {
            // With nothing pending, the result is chosen from whether a connected power meter unit
            // reports isConnected; a missing unit counts as false.
            launch {
                val powerMeterConnected =
                    unitManager.getConnectedUnits().powerMeterUnit?.isConnected ?: false
                bikeConnectedResult(AccuracyDialogUtil.getConnectedBikeResult(powerMeterConnected))
            }
        }
    }

    fun onCameraPermissionDenied() {
        // On iOS the buttons swap: Settings becomes the negative button and Close the positive
        // one.
        val dialog = if (osType != OsType.IOS) AlertDialogData(
            message = localization.dialog237Message,
            positiveText = localization.m12Setting,
            positiveCallback =  { getView()?.goToApplicationSettings() },
            negativeText = localization.commonsClose
        ) else AlertDialogData(
            message = localization.m2CameraAccessGuideMsgForIos,
            positiveText = localization.commonsClose,
            negativeText = localization.m12Setting,
            negativeCallback = { getView()?.goToApplicationSettings() }
        )
        this.getView()?.showAlertDialog(dialog)
    }

    fun onCancelCameraRollScreen() {
        isUpdatingBikeImage = false
        // Canceling the picker always clears the image-update hold; on iOS it also flags a resync
        // for the next syncAccountDataIfNeeded.
        if (osType == OsType.IOS) {
            // iOSの場合はアカウントデータを再同期させる
            repository.shouldSyncAccountData = true
        }
    }

    fun onChangeBikeConnectionState(state: BikeConnectionState, deviceAddress: String?) {

    }

    fun onChangeScanState(isScanning: Boolean) {
        // Forwarded to every row, power meter rows included.
        bikeItemsWithPowerMeter.forEach { bikeItem -> bikeItem.notifyBleScanState(isScanning) }
    }

    fun onClickAccountProfileButton() {
        deps.firebaseAnalytics?.logEvent(
            FirebaseAnalyticsInterface.Event.SELECT_CONTENT,
            mapOf(
                FirebaseAnalyticsInterface.Param.SCREEN_NAME to "m1_007",
                FirebaseAnalyticsInterface.Param.ITEM_ID to "account_profile_button"
            )
        )
        // makeItems always puts a top item first, so the cast finds one once listSections exists;
        // only that row is redrawn.
        val topItem = listSections.listRows.firstOrNull { it is HomeTopItem } as HomeTopItem
        topItem.isProfileOpened = !topItem.isProfileOpened
        getView()?.updateItem(topItem)
    }

    /**
     * Flow: ignored while connecting; power meter rows go to their own handler; a bike without a
     * device address gets the no-information dialog with delete. Re-tapping the current bike with
     * no power meter connection skips the connect checks. Otherwise a running task or another
     * connection asks to switch, and a detected bike connects. Everything else falls through to
     * the preset check and the bike screen.
     */
    fun onClickBikeButton(item: HomeBikeItem) {
        Log.debugLog("onClickBikeButton: deviceAddress=${item.bike.bleDetectedAt}, isBleDetected=${item.bike.isBleDetected()}")
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Bike List(07)")
        // 接続処理中は無視する（バイクボタン用）
        if (repository.isBikeConnecting) return
        // 接続するパワーメーターがある場合（接続済み or 接続中）
        val hasCurrentBikePowerMeterConnection: Boolean = repository.isConnectingToCurrentBikePowerMeter || repository.isConnectedToCurrentBikePowerMeter
        // 選択されたバイクが現在選択中のバイクかどうかを判定
        val isSelectedOnCurrentBike = item.bike.bleDeviceAddress == repository.currentBike?.bleDeviceAddress
        if (item is HomePowerMeterItem) {
            onClickPowerMeterButton(item, hasCurrentBikePowerMeterConnection)
            return
        }
        // 通信が出来ていないバイクが選ばれた場合はエラー表示
        if (item.bike.bleDeviceAddress == null) {
            showNoInformationBikeDialog(item) { deleteBike(item.bike) }
            return
        }
        // 現在選択中のバイクを選択し、パワーメータ未接続の場合は接続処理を飛ばして次へ進む
        if (isSelectedOnCurrentBike && !hasCurrentBikePowerMeterConnection) {
        } else {
            // 別のバイクに接続中の場合はスイッチ確認ダイアログを表示
            if (repository.isConnectionTaskRunning) {
                showSwitchBikeDialog(item.bike)
                return
            }
            // 別のバイクに接続済みの場合はスイッチ確認ダイアログを表示
            if (repository.isConnectedToCurrentBike) {
                showSwitchBikeDialog(item.bike)
                return
            }
            // 未接続の場合は検出済みユニットに接続する
            if (item.bike.isBleDetected()) {
                connectDetectedUnit(item.bike, null)
                return
            }
        }
        // 選択したのが未接続バイク、かつ e-TUBE Customize 未対応の場合。
        // 旧型式のバイクを選択した場合はダイアログを表示し遷移は行わない
        if (item.connectionState.isUnconnected && !canUnconnectedCustomize(item.bike)) {
            showOldPresetDialog(item.bike)
            return
        }
        // カレントバイクを変更
        setCurrentBike(item.bike)
        getView()?.goToBikeTopScreen()
    }

    fun onClickBleOffDialogSettingButton() {
        getView()?.goToBleSettingScreen()
    }

    fun onClickDisconnectButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Disconnect Button(14)")
        // If the connected power meter's ID is in the list without zero offset, the user chooses
        // between disconnecting anyway and opening the zero-offset screen; the disconnect is
        // skipped until they choose.
        unitManager.connectedUnits.powerMeterUnit?.let { powerMeterUnit ->
            // ゼロオフセット未実施のパワーメータの場合は確認ダイアログを表示
            if (powerMeterUnit.cachedPowerMeterID in repository.powerMeterWithoutZeroOffsetList) {
                val data = AlertDialogData(
                    message = localization.dialog216Message,
                    negativeText = localization.dialog216NotAgree,
                    negativeCallback = ::disconnect,
                    positiveText = localization.dialog216Agree,
                    positiveCallback = { getView()?.goToZeroOffsetSettingScreen() },
                )
                getView()?.showAlertDialog(data)
                return
            }
        }
        launch {
            disconnect()
        }
    }

    fun onClickGpsOffDialogSettingButton() {
        getView()?.goToGpsSettingScreen()
    }

    fun onClickHintButton() {
        // The help page opens only when online; otherwise the common network error dialog is
        // shown.
        if (repository.reachability.isNetworkConnected()) {
            getView()?.goToWebViewScreen(HelpType.POWER_METER_IMPROVED_ACCURACY.url)
        } else {
            getView()?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    fun onClickNewButton() {
        // 接続処理中は無視する
        if (repository.isBikeConnecting) return
        goToBleScannerScreenIfPossible()
    }

    fun onClickPhotoButton(item: HomeBikeItem) {
        // 接続処理中は無視する
        if (repository.isBikeConnecting) return
        // Only bikes with a server id can change their photo; selectedItem is set before the
        // dialog so onSelectPhoto knows the target.
        item.bike.id?.let {
            selectedItem = item
            showChangeBikeImageDialog(item)
            return
        }
        getView()?.showDialogG(
            localization.dialog84RegisterTheBicycleAgainMessage,
            localization.commonOK,
            null,
        )
    }

    fun onConnectButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Bike Register Button(01)")
        // Same BLE and GPS checks as goToBleScannerScreenIfPossible, but there is no connection or
        // state check and no transition type is passed.
        if (!bleManager.isBleEnabled) {
            showBleOffDialog()
            return
        }
        if (!gpsManager.isGpsEnabled) {
            showGpsOffDialog()
            return
        }
        getView()?.goToBleScannerScreen()
    }

    override fun onCreate() {
        super.onCreate()
        isFirstLoad = true
        getView()?.setupView()
        getView()?.setRegisterOrConnectMessage(registerOrConnectMessage)
        getView()?.setBottomNavigationEnabled(true)

        validateBleAndGpsEnabled()

        // Load My Bikes and Bike Skins from disk
        if (repository.myBikes.isEmpty()) {
            val myBikeDirectory = applicationDirectoryManager.myBikeDirectory
            repository.myBikes = myBikeDirectory?.loadAllBikes() ?: emptyList()
        }
        if (repository.bikeSkins.isEmpty()) {
            repository.bikeSkins =
                applicationDirectoryManager.bikeSkinDirectory?.loadAllBikeSkins() ?: emptyList()
        }

        launch {
            // canFirmwareUpdate is set before refreshScreen because the refresh uses it to choose
            // the icon; a pending deep link is handled only after the first refresh.
            val connectedUnits = unitManager.connectedUnits
            canFirmwareUpdate = connectedUnits.canFirmwareUpdate()
            refreshScreen()

            repository.unprocessedDeepLinkUrl?.let {
                applicationController.handleDeepLink(it)
            }
        }
    }

    fun onEnterForeground() {
        // Only iOS acts here; when BLE or GPS is off, the dialog is shown and no sync is
        // attempted.
        if (osType == OsType.IOS) {
            if (validateBleAndGpsEnabled() == false) return

            launch {
                syncAccountDataIfNeeded()
            }
        }
    }

    fun onPause() {
        bikeItemUpdateJob?.cancel()
    }

    fun onPowerMeterDisconnect() {
        // The current bike is cleared and scanning restarts whether or not the view still exists;
        // only the button update needs the view.
        launch {
            BleConnectingCanceler().execute()
            setCurrentBike(null)
            showAndDismissDisconnectedDialog(localization.m11PowerMeter)

            val view = getView()
            if (view == null) {
                application.startBleScan()
            } else {
                view.setDisconnectButtonVisible(bleManager.isConnected)
                application.startBleScan()
            }
        }
    }

    fun onRefresh() {
        // A manual refresh bypasses the shouldSyncAccountData check, but the other conditions in
        // syncAccountDataIfNeeded still apply; logged-out users do nothing.
        if (repository.isLoggedIn) {
            launch {
                syncAccountDataIfNeeded(isManualRefresh = true)
            }
        }
    }

    fun onResume() {
        if (resumeJob?.isActive == true) {
            return
        }
        resumeJob = launch {
            if (osType == OsType.IOS) {
                canFirmwareUpdate = unitManager.connectedUnits.canFirmwareUpdate()
            }
            // Other apps are notified unless the stored notify state says this app should take
            // priority.
            val shouldPreferredProcess =
                OtherFendavexAppNotifyAction.shouldPreferredProcess(repository.notifyOtherFendavexAppState)
            if (!shouldPreferredProcess) {
                application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.PRIOR_CYCLIST)
            }
            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                // Returning to this screen: restart the item update job and refresh the state
                startBikeItemUpdateJob()
                view?.setDisconnectButtonVisible(BikeConnectionState.forBikeList().isConnected())
                refreshScreenIfNeeded()
                validateBleAndGpsEnabled()
            }
            // Sync runs on every resume, first or not. Afterwards, a bike saved for reconnection
            // after restoration is connected once and the saved value cleared.
            syncAccountDataIfNeeded()
            val myBikeToReconnectAfterRestoration =
                repository.myBikeToReconnectAfterRestoration ?: return@launch
            connectDetectedUnit(myBikeToReconnectAfterRestoration, null)
            repository.myBikeToReconnectAfterRestoration = null
        }

        // Runs without waiting for the coroutine above. With the compatibility-error flag set, a
        // current bike is required (requireNotNull throws IllegalArgumentException when it is
        // null) and reconnected; otherwise the current bike may be cleared and the method returns.
        val myBike: MyBike = if (repository.needUpdateFirmwareFromCompatibilityError) {
            requireNotNull(repository.currentBike)
        } else {
            removeCurrentBikeIfNeeded()
            return
        }
        connectDetectedUnit(myBike, null)
    }

    fun onScrollStateChanged(isScrolling: Boolean) {
        this.isScrolling = isScrolling
    }

    /**
     * Handles a photo selection from the photo library.
     */
    fun onSelectPhoto() {
        launch {
            val view = getView()
            view?.showProgressDialog()

            // Each failure below ends through showDialogGAfterDismissProgressDialog, which also
            // dismisses the progress dialog shown above.
            if (repository.reachability.isNetworkConnected()) {

                getSelectedItem()?.let { item ->
                    var bikeImageExtensionLowerCase = ""

                    // Image data and its extension must both exist. The extension is lowercased
                    // before the SUPPORTED_EXTENSIONS check, so "PNG" is looked up as "png", and
                    // that form is what gets uploaded.
                    val bikeImageData = getView()?.readBikeImageData()
                    if (bikeImageData != null) {
                        getView()?.bikeImageExtension?.let { bikeImageExtension ->
                            bikeImageExtensionLowerCase = bikeImageExtension.lowercase()
                            if (bikeImageExtensionLowerCase !in MyBikeImage.SUPPORTED_EXTENSIONS) {
                                showDialogGAfterDismissProgressDialog(localization.dialog82FailedToRegisterTheImageMessage)
                                return@launch
                            }
                        } ?: run {
                            showDialogGAfterDismissProgressDialog(localization.dialog82FailedToRegisterTheImageMessage)
                            return@launch
                        }
                    } else {
                        showDialogGAfterDismissProgressDialog(localization.dialog82FailedToRegisterTheImageMessage)
                        return@launch
                    }

                    item.bike.id?.let {
                        val responseData = try {
                            // A null response is turned into an exception, so it takes the same
                            // retry dialog path as a failed request.
                            repository.addMyBikeImage(id =  it, imageData = bikeImageData, fileExtension = bikeImageExtensionLowerCase)?: throw RuntimeException("Failed to upload image")
                        }
                        catch (e: UnauthorizedException) {
                            applicationController.onUnauthorizedException()
                            isUpdatingBikeImage = false
                            return@launch
                        }
                        catch (e: Throwable) {
                            Log.exceptionLog(e.message)
                            showDialogGAfterDismissProgressDialog(localization.dialog85RegisterTheImageAgainMessage)
                            return@launch
                        }

                        // The server reply is copied back and saved, then the thumbnail URL is
                        // refetched with force, so the row's notifyUpdate can show the new image.
                        item.bike.copyFromServerData(responseData, withUnits = false, withPresets = false)
                        item.bike.save()
                        item.bike.fetchThumbImageUrl(force = true)

                        item.notifyUpdate()

                        getView()?.dismissProgressDialog()
                        isUpdatingBikeImage = false
                    } ?: run {
                        showDialogGAfterDismissProgressDialog(localization.dialog84RegisterTheBicycleAgainMessage)
                    }
                } ?: run {
                    showDialogGAfterDismissProgressDialog(localization.dialog82FailedToRegisterTheImageMessage)
                }
            } else {
                showDialogGAfterDismissProgressDialog(localization.dialog83NotConnectedToTheInternetMessage)
            }
        }
    }

    /**
     * Shows an alert dialog with the given message when selecting an image failed.
     */
    fun showSelectImageFailedDialog(message: String) {
        val view = getView()?:return
        view.showAlertDialog(AlertDialogData(message = message, positiveText = localization.commonOK))
    }

    /**
     * Title and options passed to showChangeImageDialog.
     */
    data class ListDialogData(val title: String, val items: List<ListDialogItem>)

    /**
     * A null listener, as on the cancel option, gives the option no action of its own.
     */
    data class ListDialogItem(val text: String, val listener: (() ->Unit)?)
}
