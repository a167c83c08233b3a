/*
 * Drives the screen where the user picks a unit category group to restore, then re-recognizes the
 * restored unit over the data link and routes to a success, error or confirmation step. On
 * creation it builds checkable items from the bike type's supported units and shows them. Picking
 * an item enables OK, which stores RestoreUnitSelectArgs and navigates on. onFinishRestore shows a
 * progress dialog, calls recognizeRestoredUnit and branches on its status: the first error opens
 * the recognition-error screen, a later error opens the may-be-broken screen, a same-category unit
 * asks for confirmation, and the target unit goes to afterRecognizeUnit and then finish. Callback
 * objects built with this presenter call back into its internal launch and decision methods, while
 * isRetried, restoredUnit, shouldUpdateUnitList and isProgressCircleDialogVisible carry state
 * between these steps.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

import com.fendavex.etubeproject.sharedcode.*
import com.fendavex.etubeproject.sharedcode.application.ApplicationInterface
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.diagnosis.DetailDiagnosisStatus
import com.fendavex.etubeproject.sharedcode.domain.model.diagnosis.RecognizeResult
import com.fendavex.etubeproject.sharedcode.domain.model.diagnosis.RecognizeStatus
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.log.ExceptionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.abbreviateModelNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressCircleDialog as dismissBaseProgressCircleDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressCircleDialog as showBaseProgressCircleDialog
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror.DiagnosisRecognitionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror.DiagnosisUnitErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.item.RestoreUnitCategorySelectItem
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.RestoreUnitSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror.DiagnosisUnitMayBeBrokenErrorArgs
import com.fendavex.etubeproject.sharedcode.view.list.CellType

import java.lang.ref.WeakReference

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

/**
 * Coroutines started with launch run on mainLoopDispatcher, which is handed to CoroutinePresenter,
 * so view updates made inside them stay on that dispatcher.
 */
internal class RestoreUnitCategorySelectPresenter(
    view: RestoreUnitCategorySelectView
) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * The view is held weakly, and getView returns null once it has been collected; every view
     * call uses ?. so it is then skipped.
     */
    private var weakView: WeakReference<RestoreUnitCategorySelectView> = WeakReference(view)

    /**
     * Assigned in onCreate, and being lateinit, any member that reads it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var items: List<RestoreUnitCategorySelectItem>

    /**
     * Allows one recognition retry: the first ERROR in onFinishRestore sets this and opens the
     * recognition-error screen, and any later ERROR goes to the may-be-broken screen instead.
     */
    private var isRetried: Boolean = false

    /**
     * Read from repository once, at construction; when null, the name lookup falls back to the
     * selected item, the category falls back to UNKNOWN, and recognition takes the non-master
     * path.
     */
    private var targetUnitData: FirmwareBrokenUnitData? = repository.restoreUnitDetectionErrorArgs.firmwareBrokenUnit
    /**
     * Set by recognizeRestoredUnit to the unit read from the chosen slot, and preferred over
     * targetUnitData whenever a unit is picked for the error screen or afterRecognizeUnit.
     */
    internal var restoredUnit: UnitProtocol? = null

    /**
     * Becomes true only in onUnitErrorDecided; finish then refreshes unitManager's connected-unit
     * list before leaving the screen.
     */
    private var shouldUpdateUnitList: Boolean = false
    /**
     * Copy of the units connected when the presenter is built; their slot numbers are excluded
     * when looking for the restored unit, and updateConnectedUnits edits this list before handing
     * it back.
     */
    private val connectedUnits: MutableList<UnitProtocol> =
        unitManager.allConnectingAndEssentialUnits.toMutableList()

    /**
     * Keeps show and dismiss idempotent, so repeated calls neither stack dialogs nor dismiss one
     * that is not shown.
     */
    private var isProgressCircleDialogVisible: Boolean = false
    /**
     * The !! throws during construction if the repository holds no args; the args provide
     * onChangeFWUpdateStatus, used by finish.
     */
    private val args: RestoreUnitCategorySelectArgs =
        repository.restoreUnitCategorySelectArgs!!

    override fun onCreate() {
        super.onCreate()

        // The list is built before the view hears of it, so updateItems receives the full list,
        // including the trailing blank cell.
        items = makeItems()
        getView()?.updateItems(items)
    }

    fun onSelectCategory(item: RestoreUnitCategorySelectItem) {
        // Tapping the already selected item does nothing, so a choice cannot be toggled off, and
        // at most one item is selected at a time.
        if (item.isSelected) {
            return
        }
        // The previous selection is cleared and its row redrawn first, so two rows are never shown
        // as checked.
        items.firstOrNull { it.isSelected }?.let { deselectItem(it) }
        // Because of the early return above, this always sets the flag to true.
        item.isSelected = !item.isSelected
        getView()?.updateItem(items.indexOf(item))

        // OK is enabled once an item is chosen, and nothing in this presenter disables it again.
        getView()?.setOkButtonEnabled(true)
    }

    private fun deselectItem(item: RestoreUnitCategorySelectItem) {
        item.isSelected = false
        getView()?.updateItem(items.indexOf(item))
    }

    fun onClickOkButton() {
        // Does nothing when no item is selected or the selected item has no group, such as the
        // blank cell built without one.
        val selectedItem = items.firstOrNull { it.isSelected } ?: return
        val selectedCategoryGroup = selectedItem.unitCategoryGroup ?: return
        repository.restoreUnitSelectArgs = RestoreUnitSelectArgs(selectedCategoryGroup)
        getView()?.goToRestoreUnitSelectScreen()
    }

    fun onClickBackButton() {
        getView()?.goBack()
    }

    /**
     * Reached on the second recognition failure or through launchUnitMayBeBroken; the decide
     * callback holds this presenter so that the error screen's choice comes back here.
     */
    internal suspend fun unitMayBeBroken(name: String) {
        // When BLE is disconnected the job is cancelled instead of navigating.
        if (!bleManager.isConnected) {
            cancelJob()
            return
        }
        dismissProgressCircleDialog()
        repository.diagnosisUnitMayBeBrokenErrorArgs =
            DiagnosisUnitMayBeBrokenErrorArgs(name = name, decideCallback = RestoreUnitCategorySelectPresenterMayBeBrokenDecideCallback(this))
        getView()?.goToDiagnosisUnitMayBeBrokenErrorScreen()
    }

    internal fun goToRestoredUnitErrorScreen() {
        // Fallback order: the recognized unit, then the first user-selected unit in the
        // broken-unit data, then that data's unit, then UnknownUnit, so the error screen always
        // gets a unit.
        val targetUnit =
            restoredUnit ?: targetUnitData?.selectedUnits?.firstOrNull()
            ?: targetUnitData?.unit ?: UnknownUnit()
        goToUnitErrorScreen(targetUnit)
    }

    /**
     * Uses the broken-unit name when it is non-empty; otherwise it uses the label of the selected
     * category group, and returns null when nothing is selected.
     */
    private fun getRestoreUnitName(): String? {
        if (targetUnitData?.name.isNullOrEmpty()) {
            val restoredItem = items.firstOrNull { it.isSelected }
            return restoredItem?.unitCategoryGroup?.label
        } else {
            return targetUnitData?.name
        }
    }

    internal fun getRestoreUnitModelNo(): String? {
        // Prefers the name of the first selected unit in the broken-unit data; onFinishRestore
        // passes "" to the may-be-broken screen when this returns null.
        return targetUnitData?.selectedUnits?.firstOrNull()?.name ?: getRestoreUnitName()
    }

    private fun goToUnitErrorScreen(unit: UnitProtocol) {
        if (!bleManager.isConnected) {
            cancelJob()
            return
        }
        // The message names the unit's combined category, e.g. a SW unit yields "ST/SW(" followed
        // by its group label and ")".
        val msg = localize(
            localization.m0ReplaceOrRemoveMessage,
            getCombinedCategoryGroup(unit.category)
        )
        repository.diagnosisUnitErrorArgs =
            DiagnosisUnitErrorArgs(message = msg, decideCallback = RestoreUnitCategorySelectPresenterUnitErrorDecideCallback(this))
        // The message is logged as a CONNECTION_CHECK exception before navigating, and also while
        // the screen is being shown.
        Log.exceptionLog(msg, ExceptionType.CONNECTION_CHECK)
        getView()?.goToDiagnosisUnitErrorScreen()
    }

    /**
     * Called from the unit-error screen's decide callback, which is outside a coroutine, so the
     * work is launched here.
     */
    internal fun onUnitErrorDecided() {
        launch { // execute on mainLoopDispatcher.
            if (!bleManager.isConnected) {
                cancelJob()
                return@launch
            }
            shouldUpdateUnitList = true

            val connectMsg = localize(localization.m34ConnectUnitMessage, localization.recover)

            // Other apps are told WITHIN_ETUBE while the connect dialog is up; finish later sends
            // NO_PRIOR.
            getApplication().notifyOtherFendavexApp(OtherFendavexAppNotifyAction.WITHIN_ETUBE)
            // Closing the dialog launches finish with UNIT_REPAIR_ERROR, which refreshes the unit
            // list because of the flag set above.
            getView()?.showDialogH(connectMsg) { launch { finish(ConnectionFwUpdateStatus.UNIT_REPAIR_ERROR) } }
        }
    }

    private fun getCombinedCategoryGroup(category: UnitCategory): String {
        // ST and SW share the single label "ST/SW"; every other category uses its enum name,
        // followed by the lower-case group label in parentheses.
        val categoryLabel = if (category == UnitCategory.ST || category == UnitCategory.SW) {
            "ST/SW"
        } else category.name
        return categoryLabel + "(${getGroupName(category, false)})"
    }

    /**
     * 初回の認識に失敗した場合の処理
     */
    private suspend fun onRecognitionError(name: String) {
        if (!bleManager.isConnected) {
            cancelJob()
            return
        }
        dismissProgressCircleDialog()
        // Both the OK and Cancel callbacks hold this presenter, and the cancel callback also keeps
        // the group name it was shown with.
        repository.diagnosisRecognitionErrorArgs =
            DiagnosisRecognitionErrorArgs(name, RestoreUnitCategorySelectPresenterRecognitionErrorOkCallback(this), RestoreUnitCategorySelectPresenterRecognitionErrorCancelCallback(this, name))
        getView()?.goToDiagnosisRecognitionErrorScreen()
    }

    /**
     * Lets callbacks that are not suspending start onFinishRestore on the presenter's scope.
     */
    internal fun launchFinishRestore() {
        launch { onFinishRestore() }
    }

    internal fun launchUnitMayBeBroken(name: String) {
        launch { // execute on mainLoopDispatcher.
            unitMayBeBroken(name)
        }
    }

    fun getApplication(): ApplicationInterface = applicationController.app

    /**
     * The registered bike whose BLE address matches the connected device, or null; finish uses
     * this to choose between the connecting screen and home.
     */
    fun getMyBike(): MyBike? =
        repository.myBikes.firstOrNull { it.bleDeviceAddress == bleManager.connectedDeviceAddress }

    private fun getView() = weakView.get()

    private suspend fun showProgressCircleDialog() {
        if (isProgressCircleDialogVisible) {
            return
        }
        // The dialog starts at progress 0, with false passed to the base helper.
        getView()?.showBaseProgressCircleDialog(false, 0f)
        isProgressCircleDialogVisible = true
    }

    private suspend fun dismissProgressCircleDialog(
        expectedEvent: FirmwareUpdateEvent? = null
    ) {
        if (!isProgressCircleDialogVisible) {
            return
        }
        // Connection state only matters when an expected event is given; with no event, a visible
        // dialog is always dismissed.
        expectedEvent?.let {
            // while disconnected, dismiss only on a disconnect or reconnection error event
            if (!bleManager.isConnected
                && it != FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED
                && !it.isReconnectonError) {
                return
            }
        }
        getView()?.dismissBaseProgressCircleDialog()
        isProgressCircleDialogVisible = false
        // Message and progress are reset so the next show starts blank.
        getView()?.setProgressCircleDialogMessage("")
        getView()?.setProgressCircleDialogProgress(0f)
    }

    private fun updateProgress(progressStatus: DetailDiagnosisStatus) {
        Log.debugLog("RestoreUnitCategorySelectPresenter#updateProgress: ${progressStatus.name}")
        // SAME_CATEGORY_UNIT_CHECKED is fixed at 0.9, while every other status maps to (index + 1)
        // / count over the enum order, e.g. the third of five values gives 3/5 = 0.6.
        val progress: Float =
            if (progressStatus == DetailDiagnosisStatus.SAME_CATEGORY_UNIT_CHECKED) 0.9f
            else {
                val all = DetailDiagnosisStatus.values()
                (all.indexOf(progressStatus) + 1).toFloat() / all.size
            }
        getView()?.setProgressCircleDialogProgress(progress)
    }

    private fun makeUnitCategoryGroup(unitCategory: UnitCategory): UnitCategoryGroup {
        // SW maps straight to ST_SW; every other category goes through fromCategory with the
        // compatibility genres.
        if (unitCategory == UnitCategory.SW) {
            return UnitCategoryGroup.ST_SW
        }
        return UnitCategoryGroup.fromCategory(unitCategory, unitManager.compatibilityGenres)
    }

    /**
     * ユニットカテゴリグループのsort付き を取得する。
     */
    private fun sortBySortedUnitCategoryGroup(list: List<UnitCategoryGroup>): List<UnitCategoryGroup> {
        // A group missing from the sorted order gets index -1 and sorts before all listed groups;
        // sortedBy is stable, so ties keep their input order.
        val sortedUnitCategories = UnitCategoryGroup.makeSortedUnitCategoryGroup()
        return list.sortedBy { sortedUnitCategories.indexOf(it) }
    }

    private fun makeItems(): List<RestoreUnitCategorySelectItem> {
        val targetList = ArrayList<RestoreUnitCategorySelectItem>()

        val unitCategories: Array<UnitCategory> = UnitCategory.values()
        // A category is kept when some supported unit of the bike type's genres has that category,
        // is not BT, has a minimum bootloader generation below GEN2 and connects over BLE.
        val hasUnitCategories = unitCategories.filter { category ->
            val bt = UnitCategory.BT

            unitManager.bikeType.genres.supportedUnits().map { it.first }
                .any {
                    it.category == category
                        && category != bt
                        && it.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN2
                        && it.isBleConnection
                }
        }
        // distinct collapses categories that map to one group, such as SW into ST_SW, into a
        // single row.
        val unitCategoryGroups = hasUnitCategories.map { makeUnitCategoryGroup(it) }.distinct()

        val itemsSortedBySortedOrder: List<RestoreUnitCategorySelectItem> =
            sortBySortedUnitCategoryGroup(unitCategoryGroups)
                .map { category ->
                    val unitCategoryGroup = category
                    RestoreUnitCategorySelectItem(CellType.CHECK, unitCategoryGroup)
                }

        targetList.addAll(itemsSortedBySortedOrder)

        // The trailing blank cell has no group, so OK does nothing if it becomes selected.
        targetList.add(RestoreUnitCategorySelectItem(CellType.BLANK_80))

        return targetList
    }

    /**
     * Started through launchFinishRestore once restoration is done; it shows progress, recognizes
     * the unit and then dispatches on the result.
     */
    internal suspend fun onFinishRestore() {
        showProgressCircleDialog()
        getView()?.setProgressCircleDialogMessage(localization.m2Connecting)

        // Progress is set to the position of FW_RESTORE_FINISHED before recognition begins.
        updateProgress(DetailDiagnosisStatus.FW_RESTORE_FINISHED)

        // データリンクメイン・PCへのFW復旧後の再認識処理
        val result: RecognizeResult = recognizeRestoredUnit()

        // Progress moves to 0.9 after recognition, whatever the result.
        updateProgress(DetailDiagnosisStatus.SAME_CATEGORY_UNIT_CHECKED)
        when (result.status) {
            RecognizeStatus.ERROR -> {
                if (!isRetried) {
                    isRetried = true

                    // Uses the capital label unless the language is ES.
                    val groupName: String = getGroupName(
                        targetUnitData?.category ?: UnitCategory.UNKNOWN,
                        localization.languageCode != LanguageCode.ES
                    )
                    onRecognitionError(groupName)
                } else {
                    // Second failure: the retry has already been used, so the unit is reported as
                    // possibly broken.
                    unitMayBeBroken(getRestoreUnitModelNo() ?: "")
                }
            }

            RecognizeStatus.RECOGNIZED_SAME_CATEGORY_UNIT -> {
                // In recognizeRestoredUnit, every RECOGNIZED_SAME_CATEGORY_UNIT result carries the
                // unit, so requireNotNull holds on that path.
                val unit = requireNotNull(result.unit)
                confirmRecognizedUnit(unit.abbreviatedModelNo)
            }

            RecognizeStatus.RECOGNIZED_TARGET_UNIT -> {
                afterRecognizeUnit()
            }
        }
    }

    private fun getGroupName(category: UnitCategory, isCapital: Boolean): String {
        val groupName = if (isCapital)
            UnitCategoryGroup.fromCategory(category, unitManager.compatibilityGenres).capitalLabel
        else
            UnitCategoryGroup.fromCategory(category, unitManager.compatibilityGenres).label
        return groupName
    }

    /**
     * Asks the user to confirm the recognized unit by its abbreviated model number; the OK and
     * Cancel callbacks hold this presenter.
     */
    private suspend fun confirmRecognizedUnit(unitName: String) {
        if (!bleManager.isConnected) {
            cancelJob()
            return
        }
        dismissProgressCircleDialog()
        val msg = localize(localization.dialog15ConfirmConnectedUnitMessage, unitName)
        getView()?.showDialogH(msg, RestoreUnitCategorySelectPresenterConfirmUnitOkCallback(this), RestoreUnitCategorySelectPresenterConfirmUnitCancelCallback(this))
    }

    internal fun launchAfterRecognizeUnit() {
        launch { // execute on mainLoopDispatcher.
            afterRecognizeUnit()
        }
    }

    internal fun launchPopToBleConnectingScreen() {
        launch { // execute on mainLoopDispatcher.
            popToBleConnectingScreen()
        }
    }

    private suspend fun popToBleConnectingScreen() {
        // Suspends until the view reports that the pop has finished, so whatever follows in finish
        // runs only after navigation.
        suspendCoroutine { continuation ->
            getView()?.popToBleConnectingScreen {
                continuation.resume(Unit)
            }
        }
    }

    internal suspend fun afterRecognizeUnit() {
        getApplication().notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
        // The unit is read before the connection check, with restoredUnit preferred over the
        // broken-unit data.
        val unit = restoredUnit ?: targetUnitData?.unit
        if (!bleManager.isConnected) {
            cancelJob()
            return
        }
        dismissProgressCircleDialog()

        // A bootloader still running after the restore is treated as a unit error; otherwise the
        // repair is reported as successful.
        if (EtubeDataLinksPce.existsRunningBootloader()) {
            goToUnitErrorScreen(unit ?: UnknownUnit())
        } else {
            finish(ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS)
        }
    }

    internal suspend fun finish(fwUpdateStatus: ConnectionFwUpdateStatus) {
        // Clears the WITHIN_ETUBE notice sent by onUnitErrorDecided before leaving the screen.
        getApplication().notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)

        // While disconnected, nothing after the cancel runs: no list refresh, no status callback
        // and no navigation.
        if (bleManager.isConnected) {
            if (shouldUpdateUnitList) {
                updateConnectedUnits()
            }
        } else {
            Log.debugLog("BLEが切断されているため、jobをキャンセル")
            cancelJob()
            return
        }

        val myBike = getMyBike()
        // With no registered bike, the screen pops back and the status is reported through args
        // once the pop completes; otherwise the bike is stored for reconnection and the home
        // screen opens.
        if (null == myBike) {
            Log.debugLog("RestoreUnitCategorySelectPresenter.finish($fwUpdateStatus)")
            popToBleConnectingScreen()
            args.onChangeFWUpdateStatus(fwUpdateStatus)
        } else {
            repository.myBikeToReconnectAfterRestoration = getMyBike()
            getView()?.goToHomeScreen()
        }
    }

    /**
     * データリンクメイン・ネットワークから対象ユニットのデータを読み込み、異常のあったユニットの情報と比較する
     */
    private suspend fun recognizeRestoredUnit(): RecognizeResult {
        // Compares the group of the given unit with that of the target category; fromCategory is
        // called here without the compatibility genres.
        fun isSameUnitCategory(iterateUnit: UnitProtocol): Boolean {
            val unitCategoryGroup = UnitCategoryGroup.fromCategory(iterateUnit.category)
            val targetUnitCategoryGroup =
                UnitCategoryGroup.fromCategory(targetUnitData?.category ?: UnitCategory.UNKNOWN)
            return unitCategoryGroup == targetUnitCategoryGroup
        }

        val masterSlaveDiv: Byte? = eTubeDataLinksMain.dataLinksMain.masterSlaveDiv
        val dataLinksPce = eTubeDataLinksMain.dataLinksMain.dataLinksPce

        // マスタースレーブ区分に応じてプロトコルモードを設定する
        val pingResult: CommunicationResult = if (masterSlaveDiv == 32.toByte())
            dataLinksPce.setProtocolMode(0, 32)
        else
            dataLinksPce.setProtocolMode(0, 0)
        // Any result other than SUCCESS from setting the protocol mode ends recognition with
        // ERROR.
        if (pingResult != CommunicationResult.SUCCESS) {
            return RecognizeResult(
                status = RecognizeStatus.ERROR, unit = null
            )
        }

        // The target slot is cleared before the connected slots are read.
        eTubeDataLinksMain.clearTargetSlotNo()

        // 接続ユニット一覧の取得（データリンクメイン・PC共通）
        val unitConnectedSlots: Set<Byte>
        // The same masterSlaveDiv == 32 test picks the slot source: getUseSlotNo or
        // getUnitConnectedSlotNo, whose null slots count as an empty set.
        if (masterSlaveDiv == 32.toByte()) {
            val useSlotNoResult: DataLinksPce.UseSlotNoResult = EtubeDataLinksPce.getUseSlotNo()
            if (useSlotNoResult.result != CommunicationResult.SUCCESS) {
                return RecognizeResult(
                    status = RecognizeStatus.ERROR, unit = null
                )
            }
            unitConnectedSlots = useSlotNoResult.slots
        } else {
            val unitConnectedSlotNoResult: EtubeDataLinksDccCommand.UnitConnectedSlotResult =
                EtubeDataLinksDccCommand.getUnitConnectedSlotNo()
            if (unitConnectedSlotNoResult.result != CommunicationResult.SUCCESS) {
                return RecognizeResult(
                    status = RecognizeStatus.ERROR, unit = null
                )
            }
            unitConnectedSlots = unitConnectedSlotNoResult.slots ?: setOf()
        }

        // Progress advances to RECOGNIZED_UNIT_CHECKED once the slot list has been read.
        updateProgress(DetailDiagnosisStatus.RECOGNIZED_UNIT_CHECKED)

        val data = targetUnitData
        // 異常のあったユニットがマスターの場合
        if (data != null && data.isMaster) {
            // For a master unit, slot 0 is read directly, skipping PC connect mode and slot
            // filtering.
            val slotNo = 0.toByte()
            val unit = EtubeDataLinksDccCommand.getUnit(slotNo)
            restoredUnit = unit

            // An empty name falls back to the model number of the broken-data unit.
            val name1 = data.name.let {
                if (it.isEmpty()) data.unit.modelNo else it
            }

            return when {
                // The master path compares against abbreviateModelNo of the name; anything else in
                // the same group is same-category, and the rest is ERROR.
                unit.modelNo == abbreviateModelNo(name1) -> {
                    RecognizeResult(RecognizeStatus.RECOGNIZED_TARGET_UNIT)
                }
                isSameUnitCategory(unit) -> {
                    RecognizeResult(
                        status = RecognizeStatus.RECOGNIZED_SAME_CATEGORY_UNIT,
                        unit = unit
                    )
                }
                else -> {
                    RecognizeResult(
                        status = RecognizeStatus.ERROR, unit = null
                    )
                }
            }
        }

        // Non-master path: PC connect mode 1 must succeed (true), otherwise ERROR is returned.
        val connectResult = dataLinksPce.setPCConnectMode(1)
        if (!connectResult) {
            return RecognizeResult(
                status = RecognizeStatus.ERROR, unit = null
            )
        }

        // Slots of units connected at construction are excluded, so only a newly present slot
        // counts, e.g. slots {1, 2, 5} with connected {1, 2} leave [5].
        val excludeSlotNos = connectedUnits.map { it.slotNo }
        val filteredSlotNos = unitConnectedSlots.filterNot { excludeSlotNos.contains(it) }

        if (filteredSlotNos.isEmpty()) {
            return RecognizeResult(
                status = RecognizeStatus.ERROR, unit = null
            )
        }

        // Only the first remaining slot is read, even when several are left.
        restoredUnit = EtubeDataLinksDccCommand.getUnit(filteredSlotNos.first())

        return when {
            // Here modelNo is compared with the name as stored, without abbreviateModelNo.
            restoredUnit?.modelNo == targetUnitData?.name -> {
                RecognizeResult(RecognizeStatus.RECOGNIZED_TARGET_UNIT)
            }
            // A null restoredUnit makes this false, so the result falls through to ERROR.
            restoredUnit?.let { isSameUnitCategory(it) } == true -> {
                RecognizeResult(
                    status = RecognizeStatus.RECOGNIZED_SAME_CATEGORY_UNIT,
                    unit = restoredUnit
                )
            }
            else -> {
                RecognizeResult(
                    status = RecognizeStatus.ERROR, unit = null
                )
            }
        }
    }

    /**
     * Runs only from finish when shouldUpdateUnitList is set; it edits the snapshot taken at
     * construction and hands it to unitManager.
     */
    private suspend fun updateConnectedUnits() {
        // スロット番号31のユニットを一覧から除く
        val errorUnit = connectedUnits.filter { it.slotNo == 31.toByte() }
        if (errorUnit.isNotEmpty()) {
            // Removes only the first matching entry from the list.
            connectedUnits.remove(errorUnit.first())
        }
        unitManager.updateConnectedUnits(connectedUnits)
    }
}
