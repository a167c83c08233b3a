/*
 * Drives a BLE device-scan screen: it sets up the view, keeps a list of scanned device items with
 * a hint item always last, and sends the user to the connecting, home or web screen. Scan results
 * arrive through onFoundDeviceItem, which adds new items or merges repeats. The view gets a
 * filtered list that drops DFU devices and addresses already registered in My Bike, and during a
 * move it also drops the wrong unit kind. Coroutines launched in setup poll for a DFU device, hide
 * outdated devices, show help and, on Android only, retry the last connected device. These jobs
 * share isDialogShown, so only one of their dialogs is offered at a time, and setup must run
 * before any scan result comes in.
 */
package com.fendavex.etubeproject.sharedcode.presentation.blescanner

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerHintItem
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerItem
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.utils.MoveFunctionType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class BleScannerPresenter(
    view: BleScannerView,
    internal val transitionType: BleConnectionTransitionType,
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Held weakly so the presenter does not keep the view alive; once the view is collected, the
     * view getter yields null and every view?. call is skipped.
     */
    private var weakView = WeakReference(view)

    /**
     * Read once at construction, so bikes or power meters registered afterwards are not treated as
     * registered until a new presenter is made.
     */
    private val myBikeDeviceAddresses = repository.myBikes.mapNotNull { it.bleDeviceAddress }

    private val powerMeterDeviceAddresses = repository.powerMetersLinkedToMyBike.mapNotNull { it.bleDeviceAddress }

    val shouldScanDfuService = transitionType.shouldScanDfuService.not()

    /**
     * Set while a restore, nRF52 or last-device dialog is up; canConnect and onDfuDeviceDiscovered
     * return early while it is true, and the confirm dialogs' callbacks clear it.
     */
    private var isDialogShown = false

    private var isTimeouted = false

    internal var isDisplayConnectHelpDialog = false

    /**
     * Holds every accepted scan result, including ones later filtered out of display, with the
     * BleScannerHintItem kept as the last element; addItem relies on that.
     */
    private val mutableItems = mutableListOf<BleScannerItem>()

    val items: List<BleScannerItem>
        get() = mutableItems

    internal val view: BleScannerView?
        get() = weakView.get()

    internal val deviceItems: List<BleScannerDeviceItem>
        get() = mutableItems.filterIsInstance<BleScannerDeviceItem>()

    /**
     * Indices into this list are the ones the view sees, so updateItemIfNeeded and the item update
     * job use it before calling view.updateItem. A device passes when it is not a DFU service and
     * its address is not registered; e.g. during REGISTER_POWERMETER_UNIT an unregistered wireless
     * unit is dropped and only unregistered power meters stay.
     */
    private val displayItems: List<BleScannerItem>
        get() = mutableItems.filter { item ->
            if (item is BleScannerDeviceItem) {
                val isRegistered = !item.isDfuService() && !isRegisteredInMyBike(item.address)
                when (repository.moveQueryItems?.moveFunctionType) {
                    MoveFunctionType.REGISTER_WIRELESS_UNIT ->
                        isRegistered && !item.isPowerMeterUnit()
                    MoveFunctionType.REGISTER_POWERMETER_UNIT ->
                        isRegistered && item.isPowerMeterUnit()
                    else -> isRegistered
                }
            } else {
                true
            }
        }

    private val backgroundImageType: BackgroundImageType
        get() = when (transitionType) {
            BleConnectionTransitionType.AUTO_CONNECT,
            BleConnectionTransitionType.REGISTER,
            BleConnectionTransitionType.MAKE_PAIRING,
            BleConnectionTransitionType.RESTORE,
            BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT,
            BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT,
            -> BackgroundImageType.MAIN
            BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> BackgroundImageType.CUSTOMIZE
            // setup reads this getter, so setup throws for PAIRING_DCAS_W (and the transitions
            // that do not scan) unless bleManager.isMock.
            else -> throw IllegalStateException("$transitionType is unexpected")
        }

    private val title: String
        get() = when (transitionType) {
            BleConnectionTransitionType.AUTO_CONNECT,
            BleConnectionTransitionType.REGISTER,
            BleConnectionTransitionType.MAKE_PAIRING,
            BleConnectionTransitionType.RESTORE,
            BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT,
            BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT,
            -> ""
            BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> localization.m7ChangeWirelessUnit
            else -> throw IllegalStateException("$transitionType is unexpected")
        }

    /**
     * Inserts just before the hint item, e.g. [hint] becomes [device, hint], then [device,
     * device2, hint]; this needs initItems to have run, since inserting at index -1 into an empty
     * list throws.
     */
    private fun addItem(item: BleScannerDeviceItem) {
        printLog(item, true)
        mutableItems.add(mutableItems.size - 1, item)
        updateItems()
    }

    // Polls the scanned devices until one with a discovered DFU service shows up
    private fun discoverDfuDevice() {
        // delay is cancellable, so this loop ends if the coroutine is cancelled, even when no DFU
        // device ever appears.
        launch {
            delay(DISCOVER_DFU_DEVICE_INTERVAL_MILLIS)
            var dfuDevice = deviceItems.firstOrNull { it.isDfuDiscovered() }
            while (dfuDevice == null) {
                delay(DISCOVER_DFU_DEVICE_INTERVAL_MILLIS)
                dfuDevice = deviceItems.firstOrNull { it.isDfuDiscovered() }
            }
            onDfuDeviceDiscovered(dfuDevice)
        }
    }

    /**
     * With move query items pending, the move flow is dropped and the user lands on the home
     * screen instead of the previous one; cancelJob is called in both cases.
     */
    internal fun finish() {
        if (repository.hasMoveQueryItems) {
            repository.resetMoveQueryItems()
            view?.goToHomeScreen()
        } else {
            view?.finish()
        }
        cancelJob()
    }

    private fun goToBleConnectingScreen(
        name: String,
        address: String,
        isLastConnectedDevice: Boolean = false,
    ) {
        // Records the target as the last connected device before navigating, which is what
        // tryToConnectLastDevice later reads back.
        bleManager.deviceName = name
        repository.lastConnectedDeviceName = name
        repository.lastConnectedDeviceAddress = address
        repository.bleConnectionArgs = BleConnectionArgs(address, transitionType)
        // For the last connected device the stored pass-key flag is kept as is; otherwise it is
        // taken from the scan-time map, where a missing address counts as false.
        if (!isLastConnectedDevice) {
            repository.isLastImmutablePassKey = bleManager.isPassKeyImmutableMap[repository.lastConnectedDeviceAddress] == true
        }
        view?.goToBleConnectingScreen()
        cancelJob()
    }

    private fun initItems() {
        // Starting from a lone hint item means its index always equals the device count, which
        // updateHintItem uses.
        mutableItems.clear()
        mutableItems.add(BleScannerHintItem())
        view?.updateItems(displayItems)
    }

    private fun isRegisteredInMyBike(deviceAddress: String): Boolean {
        // Checks both the bike and the power meter address lists captured at construction.
        return (myBikeDeviceAddresses + powerMeterDeviceAddresses).contains(deviceAddress)
    }

    private fun launchTryToConnectLastDeviceJobIfAndroid() {
        if (osType != OsType.ANDROID) {
            return
        }
        // Runs every 10 seconds until the coroutine is cancelled; each attempt may itself suspend
        // for the connect timeout.
        launch {
            while (true) {
                delay(TRY_TO_CONNECT_LAST_DEVICE_INTERVAL_MILLIS)
                tryToConnectLastDevice()
            }
        }
    }

    private fun onDfuDeviceDiscovered(dfuDevice: BleScannerDeviceItem) {
        // Only the first DFU device reported while no dialog is up gets a dialog: non-nRF52
        // hardware offers a firmware restore that connects to it, while nRF52 hardware gets a
        // notice whose button leaves the screen.
        if (isDialogShown) {
            return
        }
        isDialogShown = true
        if (dfuDevice.isNRF52().not()) {
            view?.showDialogA(
                localization.dialog64ConfirmRestoreTheFirmwareMessage,
                okCallback = {
                    isDialogShown = false
                    goToBleConnectingScreen(dfuDevice.name, dfuDevice.address)
                },
                cancelCallback = {
                    isDialogShown = false
                    if (isTimeouted) {
                        finish()
                    }
                },
            ) ?: return
        } else {
            view?.showDialogG(
                message = localization.dialog155Nrf52Broken,
                buttonText = localization.commonOK,
                buttonClickCallback = {
                    finish()
                },
            ) ?: return
        }
    }

    /**
     * Writes a communication log entry for a device appearing or disappearing, with its address,
     * name, DFU flag and RSSI.
     */
    private fun printLog(item: BleScannerDeviceItem, isDiscovered: Boolean) {
        val state = if (isDiscovered) "Discovered" else "Lost"
        Log.communicationLog(null, "$state" +
            "Peripheral Identifier=${item.address} " +
            "Name=${item.name} " +
            "IsDFU=${item.isDfuService()} " +
            "RSSI=${item.rssi}"
        )
    }

    private fun setup() {
        // With a mock manager, scanning is skipped and the connecting screen opens at once with
        // fixed values.
        if (bleManager.isMock) {
            goToBleConnectingScreen("mockName", "mock")
            return
        }
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.PRIOR_CYCLIST)

        view?.setupView(
            title = title,
            backgroundImageType = backgroundImageType
        )

        // Items are initialised before the jobs start and before startScan, so the hint item is in
        // place when the first scan result reaches addItem.
        initItems()
        startItemUpdateJob()
        discoverDfuDevice()
        showHelpDialog()
        launchTryToConnectLastDeviceJobIfAndroid()
        view?.startScan()

        view?.setHelpType(HelpType.OPERATION_CONNECT_BIKE)
    }

    internal fun showHelpDialog() {
        launch { showHelpDialogAfterDelay() }
    }

    /**
     * Asks whether to reconnect to the previously connected unit; accepting connects with the
     * stored name and address and keeps the stored pass-key flag.
     */
    private fun showLastConnectedDeviceFoundDialog(name: String, address: String) {
        val message = localization.dialog66ConfirmConnectToPreviouslyConnectedUnitMessage
        val positiveAction = {
            isDialogShown = false
            goToBleConnectingScreen(name, address, true)
        }
        val negativeAction = {
            isDialogShown = false
            if (isTimeouted) {
                finish()
            }
        }
        // Marked shown before the disconnect coroutine is launched, so canConnect refuses further
        // attempts from the polling job in the meantime.
        isDialogShown = true
        launch { disconnectBle() }
        view?.showDialogE(message, positiveAction, negativeAction) ?: return
    }

    // Periodically hides displayed device items that have become outdated
    private fun startItemUpdateJob() {
        launch {
            while (isActive) {
                delay(ITEM_UPDATE_INTERVAL_MILLIS)
                // forEachIndexed over displayItems gives the index the view uses; the view is told
                // before isVisible is cleared, and an already hidden item is skipped, so it is
                // logged only once.
                displayItems.forEachIndexed { index, item ->
                    if (item is BleScannerDeviceItem && item.isOutdated() && item.isVisible) {
                        printLog(item, false)
                        view?.updateItem(index = index, item = item)
                        item.isVisible = false
                    }
                }
            }
        }
    }

    // Android only
    private suspend fun tryToConnectLastDevice() {
        val name = repository.lastConnectedDeviceName ?: return
        val address = repository.lastConnectedDeviceAddress ?: return

        // Checked both before and after the connect attempt, because connectNative suspends, and
        // while it waits the device may appear in the scan list or a dialog may open.
        if (canConnect(address).not()) {
            return
        }
        val error = bleManager.connectNative(address, TRY_TO_CONNECT_LAST_DEVICE_TIMEOUT)
        // Success and AUTH_FUNCTION_ENABLED both count as the device being reachable; any other
        // error ends this attempt until the next interval.
        when (error) {
            null,
            BleCommunicationError.AUTH_FUNCTION_ENABLED,
            -> Unit
            else -> return
        }

        if (canConnect(address)) {
            showLastConnectedDeviceFoundDialog(name, address)
        }
    }

    // True when no dialog is shown and the address is neither among the scanned devices nor registered in My Bike
    private fun canConnect(address: String): Boolean {
        if (isDialogShown) {
            return false
        }
        if (deviceItems.any { it.address == address }) {
            return false
        }
        if (isRegisteredInMyBike(address)) {
            return false
        }
        return true
    }

    private fun updateHintItem() {
        // The hint item is last, so its index equals the number of device items displayed; e.g.
        // two visible devices give a list of three and index 2, which sizes the hint.
        val index = displayItems.size - 1
        (displayItems[index] as? BleScannerHintItem)?.apply {
            setHeightByDeviceCount(index)
            height = getHeight(index)
        } ?: return
    }

    private fun updateItem(itemIndex: Int, item: BleScannerDeviceItem) {
        // itemIndex refers to items, not displayItems. The stored item takes in the new data, and
        // the view is notified only when the outdated state flips; e.g. an outdated device seen
        // again is logged as Discovered and made visible.
        val prevItem = items[itemIndex] as? BleScannerDeviceItem ?: return
        val prevIsDisconnected = prevItem.isOutdated()
        val nextIsDisconnected = item.isOutdated()
        prevItem.update(item)
        if (prevIsDisconnected == nextIsDisconnected) {
            return
        }
        printLog(item, !item.isOutdated())
        prevItem.isVisible = item.isOutdated().not()
        updateItemIfNeeded(item)
    }

    private fun updateItemIfNeeded(item: BleScannerDeviceItem) {
        // Returns quietly when the item is filtered out of displayItems; otherwise it converts to
        // the item's display index, which can differ from its index in items.
        val isFiltered = displayItems.firstOrNull { it.key == item.key } == null
        if (isFiltered) {
            return
        }
        val index = displayItems.indexOfFirst { it.key == item.key }
        if (index < 0) {
            return
        }
        view?.updateItem(index, item)
    }

    private fun updateItems() {
        updateHintItem()
        // When the flag is set, pending alert dialogs are dismissed and showHelpDialog launches
        // another help coroutine before the list is pushed to the view.
        if (isDisplayConnectHelpDialog) {
            isDisplayConnectHelpDialog = false
            launch { dismissAlertDialogsForUpdateItems() }
            showHelpDialog()
        }
        view?.updateItems(displayItems)
    }

    fun didNavigationBack() {
        // setup clears and rebuilds the item list and launches the jobs again, so coming back to
        // this screen restarts scanning from an empty list.
        initializeJobIfNeeded()
        setup()
    }

    fun onClickBackButton() {
        // Plain connect flows clear the current bike and go back. Move flows also drop the move
        // query items and go to the home screen instead. Other transitions only go back.
        when (transitionType) {
            BleConnectionTransitionType.AUTO_CONNECT,
            BleConnectionTransitionType.REGISTER,
            BleConnectionTransitionType.MAKE_PAIRING,
            BleConnectionTransitionType.RESTORE -> {
                repository.currentBike = null
            }
            BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT,
            BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT -> {
                repository.currentBike = null
                repository.resetMoveQueryItems()
                view?.goToHomeScreen()
                return
            }
            else -> {}
        }
        view?.goBack()
    }

    fun onClickHintButton() {
        // Without a network the help page is not opened; an error dialog is shown instead and the
        // jobs keep running.
        if (isNetworkConnected(repository.reachability).not()) {
            view?.showCommonErrorDialog(message = localization.dialog73CannnotConnectToNetworkMessage) ?: return
            return
        }
        view?.goToWebViewScreen(url = HelpType.OPERATION_CONNECT_BIKE.url)
        cancelJob()
    }

    fun onClickItem(item: BleScannerItem) {
        // The tap is logged before the item is checked, so taps on the hint item or on outdated
        // devices are logged too but do nothing else.
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Connect Button(04)",
        )
        if (item !is BleScannerDeviceItem || item.isOutdated()) {
            return
        }
        launch {
            // An existing connection is dropped first; either way the tapped device's name and
            // address go to the connecting screen.
            if (!bleManager.isConnected) {
                goToBleConnectingScreen(item.name, item.address)
            } else {
                bleManager.disconnect()
                goToBleConnectingScreen(item.name, item.address)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        setup()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Scanning is stopped only if the view is still reachable.
        view?.stopScan()
    }

    fun onFoundDeviceItem(item: BleScannerDeviceItem) {
        Log.debugLog("onFoundDeviceItem: " + item.displayName)
        // Invalid results are dropped before anything is recorded.
        if (item.isValid().not()) {
            return
        }
        // The map is copied, changed and reassigned as a whole rather than mutated in place; a
        // repeat result for the same address overwrites its flag.
        val tempMap = bleManager.isPassKeyImmutableMap.toMutableMap()
        tempMap[item.address] = item.isImmutablePassKey
        bleManager.isPassKeyImmutableMap = tempMap

        // Matches by address against items, not displayItems, so a device that is filtered out is
        // still merged instead of being added twice.
        val index = items.indexOfFirst { it is BleScannerDeviceItem && it.address == item.address }
        when (index) {
            -1 -> addItem(item)
            else -> updateItem(index, item)
        }
    }

    fun onResume() {
        // When shouldPreferredProcess returns true for the stored notify state, the PRIOR_CYCLIST
        // notice is not sent again on resume.
        val shouldPreferredProcess = OtherFendavexAppNotifyAction.shouldPreferredProcess(repository.notifyOtherFendavexAppState)
        if (shouldPreferredProcess) {
            return
        }
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.PRIOR_CYCLIST)
    }

    fun onScanFailed() {
        // A failed scan leaves the screen the same way finish does, including the move-flow case
        // that goes home.
        finish()
    }

    companion object {
        /**
         * The intervals are in milliseconds: DFU polling every second, outdated-item checks every
         * 5 seconds and last-device retries every 10 seconds. The retry timeout is passed to
         * connectNative.
         */
        private const val SHOW_CONNECT_HELP_MILLIS = 60_000L
        private const val DISCOVER_DFU_DEVICE_INTERVAL_MILLIS = 1_000L
        private const val ITEM_UPDATE_INTERVAL_MILLIS = 5_000L
        const val TRY_TO_CONNECT_LAST_DEVICE_INTERVAL_MILLIS = 10_000L
        const val TRY_TO_CONNECT_LAST_DEVICE_TIMEOUT = 1000L
    }
}
