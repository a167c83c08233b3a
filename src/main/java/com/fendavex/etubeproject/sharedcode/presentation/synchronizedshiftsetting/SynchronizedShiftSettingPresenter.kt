/*
 * Validates the synchronized shift items edited on screen for one front and rear teeth pattern,
 * then saves them when the user leaves. checkSynchroItems and onBackButtonTapped run the same two
 * checks in order: the prohibition-area test first, then the per-pair ordering and movement-limit
 * rules. The movement-limit rules read from the gear ratio table that makeGearRatioList builds
 * from the teeth lists. Every view call goes through a weak reference. The default button is
 * enabled only while the items differ from the defaults built at construction. On a valid back
 * tap, the items go into a setting file when the repository has no pending shift mode item, and
 * into the repository otherwise.
 */
package com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadSettingFileTask
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmodesetting.ShiftModeSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.extensions.changeDecimalPoint
import com.fendavex.etubeproject.sharedcode.extensions.roundOfDecimals
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class SynchronizedShiftSettingPresenter(
    isSlot1: Boolean,
    private val fcTeethPattern: FCTeethPattern,
    private val csTeethPattern: CSTeethPattern,
    view: SynchronizedShiftSettingView,
) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Splits on "-" and reverses, so a name "50-34" yields ["34","50"] and index 0 is the last
     * segment; csTeethList does the same with teethPatternDetail.
     */
    val fcTeethList = fcTeethPattern.teethPatternName.split("-").reversed()

    val csTeethList = csTeethPattern.teethPatternDetail.split("-").reversed()

    /**
     * Connected units merged with the current bike's latest preset; with no current bike, null is
     * passed to mergedPreset.
     */
    private val allUnits = unitManager.connectedUnits.mergedPreset(repository.currentBike?.loadLatestPreset())

    /**
     * Held weakly so the presenter does not keep the view alive; once it is collected, getView
     * returns null and every view update becomes a no-op.
     */
    private var weakView: WeakReference<SynchronizedShiftSettingView> = WeakReference(view)

    private fun getView(): SynchronizedShiftSettingView? = this.weakView.get()


    /**
     * Built once at construction, always with isSynchroShift = true. Throws NoSuchElementException if
     * no FDUnit is among allUnits.
     */
    private val defaultItems = SynchroCommons.getDefaultSynchroItems(
        isSynchroShift = true,
        isSlot1 = isSlot1,
        fdUnit = allUnits.first { it is FDUnit } as FDUnit,
    )

    /**
     * True as soon as any item shares an fdPosition with a prohibition entry and its rdPosition
     * exceeds that entry's okRDMax, e.g. okRDMax 8 with rdPosition 9. An empty area, or a control
     * type that is not on, always passes.
     */
    private fun isInsideProhibitionArea(
        synchroItems: List<SynchroItem>,
        gearPositionControlType: GearPositionControlType,
        prohibitionArea: List<ProhibitionItem>,
    ): Boolean {
        if (prohibitionArea.isEmpty()) return false
        if (gearPositionControlType.isOn().not()) return false

        synchroItems.forEach { synchroItem ->
            prohibitionArea.forEach { item ->
                if (item.fdPosition == synchroItem.fdPosition && item.okRDMax < synchroItem.rdPosition) {
                    return true
                }
            }
        }

        return false
    }

    private fun isItemPositionValid(
        synchroItem: SynchroItem,
        gearRatioList: List<String>,
        aimGearRatioList: List<String>,
        isUp: Boolean,
        isAimPoint: Boolean,
    ): Boolean {
        // Positions are 1-based in SynchroItem, so both rd and aim are shifted to 0-based indexes
        // before the limit is looked up and compared.
        val movementLimitPosition = SynchroCommons.getMovementLimitPositionByGearRatio(
            rdIndex = synchroItem.rdPosition - 1,
            gearRatioStringList = gearRatioList,
            aimIndex = synchroItem.aimPoint - 1,
            aimGearRatioStringList = aimGearRatioList,
            isUpDirection = isUp,
            isAimPoint = isAimPoint,
            isTwelveTeeth = csTeethPattern.isTwelveTeeth,
        )
        // The up change point and the down aim point must not exceed the limit; the others must reach it
        return if (isUp != isAimPoint) {
            (if (isAimPoint) synchroItem.aimPoint else synchroItem.rdPosition) - 1 <= movementLimitPosition
        } else {
            (if (isAimPoint) synchroItem.aimPoint else synchroItem.rdPosition) - 1 >= movementLimitPosition
        }
    }

    /**
     * Each row of gearRatioList is one front gear, so pair index links row index to row index+1;
     * index+1 must exist or the lookup throws. The up item moves from the current row to the next,
     * and the down item moves the other way, hence the swapped ratio lists.
     */
    private fun isSynchroItemEnabled(
        upItem: SynchroItem,
        downItem: SynchroItem,
        gearRatioList: List<List<String>>,
        selectableSynchroChangePointRDMax: Int,
        index: Int,
    ): Boolean {
        val nextGearRatioList = gearRatioList[index + 1]
        val currentGearRatioList = gearRatioList[index]

        // (1) upItem.rdPosition >= upItem.aimPoint
        if (upItem.rdPosition < upItem.aimPoint) {
            return false
        }

        // (2) upItem.rdPosition >= downItem.aimPoint
        if (upItem.rdPosition < downItem.aimPoint) {
            return false
        }

        // (3) downItem.rdPosition <= downItem.aimPoint
        if (downItem.rdPosition > downItem.aimPoint) {
            return false
        }

        // (4) upItem.rdPosition <= selectableSynchroChangePointRDMax
        if (upItem.rdPosition > selectableSynchroChangePointRDMax) {
            return false
        }

        // (5) downItem.rdPosition <= selectableSynchroChangePointRDMax
        if (downItem.rdPosition > selectableSynchroChangePointRDMax) {
            return false
        }

        // (6)
        if (!isItemPositionValid(
                synchroItem = upItem,
                gearRatioList = currentGearRatioList,
                aimGearRatioList = nextGearRatioList,
                isUp = true,
                isAimPoint = false,
            )
        ) {
            return false
        }

        // (7)
        if (!isItemPositionValid(
                synchroItem = upItem,
                gearRatioList = currentGearRatioList,
                aimGearRatioList = nextGearRatioList,
                isUp = true,
                isAimPoint = true,
            )
        ) {
            return false
        }

        // (8)
        if (!isItemPositionValid(
                synchroItem = downItem,
                gearRatioList = nextGearRatioList,
                aimGearRatioList = currentGearRatioList,
                isUp = false,
                isAimPoint = false,
            )
        ) {
            return false
        }

        // (9)
        if (!isItemPositionValid(
                synchroItem = downItem,
                gearRatioList = nextGearRatioList,
                aimGearRatioList = currentGearRatioList,
                isUp = false,
                isAimPoint = true,
            )
        ) {
            return false
        }

        return true
    }

    private fun isSynchroItemsEnabled(
        synchroItems: List<SynchroItem>,
    ): Boolean {
        // Up and down items are paired by their order in the list, so the nth up item is checked
        // with the nth down item. The down list must be at least as long as the up list, or
        // downSynchroItems[index] throws.
        val upSynchroItems = synchroItems.filter { it.direction == SynchroDirection.UP }
        val downSynchroItems = synchroItems.filter { it.direction == SynchroDirection.DOWN }
        val gearRatioList = makeGearRatioList()
        val fdUnit = allUnits.first { it is FDUnit } as FDUnit
        // The UP selectable range supplies the maximum for both up and down change points; an
        // empty range makes the !! throw.
        val selectableSynchroChangePointRDMax = fdUnit.selectableSynchroChangePointRD(SynchroDirection.UP).maxOrNull()!!.toInt()

        for (index in 0..<upSynchroItems.size) {
            val upItem = upSynchroItems[index]
            val downItem = downSynchroItems[index]

            if (!isSynchroItemEnabled(upItem, downItem, gearRatioList, selectableSynchroChangePointRDMax, index)) {
                return false
            }

            // When there is no following pair, the current pair was the last one to check, so the
            // whole list is valid.
            val nextUpItem = upSynchroItems.getOrNull(index + 1) ?: return true
            val nextDownItem = downSynchroItems.getOrNull(index + 1) ?: return true

            // (10)
            if (upItem.aimPoint > nextUpItem.rdPosition) {
                return false
            }

            // (11)
            if (downItem.rdPosition > nextDownItem.aimPoint) {
                return false
            }
        }

        return true
    }

    /**
     * Runs on the presenter's coroutine scope. It cancels any BLE connection in progress before
     * leaving for the common error screen.
     */
    private fun onError() = launch {
        // BleConnectingCanceler を実行して未接続の状態にする
        BleConnectingCanceler().execute()

        val message = localization.dialog77UnexpectedErrorMessage
        getView()?.goToCommonErrorFreeScreen(
            message = message,
            subViewType = CommonErrorFactory.SubViewType.D,
        )
    }

    private fun onSettingFileUpperLimitError() {
        // The shift mode screen is opened only from the dialog's callback, so the user sees the
        // limit message first.
        getView()?.showDialogB(
            message = localization.m9SettingFileUpperLimitMessage,
        ) {
            getView()?.goToShiftModeScreen()
        }
    }

    private fun onSuccess() = launch {
        getView()?.goToShiftModeScreen()
    }

    private fun showSynchroItemsErrorDialog() {
        val message1 = localization.dialog49And50CannotOperateOormallyMessage
        val message2 = localization.presetSaveCheckErrorChangeSetting
        val message = "${message1}\n${message2}"
        getView()?.showSynchroItemsErrorDialog(message)
    }

    private fun updateDefaultButton(synchroItems: List<SynchroItem>) {
        // Structural list equality, so the button turns off again as soon as the edits match the
        // defaults exactly.
        val enabled = synchroItems != defaultItems
        getView()?.updateDefaultButton(enabled)
    }

    /**
     * The default button is refreshed on every path, whether or not the error dialog is shown.
     */
    fun checkSynchroItems(
        synchroItems: List<SynchroItem>,
        gearPositionControlType: GearPositionControlType,
        prohibitionArea: List<ProhibitionItem>,
    ) {
        if (isInsideProhibitionArea(synchroItems, gearPositionControlType, prohibitionArea)) {
            showSynchroItemsErrorDialog()
            updateDefaultButton(synchroItems)
            return
        }

        if (isSynchroItemsEnabled(synchroItems)) {
            updateDefaultButton(synchroItems)
            return
        }

        showSynchroItemsErrorDialog()
        updateDefaultButton(synchroItems)
    }

    fun makeGearRatioList() =
        (
            0..<this.fcTeethList.size
        ).map { indexFC ->
            (
                0..<this.csTeethList.size
            ).map { indexCS ->
                val fc = this.fcTeethList[indexFC].toDouble()
                val cs = this.csTeethList[indexCS].toDouble()
                commonStringFormat("%.2f", (fc / cs).roundOfDecimals(2)).changeDecimalPoint()
            }
        }

    fun onBackButtonTapped(
        parameter: ShiftModeSettingParameter,
        synchroItems: List<SynchroItem>,
    ) {
        // The tap is logged before validation, so rejected saves are logged too.
        OperationLogType.makeOperationUILogForTapOrDrag(
                type = OperationLogType.BUTTON_TAP,
                buttonId = "Save Button(01)"
        )
        
        // Unlike checkSynchroItems, a failed check here only shows the dialog and stays on screen
        // without touching the default button.
        if (isInsideProhibitionArea(synchroItems, parameter.gearPositionControlType, parameter.prohibitionArea)) {
            showSynchroItemsErrorDialog()
            return
        }

        if (isSynchroItemsEnabled(synchroItems).not()) {
            showSynchroItemsErrorDialog()
            return
        }

        val loadingShiftModeList = repository.shiftModeItemWithoutFiles

        // A null pending item means the settings are written straight to a setting file; when
        // overwriting an existing file, it must first pass SettingFileUtil.canUpdate.
        if (loadingShiftModeList == null) {
            // Repository にアイテムがない場合は SettingFile に保存する
            if(parameter.oldFileName != null) {
                // 上書きする場合は更新可能か確認
                val canUpdate = SettingFileUtil.canUpdate(
                    SettingFileUtil.getShiftModePath(
                        name = parameter.oldFileName,
                        fcTeethPattern = fcTeethPattern,
                        csTeethPattern = csTeethPattern
                    )
                )

                if (canUpdate.not()) {
                    onError()
                    return
                }
            }

            val shiftModePath =
                applicationDirectoryManager.getTeethPatternsDirectoryPath(
                    fcTeethPattern = fcTeethPattern,
                    csTeethPattern = csTeethPattern
                )

            // Saving is allowed only while the teeth-pattern directory holds fewer than six loaded
            // settings; at six or more, the upper-limit dialog is shown instead.
            if (ShiftModeLoadSettingFileTask().load(shiftModePath).settings.size < 6) {
                // The edited items are written into parameter before conversion, so the saved data
                // carries them and not the values parameter arrived with.
                parameter.synchroItems = synchroItems
                val result = parameter.toSettingFileData(SynchroFunctionType.SYNCHRONIZED).save()

                if (result.not()) {
                    onError()
                    return
                } else {
                    onSuccess()
                }
            } else {
                onSettingFileUpperLimitError()
            }
        } else {
            parameter.synchroItems = synchroItems
            // No file is written on this path; the converted item replaces the pending repository
            // item, and navigation happens at once rather than through a coroutine.
            repository.shiftModeItemWithoutFiles = parameter.toShiftModeItem(SynchroFunctionType.SYNCHRONIZED)
            getView()?.goToShiftModeScreen()
        }
    }

    fun onChangeItems(items: List<SynchroItem>) {
        updateDefaultButton(items)
    }

    override fun onCreate() {
        super.onCreate()
        getView()?.apply {
            setHelpType(HelpType.TOP)
        }
    }

    fun onDefaultButtonTapped() {
        // Each default item is copied, so the list handed to the view holds different objects from
        // defaultItems, which updateDefaultButton compares against.
        val synchroItems = this.defaultItems.map { it.copy() }
        getView()?.restoreDefaultValue(synchroItems)
        updateDefaultButton(synchroItems)
    }
}
