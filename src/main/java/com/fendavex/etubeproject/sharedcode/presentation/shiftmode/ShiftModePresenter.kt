/*
 * Drives a screen where the user picks two shift mode settings, one for slot S1 and one for slot
 * S2, and applies them to the front derailleur and rear units. The choices come from setting files
 * in a teeth-pattern directory plus settings read from the units that have no file. onCreate
 * prepares the writers and merges back any unsaved item left in the repository. It loads the files
 * and, after an optional revert-to-default confirmation, calls setupViews. setupViews builds
 * displayItems: the setting items followed by one trailing add entry. It also corrects the S1/S2
 * selection indices and pushes the list to the view. Apply checks both selections with
 * makeNotApplicableMessage, runs ShiftModeUpdateUnitSettingTask in a coroutine and routes the
 * outcome to success, failure or connection-error dialogs.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmode

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadSettingFileResult
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadSettingFileTask
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeSettingFileData
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeUpdateUnitSettingTask
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmodesetting.ShiftModeSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.extensions.indexOfFirstOrNull
import com.fendavex.etubeproject.sharedcode.extensions.indexOfLastOrNull
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeDisplayItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * The view is held only weakly. prohibitionArea is forwarded to the setting screens and used in
 * the synchronized-shift check. loadedUnitSettingItems seeds both unitSettingItems and
 * settingsWithoutFiles.
 */
class ShiftModePresenter(
    view: ShiftModeView,
    private val prohibitionArea: List<ProhibitionItem>,
    loadedUnitSettingItems: List<ShiftModeItem>
) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Unit settings still shown without a setting file. makeSettingItems removes an entry once a
     * file with a matching setting exists, and updateItemWithoutFiles replaces entries after an
     * edit.
     */
    private val settingsWithoutFiles: MutableList<ShiftModeItem>
    /**
     * Setting items come first, followed by exactly one plain ShiftModeDisplayItem acting as the
     * add entry. Because that entry is last, indices in getSettingItems() equal indices here.
     */
    private var displayItems: List<ShiftModeDisplayItem>
    /**
     * Null when there is no current bike or it has no preset; it is passed as-is to every writer.
     */
    private val bikeSettings: Preset? = repository.currentBike?.loadLatestPreset()
    private val allUnits: Units
    /**
     * Typed as UnitProtocol but cast to FDUnit for the synchronized-shift range check. first
     * throws NoSuchElementException when no FDUnit is in allUnits.
     */
    private val fdUnit: UnitProtocol
    private val rdUnit: RDUnit
    /**
     * Both writers are assigned in setupWriter from onCreate, so updateSettings and the writer
     * builders must not run before onCreate.
     */
    private lateinit var fdWriter: FDReadWriter
    private lateinit var rdWriter: RDMUReadWriter
    /**
     * Set at the end of setupViews. initializedCurrentIndexIfNeeded uses isInitialized on these to
     * tell the first load from a reload.
     */
    private lateinit var csTeethPattern: CSTeethPattern
    private lateinit var fcTeethPattern: FCTeethPattern
    /**
     * getView() returns null once the view is collected, which is why almost every view call here
     * is null-safe.
     */
    private var weakView: WeakReference<ShiftModeView?>
    /**
     * Indices into displayItems chosen by the user for each slot. Null means setupViews falls back
     * to the applied setting or the add entry.
     */
    private var s1CurrentIndex: Int? = null
    private var s2CurrentIndex: Int? = null
    private var unitSettingItems: List<ShiftModeItem>
    /**
     * Position in settingsWithoutFiles of the file-less item last opened for editing.
     * updateItemWithoutFiles writes the edited item back there.
     */
    private var selectedItemWithoutFilesIndex: Int? = null
    /**
     * Records which slot last opened a setting screen. After a deletion, that slot is moved to the
     * add entry and the other one is shifted.
     */
    private var isS1ItemSelected: Boolean = true

    /**
     * Becomes true when the user confirms the revert-to-default dialog. From then on, settings
     * flagged as applied to both slots no longer block Apply or skip the back confirmation.
     */
    internal var isRevertedToDefault = false

    init {
        allUnits = unitManager.connectedUnits.mergedPreset(bikeSettings)
        fdUnit = allUnits.first { it is FDUnit }
        // The rear unit is required; construction fails with IllegalStateException when allUnits
        // has none.
        rdUnit = allUnits.rdUnit ?: throw IllegalStateException("RDUnitは必須")
        weakView = WeakReference(view)
        // Each list gets its own copy() of the loaded items. makeSettingItems mutates entries of
        // unitSettingItems (fileName, isSetS1/isSetS2) and removes entries from
        // settingsWithoutFiles.
        unitSettingItems = loadedUnitSettingItems.map { it.copy() }
        settingsWithoutFiles = loadedUnitSettingItems.map { it.copy() }.toMutableList()
        displayItems = listOf()
    }

    /**
     * The writer kinds chosen here decide later whether applying counts as connected: a preset
     * writer on either side means settings are saved without a connected unit. The cast throws
     * ClassCastException if the rear unit is not an RDMUUnit.
     */
    private fun setupWriter() {
        fdWriter = FDReadWriter.new(fdUnit, bikeSettings)
        rdWriter = RDMUReadWriter.new(rdUnit as RDMUUnit, fdUnit, bikeSettings)
    }

    /**
     * Reports the files listed in the load result's deleteFileList and deletes them from the
     * dialog callback. Nothing happens for an empty list or a missing view.
     */
    private fun showErrorFileDialogIfNeeded(errorFileList: List<CommonFile>) {
        if (errorFileList.isEmpty()) {
            return
        }

        val view = getView() ?: return
        val message = createErrorMessage(errorFileList)
        view.showErrorDialog(message, false) {
            deleteErrorFiles(errorFileList)
        }
    }

    private fun getDirectoryPath(
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern
    ): String {
        val path = applicationDirectoryManager.getTeethPatternsDirectoryPath(
            fcTeethPattern,
            csTeethPattern
        )
        return path
    }

    private fun createErrorMessage(errorFileList: List<CommonFile>): String {
        // For files named a and b, the joined text is "a,b", which is inserted into the localized
        // message.
        val fileNames = errorFileList.joinToString(ERROR_FILE_NAME_SEPARATOR) {
            val file = it

            file.name
        }
        return localize(localization.customizeShiftModeSettingMsg5, fileNames)
    }

    private fun deleteErrorFiles(errorFileList: List<CommonFile>) {
        errorFileList.forEach { file ->
            file.delete()
        }
    }

    /**
     * Expects unitSettingItems to hold at least two items, since it reads indices 0 and 1. Setting
     * views stay disabled until it is decided whether the revert dialog must be confirmed first.
     */
    fun onCreate(
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern
    ) {
        super.onCreate()

        getView()?.setSettingViews(false)
        getView()?.setHelpType(HelpType.CUSTOMIZE_SYNCHRONIZED_SHIFT)
        // Writers are created before anything else so that an Apply tap after setup always finds
        // them initialized.
        setupWriter()

        // 一時的に保存していAddに遷移する際のSettingを取得し更新する
        repository.shiftModeItemWithoutFiles?.let { item ->
            updateItemWithoutFiles(item)
            // Cleared after merging so the pending item is applied only once.
            repository.shiftModeItemWithoutFiles = null
        }

        val path = getDirectoryPath(fcTeethPattern, csTeethPattern)
        // Files are loaded before the dialog decision so the confirmation callback can reuse the
        // same result.
        val result = ShiftModeLoadSettingFileTask().load(path)
        // ユニットの設定がデフォルトに戻されている場合は確認ダイアログを表示する
        if ((unitSettingItems[0].shouldShowRevertDefaultDialog || unitSettingItems[1].shouldShowRevertDefaultDialog)
            && !isRevertedToDefault
            && unitSettingItems[0].csTeethPattern == csTeethPattern && unitSettingItems[0].fcTeethPattern == fcTeethPattern
        ) {
            // The dialog only appears when a unit setting is flagged and not yet confirmed. The
            // requested teeth patterns must also equal those of the first unit item, and only
            // index 0 is compared.
            val data =
                AlertDialogData(
                    message = localization.unexpectedValueChangeToDefault,
                    positiveText = localization.commonOK,
                    positiveCallback = {
                        launch {
                            isRevertedToDefault = true
                            getView()?.setSettingViews(true)
                            setupViews(result, fcTeethPattern, csTeethPattern)
                        }
                    })
            // Without a view the method returns here, and setupViews is not called for this load.
            val view = getView() ?: return
            view.showAlertDialog(data)
        } else {
            getView()?.setSettingViews(true)
            setupViews(result, fcTeethPattern, csTeethPattern)
        }
    }

    /**
     * The three index corrections must run before displayItems and the teeth patterns are
     * overwritten below, because they compare the previous list and patterns with the new ones.
     */
    internal fun setupViews(
        result: ShiftModeLoadSettingFileResult,
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern
    ) {
        val newDisplayItems = makeDisplayItem(
            result.settings,
            fcTeethPattern,
            csTeethPattern,
        )

        // 選択している設定をDeleteした場合の処理
        updateCurrentIndexIfSettingIsDeleted(fcTeethPattern, csTeethPattern, newDisplayItems)

        // Settingに一時的に保存していた設定をFileとして保存された際のIndex補正
        updateCurrentIndexIfSettingWithoutFileIsCreated()

        // Index補正
        initializedCurrentIndexIfNeeded(fcTeethPattern, csTeethPattern)

        displayItems = newDisplayItems
        this.fcTeethPattern = fcTeethPattern
        this.csTeethPattern = csTeethPattern

        getView()?.update(displayItems)

        // Fallback chain: the user's choice, then the last item flagged as applied to S1, then
        // lastIndex, which is the add entry. For example, items [A, B(isSetS1), add] give 1 when
        // nothing was chosen.
        val s1SelectedIndex = s1CurrentIndex
            ?: getSettingItems().indexOfLastOrNull { it.isSetS1 }
            ?: newDisplayItems.lastIndex

        val s2SelectedIndex = s2CurrentIndex
            ?: getSettingItems().indexOfLastOrNull { it.isSetS2 }
            ?: newDisplayItems.lastIndex

        getView()?.updateCurrentItems(s1SelectedIndex, s2SelectedIndex)

        // Deleteファイル表示
        showErrorFileDialogIfNeeded(result.deleteFileList)
    }

    /**
     * Runs after the other corrections, so a teeth-pattern change overrides their results by
     * clearing both indices. On the first load the patterns are uninitialized and nothing is
     * reset.
     */
    private fun initializedCurrentIndexIfNeeded(
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern
    ) {
        if (!this::fcTeethPattern.isInitialized) return
        if (!this::csTeethPattern.isInitialized) return

        if (this.fcTeethPattern != fcTeethPattern || this.csTeethPattern != csTeethPattern) {
            s1CurrentIndex = null
            s2CurrentIndex = null
        }
    }

    /**
     * Acts only when both slots have an index and a file-backed setting disappeared under the same
     * patterns. Example: with s1=2, s2=4, S1 last selected and a new lastIndex of 4, S1 becomes 4
     * and S2 becomes 3.
     */
    private fun updateCurrentIndexIfSettingIsDeleted(
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern,
        newDisplayItems: List<ShiftModeDisplayItem>,
    ) {
        val s1CurrentIndex: Int = s1CurrentIndex ?: return
        val s2CurrentIndex: Int = s2CurrentIndex ?: return

        if (!isAfterDeletingSetting(fcTeethPattern, csTeethPattern, newDisplayItems)) {
            return
        }

        if (!isS1ItemSelected) {
            this.s1CurrentIndex = correctIndexAfterDeletingSetting(
                s1CurrentIndex,
                s2CurrentIndex,
                newDisplayItems.lastIndex
            )
            this.s2CurrentIndex = newDisplayItems.lastIndex
        } else {
            this.s1CurrentIndex = newDisplayItems.lastIndex
            this.s2CurrentIndex = correctIndexAfterDeletingSetting(
                s2CurrentIndex,
                s1CurrentIndex,
                newDisplayItems.lastIndex
            )
        }
    }

    /**
     * @return 同じ歯数パターンで設定ファイルのある項目が減っている場合はtrueを返す
     */
    private fun isAfterDeletingSetting(
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern,
        newDisplayItems: List<ShiftModeDisplayItem>,
    ): Boolean {
        // Only file-backed items are counted, so added or removed file-less items never look like
        // a deletion. Going from 3 file items to 2 returns true.
        if (this.fcTeethPattern != fcTeethPattern) return false
        if (this.csTeethPattern != csTeethPattern) return false

        val size = displayItems.count { it.hasSettingFile }
        val newSize = newDisplayItems.count { it.hasSettingFile }
        return size > newSize
    }

    /**
     * Shifts targetIndex to account for the entry at baseIndex having been removed. With lastIndex
     * 4: target 3 and base 1 give 2, target 1 and base 1 give 4, and target 0 and base 1 give 0.
     */
    private fun correctIndexAfterDeletingSetting(
        targetIndex: Int,
        baseIndex: Int,
        lastIndex: Int
    ): Int {
        // 基準のIndexより後ろにある場合
        // -> targetIndex-1
        if (baseIndex < targetIndex) {
            return targetIndex - 1
        }

        // 基準のIndexと同じ場合
        // -> Addに設定する
        if (baseIndex == targetIndex) {
            return lastIndex
        }

        // 基準のIndexより前にある場合
        // -> 何もしない
        return targetIndex
    }

    // 一時的に保存している設定がファイルとして保存された時用
    private fun updateCurrentIndexIfSettingWithoutFileIsCreated() {
        // By the time this runs, makeDisplayItem has already removed newly filed settings from
        // settingsWithoutFiles. The old displayItems is still in place for comparison.
        val s1CurrentIndex: Int = s1CurrentIndex ?: return
        val s2CurrentIndex: Int = s2CurrentIndex ?: return

        val settingWithoutFiles = getSettingItems().filter { !it.hasSettingFile }
        if (settingWithoutFiles.isNotEmpty()) {
            // A mismatch between the file-less items shown before and the distinct remaining
            // entries means one now has a file. Both indices then move back by one without going
            // below 0, e.g. 3 becomes 2 and 0 stays 0.
            if (settingWithoutFiles.size != settingsWithoutFiles.distinct().size) {
                this.s1CurrentIndex = if (s1CurrentIndex > 0) s1CurrentIndex - 1 else s1CurrentIndex
                this.s2CurrentIndex = if (s2CurrentIndex > 0) s2CurrentIndex - 1 else s2CurrentIndex
            }
        }
    }

    private fun getSettingItems(): List<ShiftModeItem> {
        return displayItems.filterIsInstance<ShiftModeItem>()
    }

    /**
     * The index refers to displayItems and is kept, so the next setupViews restores the same
     * selection. The Apply button state is recomputed afterwards.
     */
    fun onDisplayItemChanged(index: Int, isSlot1: Boolean) {
        if (isSlot1) {
            s1CurrentIndex = index
        } else {
            s2CurrentIndex = index
        }
        getView()?.updateSlotTitle(createTitleText(index, isSlot1), isSlot1)
        updateApplyButton()
    }

    /**
     * Gives "S1  : name" for a setting with a file name and just "S1" for one without. For the add
     * entry, the two guide titles are joined with " / ".
     */
    private fun createTitleText(index: Int, isSlot1: Boolean): String {
        val cellModel = displayItems[index]
        val slotName = if (isSlot1) {
            "S1"
        } else {
            "S2"
        }
        if (cellModel is ShiftModeItem) {
            val fileName = cellModel.fileName ?: return slotName
            return "$slotName  : $fileName"
        }
        val setting = localization.customizeShiftModeGuideTitle1 + " / " + localization.customizeShiftModeGuideTitle2
        return "$slotName  : $setting"
    }

    /**
     * Enabled when makeNotApplicableMessage returns null or an empty string. Nothing is updated
     * until both slots have an index.
     */
    private fun updateApplyButton() {
        val itemIndex1 = s1CurrentIndex ?: return
        val itemIndex2 = s2CurrentIndex ?: return

        val item1 = displayItems[itemIndex1]
        val item2 = displayItems[itemIndex2]
        val view = getView() ?: return
        val message = makeNotApplicableMessage(item1, item2)
        if (message == null) {
            view.updateApplyButton(true)
            return
        }

        view.updateApplyButton(message.isEmpty())
    }

    /**
     * Reads the lateinit teeth patterns, so setupViews must have run before any selection. A null
     * item stands for the add entry: it gets a generated file path, the rear unit's default gear
     * position control, an empty synchro list and the current time.
     */
    fun onItemSelected(isSlot1: Boolean, item: ShiftModeItem?) {
        isS1ItemSelected = isSlot1
        val fileName = item?.fileName
        val filePath = makeFileName(item)
        val fcTeethPattern = this.fcTeethPattern
        val csTeethPattern = this.csTeethPattern
        val shiftLimit = item?.shiftLimit
        val gearPositionControlType =
            item?.gearPositionControlType ?: rdUnit.defaultGearPositionControl
        val synchroItemList = item?.synchroItemList?.map { it.copy() } ?: listOf()
        val updatedAt = item?.createdAt ?: CommonDate.nowUnix()

        val parameter = ShiftModeSettingParameter(
            isSlot1,
            fileName,
            filePath,
            fcTeethPattern,
            csTeethPattern,
            shiftLimit,
            gearPositionControlType,
            synchroItemList,
            prohibitionArea,
            updatedAt
        )

        if (item != null) {
            val synchroType = item.synchroMapType
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP, "Setting Button:", synchroType.message
            )
            when (synchroType) {
                SynchroFunctionType.SYNCHRONIZED -> {
                    // Unsaved settings are parked in the repository and their settingsWithoutFiles
                    // position is remembered, so onCreate can put the edited version back. The
                    // same steps repeat in the semi-synchronized branch.
                    if (item.fileName.isNullOrEmpty()) {
                        repository.shiftModeItemWithoutFiles = item.copy()
                        selectedItemWithoutFilesIndex =
                            settingsWithoutFiles.indexOfFirstOrNull { cell ->
                                cell.match(item)
                            }
                    }
                    getView()?.goToSynchronizedShiftSettingScreen(parameter)
                }
                SynchroFunctionType.SEMI_SYNCHRONIZED -> {
                    if (item.fileName.isNullOrEmpty()) {
                        repository.shiftModeItemWithoutFiles = item.copy()
                        selectedItemWithoutFilesIndex =
                            settingsWithoutFiles.indexOfFirstOrNull { cell ->
                                cell.match(item)
                            }
                    }
                    getView()?.goToSemiSynchronizedShiftSettingScreen(parameter)
                }
            }
        } else {
            // Only the add entry reaches this branch; a new setting is allowed only while fewer
            // than six named files exist.
            if (canAddMoreFile(getSettingItems())) {
                OperationLogType.makeOperationUILogForTapOrDrag(
                    OperationLogType.BUTTON_TAP, "New Button(25)"
                )
                getView()?.goToShiftModeSettingScreen(parameter)
            } else {
                getView()?.showErrorDialog(
                    localization.dialog61CreateNewSettingMessage, true
                ) {}
            }
        }
    }

    /**
     * Counts items whose fileName is not null, so 5 named files allow another and 6 do not.
     */
    private fun canAddMoreFile(items: List<ShiftModeItem>): Boolean {
        val filesCount = items.count {
            it.fileName != null
        }
        return filesCount < 6
    }

    /**
     * The add entry fails the safe casts and therefore always gets the confirmation dialog. If the
     * view is gone, nothing is logged.
     */
    fun onBackButtonTapped(s1Item: ShiftModeDisplayItem, s2Item: ShiftModeDisplayItem) {
        val view = getView() ?: return
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")

        val item1 = s1Item as? ShiftModeItem
        val item2 = s2Item as? ShiftModeItem

        // S1・S2ともに適用済みの設定で、デフォルトに戻されていない場合はdialogを表示させない
        if (item1?.isSetS1 == true && item2?.isSetS2 == true && !isRevertedToDefault
        ) {
            view.goToBikeTopScreen()
            return
        }

        view.showBreakSettingAlertDialog(
            localization.m7ConfirmCancelSettingsTitle,
            localization.dialog44ConfirmCancelSettingMessage,
            view::goToBikeTopScreen
        )
    }

    /**
     * makeNotApplicableMessage returns null only when both items are ShiftModeItem, so the check
     * cannot fail after a null result.
     */
    fun onApplyButtonTapped(s1Item: ShiftModeDisplayItem, s2Item: ShiftModeDisplayItem) {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Apply Button(21)")
        val errorMessage = makeNotApplicableMessage(s1Item, s2Item)
        if (errorMessage == null) {
            check(s1Item is ShiftModeItem && s2Item is ShiftModeItem) {
                "s1Itemとs2Itemはこの時点でShiftModeItem以外にならない"
            }
            updateSettings(s1Item, s2Item)
            return
        }


        getView()?.showErrorDialog(errorMessage, true) {
        }
    }

    /**
     * Runs on mainLoopDispatcher with user interaction disabled. Interaction is restored by the
     * hint dialog's OK and by the failure dialogs. Any exception from the task or the writer
     * builders logs the message and leads to the connection error screen after cancelling BLE
     * connecting.
     */
    private fun updateSettings(s1Item: ShiftModeItem, s2Item: ShiftModeItem) {
        launch {
            getView()?.setupUserInteractive(false)
            val writer = fdWriter
            // A preset writer means no connected unit on that side. Only when both sides are
            // connected is the save treated as connected and a progress dialog shown.
            val isConnectedFd = writer !is FDPresetReadWriter
            val rdWriter = rdWriter
            val isConnectedRd = rdWriter !is RDMUPresetReadWriter
            val connected = isConnectedFd && isConnectedRd
            if (connected) {
                getView()?.showProgressDialog()
            }
            val fdWriters = makeFDWriters(isConnectedFd)
            val rdMuWriters = makeRDWriters(isConnectedRd)

            try {
                val saveResult = ShiftModeUpdateUnitSettingTask(s1Item, s2Item).execute(fdWriters, rdMuWriters, connected)
                if (!saveResult) {
                    onSettingsUpdateFailed(connected)
                } else {
                    onSettingsUpdateSuccessfully(connected)
                }
            } catch (throwable: Throwable) {
                Log.exceptionLog(throwable.message)
                goToConnectionErrorAfterBleDisconnect()
            }
        }
    }

    /**
     * Both outcomes end with the hint dialog, whose OK button returns to the bike top screen. Only
     * the connected case has a progress dialog to dismiss first.
     */
    private suspend fun onSettingsUpdateSuccessfully(connected: Boolean) {
        if (connected) {
            getView()?.dismissProgressDialog()
            getView()?.showAndDismissSuccessDialog()
            showShiftModeSettingHintDialog()
        } else {
            getView()?.showAndDismissSuccessUnconnectedCustomizationDialog()
            showShiftModeSettingHintDialog()
        }
    }

    private fun showShiftModeSettingHintDialog() {
        val data = AlertDialogData(
            message = localization.dialog249SwitchTheGearShiftModeOfTheProduct,
            positiveText = localization.commonOK,
            positiveCallback = {
                getView()?.goToBikeTopScreen()
                getView()?.setupUserInteractive(true)
            })
        getView()?.showAlertDialog(data)

    }

    /**
     * When the first and last unsaved entries match, or only one exists, every position is
     * replaced with the same updateItem instance. Otherwise only the remembered index is replaced,
     * and nothing happens if it is null or out of range. first() throws on an empty list.
     */
    private fun updateItemWithoutFiles(updateItem: ShiftModeItem) {
        val isSameItem = settingsWithoutFiles.first().match(settingsWithoutFiles.last())
        if (isSameItem) {
            for (i in settingsWithoutFiles.indices) {
                updateSetS1AndSetS2OfIfNeeded(updateItem)
                settingsWithoutFiles[i] = updateItem
            }
        } else {
            val index = selectedItemWithoutFilesIndex ?: return
            if (index >= 0 && index < settingsWithoutFiles.size) {
                updateSetS1AndSetS2OfIfNeeded(updateItem)
                settingsWithoutFiles[index] = updateItem
            }
        }
    }

    /**
     * Copies the applied flags from the unit setting that matches. If several match, the last one
     * wins.
     */
    private fun updateSetS1AndSetS2OfIfNeeded(updateItem: ShiftModeItem) {
        for (item in unitSettingItems) {
            if (item.match(updateItem)) {
                updateItem.isSetS1 = item.isSetS1
                updateItem.isSetS2 = item.isSetS2
            }
        }
    }

    /**
     * @return メッセージがnullの場合はApplyボタンを利用できる
     */
    private fun makeNotApplicableMessage(
        s1Item: ShiftModeDisplayItem,
        s2Item: ShiftModeDisplayItem
    ): String? {
        if (s1Item is ShiftModeItem) {
            if (s2Item is ShiftModeItem) {
                // S1・S2ともに適用済みの設定の場合はApplyを利用できない
                if (s1Item.isSetS1 && s2Item.isSetS2 && !isRevertedToDefault) {
                    return listOf(
                        localization.dialog60BeforeApplyingSettingMessage,
                        localization.dialog60AlreadyAppliedSettingMessage
                    ).joinToString("\n\n")
                } else {
                    val errorMessages = ArrayList<String>()
                    val gearPositionControlType1 = s1Item.gearPositionControlType
                    val gearPositionControlType2 = s2Item.gearPositionControlType
                    // The shift limit is compared only when gear position control matches, so at
                    // most one of these two messages is added. The synchronized-shift check is
                    // added independently.
                    if (gearPositionControlType1 != gearPositionControlType2) {
                        errorMessages.add(localization.dialog60NotApplicableDifferentGearPositionControlSettingsMessage)
                    } else if (s1Item.shiftLimit != s2Item.shiftLimit) {
                        errorMessages.add(localization.dialog60NotApplicableDifferentSettingsMessage)
                    }
                    if (!canSetSynchronizedShift(s1Item, s2Item)) {
                        errorMessages.add(localization.dialog60ShiftPointCannotAppliedMessage)
                    }

                    if (errorMessages.isEmpty()) {
                        return null
                    }
                    return localization.dialog60BeforeApplyingSettingMessage + "\n\n" +
                        errorMessages.joinToString("\n")
                }
            } else {
                return listOf(
                    localization.dialog60BeforeApplyingSettingMessage,
                    localization.dialog60S1OrS2IsNotSetMessage
                ).joinToString("\n\n")
            }
        } else {
            return listOf(
                localization.dialog60BeforeApplyingSettingMessage,
                localization.dialog60S1OrS2IsNotSetMessage
            ).joinToString("\n\n")
        }
    }

    /**
     * @return true 同期シフトの設定を適用できる
     */
    private fun canSetSynchronizedShift(
        item1: ShiftModeItem,
        item2: ShiftModeItem
    ): Boolean {
        val items = listOf(item1, item2)
        for (item in items) {
            if (item.synchroMapType != SynchroFunctionType.SYNCHRONIZED) {
                continue
            }

            // 調整範囲外
            if (!SynchroCommons.canSetSynchroItems(
                    fdUnit as FDUnit,
                    item.synchroItemList,
                    fcTeethPattern,
                    csTeethPattern
                )
            ) {
                return false
            }

            // 禁止領域に重複
            if (prohibitionArea.isEmpty()) {
                continue
            }
            if (!item.gearPositionControlType.isOn()) {
                continue
            }
            val isIncludedInProhibitionArea =
                SynchroCommons.isSynchroItemIncludedInProhibitionArea(
                    item.synchroItemList,
                    prohibitionArea
                )
            if (isIncludedInProhibitionArea) {
                return false
            }
        }
        return true
    }

    /**
     * The dialog is followed by restoring interaction, since updateSettings disabled it.
     */
    private suspend fun showApplyFailedDialog() {
        getView()?.dismissProgressDialog()
        getView()?.showDialogG(
            localization.dialog183Message,
            localization.commonOK,
            null
        )
        getView()?.setupUserInteractive(true)
    }

    private fun showFailedToSaveUnconnectedSettingsDialog() {
        val data = AlertDialogData(message = localization.dialog212Message, positiveText = localization.commonOK)
        getView()?.showAlertDialog(data)
        getView()?.setupUserInteractive(true)
    }

    /**
     * The progress dialog is dismissed before the BLE canceler runs, and the common error screen
     * for device connection is shown last.
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        getView()?.dismissProgressDialog()
        val canceler = BleConnectingCanceler()
        canceler.execute()
        getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * An existing item keeps its own fileName, or an empty string when it has none. For the add
     * entry, a name is built from the current teeth-pattern directory and the current date string.
     */
    private fun makeFileName(item: ShiftModeItem?): String {
        if (item != null) {
            return item.fileName ?: ""
        }
        val directoryPath = getDirectoryPath(fcTeethPattern, csTeethPattern)
        return SettingFileUtil.makeName(directoryPath, CommonDate.now().systemDateString)
    }

    /**
     * The writer from setupWriter comes first. When it talks to a connected unit, a preset writer
     * for the same unit and bikeSettings is added as a second writer, and all units are attached.
     */
    private suspend fun makeFDWriters(isConnectedFd: Boolean): FDWriters {
        return FDWriters(
            mutableListOf(
                fdWriter
            )
        ).apply {
            if (isConnectedFd) {
                addWriter(FDPresetReadWriter(this@ShiftModePresenter.fdUnit, bikeSettings))
            }
            setUnits(allUnits)
        }
    }

    /**
     * Mirrors makeFDWriters for the rear unit, adding an RDMU preset writer only when the rear
     * writer is not already one.
     */
    private suspend fun makeRDWriters(isConnectedRd: Boolean): RDMUWriters {
        return RDMUWriters(
            mutableListOf(
                rdWriter
            )
        ).apply {
            if (isConnectedRd) {
                addWriter(RDMUPresetReadWriter(this@ShiftModePresenter.rdUnit, bikeSettings))
            }
            setUnits(allUnits)
        }
    }

    private fun makeDisplayItem(
        settings: List<ShiftModeSettingFileData>,
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern
    ): List<ShiftModeDisplayItem> {
        val list = makeSettingItems(settings, fcTeethPattern, csTeethPattern).toMutableList<ShiftModeDisplayItem>()
        // Appending at list.size puts the add entry last, which getSettingItems and every
        // lastIndex fallback rely on.
        list.add(list.size, ShiftModeDisplayItem())
        return list
    }

    /**
     * File settings are returned unchanged when there are no unit settings or the first unit
     * setting has other teeth patterns. Otherwise unit settings are merged in, and unsaved ones
     * are inserted at the front.
     */
    private fun makeSettingItems(
        settings: List<ShiftModeSettingFileData>,
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern
    ): List<ShiftModeItem> {
        val items = settings.map { it.toShiftModeItem() }.toMutableList()

        // 個別設定画面からZ連動画面やS連動画面に遷移して戻った際に一時的に表示するModelをSettingFileは存在しない場合の
        // SettingFileを一時的に作成し現在の設定に追加する
        if (unitSettingItems.isEmpty()) {
            return items
        }

        if (unitSettingItems.first().fcTeethPattern != fcTeethPattern) {
            return items
        }

        if (unitSettingItems.first().csTeethPattern != csTeethPattern) {
            return items
        }

        var appendIndex = 0
        // Unit index 0 is S1 and every later index is S2. A unit setting without a matching file
        // is inserted at the front, in unit order, only if it is still in settingsWithoutFiles.
        // Matching file items get the slot flag instead.
        for (unitIndex in unitSettingItems.indices) {
            val newSetting = unitSettingItems[unitIndex]
            val existingSettings = items.filter { it.match(newSetting) }

            // SettingFileが Deleteされた場合にUnitSettingFileと一致しないので
            // 表示できるUnitSettingFileと表示するためにUnitSettingFileの不足分を補う
            if (existingSettings.isEmpty()) {
                if (settingsWithoutFiles.contains(newSetting)) {
                    newSetting.fileName = null
                    items.add(appendIndex, newSetting)
                    appendIndex += 1
                }
            } else {
                for (s in existingSettings) {
                    if (unitIndex != 0) {
                        s.isSetS2 = true
                    } else {
                        s.isSetS1 = true
                    }
                }

                if (existingSettings.find { it.fileName != null } != null) {
                    // As soon as a named file matches, the first equal entry is dropped from
                    // settingsWithoutFiles. This removal is what
                    // updateCurrentIndexIfSettingWithoutFileIsCreated detects afterwards.
                    settingsWithoutFiles.remove(newSetting)
                }
            }
        }

        // ファイルのない設定を表示項目に追加する
        val settingWithoutFileCount = settingsWithoutFiles.size
        if (settingWithoutFileCount > 0) {
            // Entries already inserted by the first loop match an item and are skipped. A run of
            // matching unsaved entries, as written by updateItemWithoutFiles, adds only its first
            // one, because the loop stops at a repeat.
            for (index in 0 until settingWithoutFileCount) {
                val newSetting = settingsWithoutFiles[index]
                val existingSettings = items.filter { it.match(newSetting) }
                // SettingFileがなく 有効な設定がない場合に空のShiftModeItemを表示する
                if (existingSettings.isEmpty()) {
                    // 直前の設定と同じ場合はそれ以上追加しない
                    if (index > 0) {
                        val previousNewSetting = settingsWithoutFiles[index - 1]
                        val isSameItem = newSetting.match(previousNewSetting)
                        if (isSameItem) {
                            break
                        }
                    }

                    newSetting.fileName = null
                    items.add(index, newSetting)
                }
            }
        }

        return items
    }

    internal fun getView(): ShiftModeView? {
        return weakView.get()
    }

    /**
     * A connected failure shows the apply-failed dialog only while BLE is still connected. An
     * unconnected failure always shows the save-failed dialog.
     */
    private suspend fun onSettingsUpdateFailed(connected: Boolean) {
        if (connected) {
            if (bleManager.isConnected) {
                showApplyFailedDialog()
            }
        } else {
            showFailedToSaveUnconnectedSettingsDialog()
        }
    }

    @Suppress("SpellCheckingInspection")
    companion object {
        /**
         * Separates file names in the error message built by createErrorMessage.
         */
        private const val ERROR_FILE_NAME_SEPARATOR = ","
    }
}
