package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.firmwareChanger
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.getApplicationController
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.setFirmwareChanger
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.app.BikeTopAction
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.data.UnitUpdateInfo
import com.fendavex.etubeproject.sharedcode.domain.log.FWUpdateErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWSwitchPressResult
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BreakFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.CheckFunctionThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareChanger
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionState
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.GiantSystemUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter.EWEX310Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.duErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckTaskType
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareselect.FirmwareSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.BatteryItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItems
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateListSection
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.GiantSystemItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.toItems
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog.UpdateAgreementForFWUpdateDialogArgs
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.BlankListItem
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen presenter for firmware updates. It also receives DcasW information, firmware update
 * errors and BLE disconnect events.
 *
 * Presenter for the firmware update screen; it also receives DCAS-W information, update error and
 * BLE disconnect callbacks.
 *
 * Presenter for the firmware update screen. It handles taps on unit items and the debug-only
 * firmware menu.
 */
@Suppress("TooGenericExceptionCaught")
class FirmwareUpdatePresenter(
  view: FirmwareUpdateView,
  private val store: AppStore,
  private var powerMeterTopListener: PowerMeterTopListener?,
  private var shouldShowOnlyPowerMeter: Boolean,
  private var shouldShowAccuracyStepScreen: Boolean,
) : CoroutinePresenter(mainLoopDispatcher, view),
    DcasWInformationReceiverListener,
    FirmwareUpdateErrorManagerListener,
    BleDisconnectedHandler {

  /**
   * Receives DCAS-W switch information with this presenter as listener, so read results arrive in
   * onReceiveReadResult; showFWVersionUpdateDialog and stopDcasWInformationReceiver stop it.
   */
  internal val dcasWInformationReceiver = DcasWInformationReceiver(listener = this)
  /**
   * Cleared when an update starts or its confirm dialog opens; set again when the disconnect
   * button is enabled and at the end of onResume. On iOS, onResume shows the update-check dialog
   * only while this is true or a power meter listener is set.
   */
  internal var allowsDialog092ToDisplay = false
  /**
   * These button fields cache the last state pushed to the view, so setupView can replay it to a
   * view bound later by rebind.
   */
  private var isUpdateButtonVisible = true
  private var isUpdateButtonEnabled = true
  /**
   * Decides what onUpdateButtonClicked opens (confirm or cancel dialog) and whether startUpdate
   * first selects every eligible item (UPDATE_ALL).
   */
  private var buttonType = FirmwareUpdateButtonType.UPDATE_ALL
  private var firmwareVersionType = FirmwareVersionType.NORMAL
  private var isDisconnectButtonEnabled = true

  /**
   * Replaced by rebind; the presenter never holds the view strongly, so every view call must
   * tolerate null.
   */
  private var weakView = WeakReference(view)

  /**
   * Items whose update file set crosses a function threshold; rebuilt on each
   * shouldShowUpdateAgreementForFWUpdateDialog call and handed to the agreement dialog.
   */
  private val checkFunctionThresholdItems = mutableListOf<FirmwareUpdateItem>()
  /**
   * Result of the last threshold check; showUpdateAgreementForFWUpdateDialog resets it to false
   * before showing the dialog.
   */
  private var isFunctionThresholdAgreed = false
  /**
   * Rows in display order; refreshView rebuilds it, and onFinishSwitchRecognition may swap two
   * entries in place.
   */
  private var updateItems = mutableListOf<FirmwareUpdateItem>()
  /**
   * True while the agreement dialog flow is open; onResume on iOS skips the update-check dialog
   * while it is set, and the success, error and cancel paths clear it.
   */
  private var isDisplayedUpdateAgreementForFWUpdateDialog = false
  /**
   * Job launched by startUpdate; it covers the whole run, from item selection through
   * updateFinished.
   */
  private var updateTaskJob: Job? = null
    /**
     * Assigned only in refreshView; onCautionDialogUpdateButtonClicked and makeUpdateItems read
     * it, so calling either before the first refreshView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var units : Units
  /**
   * Last list built by updateDisplayListItems, kept so setupView can show it without rebuilding.
   */
  private var displayListItems = ListSections(listOf())
  /**
   * Set by onPause and cleared by onEnterForeground; updateFinished uses it to hold back a
   * successful result until the app returns.
   */
  private var isEnteredBackground = false

    // バックグラウンドでのアップデート結果
    private var backgroundUpdateResult: FirmwareUpdateTask.UpdateResult? = null

    /**
     * Captured in startUpdate just before the update; updateSuccess compares it with the service
     * state afterward to announce a newly added force vector function.
     */
    private var hasForceVectorServiceBeforeUpdate = false

  /**
   * Set in onCreate; setFirmwareVersionType redraws the list only after this.
   */
  private var isViewLoaded: Boolean = false
  /**
   * Item for which the switch recognition dialog was opened; the recognition callbacks read it to
   * confirm, swap or deselect.
   */
  private var selectedSameItem: FirmwareUpdateItem? = null
  /**
   * One task instance is reused for every update run; its updatePendingList, listener and flags
   * are reset or refilled per run by startUpdateByItems and startFirmwareUpdate.
   */
  internal val model = FirmwareUpdateTask()
  /**
   * On iOS, refreshView and setFirmwareVersionType do nothing while this is false; onResume sets
   * it back to true.
   */
  internal var isNeededToRefreshViewOniOS = true
  /**
   * The switch whose firmware version dialog was requested last; showFWVersionUpdateDialog
   * overwrites it, with null as well.
   */
  internal var targetDcasWSwitchItem: FirmwareUpdateItem? = null

  private fun addToUpdatePendingList(item: FirmwareUpdateItem) {
    // startFirmwareUpdate only starts when this list has an entry, and refreshUpdateButton leaves
    // the button alone while it is not empty.
    model.updatePendingList.add(item)
    // The list was just appended to, so the flag ends up true for each item added here;
    // setUpdateButtonVisible later reads these flags.
    item.isUpdatePending = model.updatePendingList.isNotEmpty()
  }

  internal suspend fun breakFirmware(
      item: FirmwareUpdateItem,
      firmwareType: BreakFirmwareType,
  ) {
    // Installs a changer that makes the next update write the chosen broken firmware type to this
    // unit, then runs the normal single-item update path, so the result goes through
    // updateFinished like any other update.
    setFirmwareChanger(FirmwareChanger(item.unit, firmwareType))
    val result = startUpdateByItems(listOf(item))
    updateFinished(result)
  }

  // Deselects the first listed item with the same unit name and slot number as selectedSameItem.
  private fun cancelSelectedSameItem() {
    // Matches on both unit name and slot number, because several rows of one unit type differ only
    // by slot; the list and button are then refreshed to show the deselection.
    val sameItem = updateItems.firstOrNull { itemInList ->
      val isSameUnitNames = itemInList.unitName == selectedSameItem?.unitName
      val isSameSlotNo = selectedSameItem?.unit?.slotNo == itemInList.unit.slotNo
      isSameUnitNames && isSameSlotNo
    }
    sameItem?.isSelected = false
    updateDisplayListItems()
    refreshUpdateButton()
  }

  private fun createListener(): FirmwareUpdateTask.Listener {
    // A new listener per run; startFirmwareUpdate assigns it to model.listener just before
    // starting the task.
    return FirmwareUpdateListener(this)
  }

  companion object {
    private const val BIKE_NAME = "BIKE"
    private const val POWER_METER_BIKE_NAME = "PM"
    const val SCEN610_HELP_URL = "https://help.example/faq/EPC0A?q=SC-EN610"

    private const val DIALOG012_DELAY_TIME_MILLIS = 1000L

        /**
         * Base FAQ address; onUpdateButtonClicked appends a model suffix to it for master units
         * that go to the alert instead of the update flow.
         */
        private const val FW_INFO_URL = "https://faq.example/faq/EPC0A?q="

        // Details button of a unit's update information dialog: opens the firmware details page.
        @JvmStatic
        internal fun onUpdateInfoDetails(item: FirmwareUpdateItem, presenter: FirmwareUpdatePresenter) {
            // Goes through handleTapUnitImage, which logs the first detail tap of an updatable
            // unit before opening the page.
            presenter.handleTapUnitImage(item)
        }

        // OK of the debug "force update" confirmation.
        @JvmStatic
        internal fun onForceUpdateConfirmed(presenter: FirmwareUpdatePresenter, item: FirmwareUpdateItem) {
            // Each debug confirmation forwards to a launch helper, because the dialog callback
            // cannot suspend while the update routines do.
            presenter.launchForceUpdate(item)
        }

        // OK of the debug "break DCAS firmware" confirmation.
        @JvmStatic
        internal fun onBreakDcasConfirmed(presenter: FirmwareUpdatePresenter, item: FirmwareUpdateItem) {
            presenter.launchBreakDcas(item)
        }

        // OK of the debug "break nRF app firmware" confirmation.
        @JvmStatic
        internal fun onBreakNrfAppConfirmed(presenter: FirmwareUpdatePresenter, item: FirmwareUpdateItem) {
            presenter.launchBreakNrfApp(item)
        }

        // OK of the debug "break IC2 firmware" confirmation.
        @JvmStatic
        internal fun onBreakMspIc2Confirmed(presenter: FirmwareUpdatePresenter, item: FirmwareUpdateItem) {
            presenter.launchBreakMspIc2(item)
        }

        // OK of dialog 152 (drive unit or power meter in the update).
        @JvmStatic
        internal fun onDuPowerMeterCautionOk(presenter: FirmwareUpdatePresenter) {
            // Reached only when onCautionDialogUpdateButtonClicked found a drive unit or power
            // meter; for other units startUpdate runs at once.
            presenter.startUpdate()
        }

        // OK of the "update the wireless chip unit first" dialog.
        @JvmStatic
        internal fun onWirelessChipFirstOk(presenter: FirmwareUpdatePresenter) {
            // Gives back the controls that onUpdateButtonClicked disabled, since
            // makeSortedUpdateTargetItems aborted the update when it showed this dialog.
            presenter.setDisconnectButtonDisabled()
            presenter.setUpdateButtonEnabled(true)
            presenter.setScreenControlEnabled(true)
        }

        // Agree of the update agreement dialog.
        @JvmStatic
        internal fun onUpdateAgreementAgree(presenter: FirmwareUpdatePresenter) {
            // Stores agreement in the repository so later threshold checks in
            // shouldShowUpdateAgreementForFWUpdateDialog stop asking; the caution dialog that
            // follows starts the update on OK.
            repository.isFunctionThresholdAgreed = true
            presenter.getView()?.showUpdateCautionDialog(
                presenter::startUpdate,
                FirmwareUpdatePresenterAgreedCautionCancelCallback(presenter)::invoke
            )
        }

        // Second button of the update information alert: the how-to-update page.
        @JvmStatic
        internal fun onHowToUpdateTapped(presenter: FirmwareUpdatePresenter, url: String) {
            // Goes through the network check in onHowToUpdateDialogDismissed before opening the
            // page.
            presenter.onHowToUpdateDialogDismissed(url)
        }

        // Cancel of the caution dialog shown after the update agreement.
        @JvmStatic
        internal fun onAgreedCautionCancel(presenter: FirmwareUpdatePresenter) {
            // Besides giving back the controls, clears the agreement-shown flag so onResume on iOS
            // may offer the update-check dialog again.
            presenter.setDisconnectButtonDisabled()
            presenter.setUpdateButtonEnabled(true)
            presenter.setScreenControlEnabled(true)
            presenter.isDisplayedUpdateAgreementForFWUpdateDialog = false
        }

        // Cancel of the update agreement dialog.
        @JvmStatic
        internal fun onUpdateAgreementCancel(presenter: FirmwareUpdatePresenter) {
            // Gives back the controls that onUpdateButtonClicked disabled before the dialog chain
            // started.
            presenter.setDisconnectButtonDisabled()
            presenter.setUpdateButtonEnabled(true)
            presenter.setScreenControlEnabled(true)
        }

        // Cancel of the update caution dialog.
        @JvmStatic
        internal fun onUpdateCautionCancel(presenter: FirmwareUpdatePresenter) {
            // Same recovery as the other cancel paths: controls back to their ready state.
            presenter.setDisconnectButtonDisabled()
            presenter.setUpdateButtonEnabled(true)
            presenter.setScreenControlEnabled(true)
        }

        // Retry after an update error.
        @JvmStatic
        internal fun onUpdateErrorDialogClosed(presenter: FirmwareUpdatePresenter) {
            // The accuracy-step flag is consumed once here, so the screen opens a single time even
            // if other paths would also read it.
            presenter.isDisplayedUpdateAgreementForFWUpdateDialog = false
            if (presenter.shouldShowAccuracyStepScreen) {
                presenter.shouldShowAccuracyStepScreen = false
                presenter.goToCheckAccuracyStepScreen()
            }
        }

        // Close of the update completed dialog.
        @JvmStatic
        internal fun onUpdateCompletedClose(presenter: FirmwareUpdatePresenter) {
            // resetScreen restores the default button type and clears item state before the
            // controls are enabled again.
            presenter.resetScreen()
            presenter.setScreenControlEnabled(true)
        }

        // Setting button of the "force vector function added" alert.
        @JvmStatic
        internal fun onForceVectorSetting(presenter: FirmwareUpdatePresenter) {
            // Switches the power meter top tab to customize before moving to the communication
            // setting screen.
            presenter.powerMeterTopListener?.onChangeTabType(PowerMeterTopTabType.CUSTOMIZE)
            presenter.getView()?.goToCommunicationSettingScreen()
        }

        // Not agree of dialog 216: disconnect only.
        @JvmStatic
        internal fun onAccuracyStepNotAgree(presenter: FirmwareUpdatePresenter) {
            // Starts a coroutine running disconnectRoutine; the accuracy-step flag is left unset.
            presenter.launchDisconnectData()
        }

        // Agree of dialog 216: open the accuracy step screen after the disconnect.
        @JvmStatic
        internal fun onAccuracyStepAgree(presenter: FirmwareUpdatePresenter) {
            // The flag is set before disconnect runs; updateFinished or onUpdateErrorDialogClosed
            // consume it, and onDestroy clears it.
            presenter.shouldShowAccuracyStepScreen = true
            presenter.launch { presenter.disconnect() }
        }

        // OK of dialog 40 (the recognized switch cannot be selected).
        @JvmStatic
        internal fun onUnselectableSwitchOk(presenter: FirmwareUpdatePresenter) {
            // Dialog 40 is shown for a DECLINE recognition result; closing it deselects the item
            // that started recognition.
            presenter.cancelSelectedSameItem()
        }

        // Details button of the wireless switch dialog: how to update the switch.
        @JvmStatic
        internal fun onSwitchHowToUpdate(presenter: FirmwareUpdatePresenter) {
            presenter.showHowToUpdateDialog()
        }

        // OK of the debug "add the force vector function" confirmation.
        @JvmStatic
        internal fun onEnableForceVectorConfirmed(presenter: FirmwareUpdatePresenter) {
            presenter.launchEnableForceVectorService()
        }

        // OK of an update error dialog: recovers from that error.
        @JvmStatic
        internal fun onUpdateErrorOk(
            presenter: FirmwareUpdatePresenter,
            error: FirmwareUpdateTask.FirmwareUpdateError
        ) {
            // updateErrorHandler launches the failure handling in a coroutine for the given error.
            presenter.updateErrorHandler(error)
        }

        // The debug firmware select screen hands back the item whose firmware was chosen.
        @JvmStatic
        internal fun onDebugFirmwareSelected(presenter: FirmwareUpdatePresenter, item: FirmwareUpdateItem) {
            // Starts the force update in a coroutine for the item whose firmware was picked on the
            // debug select screen.
            presenter.launchSelectFirmwareChange(item)
        }
  }

    internal suspend fun disconnect() {
        // Cancels any running BLE connection attempt first, then shows the disconnected dialog
        // with the bike nickname (empty when there is no current bike) for one second before going
        // home.
        BleConnectingCanceler().execute()

        getView()?.showIconTitleMessageDialog(icon = CommonImage("ic_disconnected"), title = repository.currentBike?.nickname ?: "", message = localization.m3Disconnected)
        delay(1000)
        getView()?.dismissIconTitleMessageDialog()

        getView()?.goToHomeScreen()
    }

    private suspend fun downloadUnitImagesIfNeeded() {
        // Only a reported download triggers refreshView, so nothing is redrawn when no image was
        // fetched.
        val downloaded = repository.downloadUnitImages(updateItems.map { it.unit })
        if (!downloaded) {
            return
        }
        refreshView()
    }

    private suspend fun fetchUnitUpdateInfo(item: FirmwareUpdateItem): Map<String, UnitUpdateInfo>? {
        // Offline returns null, which setupUnitUpdateInfo turns into a logged, skipped item.
        if (!isNetworkConnected(repository.reachability)) {
            return null
        }
        // The alternative model number takes precedence; without one, the shorter abbreviated
        // number is used. The returned map is keyed by language code.
        val anotherModelNo = item.unit.anotherModelNo
        return if (anotherModelNo != null) {
            repository.getFirmwareUpdateInformation(anotherModelNo, repository.appVersionString, localization.languageCode.code)
        } else {
            val moreAbbreviatedModelNo = item.unit.moreAbbreviatedModelNo
            repository.getFirmwareUpdateInformation(moreAbbreviatedModelNo, repository.appVersionString, localization.languageCode.code)
        }
    }

    internal suspend fun forceUpdateFirmware(item: FirmwareUpdateItem) {
        // Same flow as breakFirmware, but with the force-update type and assigned straight to the
        // shared changer; onCreate clears it.
        firmwareChanger = FirmwareChanger(item.unit, BreakFirmwareType.FORCE_UPDATE)
        val updateResult = startUpdateByItems(listOf(item))
        updateFinished(updateResult)
    }

    private fun getNeedsRefreshItems(): Boolean {
        // refreshView clears this flag after it rebuilds the items, so only the first refresh
        // after a bike info change rebuilds.
        return repository.notifyBikeInfoChangedFirmwareUpdate
    }

    internal fun getView(): FirmwareUpdateView? {
        // Both accessors read the weak reference, so a collected view yields null.
        return weakView.get()
    }

    val view: FirmwareUpdateView?
        get() = weakView.get()

    private fun goToCheckAccuracyStepScreen() {
        // Picks the accuracy-step route by whether a power meter is connected: the power meter top
        // version when there is one, otherwise the bike top version.
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit
        if (powerMeterUnit != null) {
            getView()?.goToCheckAccuracyStepScreenFromPowerMeterTopView()
        } else {
            getView()?.goToCheckAccuracyStepScreenFromBikeTopView()
        }
    }

    private suspend fun goToCommonErrorScreen(message: String) {
        // Cancels any BLE connection attempt before showing the error screen.
        BleConnectingCanceler().execute()
        getView()?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
    }

    internal fun goToRestoreUnitDetectionErrorScreen() {
        // Wraps the suspend routine in a coroutine so non-suspending callers such as
        // updateErrorOccurred can use it.
        launch {
            goToRestoreUnitDetectionErrorScreenRoutine()
        }
    }

    // Enabled only when at least one connected, updatable unit allows the update
    private fun isUpdateEnabled(): Boolean =
        if (!updateItems.any { it.canUpdate && it.isConnected && it.unit.isAllowedUpdate }) {
            // Even when isUpdateButtonEnabled is true, the button stays disabled if no item is
            // updatable, connected and allowed; for example a list where every updatable unit is
            // disconnected gives false.
            false
        } else isUpdateButtonEnabled

    private fun makeBatteryItem(unit: BTUnit): ListItem =
        if (unit.modelNo != GiantSystemUnit().modelNo) {
            BatteryItem(unit)
        } else {
            GiantSystemItem(unit)
        }

    /**
     * Builds, in order, a 16-point blank, a name section and the firmware list ending in a
     * 140-point blank. The name section holds the bike nickname, left out when empty, or in
     * power-meter-only mode the localized power meter label. Building the list also has side
     * effects: item setup, the update-offered flag in the repository, the bike icon, the last
     * units version and the button state, so every redraw runs them.
     */
    private fun makeListItems(): ListSections = ListSections(mutableListOf<ListSection>().also { listBuilder ->
        val bike = repository.currentBike
        listBuilder.add(BlankListSection(emptyList(), CellType.BLANK_16))
        if (shouldShowOnlyPowerMeter.not()) {
            if (bike != null && bike.nickname.isNotEmpty()) {
                listBuilder.add(CustomizeBikeNameSection(bike.nickname))
            }
        } else {
            listBuilder.add(CustomizeBikeNameSection(localization.unitUnitPowerMeter))
        }
        listBuilder.add(FirmwareUpdateListSection(mutableListOf<ListItem>().also { itemBuilder ->
            updateItems.forEach { updateItem ->
                updateItem.setup(firmwareVersionType)
                // Items still waiting for a wireless switch firmware read skip the cache fetch.
                if (!updateItem.shouldLoadWirelessSwitchFWVersion) {
                    updateItem.fetchUnitCacheData()
                }
                val unit = updateItem.unit
                // Battery units are shown as battery or system rows rather than as
                // FirmwareUpdateItem rows.
                if (unit is BTUnit) {
                    itemBuilder.add(makeBatteryItem(unit))
                } else {
                    itemBuilder.add(updateItem)
                }
            }

            val shouldShowUpdateButton = updateItems.any { it.canUpdate }

            if (shouldShowUpdateButton) {
                // Remember that an update was offered, per bike when logged in
                if (repository.isLoggedIn && repository.currentBike != null) {
                    // The key joins a prefix with the bike id: with a power meter connected, bike
                    // id 42 gives "PM42", otherwise "BIKE42"; the value is a single-element list
                    // holding "true".
                    val bikeId = repository.currentBike?.id.toString()
                    val checkFW = repository.isCheckFirmwareUpdate.toMutableMap()
                    val have_PM = unitManager.connectedUnits.any { it.category == UnitCategory.POWER_METER }
                    val nbBikeID = if (have_PM) "PM$bikeId" else "BIKE$bikeId"
                    checkFW += (nbBikeID to arrayListOf("true"))
                    repository.isCheckFirmwareUpdate = checkFW
                } else {
                    // Without a login or a current bike, the flag is stored under one fixed key
                    // instead of a per-bike key.
                    val checkFW = repository.isCheckFirmwareUpdate.toMutableMap()
                    checkFW += ("lastUnitsVersion" to arrayListOf("true"))
                    repository.isCheckFirmwareUpdate = checkFW
                }
            }
            // update bike icon if show button update
            setBikeIconIfNeed(shouldShowUpdateButton, unitManager.connectedUnits)

            setLastUnitsVersion()

            // The button is refreshed during every list build, so its text and enable state follow
            // the selection.
            refreshUpdateButton()
            itemBuilder.add(BlankListItem(CellType.BLANK_140))
        }))
    })

    private fun makeSortedUpdateTargetItems(): List<FirmwareUpdateItem>? {
        // Only selected rows become targets; FirmwareUpdateItems supplies the update order used by
        // sorted().
        val targetItems = FirmwareUpdateItems(updateItems.filter { it.isSelected })

        // A null result makes startUpdate end without starting an update.
        if (targetItems.isEmpty()) return null

        // Only the first wireless chip unit is checked: when it can update but was left out of the
        // selection, the user is told to update it first and nothing starts. For example,
        // selecting only a switch while that unit has an update shows the dialog.
        updateItems.firstOrNull { it.unit is HavingMultipleFirmwareWirelessChipUnit }?.let { needConfirmItem ->
            if (needConfirmItem.canUpdate && !needConfirmItem.isSelected) {
                showFirstUpdateBleUnitDialog(needConfirmItem.unitName)
                return null
            }
        }
        return targetItems.sorted().toList()
    }

    /**
     * Items follow the units' category and specification order, which is the order the list shows.
     */
    private suspend fun makeUpdateItems(): List<FirmwareUpdateItem> = units.sortedByCategoryAndSpecification().map { FirmwareUpdateItem.make(it) }

    internal fun handleTapUnitImage(updateItem: FirmwareUpdateItem) {
        // Only the first tap on the detail link of an updatable unit is logged
        if (updateItem.canUpdate && !updateItem.unit.isTappedFWUpdateDetailLink) {
            updateItem.unit.isTappedFWUpdateDetailLink = true
            deps.firebaseAnalytics?.sendSelectedContent("dialog_004", FirebaseAnalyticsInterface.ItemType.OPTION_2)
        }
        // The detail page opens on every tap; only the analytics event is limited to the first
        // tap.
        view?.goToUpdateDetail("https://firmware.example/firmware/")
    }

    internal fun onUpdateAttentionLink() {
        // After opening the manual page, controls that onUpdateButtonClicked disabled are given
        // back.
        view?.openUrl("https://manual.example/e-tube/manual.html?app=&model=&doc=7J4MA&item=update&topic=toc_task_rqw_jkr_1mb")
        setDisconnectButtonDisabled()
        setUpdateButtonEnabled(true)
        setScreenControlEnabled(true)
    }

    internal fun showHowToUpdateDialog() {
        // Reuses the network-checked path, so offline users get the common error dialog instead of
        // a blank page.
        onHowToUpdateDialogDismissed("https://guide.example/iUM/7J4MA/update/toc_task_ax4_ls2_g4b")
    }

    private fun onHowToUpdateDialogDismissed(url: String) {
        val connected = isNetworkConnected(repository.reachability)
        // Offline, the common error dialog is shown instead of the web view.
        if (connected) {
            view?.goToWebViewScreen(url)
        } else {
            view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    internal fun onCautionDialogUpdateButtonClicked() {
        // Drive units and power meters get an extra dialog before the update starts
        val foundUnit = units.firstOrNull { it is DUUnit || it is PowerMeterUnit }
        // Reads units, so refreshView must have run before this is called.
        if (foundUnit == null) {
            startUpdate()
            return
        }
        view?.showDialogG(localization.dialog152Message,
                localization.commonOK, FirmwareUpdatePresenterDuPowerMeterCautionOkCallback(this)::invoke)
    }

    private fun enableUpdateControls() {
        // Same restore sequence the dialog cancel callbacks run: disconnect button, update button
        // and screen control.
        setDisconnectButtonDisabled()
        setUpdateButtonEnabled(true)
        setScreenControlEnabled(true)
    }

    private fun goToZeroOffsetScreen() {
        view?.goToZeroOffsetSettingScreen()
    }

    private fun onFinishSwitchRecognitionClosed() {
        cancelSelectedSameItem()
    }

    internal fun reDownloadFWFile() {
        // Deletes each file the model marked invalid, reloads the file manager, then asks the
        // store for a firmware-only check with the completeness check, passing the model's invalid
        // firmware info.
        val invalidFWFiles = model.invalidFWFiles
        if (invalidFWFiles != null) {
            for (file in invalidFWFiles) {
                val commonFile = CommonFile(file.filePath)
                commonFile.delete()
            }
        }
        firmwareFileManager.reload()
        store.dispatch(FirmwareUpdateAction.ShouldStartLatestUpdateCheck(false,
                setOf(UpdateCheckItems.FIRMWARE_ONLY,
                        UpdateCheckItems.FIRMWARE_COMPLETENESS_CHECK),
                model.invalidFirmwareInfo))
    }

    internal fun refreshScreen() {
        // Resets the item state before refreshView, so the rebuilt list starts from the default
        // button type and selection.
        launch {
            resetScreen()
            setScreenControlEnabled(true)
            refreshView()
        }
    }

    private fun refreshUpdateButton() {
        // Both guards keep the cancel text and state that startFirmwareUpdate set while an update
        // is pending or an interrupted update is saved.
        if (model.updatePendingList.isNotEmpty()) {
            return
        }
        if (repository.interruptedFirmwareUpdateData != null) {
            return
        }
        // A selection limits the update to the selected items
        val type = if (updateItems.any { it.isSelected }) {
            FirmwareUpdateButtonType.UPDATE
        } else {
            FirmwareUpdateButtonType.UPDATE_ALL
        }
        setButtonType(type)
        view?.setUpdateButtonEnabled(isUpdateEnabled())
    }

    private fun launchForceUpdate(updateItem: FirmwareUpdateItem) {
        // These launch helpers let non-suspending dialog callbacks start the suspend debug and
        // disconnect routines in this presenter's scope.
        launch { forceUpdateOkCallback(updateItem) }
    }

    private fun launchBreakDcas(updateItem: FirmwareUpdateItem) {
        launch { breakDcasOkCallback(updateItem) }
    }

    private fun launchBreakNrfApp(updateItem: FirmwareUpdateItem) {
        launch { breakNrfAppOkCallback(updateItem) }
    }

    private fun launchBreakMspIc2(updateItem: FirmwareUpdateItem) {
        launch { breakMspIc2OkCallback(updateItem) }
    }

    private fun launchEnableForceVectorService() {
        launch { enableForceVectorServiceOkCallback() }
    }

    private fun launchDisconnectData() {
        launch { disconnectRoutine() }
    }

    private fun launchSelectFirmwareChange(updateItem: FirmwareUpdateItem) {
        launch { forceUpdateOnSelect(updateItem) }
    }

    internal suspend fun refreshView() {
        // Connected units, wireless switches included, are merged with the bike's saved units and
        // filtered by mode. Power-meter-only mode keeps only PowerMeterUnit entries, and the
        // normal mode keeps every other unit, so a bike with a drive unit and a power meter shows
        // the drive unit here and the power meter on the power meter screen.
        if (osType == OsType.IOS && !isNeededToRefreshViewOniOS) return
        getView()?.setDisconnectButtonVisible(repository.isConnectedToCurrentBike)
        val connectedUnits = unitManager.getConnectedUnitsWithWirelessSwitch().mergedMyBikeUnits(repository.currentBike?.units)
                .filter { unit -> (unit is PowerMeterUnit) == shouldShowOnlyPowerMeter }
        units = connectedUnits.toUnits()
        // The drive unit gets its battery unit attached if needed before any item is built from
        // it.
        units.duUnit?.setBatteryUnitIfNeeded()

        // With items already built and no bike info change, only the display is redrawn; the
        // slower rebuild with update info is skipped.
        if (!getNeedsRefreshItems() && !updateItems.isNullOrEmpty()) {
            updateDisplayListItems()
            return
        }
        getView()?.showProgressDialog()
        setScreenControlEnabled(false)
        repository.notifyBikeInfoChangedFirmwareUpdate = false
        // The safe cast falls back to an empty list when the result is not a MutableList.
        updateItems = makeUpdateItems() as? MutableList<FirmwareUpdateItem> ?: mutableListOf()
        // With no items, controls are given back and the progress dialog closed without redrawing
        // the list.
        if (updateItems.isNullOrEmpty()) {
            setScreenControlEnabled(true)
            getView()?.dismissProgressDialog()
            return
        }
        // Only updatable units are published to the repository.
        val units = updateItems.filter { it.canUpdate }.map { it.unit }
        repository.updateUnits = units
        // Fetches update text for each non-battery item while the progress dialog is showing;
        // network failures are logged inside.
        setupUnitUpdateInfo()
        setScreenControlEnabled(true)
        getView()?.dismissProgressDialog()

        updateDisplayListItems()
    }

    internal fun resetScreen() {
        // Restores the default ready state: update-all type, both buttons enabled and visible,
        // then each item reinitialized and the list redrawn.
        setButtonType(FirmwareUpdateButtonType.UPDATE_ALL)
        setDisconnectButtonEnabled(true)
        setUpdateButtonEnabled(true)
        setScreenControlEnabled(true)
        setUpdateButtonVisible(true)
        updateItems.forEach { it.init() }
        updateDisplayListItems()
    }

    private fun setButtonType(value: FirmwareUpdateButtonType) {
        // Keeps the field and the button label in step; refreshUpdateButton and
        // startFirmwareUpdate change the type only through here.
        buttonType = value
        setUpdateButtonText(value)
    }

    private fun setDisconnectButtonDisabled() {
        setDisconnectButtonEnabled(true)
    }

    private fun setDisconnectButtonEnabled(isEnabled: Boolean) {
        // The state is cached for setupView; enabling also allows dialog 092 again, while
        // disabling leaves that flag as it is.
        isDisconnectButtonEnabled = isEnabled
        getView()?.setDisconnectButtonEnabled(isEnabled)
        if (!isEnabled) return
        allowsDialog092ToDisplay = true
    }

    private fun setScreenControlEnabled(isEnabled: Boolean) {
        // Controls are toggled both on each row and on the bike top screen through the store.
        updateItems.forEach { it.setEnabled(isEnabled) }
        store.dispatch(BikeTopAction.ShouldSetScreenControlEnabled(isEnabled))
    }

    private fun setUpdateButtonEnabled(isEnabled: Boolean) {
        // The stored flag is combined with the item check in isUpdateEnabled before it reaches the
        // view.
        isUpdateButtonEnabled = isEnabled
        view?.setUpdateButtonEnabled(isUpdateEnabled())
    }

    private fun setUpdateButtonText(buttonType: FirmwareUpdateButtonType) {
        // Each button type maps to its own localized label, with UPDATE_CANCEL used while an
        // update runs.
        val text = when (buttonType) {
            FirmwareUpdateButtonType.UPDATE_ALL -> localization.m4UpdateAllUnits
            FirmwareUpdateButtonType.UPDATE -> localization.m4UpdateUppercase
            FirmwareUpdateButtonType.UPDATE_CANCEL -> localization.m4Cancel
        }
        view?.setUpdateButtonText(text)
    }

    internal fun setUpdateButtonVisible(isVisible: Boolean) {
        isUpdateButtonVisible = isVisible
        view?.setUpdateButtonVisible(isVisible)
    }

    /**
     * Sets update information (title, message and release date) for every non-BT unit.
     * Failures (including empty update information) are logged and the unit is skipped.
     */
    private suspend fun setupUnitUpdateInfo() {
        for (firmwareUpdateItem in updateItems) {
            // Battery rows are skipped and keep no update text.
            if (firmwareUpdateItem.unit is BTUnit) continue
            try {
                val unitUpdateInfoList = fetchUnitUpdateInfo(firmwareUpdateItem)
                // A null map (offline) and a map without the current language both raise, so both
                // cases are only logged below. The timestamp is in seconds and becomes
                // milliseconds, so 60 gives 60000.
                val unitUpdateInfo = unitUpdateInfoList?.get(localization.languageCode.code)
                    ?: throw Exception("${firmwareUpdateItem.modelNo}のアップデート情報は空です。")
                firmwareUpdateItem.updateInfoTitle = unitUpdateInfo.formattedTitle
                firmwareUpdateItem.updateInfoMessage = unitUpdateInfo.formattedMessage
                firmwareUpdateItem.releaseDate = CommonDate(unitUpdateInfo.timestamp * 1000)
            } catch (ex: Exception) {
                Log.exceptionLog(ex)
            }
        }
    }

    private suspend fun shouldShowUpdateAgreementForFWUpdateDialog(itemList: List<FirmwareUpdateItem>): Boolean {
        // Once the field is true, later calls return true at once without checking thresholds
        // again.
        if (isFunctionThresholdAgreed) {
            return isFunctionThresholdAgreed
        }
        // Refreshes the threshold settings before items are compared with them.
        updateSettings()

        //Reset list of device to be check for function threshold
        checkFunctionThresholdItems.clear()
        // Items with no update file set are left out of the threshold check.
        itemList.filter { CheckFunctionThreshold.isFunctionThreshold(it.unit, it.updateFileSet ?: return@filter false) }
            .also { checkFunctionThresholdItems.addAll(it) }

        // The result is true only when the user has not agreed in the repository and at least one
        // target crosses a threshold; it is stored in the field for the next call.
        if (!repository.isFunctionThresholdAgreed && checkFunctionThresholdItems.isNotEmpty()) {
            isFunctionThresholdAgreed = true
            return isFunctionThresholdAgreed
        } else {
            return isFunctionThresholdAgreed
        }
    }

    /**
     * Shows an alert dialog whose second button calls [onHowToUpdateDialogDismissed]
     *
     * @param url value passed to [onHowToUpdateDialogDismissed]
     */
    private fun showAlertDialog(url: String) {
        // The negative OK button has no callback, so it only closes the alert.
        val alertDialogData = AlertDialogData(
            message = localization.dialog178Message,
            positiveText = localization.dialog45SecondButtonTitle,
            positiveCallback = FirmwareUpdatePresenterHowToUpdateCallback(this, url)::invoke,
            negativeText = localization.commonOK
        )
        view?.showAlertDialog(alertDialogData)
    }

    /**
     * Display the firmware version dialog for the given DCAS-W switch
     *
     * @param item switch item; nothing is shown if it is null or not a DCAS-W switch
     */
    internal fun showFWVersionUpdateDialog(item: FirmwareUpdateItem?) {
        //Stop the switch information receiver
        dcasWInformationReceiver.onStop()
        // The item is stored before any check, so a null or non-DCAS-W request still replaces the
        // earlier target.
        targetDcasWSwitchItem = item
        if (item == null) return
        // Nothing is shown unless the unit is a DCAS-W switch with both a pairing field and a
        // confirm image.
        val unit = item.unit as? DcasWSwitchUnit ?: return
        val switchPairingField = unit.pairingField ?: return
        val switchDialogImage = unit.confirmDialogImage ?: return
        // The message is filled with the unit name and the lever direction text.
        val message = localize(
            localization.dialog113GetSwitchFWVersionMessage,
            item.unit.name,
            item.leverDirectionText
        )

        // The dialog flow suspends, so it runs in a coroutine on this presenter's scope.
        launch {
            runFwVersionUpdateDialog(
                listener = this@FirmwareUpdatePresenter,
                message,
                switchDialogImage,
                switchPairingField
            )
        }
    }

    private fun showFirstUpdateBleUnitDialog(unitName: String) {
        // Its OK callback gives back the controls disabled when the update was requested.
        getView()?.showDialogG(
            message = localize(localization.dialog15FirstUpdateFirmwareMessage, unitName),
            buttonText = localization.commonOK,
            buttonClickCallback = FirmwareUpdatePresenterWirelessChipFirstOkCallback(this)::invoke
        )
    }

    private fun showSwitchRecognitionDialog(
        targetUnits: Units,
        recognizedSlotNoList: List<Byte>
    ) {
        // The dialog gets every unit of the same kind together with the slots already recognized,
        // so the user can press the physical switch that matches the row.
        getView()?.showSwitchRecognitionDialog(
            SwitchRecognitionParams(
                message = localization.dialog36PressSwitchMessage,
                targetConnectableUnits = targetUnits,
                recognizedSlotNoList = recognizedSlotNoList
            )
        )
    }

    private fun showSwitchRecognitionDialogIfNeeded(item: FirmwareUpdateItem) {
        // Already recognized rows never reopen the dialog.
        if (item.isRecognized) return
        // For example, two identical switches in slots 1 and 2 with slot 1 recognized: selecting
        // slot 2 shows the dialog with both units and the list [1]; deselecting it shows nothing.
        val sameUnitItems = updateItems.toItems().getSameUnitItems(item = item)
        val targetUnits = sameUnitItems.map { it.unit }.toUnits()
        val recognizedSlotNoList =
            sameUnitItems.filter { it.isRecognized }
                .map { it.unit.slotNo }
        // 同一ユニットが複数あり、選択中の場合のみ切り替え確認ダイアログを表示する
        if (targetUnits.size > 1) {
            if (item.isSelected) {
                selectedSameItem = item
                showSwitchRecognitionDialog(
                    targetUnits = targetUnits,
                    recognizedSlotNoList = recognizedSlotNoList
                )
            }
        }
    }

    private fun showUpdateAgreementForFWUpdateDialog() {
        // Without threshold items there is nothing to agree to, and the update is not started here
        // either.
        if (checkFunctionThresholdItems.isEmpty()) {
            return
        }
        // The flag suppresses the iOS update-check dialog in onResume while this flow is open.
        isDisplayedUpdateAgreementForFWUpdateDialog = true

        val onAgreeAction: () -> Unit = FirmwareUpdatePresenterUpdateAgreementAgreeCallback(this)::invoke

        val onNotAgreeAction: () -> Unit = FirmwareUpdatePresenterUpdateAgreementCancelCallback(this)::invoke
        // Reset so the next threshold check runs again after the dialog closes.
        isFunctionThresholdAgreed = false
        // The dialog reads its items and callbacks from the repository rather than from arguments.
        repository.updateAgreementForFWUpdateDialogArgs = UpdateAgreementForFWUpdateDialogArgs(
            firmwareUpdateItems = checkFunctionThresholdItems,
            onAgree = onAgreeAction,
            onCancel = onNotAgreeAction
        )

        getView()?.showUpdateAgreementForFWUpdateDialog()
    }

    internal fun showUpdateCautionDialog() {
        // OK calls startUpdate directly; cancel restores the controls.
        getView()?.showUpdateCautionDialog(
            this::startUpdate,
            FirmwareUpdatePresenterUpdateCautionCancelCallback(this)::invoke
        )
    }

    private fun showUpdateCheckDialog() {
        launch {
            // Polls every 10 ms until no dialog is visible, so this dialog never stacks on
            // another.
            while (application.isDialogVisible()) delay(10L)
            if (repository.reachability.isNetworkConnected()) {
                // When firmware files are already downloaded, no check is started.
                if (repository.isFirmwareFileDownloadCompleted) {
                    return@launch
                }
                store.dispatch(
                    FirmwareUpdateAction.ShouldStartLatestUpdateCheck(
                        shouldNotifyFirmwareUpdateOfConnectingUnit = true,
                        targets = setOf(UpdateCheckItems.FIRMWARE_ONLY)
                    )
                )
            } else {
                getView()?.showCommonErrorDialog(
                    message = localization.dialog79ConnectToTheInternetMessage
                )
            }
        }
    }

    private suspend fun startFirmwareUpdate(): FirmwareUpdateTask.UpdateResult {
        // The UI is switched to cancel mode only when something is pending; with an empty list the
        // task is never started and EMPTY is returned.
        model.updatePendingList.firstOrNull()?.let {
            // 切断ボタンを非活性化する
            setDisconnectButtonEnabled(false)
            // The update button stays visible only while some item is pending, and it becomes the
            // enabled cancel button.
            setUpdateButtonVisible(updateItems.any { item -> item.isUpdatePending })
            setButtonType(FirmwareUpdateButtonType.UPDATE_CANCEL)
            setUpdateButtonEnabled(true)
            // リスナーのセット
            model.listener = createListener()
            // The selected firmware version type is passed only to corporate users that can use
            // prototype firmware; all others get null.
            val type = if (repository.corporateUserType?.canUseProto == true) {
                firmwareVersionType
            } else {
                null
            }
            // タイマーを停止
            getView()?.stopTimer()
            // アップデート開始
            return model.startUpdate(
                firmwareUpdateType = FirebaseAnalyticsUpdateType.FIRMWARE_UPDATE,
                shouldSendFa = true,
                firmwareVersionType = type,
                shouldUseMultiplePacket = true
            )
        }
        return FirmwareUpdateTask.UpdateResult.EMPTY
    }

    // endregion

    // region User actions
    fun startUpdate() {
        // The launched job covers selection, agreement check, update and finish handling, and logs
        // the total time.
        updateTaskJob = launch {
            if (buttonType == FirmwareUpdateButtonType.UPDATE_ALL) {
                run {
                    allowsDialog092ToDisplay = false

                    val selectItems = mutableListOf<FirmwareUpdateItem>()

                    // In update-all mode every row that can update, is not a wireless switch, is
                    // connected and is allowed becomes selected; for example a connected updatable
                    // drive unit is picked while an updatable wireless switch is not.
                    for (item in updateItems) {
                        if (item.canUpdate &&
                            !item.isWirelessSwitch &&
                            item.isConnected &&
                            item.unit.isAllowedUpdate
                        ) {
                            selectItems.add(item)
                        }
                    }

                    selectItems.forEach { it.isSelected = true }
                }

                // Redrawn so the auto-selection is visible before the update starts.
                updateDisplayListItems()
            }

            val sortedItems = makeSortedUpdateTargetItems() ?: return@launch

            // When the agreement dialog is needed, this run ends; agreeing later starts a new run
            // through the caution dialog.
            var dialogRequired = shouldShowUpdateAgreementForFWUpdateDialog(sortedItems)
            if (dialogRequired) {
                showUpdateAgreementForFWUpdateDialog()
                return@launch
            }

            // Read before the update so updateSuccess can tell whether the update added the force
            // vector service.
            hasForceVectorServiceBeforeUpdate =
                getBleManager().hasForceVectorService

            // The measured time also covers updateFinished, including the one-second completion
            // dialog in updateSuccess.
            val updateStartCount = CommonDate.now().unixMillis

            val result = startUpdateByItems(sortedItems)
            updateFinished(result)

            val totalUpdateTime = CommonDate.now().unixMillis - updateStartCount
            Log.debugLog("Total FWUpdate time: $totalUpdateTime ms")
        }
    }

    private suspend fun startUpdateByItems(targetItems: List<FirmwareUpdateItem>):
        FirmwareUpdateTask.UpdateResult {
        // Row and screen controls are locked for the whole run; updateFinished and the success and
        // error paths unlock them.
        setScreenControlEnabled(false)

        for (item in targetItems) {
            addToUpdatePendingList(item)
        }

        // These task flags are reset so results from an earlier run do not carry into this one.
        model.hasCheckedInvalidFirmwareFiles = false
        model.firmwareUpdateSkipped = false

        // This presenter handles BLE disconnects only while the update runs; onBleDisconnected
        // also clears the registration.
        getApplicationController().bleDisconnectedHandler = this
        val result = startFirmwareUpdate()
        getApplicationController().bleDisconnectedHandler = null

        return result
    }

    // endregion

    // region Display state

    /**
     * Display list items according to the calculated state.
     */
    fun updateDisplayListItems() {
        // The cache is updated even when the view is gone, so setupView can show it later.
        displayListItems = makeListItems()
        view?.updateItems(displayListItems, firmwareVersionType) ?: kotlin.run { return }
    }

    // endregion

    private fun updateErrorHandler(firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError) {
        // Starts a coroutine that runs handleUpdateFailure with the error.
        launch {
            handleUpdateFailure(firmwareUpdateError)
        }
    }

    private fun updateErrorOccurred(firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError,
                                    callbackRetry: () -> Unit) {
        // Most errors go to an error manager, which is created only while a view exists and gets
        // the unit name, an OK callback, the wireless flag and the retry callback. The
        // multiple-MCU version error instead logs a restoration message and opens the restore
        // detection error screen.
        if (firmwareUpdateError != FirmwareUpdateTask.FirmwareUpdateError.GET_MULTIPLE_MCU_FIRMWARE_VERSION) {
            val firmwareUpdateErrorManager = view?.let { FirmwareUpdateErrorManager(this) }
            val firmwareUpdateErrorManagerEntity = FirmwareUpdateErrorManager.FirmwareUpdateError(
                firmwareUpdateError,
                model.updateUnit.unit.name,
                FirmwareUpdatePresenterUpdateErrorOkCallback(this, firmwareUpdateError)::invoke
            )


            firmwareUpdateErrorManager?.updateError(
                firmwareUpdateErrorManagerEntity,
                model.updateUnit.unit.isWirelessUnit,
                callbackRetry
            )
        } else {
            val errorText = localize(
                getLocalization().commonsBeginFwRestoration,
                model.updateUnit.unit.name
            )
            FWUpdateErrorLog.outputErrorLog(errorText)
            goToRestoreUnitDetectionErrorScreen()
        }
    }

    private suspend fun updateFinished(updateResult: FirmwareUpdateTask.UpdateResult) {
        // Restarts the timer stopped in startFirmwareUpdate and notifies the other apps.
        view?.startTimer()
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)

        // Controls are unlocked right away only on error; the success path unlocks them in
        // updateSuccess.
        if (updateResult.error != null) {
            setScreenControlEnabled(true)
        }

        // Firmware update status (success or error code)
        val failedUnitLog = if (updateResult.error != null) {
            FirmwareUpdateItem.make(model.updateUnit.unit)
        } else {
            null
        }
        val rssi = if (bleManager.isConnected) bleManager.calcRssi(false) else null
        deps.firebaseAnalytics?.sendUpdateFinishEventLog(
            updateType = FirebaseAnalyticsUpdateType.FIRMWARE_UPDATE,
            updateFailedItem = failedUnitLog,
            errorCode = updateResult.errorCode ?: FirmwareUpdateEvent.SUCCESS.code,
            finalRssiLevel = rssi,
            firmwareFileType = updateResult.firmwareFileType
        )

        // For example, after onPause a successful update with the bike still connected is stored
        // and skipped here; onEnterForeground passes it back through this method. Errors and
        // disconnected runs go on at once.
        if (isEnteredBackground && bleManager.isConnected) {
            if (updateResult.error == null) {
                // Successful update while in background: keep the result for later.
                backgroundUpdateResult = updateResult
                return
            }
        }

        // Cached unit data is dropped so the next list build reads fresh versions.
        updateItems.forEach { it.unitCacheData = null }

        view?.onUpdateFinished()

        // The drive unit error log loader is reset only when a drive unit was among the updated
        // units.
        if (updateResult.updateFinishedUnits.duUnit != null) {
            duErrorLogLoader.resetStateIfNeeded()
        }

        if (updateResult.error == null) {
            // Clear the saved updating data
            repository.saveFirmwareUpdatingDataList(null)

            // ZOF check
            unitManager.connectedUnits.powerMeterUnit?.cachedPowerMeterID?.run {
                // The power meter id recorded here makes onDisconnectButtonClicked offer the
                // accuracy step dialog.
                repository.powerMeterWithoutZeroOffsetList.add(this)
            }

            updateSuccess()

            // Reset after the update has finished.
            isDisplayedUpdateAgreementForFWUpdateDialog = false

            // The accuracy-step flag is consumed once after a successful update.
            if (shouldShowAccuracyStepScreen) {
                shouldShowAccuracyStepScreen = false
                goToCheckAccuracyStepScreen()
            }
        } else {
            // Dialogs may not disappear immediately, so the error is reported
            // only after all dialogs have closed.
            applicationController.dismissAllDialogs()
            while (application.isDialogVisible()) {
                delay(10)
            }
            updateErrorOccurred(updateResult.error, FirmwareUpdatePresenterUpdateErrorClosedCallback(this)::invoke)
        }
    }

    /**
     * iOS only: tells the iOS side, just before the cloud save, that the unit is about to be
     * disconnected; completion runs once that is done. No iOS side runs in this build, so
     * completion runs at once.
     */
    internal fun pushNCJustBeforeCloudSavingOniOS(completion: () -> Unit) {
        completion()
    }

    // Update MyBike Unit FW Version
    internal suspend fun updateMyBikeUnitFWVersion(item: FirmwareUpdateItem) {
        // Returns quietly when there is no current bike, no saved unit with this model number or
        // no new version.
        val myBike = repository.currentBike ?: return
        val unit = myBike.myBikeUnits.findByModelNo(item.unit.modelNo) ?: return
        val newFW = item.newFirmwareVersion ?: return
        unit.setAllFWVersion(newFW.toString())
        unit.unit.version = newFW
        unit.productionSerialNO = item.unit.getProductSerialNoWithCache()

        // Offline, the bike is marked DIRTY to be synced later; online, the server's unit data is
        // copied back, and a server failure is logged and also marks DIRTY.
        if (!repository.reachability.isNetworkConnected()) {
            myBike.syncStatus = SyncStatus.DIRTY
        } else {
            try {
                repository.updateMyBikeUnit(unit).let { u ->
                    unit.copyFromServerUnit(u)
                }
            } catch (error: Throwable) {
                Log.exceptionLog(error.message)
                myBike.syncStatus = SyncStatus.DIRTY
            }
        }

        // A failed save closes the progress dialog and reports it; the in-memory bike keeps the
        // new version anyway.
        if (myBike.save().not()) {
            view?.dismissProgressDialog()
            view?.showDialogB(localization.presetFileSavedFailed, null)
        }
    }

    private suspend fun updateSettings() {
        // Runs the threshold settings update before shouldShowUpdateAgreementForFWUpdateDialog
        // compares items with it.
        UpdateCheck(setOf(UpdateCheckItems.THRESHOLD), false).executeTasks(UpdateCheckTaskType.SETTINGS_UPDATE)
    }

    fun onBikeConnected() {
        // Rebuilds the list after a connection, since the connected units changed.
        launch {
            refreshView()
        }
    }

    /**
     * firmware update完了時の処理
     */
    suspend fun updateSuccess() {
        // Cleared first so onEnterForeground cannot replay an already handled result.
        backgroundUpdateResult = null
        view?.apply {
            showIconTitleMessageDialog(
                CommonImage("ic_check_ok"),
                repository.currentBike?.nickname.orEmpty(),
                localization.dialog32UpdateCompletedMessage,
                FirmwareUpdatePresenterUpdateCompletedCloseCallback(this@FirmwareUpdatePresenter)::invoke,
            )
        }
        // The completion dialog stays for one second before it is dismissed and the screen reset.
        delay(1000L)
        view?.dismissIconTitleMessageDialog()
        resetScreen()
        setScreenControlEnabled(true)

        // アップデート前はForceVectorサービスがなく、アップデート後に有効になった場合、
        // ForceVector機能が追加されたことをアナウンスする。
        if (!hasForceVectorServiceBeforeUpdate && bleManager.hasForceVectorService) {
            val unit = unitManager.connectedUnits.powerMeterUnit
            // Without a connected power meter the flow goes to the error screen and skips the
            // final refreshView.
            if (unit == null) {
                goToCommonErrorScreen(localization.errorBleDisconnect)
                return
            }
            powerMeterTopListener?.onForceVectorServiceChanged()
            val data = AlertDialogData(
                message = localization.addedForceVectorFunction,
                negativeText = localization.commonBack,
                positiveText = localization.commonsSetting,
                positiveCallback = FirmwareUpdatePresenterForceVectorSettingCallback(this)::invoke
            )
            view?.showAlertDialog(data)
        }

        // Rebuilds the list so new firmware versions are shown.
        refreshView()
    }

    /**
     * Common Error A画面に遷移する
     */
    override fun goToCommonErrorAScreen(type: CommonErrorAType) {
        launch {
            // Cancels any BLE connection attempt before the error screen opens.
            BleConnectingCanceler().execute()
            view?.goToCommonErrorAScreen(type)
        }
    }

    /**
     * Common Error Free画面に遷移する
     */
    override suspend fun goToCommonErrorFreeScreen(message: String) {
        view?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
    }

    override fun goToHomeScreen() {
        view?.goToHomeScreen()
    }

    override suspend fun onBleDisconnected(): Boolean {
        // Unregisters itself right away, so a disconnect is handled once.
        applicationController.bleDisconnectedHandler = null
        return true
    }

    /**
     * アップデート中断ダイアログのキャンセルボタンが押された場合の処理。
     * アップデートをスキップ扱いにしてキャンセルする。
     */
    suspend fun onClickCancelUpdateDialogCancelButton() {
        // Marking the update skipped before canceling lets the task treat the stop as a skip;
        // onCompleteUpdateCheck cancels with true instead.
        model.setFirmwareUpdateSkipped(true)
        model.cancelUpdate(false)
    }

    /**
     * アップデートの完了チェック
     */
    fun onCompleteUpdateCheck(shouldNotifyFirmwareUpdateOfConnectingUnit: Boolean) {
        launch {
            // Steps run in order: cancel the task, delete the saved updating data, redraw, reload
            // the firmware files, then reset the screen.
            model.cancelUpdate(true)

            // update用に収集したリストは全て削除する
            repository.saveFirmwareUpdatingDataList(null)

            // list数を更新する
            updateDisplayListItems()

            // リストを取り直す
            firmwareFileManager.reload()

            // 画面リセット
            resetScreen()
        }
    }

    override fun onCreate() {
        // The shared firmware changer is cleared so a changer set by breakFirmware or
        // forceUpdateFirmware on an earlier screen does not apply to the next update.
        super.onCreate()
        isViewLoaded = true
        firmwareChanger = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Locks the controls and drops any pending accuracy-step request when the screen is
        // destroyed.
        setScreenControlEnabled(false)
        shouldShowAccuracyStepScreen = false
    }

    /**
     * ファイルダウンロードが完了した際にダイアログを表示する
     */
    fun onCompletionDownloadFirmwareFile(message: String) {
        // Each row is reinitialized and its cache dropped; the list is redrawn only when the
        // dialog's OK runs, and nothing is shown without a view.
        updateItems.forEach {
            // clear unitCacheData
            it.init()
            it.unitCacheData = null
        }
        val view = view ?: return
        view.showDialogG(message, localization.commonOK, ::updateDisplayListItems)
    }

    fun onDisconnectButtonClicked() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Disconnect Button"
        )
        // Controls are locked first; every early exit below unlocks them again.
        setScreenControlEnabled(false)
        setDisconnectButtonEnabled(false)

        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit
        // A connected power meter updated without a zero offset check gets dialog 216 instead of a
        // direct disconnect; without a view nothing is shown and the controls are given back.
        if (powerMeterUnit != null
            && repository.powerMeterWithoutZeroOffsetList
                .contains(powerMeterUnit.cachedPowerMeterID)) {
            val view = view
            if (view == null) {
                setScreenControlEnabled(true)
                setDisconnectButtonEnabled(true)
                return
            }
            val dialogData = AlertDialogData(
                    message = localization.dialog216Message,
                    negativeText = localization.dialog216NotAgree,
                    negativeCallback = FirmwareUpdatePresenterAccuracyStepNotAgreeCallback(this)::invoke,
                    positiveText = localization.dialog216Agree,
                    positiveCallback = FirmwareUpdatePresenterAccuracyStepAgreeCallback(this)::invoke
            )
            view.showAlertDialog(dialogData)
            setScreenControlEnabled(true)
            setDisconnectButtonEnabled(true)
            return
        }

        // Without such a power meter, disconnect runs straight away and ends on the home screen.
        launch {
            disconnect()
        }
    }

    fun onEnterForeground() {
        launch {
            // The flag is cleared before the stored result is passed back, so updateFinished takes
            // the normal path this time.
            isEnteredBackground = false
            val updateResult = backgroundUpdateResult ?: return@launch
            updateFinished(updateResult)
        }
    }

    fun onPause() {
        isEnteredBackground = true
    }

    override suspend fun onReceiveReadResult(dcasWSwitchPressResult: DcasWSwitchPressResult) {
        // Hands the switch read result to a dedicated handler together with this presenter.
        FirmwareUpdateReadResultHandler(this, dcasWSwitchPressResult).run()
    }

    fun onFinishSwitchRecognition(result: SwitchRecognitionResult) {

        // SUCCESS on the same slot marks the row recognized; SUCCESS on another slot swaps the two
        // rows. CANCEL deselects the row, DECLINE explains why it cannot be selected, and every
        // other state is ignored.
        when (result.state) {
            SwitchRecognitionState.SUCCESS -> {
                val selectedSameItem = selectedSameItem ?: return

                val sameUnit = result.unit
                if (sameUnit != null && selectedSameItem.unit.slotNo == sameUnit.slotNo) {
                    selectedSameItem.isRecognized = true
                    return
                }

                // Another unit was recognized: swap it with the selected item in the list
                val indexOfSelectedSameItem = updateItems.indexOfFirst { it.unit.slotNo == selectedSameItem.unit.slotNo }
                val indexOfSameItem = updateItems.indexOfFirst { it.unit.slotNo == sameUnit?.slotNo }
                val sameItem = updateItems[indexOfSameItem]
                selectedSameItem.isSelected = sameItem.isSelected
                sameItem.isSelected = true
                sameItem.isRecognized = true
                updateItems[indexOfSelectedSameItem] = sameItem
                updateItems[indexOfSameItem] = selectedSameItem

                updateDisplayListItems()
            }

            SwitchRecognitionState.CANCEL -> {
                cancelSelectedSameItem()
            }

            SwitchRecognitionState.DECLINE -> {
                getView()?.showDialogG(
                    message = localization.dialog40CannotSelectSwitchMessage,
                    buttonText = localization.commonOK,
                    buttonClickCallback = FirmwareUpdatePresenterUnselectableSwitchOkCallback(this)::invoke
                )
            }

            SwitchRecognitionState.FAILURE -> Unit
            else -> Unit
        }

    }

    fun onLongClickItem(item: FirmwareUpdateItem) {
        // The debug menu is offered only in debug builds.
        if (!deps.isDebug) return
        getView()?.showDebugMenuDialog(
            title = "デバッグメニュー",
            menus = FirmwareUpdateDebugMenu.values().toList(),
            item = item
        )
    }

    fun onResume() {

        launch {

            // Does nothing while not connected to the current bike, so the flags below stay
            // unchanged then.
            if (!repository.isConnectedToCurrentBike) return@launch

            refreshView()

            downloadUnitImagesIfNeeded()

            getView()?.setBackgroundImage(BackgroundImageType.FW)

            // On iOS the update-check dialog is offered only when no agreement flow is open and
            // dialog 092 is allowed or a power meter listener exists.
            if (osType == OsType.IOS && !isDisplayedUpdateAgreementForFWUpdateDialog) {
                if ((allowsDialog092ToDisplay || powerMeterTopListener != null)) {
                    showUpdateCheckDialog()
                }
            }
            // Set after the check, so the next resume allows dialog 092 and the iOS refresh again.
            allowsDialog092ToDisplay = true
            isNeededToRefreshViewOniOS = true

        }
    }

    fun onTapUnitImageView(item: FirmwareUpdateItem) {

        // Disabled rows and rows without update text open nothing.
        if (!item.isEnabled) return
        if (item.updateInfoTitle.isEmpty()) return

        // ワイヤレススイッチは接続中のものだけを対象にする
        if (item.unit.isWirelessSwitch && unitManager.getConnectedUnitsWithWirelessSwitch()
                .none { connectedUnit ->
                    connectedUnit.cachedProductSerialNo == item.unit.cachedProductSerialNo
                }
        ) return

        // アップデート可能で更新内容が未確認の場合:
        // 表示したダイアログを Firebase Analytics に送信
        if (item.canUpdate && item.unit.isCheckedFWUpdateContents.not()) {
            item.unit.isCheckedFWUpdateContents = true
            deps.firebaseAnalytics?.sendDisplayedItem("dialog_004")
        }

        // The details button of this dialog goes to handleTapUnitImage for the same item.
        getView()?.showUpdateDetail(
            item.updateInfoTitle,
            item.updateInfoMessage,
            FirmwareUpdatePresenterUpdateInfoDetailsCallback(item, this)::invoke
        )
    }

    fun onUnitSelected(item: FirmwareUpdateItem) {
        // Disabled rows ignore taps; wireless switches that are not connected are ignored after
        // the tap is logged.
        if (!item.isEnabled) return

        // 操作ログを記録（Tap）
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Selected Unit(${item.unit.modelNo})"
        )

        if (item.unit.isWirelessSwitch && unitManager.getConnectedUnitsWithWirelessSwitch()
                .none { connectedUnit ->
                    connectedUnit.cachedProductSerialNo == item.unit.cachedProductSerialNo
                }
        ) return

        // GetDcaswInfoが必要なセンサーを選んだ場合
        if (item.shouldLoadWirelessSwitchFWVersion) {
            Log.generateStartupLog("GetDcaswInfo")
            showFWVersionUpdateDialog(item)
            return
        }

        // GetDcaswInfoが不要なセンサーを選んだ場合
        // アップデートできないセンサーだった場合
        if (!item.canUpdate)
            return

        // A row that is not allowed to update, or that reports hasEWEX310Unit or hasFhMaster, gets
        // an FAQ alert instead of selection. A disallowed unit always gets the first page, even
        // when it also has an EW-EX310 unit; an allowed one gets the EW-EX310 page before the FH
        // page.
        if (!item.unit.isAllowedUpdate || item.hasEWEX310Unit || item.hasFhMaster) {

            // アップデートできないセンサーだった場合
            val url = if (item.unit.isAllowedUpdate) {
                if (item.hasEWEX310Unit)
                    "https://support.example/faq/EPC0A?q=EW-EX310"
                else
                    "https://support.example/faq/EPC0A?q=FH"
            } else {
                "https://support.example/faq/EPC0A?q=SC-EN610"
            }

            showAlertDialog(url)
        } else {
            // ワイヤレススイッチの場合は更新方法を案内する
            if (item.isWirelessSwitch) {
                val data = AlertDialogData(
                    message = localization.dialog116HowToUpdateWirelessSwitchMessage,
                    positiveText = localization.dialog45SecondButtonTitle,
                    positiveCallback = FirmwareUpdatePresenterSwitchHowToUpdateCallback(this)::invoke,
                    negativeText = localization.commonsClose
                )
                getView()?.showAlertDialog(data)
            } else if (item.isConnected) {
                // Only connected rows toggle selection, and a newly selected row of a repeated
                // unit may then ask for switch recognition.
                item.isSelected = !item.isSelected
                updateDisplayListItems()
                showSwitchRecognitionDialogIfNeeded(item)
            }
        }
    }

    fun onSelectFirmwareChangeMenu(menu: FirmwareUpdateDebugMenu, item: FirmwareUpdateItem) {
        // Each menu entry except unit info asks for confirmation first; the firmware select entry
        // passes its item and callback through the repository to the select screen.
        if (!deps.isDebug) return
        when (menu) {
            FirmwareUpdateDebugMenu.FW_SELECT -> {
                val callback: (FirmwareUpdateItem) -> Unit = FirmwareUpdatePresenterFirmwareSelectedCallback(this)::invoke
                repository.firmwareSelectArgs = FirmwareSelectArgs(item, callback)
                getView()?.goToFirmwareSelectScreen()
            }
            FirmwareUpdateDebugMenu.FORCE_UPDATE -> {
                val callback: () -> Unit = FirmwareUpdatePresenterForceUpdateConfirmCallback(this, item)::invoke
                getView()?.showDialogA("ファームウェアアップデートしますか?", callback, null)
            }
            FirmwareUpdateDebugMenu.BREAK_DCAS -> {
                val callback: () -> Unit = FirmwareUpdatePresenterBreakDcasConfirmCallback(this, item)::invoke
                getView()?.showDialogA("DCAS FWを壊しますか?", callback, null)
            }
            FirmwareUpdateDebugMenu.BREAK_NRF_APP -> {
                val callback: () -> Unit = FirmwareUpdatePresenterBreakNrfAppConfirmCallback(this, item)::invoke
                getView()?.showDialogA("NRF APP FWを壊しますか?", callback, null)
            }
            FirmwareUpdateDebugMenu.BREAK_IC2 -> {
                val callback: () -> Unit = FirmwareUpdatePresenterBreakMspIc2ConfirmCallback(this, item)::invoke
                getView()?.showDialogA("IC2 FWを壊しますか?", callback, null)
            }
            FirmwareUpdateDebugMenu.FORCE_VECTOR -> {
                val callback: () -> Unit = FirmwareUpdatePresenterEnableForceVectorConfirmCallback(this)::invoke
                getView()?.showDialogA("Force Vector機能を追加しますか?", callback, null)
            }
            FirmwareUpdateDebugMenu.SHOW_UNIT_INFO -> {
                // Unit info is logged as well as shown in a dialog.
                val unit = item.unit
                val message = """
                    |modelNo: ${unit.modelNo}
                    |dcasSerialNo: ${unit.serialNo}
                    |productSerialNo: ${unit.cachedProductSerialNo}
                    """.trimMargin()
                Log.debugLog(message)
                getView()?.showDialogB(message, null)
            }
        }
    }

    fun onUpdateButtonClicked() {
        // While the BES3 connect timeout is active, only dialog 246 is shown and no control is
        // locked.
        if (GlobalTimer.isBES3ConnectTimeout) {
            val message = localization.dialog246Message
            val view = getView() ?: return
            view.showDialogG(message,localization.commonOK,null)
            return
        }

        Log.generateStartupLog("Update")
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "FW Update Button")
        // EW-EX310 and FH master units get the FAQ alert instead of the update flow
        if (unitManager.masterUnit is EWEX310Unit) {
            showAlertDialog("${FW_INFO_URL}EW-EX310")
            return
        }
        if (unitManager.masterUnit is FHUnit) {
            showAlertDialog("${FW_INFO_URL}FH")
            return
        }

        setDisconnectButtonEnabled(false)
        // In cancel mode the update button and the screen stay enabled, so the user can still
        // cancel while the update runs.
        if (buttonType != FirmwareUpdateButtonType.UPDATE_CANCEL) {
            setUpdateButtonEnabled(false)
            setScreenControlEnabled(false)
        }

        val message = localization.dialog06ConfirmStartUpdateMessage

        when (buttonType) {
            FirmwareUpdateButtonType.UPDATE, FirmwareUpdateButtonType.UPDATE_ALL -> {
                allowsDialog092ToDisplay = false
                val view = getView() ?: return
                view.let {
                    // The confirm dialog gets handlers for the attention link, the caution dialog
                    // and a screen refresh.
                    it.showUpdateConfirmDialog(message, UpdateAttentionLinkAction(this), ShowUpdateCautionDialogReference(this), RefreshScreenReference(this))
                }

            }
            FirmwareUpdateButtonType.UPDATE_CANCEL -> {
                val view = getView() ?: return
                view.showCancelUpdateDialog()
            }
        }
    }

    fun rebind(
        view: FirmwareUpdateView,
        powerMeterTopListener: PowerMeterTopListener?,
        shouldShowOnlyPowerMeter: Boolean,
        shouldShowAccuracyStepScreen: Boolean,
    ) {
        // Only the references and flags change; setupView is what pushes the cached state to the
        // new view.
        weakView = WeakReference(view)
        this.powerMeterTopListener = powerMeterTopListener
        this.shouldShowOnlyPowerMeter = shouldShowOnlyPowerMeter
        this.shouldShowAccuracyStepScreen = shouldShowAccuracyStepScreen
    }

    fun setFirmwareVersionType(type: FirmwareVersionType) {
        firmwareVersionType = type
        // A new type clears each row's cache so versions are read again for it; on iOS this waits
        // for the refresh flag, and before onCreate nothing is redrawn.
        if (osType != OsType.IOS || isNeededToRefreshViewOniOS) {
            if (isViewLoaded) {
                for (updateItem in updateItems) {
                    updateItem.setUnitCacheData(null)
                }
                if (updateItems.isNotEmpty()) updateDisplayListItems()
            }
        }
    }

    fun setupView() {
        // Pushes the cached list, button text, enable state, visibility and disconnect state to
        // the current view.
        getView()?.updateItems(displayListItems, firmwareVersionType)
        setUpdateButtonText(buttonType)
        getView().let {
            val view = it ?: run {
                // Without a view the setters still run, so the cached fields and
                // allowsDialog092ToDisplay stay in step.
                setUpdateButtonVisible(isUpdateButtonVisible)
                setDisconnectButtonEnabled(isDisconnectButtonEnabled)
                return
            }

            view.setUpdateButtonEnabled(isUpdateEnabled())

            setUpdateButtonVisible(isUpdateButtonVisible)
            setDisconnectButtonEnabled(isDisconnectButtonEnabled)
        }
    }

    override fun showDialogG(
        message: String,
        buttonText: String,
        buttonClickCallback: (() -> Unit)?
    ) {
        // Dialog requests are dropped when the view is gone.
        val view = getView() ?: return
        view.showDialogG(message,buttonText, buttonClickCallback)
    }

    override fun showDialogH(message: String, okButtonCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        val view = getView() ?: return
        view.showDialogH(message,okButtonCallback,cancelCallback)
    }

    fun stopDcasWInformationReceiver() {
        // Stops the switch information receiver, as showFWVersionUpdateDialog also does before it
        // opens its dialog.
        dcasWInformationReceiver.onStop()
    }
}

/**
 * Runs the wireless switch firmware version dialog flow on the listener's screen.
 */
internal suspend fun CoroutinePresenter.runFwVersionUpdateDialog(
    listener: FirmwareUpdatePresenter,
    message: String,
    imageData: CommonImage,
    switchPairingField: Byte,
) = listener.showFwVersionUpdateDialogFlow(message, imageData, switchPairingField)
