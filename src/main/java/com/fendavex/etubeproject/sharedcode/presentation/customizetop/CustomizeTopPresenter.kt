/*
 * Drives the customize list screen: it builds the list from the connected units merged with the
 * current bike's latest preset, sends each tapped item to its own customize screen, and runs the
 * preset apply and update flows with their progress, result and follow-up dialogs.
 * reloadPresetAndRefreshView is the central refresh: it sets `preset` first, and
 * reloadListSections and getUnits then read it, so other steps depend on that order. Dialog
 * buttons and PresetWriter callbacks are small wrapper objects built around this presenter that
 * call back into its internal on… methods. The view is held weakly, so every view call is skipped
 * once the view is gone. showProgressDialog and dismissProgressDialog work as a pair: the first
 * sends false on the apply task channel and the second sends true, under the same connection
 * conditions.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileCreateDirectoryFileTask
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileLoadResult
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListAssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListCategory
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListMaker
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListSynchronizedShiftItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriter
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriterCallback
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriterResultItem
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadSettingFileTask
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadUnitResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.presentation.biketop.BikeTopListener
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.BasicModeItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.CustomizeAssistProfilePresetParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.FineTuneModeItem
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.SCEWUnitType
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.home.AccuracyDialogType
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternParameter
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDi2DialogSettingItem
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDialogUtil
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Presenter for the customize list screen. Coroutines started with launch run on
 * mainLoopDispatcher through CoroutinePresenter. bikeTopListener is optional and is only told
 * about click-state changes and BLE disconnects.
 */
class CustomizeTopPresenter(
    view: CustomizeTopView,
    private val bikeTopListener: BikeTopListener?
) : CoroutinePresenter(mainLoopDispatcher, view) {

    companion object {
        /**
         * Not read anywhere in this class; item taps use MILLIS_DELAY_FOR_STATE_SWITCHING instead.
         */
        private const val ITEM_CLICK_DELAY = 500L
        /**
         * Pause in milliseconds after an enabled item is highlighted and before navigation starts,
         * so the selected state is drawn first.
         */
        private const val MILLIS_DELAY_FOR_STATE_SWITCHING = 500L

        // "Do not ask again" of dialog 200.
        @JvmStatic
        internal fun onAccuracyDialogNotAsk() {
            // Kept static so the "do not ask" callback is built without a presenter, which
            // CustomizeTopPresenterAccuracyDialogNotAskCallback() is; it only records the choice
            // for dialog 200 in AccuracyDialogUtil.
            AccuracyDialogUtil.onDoNotAskViewTapped(AccuracyDialogType.DIALOG_200)
        }
    }

    /**
     * Weak so the presenter does not keep a closed screen alive; all view access goes through the
     * `view` getter, which yields null after collection, so every `view?.` call then silently does
     * nothing.
     */
    private var weakView = WeakReference(view)

    // Customize一覧画面
    private lateinit var listSections: ListSections

    /**
     * Latest preset of the current bike, replaced on every reloadPresetAndRefreshView. It is null
     * when there is no current bike or no saved preset. getUnits merges it into the connected
     * units, and applyPreset and updatePreset write it.
     */
    var preset: Preset? = null
    /**
     * Re-entrancy guard for onClickItem: while true, further taps are ignored until the launched
     * handler finishes and its finally block resets it.
     */
    internal var isItemClicked = false
    /**
     * Makes the first-start step in onStart run only once per presenter instance.
     */
    private var isViewLoaded = false

    // region apply
    private fun applyPreset() {
        // Runs as a coroutine because showProgressDialog may suspend for several seconds while it
        // waits. User interaction stays disabled until onApplyFinished or the connection-error
        // path turns it back on.
        launch {
            view?.setupUserInteractive(false)

            // The progress dialog reports whether the bike is still connected
            if (showProgressDialog()) {
                // The progress step calls this presenter's own showProgressDialog before the
                // preset is read back.
                val presetWriterCallback = PresetWriterCallback(
                    CustomizeTopPresenterShowWriteConfirmDialogReference(this@CustomizeTopPresenter)::invoke,
                    CustomizeTopPresenterShowSwitchWritingSuccessReference(this@CustomizeTopPresenter)::invoke,
                    CustomizeTopPresenterShowReadFailureDialogReference(this@CustomizeTopPresenter)::invoke,
                    CustomizeTopPresenterShowProgressDialogReference(this@CustomizeTopPresenter)::invoke,
                    CustomizeTopPresenterApplyFinishedReference(this@CustomizeTopPresenter)::invoke
                )
                // Writes the preset against the merged connected units. Confirmation, switch
                // success, read failure and progress steps call back through the wrappers above,
                // and the final outcome arrives in onApplyFinished.
                PresetWriter.writeAndUpdate(getUnits(), preset, presetWriterCallback)
            } else {
                // Reached when showProgressDialog returns false, which happens when the BLE link
                // dropped while waiting or when an FH task is still running after the retry limit.
                goToConnectionErrorAfterBleDisconnect()
            }
        }
    }

    // endregion

    private fun checkAccuracySetting() {
        // Without a connected RD unit the accuracy item does nothing at all; the check itself runs
        // in the suspend overload taking that unit.
        val rdUnit = unitManager.connectedUnits.rdUnit ?: return
        launch {
            checkAccuracySetting(rdUnit)
        }
    }

    // OK of dialog 197 in checkAccuracySetting.
    internal fun onAccuracySettingOk() {
        // The disconnect button is re-enabled here only on iOS; Android leaves it as it is.
        if (osType == OsType.IOS) {
            view?.updateDisconnectButtonEnabled(true)
        }
    }

    private fun connectToBikeAfterCompatibilityError() {
        // Does nothing when no bike is selected; otherwise the application controller reconnects
        // to the current bike.
        val currentBike = repository.currentBike ?: return
        applicationController.connectToBike(currentBike)
    }

    /**
     * Always dismisses the dialog first. Then it sends true on the apply task channel only when
     * all of these hold: the app is just after connection, BLE is still connected, and the master
     * unit is an FH unit. These are the same conditions under which showProgressDialog sent false.
     */
    internal suspend fun dismissProgressDialog() {
        view?.dismissProgressDialog()

        if (!repository.isAfterConnection) {
            return
        }
        if (!bleManager.isConnected) {
            return
        }
        val masterUnit = unitManager.masterUnit
        if (masterUnit !is FHUnit) {
            return
        }
        val applyTaskChannel = deps.notificationCenter.applyTaskChannel
        applyTaskChannel.send(true)
    }

    /**
     * Resolves the weak reference on each access, so a cached local copy (as in several methods
     * below) is needed to call the view more than once with a single null check.
     */
    internal val view: CustomizeTopView?
        get() = weakView.get()

    /**
     * Runs block on the view while it is still alive; does nothing once it is gone.
     */
    private inline fun withView(block: CustomizeTopView.() -> Unit) {
        view?.block()
    }

    /**
     * Builds its own unit set with makeUnits, the same set the list uses. The list is rebuilt a
     * second time only when the repository reports that new images were downloaded; otherwise the
     * list from the preceding reload stays.
     */
    private suspend fun downloadUnitImagesIfNeeded() {
        val units = makeUnits()
        val updated = repository.downloadUnitImages(units)
        if (!updated) return

        reloadListSections()
    }

    /**
     * Only the first matching branch runs. Character up/down items are judged by their linked
     * unit's model number and return early when no unit is linked, without checking their own
     * unit. Every other item is judged by its own unit's model number. A match replaces the item's
     * settings with an empty list, so those settings are no longer listed. The duplicate set is
     * recomputed on every call.
     */
    private fun emptyDuplicateUnitSettings(unitItem: CustomizeUnitItem) {
        when { // handle duplicate unit
            unitItem.minorCategory == UnitMinorCategory.CHAR_UP -> {
                val linkedUnit = unitItem.linkedUnit ?: return
                if (linkedUnit.modelNo in getDuplicateUnitsModelNoSet()) {
                    unitItem.settings = mutableListOf()
                }
            }

            unitItem.minorCategory == UnitMinorCategory.CHAR_DOWN -> {
                val linkedUnit = unitItem.linkedUnit ?: return
                if (linkedUnit.modelNo in getDuplicateUnitsModelNoSet()) {
                    unitItem.settings = mutableListOf()
                }
            }

            unitItem.unit.modelNo in getDuplicateUnitsModelNoSet() -> {
                unitItem.settings = mutableListOf()
            }
        }
    }

    /**
     * Counts, by model number, the switch units whose settings are not visible for a repeated
     * switch, and keeps the model numbers seen more than once. For example, two such switches of
     * model X and one of model Y give {X}. Switches whose settings are visible for a repeated
     * switch are never counted.
     */
    private fun getDuplicateUnitsModelNoSet(): Set<String> {
        return getUnits().filterIsInstance<SwitchUnit>().filter {
            !it.isSettingsVisibleForRepeatSwitch
        }.groupingBy { unit ->
            unit.modelNo
        }.eachCount().filter {
            it.value > 1
        }.keys
    }

    /**
     * Connected units, including wireless switches, merged with the current preset. Navigation
     * checks (DU, FD, RD presence) and PresetWriter use this set, while the list is built from
     * makeUnits.
     */
    private fun getUnits(): Units {
        return unitManager.connectedUnitsWithWirelessSwitch.mergedPreset(preset)
    }

    /**
     * Builds the text of the write-result dialog from two formatted lists. The header depends only
     * on whether failSettings is empty, not on whether its formatted lines are empty. An empty
     * string is returned when nothing formats on the success side and nothing failed; callers then
     * fall back to dialog 213 or to the brief success dialog.
     */
    private fun getWriteResultMessage(
        successSettings: List<PresetWriterResultItem>,
        failSettings: List<PresetWriterResultItem>
    ): String {
        val result = makeResultMessage(successSettings)
        val error = makeResultMessage(failSettings)

        val builder = StringBuilder()
        // Only successes: the success header followed by the success lines, with no function
        // subheading.
        if (result.isNotEmpty() && failSettings.isEmpty()) {
            builder.append("${localization.dialog239PresetWriteSuccess}\n\n")
        } else if (failSettings.isNotEmpty()) {
            builder.append("${localization.dialog239PresetWriteFail}\n\n")
        } else {
            // Also reached when every success item had a null minor category, because
            // makeResultMessage drops those.
            return ""
        }

        if (result.isNotEmpty()) {
            // The "succeeded functions" subheading is added only in the mixed case, so a failure
            // dialog can list both groups under separate headings.
            if (failSettings.isNotEmpty()) {
                builder.append("${localization.dialog239PresetWriteSuccessFunction}\n")
            }
            for (msg in result) {
                builder.append("$msg\n")
            }
        }
        // One blank line separates the success and failure groups, and only when both have lines.
        if (result.isNotEmpty() && error.isNotEmpty()) {
            builder.append("\n")
        }
        // Failures with no formatted lines (every minor category null) still get the fail header
        // from above but no fail subheading.
        if (error.isNotEmpty()) {
            builder.append("${localization.dialog239PresetWriteFailFunction}\n")
            for (msg in error) {
                builder.append("$msg\n")
            }
        }
        return builder.toString()
    }

    /**
     * Throws when the merged units contain no DU unit. The EP600, EP801 and EP500 series go
     * through the suspend overload that takes the DU unit; every other series opens the view's
     * auto shift screen directly.
     */
    private fun goToAutoShiftSettingScreen() {
        val duUnit = getUnits().duUnit ?: throw IllegalStateException("DU unit not found")
        when (duUnit.seriesNo) {
            SeriesNo.STEPS_EP600, SeriesNo.STEPS_EP801, SeriesNo.STEPS_EP500 -> {
                launch {
                    goToAutoShiftSettingScreen(duUnit)
                }
            }

            else -> {
                view?.goToAutoShiftSettingScreen()
            }
        }
    }

    /**
     * BLE接続異常終了時の後処理を行う
     */
    private fun goToConnectionErrorAfterBleDisconnect() {
        // The order matters: the progress dialog is dismissed first (which may signal the apply
        // task channel), then the BLE connection is cancelled, then the error screen is shown, and
        // only then is user interaction restored.
        launch {
            dismissProgressDialog()
            BleConnectingCanceler().execute()
            view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
            view?.setupUserInteractive(true)
        }
    }

    /**
     *“Assist Profile Preset” を含む画面へ遷移する。
     *
     * @param result           AssistProfile:DUから読み出したもの
     */
    private fun goToCustomizeAssistProfilePresetScreen(
        result: AssistProfileLoadResult,
        duUnit: DUUnit,
    ) {
        // The preset directory is keyed on the DU's max torque range and its two OEM profiles, so
        // different DU configurations keep separate preset files.
        val assistProfileDirectoryPath =
            applicationDirectoryManager.getAssistProfileDirectoryPath(
                result.maxTorqueMinMax,
                result.oemProfile1,
                result.oemProfile2,
            )
        // This validation runs before the items are built because it may set the DU's
        // revert-to-default flags, which makeRevertedToDefaultItemsIfNeeded reads right after. The
        // OEM profiles serve as the default settings both here and there.
        if (!duUnit.isAssistStartFixed) {
            validateAssistStartLevel(
                listOf(result.userProfile1, result.userProfile2),
                result.oemProfile1,
                result.oemProfile2,
                duUnit,
            )
        }

        // Starts from the two user profiles read from the DU and replaces a profile with its OEM
        // default when the DU has flagged it for reverting.
        val items =
            makeRevertedToDefaultItemsIfNeeded(
                makeUserAssistProfilePresetItems(result),
                result.oemProfile1,
                result.oemProfile2,
                duUnit,
            )

        // AssistProfileのプリセットリストを画面に表示する。
        val param =
            CustomizeAssistProfilePresetParameter(
                items,
                result.oemProfile1,
                result.oemProfile2,
                result.maxTorqueMinMax,
                result.profileType,
                assistProfileDirectoryPath,
                result.destinationType,
            )

        // プリセットのディレクトリとファイルを作成する
        val make =
            AssistProfileCreateDirectoryFileTask(
                items,
                CommonDate.now().systemDateString,
                assistProfileDirectoryPath,
                duUnit,
                result.destinationType,
            )
        // The directory and file task runs synchronously before navigation, using the same items,
        // directory path and current date string as the screen parameter.
        make.execute()
        view?.goToCustomizeAssistProfilePresetScreen(param)
    }

    /**
     * 末端のカスタマイズ画面へ遷移する
     */
    private fun goToCustomizeScreen(item: CustomizeUnitItem) {
        // 直近のカタログを保存
        val catalogName = item.label1 + (item.label2 ?: "")
        // The catalog name is label1 followed by label2, or label1 alone when label2 is null; for
        // example, labels "Assist" and null record "Assist".
        repository.recordItem(catalogName, item.modelNo)
        // 選択したカテゴリ・項目に応じた画面を表示
        when (item.category) {
            // Each category and minor category pair maps to exactly one screen; pairs that are not
            // listed fall into empty else branches and do nothing after the catalog is recorded.
            CustomizeListCategory.E_BIKE -> {
                // E-BIKEカテゴリ
                when (item.minorCategory) {
                    UnitMinorCategory.ASSIST, UnitMinorCategory.DU_ASSIST -> {
                        // Throws when the merged units contain no DU unit.
                        val duUnit =
                            getUnits().duUnit ?: throw IllegalStateException("DUが接続されていません")
                        // Assist Settings Screen
                        if (!duUnit.canSetProfile) {
                            // プロファイルを設定できない場合はAssistSettingを表示する
                            view?.goToAssistSettingScreen()
                            return
                        }

                        // DUのSetAssistにおける画面の選択
                        if (item is CustomizeListAssistProfilePresetItem) {
                            // Assist Profile Preset Screen
                            // assist1の画面であることを登録
                            repository.isAssistProfile1ItemSelected = true
                            // Only the preset list item carries a loaded AssistProfileLoadResult,
                            // so only it can open the preset screen; other assist items open the
                            // plain profile screen.
                            goToCustomizeAssistProfilePresetScreen(item.result, duUnit)
                        } else {
                            view?.goToCustomizeAssistProfileScreen()
                        }
                    }
                    UnitMinorCategory.DU -> {
                        view?.goToCustomizeDUScreen()
                    }
                    else -> {}
                }
            }
            CustomizeListCategory.SHIFT -> {
                // Shiftカテゴリ
                when (item.minorCategory) {
                    UnitMinorCategory.SYNCHRONIZED_SHIFT -> {
                        // Filters out items that are not synchronized-shift items or have no
                        // loaded result.
                        goToSynchronizedShiftScreen(item)
                    }
                    UnitMinorCategory.MULTI_SHIFT -> {
                        view?.goToMultiShiftSettingScreen()
                    }
                    UnitMinorCategory.AUTO_SHIFT, UnitMinorCategory.AUTO_SHIFT_MOTOR_UNIT -> {
                        goToAutoShiftSettingScreen()
                    }
                    UnitMinorCategory.MANUAL_SHIFT -> {
                        view?.goToManualShiftSettingScreen()
                    }
                    UnitMinorCategory.MU -> {
                        view?.goToCustomizeMUScreen()
                    }
                    UnitMinorCategory.RD_SHIFT -> {
                        view?.goToCustomizeRDShiftScreen()
                    }
                    UnitMinorCategory.FH -> {
                        view?.goToCustomizeFHScreen()
                    }
                    else -> {}
                }
            }
            // Every SWITCH item opens the same switch settings screen, which is why highlightItem
            // marks all of them together.
            CustomizeListCategory.SWITCH -> {
                // SWITCHカテゴリ
                view?.goToCustomizeSwitchSettingScreen(repository.isUnconnectedCustomize)
            }
            CustomizeListCategory.DISPLAY -> {
                // A cycle computer that is an SCEUnit opens the SC_E variant; any other display
                // unit opens the SC_M variant.
                val sceUnit =
                    if (item.unit is SCEUnit) {
                        SCEWUnitType.SC_E
                    } else {
                        SCEWUnitType.SC_M
                    }
                view?.goToCycleComputerCustomizeScreen(sceUnit)
            }
            CustomizeListCategory.OTHER -> {
                when (item.minorCategory) {
                    UnitMinorCategory.WIRELESS -> {
                        view?.goToCycleComputerCustomizeScreen(SCEWUnitType.WIRELESS)
                    }
                    UnitMinorCategory.RTC -> {
                        view?.goToCycleComputerCustomizeScreen(SCEWUnitType.RTC)
                    }
                    else -> {}
                }
            }
            CustomizeListCategory.POWER_METER -> {
                when (item.minorCategory) {
                    UnitMinorCategory.ACCURACY -> {
                        // Does nothing unless an RD unit is connected; see checkAccuracySetting.
                        checkAccuracySetting()
                    }
                    else -> {}
                }
            }
            // Items without a category only record the catalog name.
            null -> {}
        }
    }

    /**
     * Returns silently unless the item is a synchronized-shift item with a loaded result. With no
     * warning message it navigates at once; otherwise dialog B shows the warning and its OK button
     * calls onSynchronizedShiftWarningOk with the same result.
     */
    private fun goToSynchronizedShiftScreen(item :CustomizeUnitItem){
        val item = item as? CustomizeListSynchronizedShiftItem ?: return
        val result = item.result ?: return
        val warningMessage = (item as? CustomizeListSynchronizedShiftItem)?.warningMessage

        if(warningMessage == null ){
            goToSynchronizedShiftScreen(result = result)
            return
        }

        view?.showDialogB(message = warningMessage, okCallback = CustomizeTopPresenterSynchronizedShiftWarningOkCallback(this, result))
    }

    /**
     * Entry point for the OK callback of the synchronized shift warning dialog; it continues into
     * the result-based overload.
     */
    internal fun onSynchronizedShiftWarningOk(result: ShiftModeLoadUnitResult) {
        goToSynchronizedShiftScreen(result = result)
    }

    /**
     * Throws when no FD or RD unit is in the merged units. The teeth pattern selector opens in
     * three cases: when either loaded teeth pattern is missing, when no settings file exists for
     * the pattern pair, or when the file lacks a setting for either synchro mode. The shift mode
     * screen opens only when both modes match the file.
     */
    private fun goToSynchronizedShiftScreen(result :ShiftModeLoadUnitResult){
        val fcDefaultTeethPattern = getUnits().fdUnit?.defaultFCTeethPattern ?: throw IllegalStateException("FDUnitがnull")
        val csDefaultTeethPattern = getUnits().rdUnit?.defaultCSTeethPattern ?: throw IllegalStateException("RDUnitがnull")

        val displayItems = makeShiftModeItems(
            shiftModeLoadUnitResult = result,
            defaultFtTeethPattern = fcDefaultTeethPattern,
            defaultRtTeethPattern = csDefaultTeethPattern
        )

        // Missing patterns are filled from the FD and RD defaults so that the selector always
        // starts with a complete pair.
        if(result.fcTeethPattern == null || result.csTeethPattern == null ){
            // teeth patternの選択画面に遷移
            val parameter = ShiftModeTeethPatternParameter(
                fcTeethPattern = result.fcTeethPattern ?: fcDefaultTeethPattern,
                csTeethPattern = result.csTeethPattern ?: csDefaultTeethPattern,
                unitSettingItems = displayItems,
                prohibitionArea = result.prohibitionArea
            )

            view?.goToShiftModeTeethPatternSelectorScreen(parameter)

        }else{
            // The path is built from both the FC and CS patterns, so each pattern pair has its own
            // settings file.
            val fcPath = applicationDirectoryManager.getTeethPatternsDirectoryPath(result.fcTeethPattern ,result.csTeethPattern)
            if(!CommonFile(fcPath).exists()){
                // ファイル自体がない
                val parameter = ShiftModeTeethPatternParameter(
                    fcTeethPattern = result.fcTeethPattern ,
                    csTeethPattern = result.csTeethPattern,
                    unitSettingItems = displayItems,
                    prohibitionArea = result.prohibitionArea
                )
                view?.goToShiftModeTeethPatternSelectorScreen(parameter)
                return
            }
            // そのFC, CSのファイルがあったときは設定ファイルを読み込んで遷移先を決める
            var canShowShiftMode1ScreenBool :Boolean
            var canShowShiftMode2ScreenBool :Boolean

            // Every setting in the file is checked against each mode; the file is read once and
            // reused for both checks.
            val allShiftModeSettings = ShiftModeLoadSettingFileTask().load(fcPath).settings

            // Mode 1 passes when at least one file setting matches the unit's shift limit, gear
            // position control type and mode 1 function and items; any on an empty settings list
            // gives false, which sends the user to the selector.
            canShowShiftMode1ScreenBool = let {
                // 一つでも設定が選択可能
                allShiftModeSettings.any match@{ settingFileData ->
                    val item = settingFileData.toShiftModeItem()
                    return@match  item.match(
                        shiftLimit = result.shiftLimit,
                        gearPositionControlType = result.gearPositionControlType,
                        synchroMapType = result.synchroMode1.functionType,
                        synchroItemList = result.synchroMode1.items
                    )
                }
            }

            // Same check for mode 2; the shift limit and gear position control type are shared,
            // and only the synchro function and items differ.
            canShowShiftMode2ScreenBool = let {
                // 一つでも設定が選択可能
                allShiftModeSettings.any match@{ settingFileData ->
                    val item = settingFileData.toShiftModeItem()
                    return@match item.match(
                        shiftLimit = result.shiftLimit,
                        gearPositionControlType = result.gearPositionControlType,
                        synchroMapType = result.synchroMode2.functionType,
                        synchroItemList = result.synchroMode2.items
                    )
                }
            }


            val parameter = ShiftModeTeethPatternParameter(
                fcTeethPattern = result.fcTeethPattern,
                csTeethPattern =  result.csTeethPattern,
                unitSettingItems = displayItems,
                prohibitionArea = result.prohibitionArea
            )

            // For example, if mode 1 matches a setting but mode 2 matches none, the selector opens
            // even though the file exists.
            if (canShowShiftMode1ScreenBool && canShowShiftMode2ScreenBool) {
                view?.goToShiftModeScreen(
                    parameter = parameter
                )

            } else {
                view?.goToShiftModeTeethPatternSelectorScreen(
                    parameter
                )
            }
        }
    }

    /**
     * 指定したCustomizeUnitItemをハイライトし、ViewをUpdateします
     *
     * カテゴリーがSWITCHの場合は特別扱いで、SWITCHカテゴリーの項目を全てハイライト
     *
     */
    private fun highlightItem(item: CustomizeUnitItem) {
        // Non-switch items highlight only themselves. A switch item highlights every SWITCH row,
        // and this reads listSections, which throws if reloadListSections has not yet run.
        if (item.category != CustomizeListCategory.SWITCH) {
            item.isSelected = true
            view?.updateItem(item)
            return
        }

        // カテゴリーがSWITCHの場合はSWITCHのUnitItemを全てSelectedにする
        listSections.listRows.map { listRow ->
            (listRow as? CustomizeUnitItem)
        }.filterNotNull().filter { unitItem ->
            unitItem.category == CustomizeListCategory.SWITCH
        }.forEach { gottaHighlight->
            gottaHighlight.isSelected = true
            view?.updateItem(gottaHighlight)
        }
    }

    /**
     * 接続チェック
     *
     * @return 接続済みであれば true, 未接続であれば false
     */
    private fun isConnectedToCurrentBike(): Boolean = repository.isConnectedToCurrentBike

    /**
     * Keeps the item's file name, creation date and profile flags and replaces only its settings
     * with the chosen default. The default is profile 1 when isProfile1 is true, otherwise profile
     * 2. Its profileMode decides the subclass, so the cast holds only if the default data really
     * is of that mode's type.
     */
    private fun makeDefaultSettingItem(
        isProfile1: Boolean,
        item: AssistProfilePresetItem,
        defaultProfile1Setting: AssistProfileUnitData,
        defaultProfile2Setting: AssistProfileUnitData
    ): AssistProfilePresetItem {

        val targetDefaultSetting = if (isProfile1) {
            defaultProfile1Setting
        } else {
            defaultProfile2Setting
        }

        return when (targetDefaultSetting.profileMode) {
            ProfileModeType.FINE_TUNE_MODE -> {
                FineTuneModeItem.fromFineTuneModeUnitData(
                    item.fileName,
                    item.createdAt,
                    item.isSetProfile1,
                    item.isSetProfile2,
                    targetDefaultSetting as FineTuneModeUnitData
                )
            }
            ProfileModeType.BASIC_MODE -> {
                BasicModeItem.fromBasicModeUnitData(
                    item.fileName,
                    item.createdAt,
                    item.isSetProfile1,
                    item.isSetProfile2,
                    targetDefaultSetting as BasicModeUnitData
                )
            }
        }
    }

    /**
     * 書き込み結果から、ユーザー向けのメッセージを生成
     *
     * 各行は「<見出し>値」の形式
     */
    private fun makeResultMessage(settings: List<PresetWriterResultItem>): List<String> {

        // 変更した項目を（そのまま）文字列にします
        // グループ化しつつ文字列結合
        // 最終的にマップに格納
        val resultMap: MutableMap<UnitMinorCategory, String> = mutableMapOf()
        // Items are sorted by preset unit name, and the names of each minor category are
        // concatenated with no separator, so two items named A and B in one category become "AB".
        // Items with a null minor category are dropped.
        settings.sortedWith(
            compareBy { it.presetUnitName }
        ).forEach { unit ->

            // 値がnullは無視
            val minorKey = unit.minorCategory ?: return@forEach

            val currentMessage = resultMap[minorKey] ?: ""
            val newMessage = currentMessage + unit.presetUnitName

            resultMap[minorKey] = newMessage
        }


        // 全部のMinorCategoryを入れたコレクションを作成
        val allMinors: MutableList<UnitMinorCategory> = mutableListOf()
        // The list of minor categories, taken in category declaration order, gives the display
        // order. A key not in the list has index -1 and sorts first.
        CustomizeListCategory.values().forEach { category ->
            val minors = category.minorCategories
            allMinors.addAll(minors)
        }

        val resultMap7 = resultMap.entries.sortedWith(
            compareBy { allMinors.indexOf(it.key) } // minorsの項目順にソート
        )

        // mutableMapOf keeps insertion order, so the final lines follow the sorted minor-category
        // order; minor categories sharing one title merge into one line.
        val resultMap8: MutableMap<String, String> = mutableMapOf()
        resultMap7.forEach { entry ->
            val mainTitle = entry.key.label1 + (entry.key.label2 ?: "")
            val subTitle = entry.value

            val currentMessage = resultMap8[mainTitle] ?: ""

            // 同じ見出しに既に含まれる値は追加しない
            if (currentMessage.contains(subTitle) && subTitle.isNotEmpty()) return@forEach

            val newMessage = currentMessage + subTitle

            resultMap8[mainTitle] = newMessage
        }


        // Each line takes the form "<title>value"; for example, title T with value "AB" gives
        // "<T>AB".
        val resultMessage = mutableListOf<String>()
        resultMap8.forEach { entry ->
            resultMessage.add("<" + entry.key + ">" + entry.value)
        }

        return resultMessage
    }

    /**
     * デフォルトに戻すかどうかを判定し、対応する ProfileSetting のリストを返します
     *
     * @param defaultProfile1Setting Profile1側のデフォルト設定データ
     * @param defaultProfile2Setting Profile2側のデフォルト設定データ
     * @param duUnit デフォルトに戻すかどうかの判定に利用
     * @param unitSettingItems 元になるモデル
     *
     * @return unitSettingItemsの複製で、デフォルトに戻すプロファイルをデフォルト設定で置き換えたリスト
     */
    private fun makeRevertedToDefaultItemsIfNeeded(
        unitSettingItems: List<AssistProfilePresetItem>, // 元になる ProfileSettingのリスト
        defaultProfile1Setting: AssistProfileUnitData,
        defaultProfile2Setting: AssistProfileUnitData,
        duUnit: DUUnit
    ): List<AssistProfilePresetItem> {

        // Works on a copy and never changes the caller's list. Index 0 is profile 1 and index 1 is
        // profile 2, so the list needs at least two entries whenever a revert flag is set.
        val mutableUnitSettingItems = unitSettingItems.toMutableList()

        if (!duUnit.shouldProfile1RevertToDefault && !duUnit.shouldProfile2RevertToDefault) {
            // デフォルトに戻す UnitSettingsがない場合
            return mutableUnitSettingItems
        }

        // For example, with only the profile 2 flag set, entry 0 stays as read and entry 1 is
        // rebuilt from defaultProfile2Setting, keeping its original file name and flags.
        if (duUnit.shouldProfile1RevertToDefault) {
            // Profile1がデフォルト扱い
            val makedModel = makeDefaultSettingItem(true, unitSettingItems[0], defaultProfile1Setting, defaultProfile2Setting)
            mutableUnitSettingItems[0] = makedModel
        }

        if (!duUnit.shouldProfile2RevertToDefault) return mutableUnitSettingItems

        // Profile2がデフォルト扱い
        val makedModel = makeDefaultSettingItem(false, unitSettingItems[1], defaultProfile1Setting, defaultProfile2Setting)
        mutableUnitSettingItems[1] = makedModel

        return mutableUnitSettingItems
    }

    /**
     * Always returns two items, one for synchro mode 1 and one for mode 2. Missing teeth patterns
     * fall back to the given defaults. The last two flags mark which mode an item is; they are set
     * by ==, so if both modes are equal both items get both flags.
     */
    private fun makeShiftModeItems
    (
        shiftModeLoadUnitResult: ShiftModeLoadUnitResult,
        defaultFtTeethPattern: FCTeethPattern,
        defaultRtTeethPattern: CSTeethPattern
    ): List<ShiftModeItem> = listOf(
        shiftModeLoadUnitResult.synchroMode1,
        shiftModeLoadUnitResult.synchroMode2
    )
        .map { synchroMode ->

            ShiftModeItem(
                null,
                shiftModeLoadUnitResult.fcTeethPattern ?: defaultFtTeethPattern,
                shiftModeLoadUnitResult.csTeethPattern ?: defaultRtTeethPattern,
                shiftModeLoadUnitResult.shiftLimit,
                shiftModeLoadUnitResult.gearPositionControlType,
                synchroMode.functionType,
                synchroMode.items,
                null,
                synchroMode == shiftModeLoadUnitResult.synchroMode1,
                synchroMode == shiftModeLoadUnitResult.synchroMode2
            )
        }

    /**
     * Units used for the list and for image downloads: the connected units with wireless switches,
     * merged with the saved bike units and setting edits where needed, with removedBT applied.
     */
    private fun makeUnits():Units  = unitManager.connectedUnitsWithWirelessSwitch
        .mergeMyBikeUnitsAndEditUnitSettingsIfNeeded(repository.currentBike?.units).removedBT

    /**
     * Builds one item per user profile with no file name or creation date, because these come from
     * the DU rather than from a file. The profile 1 and 2 flags come from == against userProfile1,
     * so if both profiles are equal both items are marked profile 1.
     */
    private fun makeUserAssistProfilePresetItems(assistProfileLoadResult: AssistProfileLoadResult): List<AssistProfilePresetItem> {
        return listOf(assistProfileLoadResult.userProfile1, assistProfileLoadResult.userProfile2)
            .map { unitData: AssistProfileUnitData ->
                when(unitData.profileMode){
                    ProfileModeType.FINE_TUNE_MODE -> FineTuneModeItem.fromFineTuneModeUnitData(
                        null,
                        null,
                        unitData == assistProfileLoadResult.userProfile1,
                        unitData != assistProfileLoadResult.userProfile1,
                        unitData as FineTuneModeUnitData
                    )

                    ProfileModeType.BASIC_MODE -> BasicModeItem.fromBasicModeUnitData(
                        null,
                        null,
                        unitData == assistProfileLoadResult.userProfile1,
                        unitData != assistProfileLoadResult.userProfile1,
                        unitData as BasicModeUnitData
                    )
                }

            }
    }

    /**
     * The preset and list are reloaded before any dialog so the list shows what was written.
     * Success and Failed reacquire unit data from the connected units; FailedUpdate does not. Only
     * Success shows the accuracy dialog at once; on failure it follows the OK of the result
     * dialog, and because the accuracy flag is cleared on first show, a second call does nothing.
     */
    suspend fun onApplyFinished(writeResult: PresetWriter.WriteResult) {
        reloadPresetAndRefreshView()

        when (writeResult) {
            is PresetWriter.WriteResult.Success -> {
                UnitDataManager.onPresetApplying().acquireUnitData(unitManager.connectedUnits)
                dismissProgressDialog()
                showWriteSucceededDialog(
                    successSettings = writeResult.writeAndUpdateSuccessSettings,
                    failSettings = writeResult.writeAndUpdateFailSettings
                )

                showPowerMeterAccuracyDialogIfNeeded()
            }
            is PresetWriter.WriteResult.Failed -> {
                UnitDataManager.onPresetApplying().acquireUnitData(unitManager.connectedUnits)
                dismissProgressDialog()
                showWriteFailedDialog(
                    successSettings = writeResult.writeAndUpdateSuccessSettings,
                    failSettings = writeResult.writeAndUpdateFailSettings
                )
            }
            is PresetWriter.WriteResult.FailedUpdate -> {
                dismissProgressDialog()
                showWriteFailedDialog(
                    successSettings = writeResult.writeAndUpdateSuccessSettings,
                    failSettings = writeResult.writeAndUpdateFailSettings
                )
            }
        }
        // Turns interaction back on after every outcome; applyPreset turned it off.
        view?.setupUserInteractive(true)
    }

    // Starts the bike-connected work on the presenter's coroutine scope.
    private val onBikeConnectedBlock: () -> Unit = CustomizeTopPresenterBikeConnectedBlock(this)

    /**
     * Non-suspending wrapper so callers outside a coroutine can trigger a reload.
     */
    internal fun launchReloadPreset() {
        launch {
            reloadPresetAndRefreshView()
        }
    }

    /**
     * Only enabled items are highlighted and given the short delay, but disabled items still reach
     * navigation when the bike is not connecting. While a bike connection is in progress, the
     * selection is undone and nothing opens.
     */
    suspend fun onClickCustomizeListItem(item: CustomizeUnitItem) {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Customize Panel(01)"
        )
        when (item.isEnabled) {
            true -> {
                highlightItem(item)

                // Give the highlighted state time to show before moving on
                delay(MILLIS_DELAY_FOR_STATE_SWITCHING)
            }
            false -> {
            }
        }

        when (repository.isBikeConnecting) {
            true -> {
                item.isSelected = false
                view?.updateItem(item)
            }
            false -> {
                // Closes any open dialogs before opening the next screen.
                applicationController.dismissAllDialogs()
                goToCustomizeScreen(item)
            }
        }
    }

    /**
     * On Android the FH calibration dialog waits while the bike top guidance is still to be shown;
     * on iOS it always runs. A successful update then offers the accuracy dialog, and a failed one
     * shows the unexpected error dialog, whose OK offers the accuracy dialog instead.
     */
    fun onUpdatePresetFinished(isSuccess: Boolean) {
        launch {
            reloadPresetAndRefreshView()
            dismissProgressDialog()

            when (osType) {
                OsType.ANDROID -> {
                    if (!repository.shouldShowGuidanceForBikeTop) {
                        showFHCalibrationDialogIfNeeded()
                    }
                }
                OsType.IOS -> {
                    showFHCalibrationDialogIfNeeded()
                }
            }

            if (isSuccess) {
                showPowerMeterAccuracyDialogIfNeeded()
            } else {
                showUnexpectedErrorDialog()
            }
        }
    }

    /**
     * The section order is: a 16-point blank row and the bike name (only when a current bike
     * exists), then the unit sections, then an 80-point blank row. setListRowPath runs before the
     * sections reach the view, and highlightItem searches this same object afterwards.
     */
    private suspend fun reloadListSections() {
        val units = makeUnits()
        val unitListSectionMaker = CustomizeListMaker(units, preset)
        val sections = mutableListOf<ListSection>()

        val bike = repository.currentBike

        bike?.run {
            sections.add(BlankListSection(emptyList(), CellType.BLANK_16))
            sections.add(CustomizeBikeNameSection(nickname))
        }

        val unitSections = unitListSectionMaker.makeSections()
        if (getDuplicateUnitsModelNoSet().isNotEmpty()) {
            // Duplicate units: empty the settings of every item in the switch section
            val shiftSection = unitSections.first { it.category == CustomizeListCategory.SWITCH }
            shiftSection.unitItems
                .forEach { item ->
                    emptyDuplicateUnitSettings(item)
                }
        }
        sections.addAll(unitSections)

        sections.add(BlankListSection(emptyList(), CellType.BLANK_80))
        listSections = ListSections(sections).apply { setListRowPath() }
        view?.updateListSections(listSections)
    }

    /**
     * The preset must be loaded before the list is built, because CustomizeListMaker and getUnits
     * read it. The image download may rebuild the list again. The disconnect button is updated
     * only while a view exists.
     */
    suspend fun reloadPresetAndRefreshView() {
        val bike = repository.currentBike
        this.preset = bike?.loadLatestPreset()
        reloadListSections()
        downloadUnitImagesIfNeeded()
        val currentView = view ?: return
        currentView.updateDisconnectButtonVisibility(isConnectedToCurrentBike())
    }

    /**
     * Also notifies the bike top listener, so the enclosing screen can react to the click state.
     */
    fun setItemClicked(isClicked: Boolean) {
        isItemClicked = isClicked
        this.bikeTopListener?.onItemClickStatusChanged(isClicked)
    }

    /**
     * The apply prompt appears once per connection, guarded by unitManager's flag. A preset whose
     * unapplied flag is false is updated automatically. A preset for the same unit group gets
     * dialog 210 with apply or delete. Everything else, including a null preset (null is neither
     * false nor true), gets dialog 209, whose OK applies anyway. Later calls only offer the
     * accuracy and FH calibration dialogs.
     */
    fun showApplyPresetDialogIfNeeded() {
        if (!unitManager.getUpdatedPresetAfterConnect()) {
            unitManager.setUpdatedPresetAfterConnect(true)

            if (preset?.getHasNotAppliedSettingValue() == false) {
                // Update preset automatically
                launch {
                    updatePreset()
                }
            } else if (preset?.isSameUnitGroup(unitManager.getConnectedUnitsWithWirelessSwitch()) == true) {
                val alertDialogData = AlertDialogData (
                    message = localization.dialog210Message,
                    positiveText = localization.commonOK,
                    positiveCallback = CustomizeTopPresenterApplyPresetOkCallback(this),
                    neutralText = localization.notApplyAndDeletePreset,
                    neutralCallback = CustomizeTopPresenterDeleteUnappliedPresetCallback(this)
                )

                view?.showAlertDialog(alertDialogData, true)
            } else {
                val alertDialogData = AlertDialogData (
                    message = localization.dialog209Message,
                    positiveText = localization.commonOK,
                    positiveCallback = CustomizeTopPresenterDifferentUnitGroupOkCallback(this))

                view?.showAlertDialog(alertDialogData, true)
            }
        } else {
            showPowerMeterAccuracyDialogIfNeeded()

            // Show the FH calibration dialog only while the bike top guidance is not shown
            if (!repository.shouldShowGuidanceForBikeTop) {
                showFHCalibrationDialogIfNeeded()
            }
        }
    }

    // OK of dialog 210: apply the preset.
    internal fun onApplyPresetOk() {
        // applyPreset starts its own coroutine, so this outer launch only defers the start.
        launch { applyPreset() }
    }

    // Neutral button of dialog 210: delete the preset that was not applied.
    internal fun onDeleteUnappliedPreset() {
        // Runs the deletion in a coroutine because it reloads the preset and may wait on the
        // progress dialog.
        launch { deleteUnappliedPreset() }
    }

    // OK of dialog 209.
    internal fun onDifferentUnitGroupOk() {
        // Applies even though the connected units differ from the preset's unit group.
        applyPreset()
    }

    /**
     * The stored calibration result is compared with the enum's values. Three failure states offer
     * a Perform button, each with its own callback; the "not set" state shows OK only; any other
     * value or null shows nothing. The stored result is cleared afterwards even if no view exists,
     * so each result is reported at most once.
     */
    private fun showFHCalibrationDialogIfNeeded() {
        val result = repository.fhCalibrationResult
        // Map CalibrationValidStateResult value to string from translation list
        val calibrationNotPerformed = FHUnitDataLink.CalibrationValidStateResult.CALIBRATION_HAS_NOT_BEEN_PERFORMED.value
        val calibrationFailed = FHUnitDataLink.CalibrationValidStateResult.PREVIOUS_CALIBRATION_HAS_FAILED.value
        val otherCalibrationIssues = FHUnitDataLink.CalibrationValidStateResult.OTHER_CALIBRATION_ISSUES.value
        val calibrationResultNotSet = FHUnitDataLink.CalibrationValidStateResult.INFORMATION_HAS_NOT_BEEN_SET.value

        view?.let { view ->
            result?.let {
                when (it) {
                    calibrationNotPerformed -> {
                        // Show calibration dialog
                        val calibrationDialog = AlertDialogData(message = localization.calibrationHasNotBeenPerformed,

                                                                negativeText = localization.commonCancel,
                                                                neutralText = localization.commonPerform,
                                                                neutralCallback = calibrationPerformAction(presenter = this))
                        view.showAlertDialog(calibrationDialog)
                    }
                    calibrationFailed -> {
                        // Show failed calibration dialog
                        val calibrationDialog = AlertDialogData(message = localization.previousCalibrationHasFailed,

                                                                negativeText = localization.commonCancel,
                                                                neutralText = localization.commonPerform,
                                                                neutralCallback = previousCalibrationRetryAction(presenter = this))
                        view.showAlertDialog(calibrationDialog)
                    }
                    otherCalibrationIssues -> {
                        // show calibration information is not valid dialog
                        val calibrationDialog = AlertDialogData(message = localization.otherCalibrationIssues,

                                                                negativeText = localization.commonCancel,
                                                                neutralText = localization.commonPerform,
                                                                neutralCallback = otherCalibrationIssuesAction(this))
                        view.showAlertDialog(calibrationDialog)
                    }
                calibrationResultNotSet -> {
                        // show calibration information not set information dialog
                        val informationNotSetDialog = AlertDialogData(message = localization.informationHasNotBeenSet,

                                                                      positiveText = localization.commonOK)
                        view.showAlertDialog(informationNotSetDialog)
                    }
                }
            }
        }

        // Clear the stored calibration result
        repository.fhCalibrationResult = null
    }

    private fun showDuplicateSwitchesDialogIfNeeded() {
    }

    /**
     * Returns whether it is still connected, and callers proceed only on true. First it polls once
     * a second while another dialog is shown. Then it shows the progress dialog. Only after a
     * connection with an FH master unit does it also wait for a running task and for dialogs
     * again, and it sends false on the apply task channel; dismissProgressDialog later sends true.
     */
    internal suspend fun showProgressDialog(): Boolean {
        // Wait until any other dialog is closed, giving up when the connection drops.
        if (GlobalTimer.isShowDialog) {
            while (GlobalTimer.isShowDialog) {
                if (!bleManager.isConnected) {
                    return false
                }
                delay(1000)
            }
        }

        withView {
            showProgressDialog()
        }

        // For example, if a task stays running, the loop waits at i = 0, 1 and 2 (about three
        // seconds) and returns false at i = 3. A disconnect during any wait also returns false,
        // and the progress dialog is left for the caller to dismiss.
        if (repository.isAfterConnection && bleManager.isConnected && unitManager.masterUnit is FHUnit) {
            // Give a running task a few seconds to finish before giving up.
            var i = 0
            while (GlobalTimer.isDoingTask) {
                if (i > 3) break
                if (GlobalTimer.isDoingTask && i == 3) {
                    return false
                } else {
                    if (!bleManager.isConnected) {
                        return false
                    }
                    delay(1000L)
                }
                i += 1
            }
            while (GlobalTimer.isShowDialog) {
                if (!bleManager.isConnected) {
                    return false
                }
                delay(1000)
            }
            deps.notificationCenter.applyTaskChannel.send(false)
        }
        return bleManager.isConnected
    }

    /**
     * Shown at most once per flag: the flag is cleared before the dialog is built, but only after
     * AccuracyDialogUtil's dialog 200 rules pass. "Not now" has no callback and only closes the
     * dialog.
     */
    private fun showPowerMeterAccuracyDialogIfNeeded() {
        if (!repository.shouldShowPowerMeterAccuracyDialog) return
        if (!AccuracyDialogUtil.checkDialog200DisplayRules()) return
        repository.shouldShowPowerMeterAccuracyDialog = false

        val accuracyDialogSettingItem = AccuracyDi2DialogSettingItem(
            message = localization.dialog200Message,
            notAskButtonMessage = localization.m10NotAskAgain,
            notAskButtonTapped = CustomizeTopPresenterAccuracyDialogNotAskCallback(),
            okButtonMessage = localization.commonOK,
            okButtonTapped = CustomizeTopPresenterAccuracyDialogOkCallback(this),
            notNowButtonMessage = localization.commonNotNow,
            helpButtonMessage = localization.m13Title,
            helpButtonTapped = CustomizeTopPresenterAccuracyDialogHelpCallback(this))
        withView { 
            showAccuracyDi2SystemPairingPromptDialog(accuracyDialogSettingItem)
        }
    }

    // OK of dialog 200.
    internal fun onAccuracyDialogOk() {
        // Same as goToCheckAccuracyStepScreen, but reached through the view wrapper.
        withView {
            goToCheckAccuracyStepScreen()
        }
    }

    // Help of dialog 200.
    internal fun onAccuracyDialogHelp() {
        // Opens the help page for improved power meter accuracy in the web view.
        withView {
            goToWebViewScreen(HelpType.POWER_METER_IMPROVED_ACCURACY.url)
        }
    }

    /**
     * Runs goToNextScreen at once when no FH unit is connected or the FH charge reminder is off.
     * Otherwise goToNextScreen becomes the OK callback of the FH connect dialog, so it runs only
     * if a view exists to show that dialog.
     */
    private fun showFHConnectedDialogIfNeededAndGoToNextScreen(
        goToNextScreen: () -> Unit
    ) {
        val fhUnit = unitManager.connectedUnits.fhUnit
        if (fhUnit == null) {
            goToNextScreen()
            return
        }

        val shouldShowFHCharge = repository.shouldShowFHCharge
        if (!shouldShowFHCharge) {
            goToNextScreen()
            return
        }

        withView {
            showConnectFHDialog(
                textMessage = localize(localization.connectFHDialogMessage, fhUnit.name),
                textNotAsk = localization.m10NotAskAgain,
                textOK = localization.commonOK,
                okCallback = goToNextScreen,
            )
        }
    }

    private fun showFHCalibrationDialogIfNeeded(fhUnit: FHUnit) {
        if (unitManager.connectedUnits.fhUnit != null) {
            return
        }

        val isEnabledFHCalibrationDialog = repository.isEnabledFHCalibrationDialog
        if (!isEnabledFHCalibrationDialog) {
            return
        }

        val lastDisplayedDate = repository.getFHDisplayedCableCheckReminderDate()
        if (lastDisplayedDate == null) return
        val lastDisplayedTime = lastDisplayedDate.time
        val currentTime = Date().getTime()
        val differentInTime = currentTime - lastDisplayedTime
        val remainingDays = TimeUnit.MILLISECONDS.toDays(differentInTime)

        val shouldShowFHCalibrationDialog = remainingDays > 60
        if (!shouldShowFHCalibrationDialog) return

        bleManager.pauseTimer = true
        repository.isEnabledFHCalibrationDialog = false
        val dialogItem = CheckFHCalibrationDescriptionDialogItem(
            message = localize(localization.connectFHDialogMessage, fhUnit.name),
            secondAction = CheckFHCalibrationDescriptionDialogAction.NotAskAgain,
            secondActionTitle = localization.m10NotAskAgain,
            cancelTitle = localization.commonNotNow,
        )
        withView {
            showFHCalibrationDialog(
                dialogItem = dialogItem,
                onFirstActionClicked = CustomizeTopPresenterFHCalibrationFirstActionCallback(this@CustomizeTopPresenter),
                onSecondActionClicked = CustomizeTopPresenterFHCalibrationSecondActionCallback(this@CustomizeTopPresenter),
                onNotAskAgainClicked = CustomizeTopPresenterFHCalibrationNotAskAgainCallback(this@CustomizeTopPresenter)
            )
        }
    }

    // First button of the freehub calibration dialog.
    internal fun onFHCalibrationFirstAction() {
        withView {
            goToFHCalibrationScreen()
        }
    }

    // Second button of the freehub calibration dialog.
    internal fun onFHCalibrationSecondAction() {
        withView {
            goToFHCalibrationScreen()
        }
    }

    // "Do not ask again" of the freehub calibration dialog.
    internal fun onFHCalibrationNotAskAgain() {
        withView {
            goToFHCalibrationScreen()
        }
    }

    /**
     * Every write-result dialog chains to the power meter accuracy dialog when its OK is tapped.
     */
    private fun showWriteResultDialog(message: String) {
        val dialogData = AlertDialogData(
            message = message,
            positiveText = localization.commonOK,
            positiveCallback = CustomizeTopPresenterWriteResultOkCallback(this),
        )
        view?.showAlertDialog(dialogData)
    }

    // OK of the write result dialog.
    internal fun onWriteResultOk() {
        showPowerMeterAccuracyDialogIfNeeded()
    }

    /**
     * Falls back to the generic dialog 213 message when no text was built, so a failure always
     * shows something.
     */
    private fun showWriteFailedDialog(successSettings: List<PresetWriterResultItem>, failSettings: List<PresetWriterResultItem>) {
        var message = getWriteResultMessage(successSettings, failSettings)
        if (message.isEmpty()) {
            message = localization.dialog213Message
        }
        showWriteResultDialog(message)
    }

    /**
     * The progress dialog is closed first so the confirmation can be seen. Without a confirmation
     * image, or without a view, it returns without a dialog and without calling skipWriting. The
     * lever or switch label depends on the unit's minor category; any category not listed is
     * labeled as the right switch.
     */
    suspend fun showWriteConfirmDialog(unit: DcasWSwitchUnit, skipWriting: () -> Unit) {
        dismissProgressDialog()
        val imagePath = unit.confirmDialogImage ?: return

        val category = when (unit.minorCategory) {
            UnitMinorCategory.ST_L -> localization.m10LeverLeft
            UnitMinorCategory.ST_R -> localization.m10LeverRight
            UnitMinorCategory.SW_B -> localization.unitUnitSwitch
            else -> localization.m10SwitchRight
        }

        val view = view ?: return
        view.showWirelessSwitchConfirmationDialog(localize(localization.m8ConfirmWriteDcasWSwitchStatusText, unit.name, category), imagePath, CommonImage("ic_check_ok"), localization.commonSkipUppercase, CustomizeTopPresenterSwitchConfirmationSkipCallback(this, skipWriting))
    }

    // Skip button of the wireless switch write confirmation.
    internal fun onSwitchConfirmationSkip(skipWriting: () -> Unit) {
        // The dismissal is launched because it suspends; skipWriting runs right away without
        // waiting for it.
        launch { this@CustomizeTopPresenter.view?.dismissWirelessSwitchConfirmationDialog() }
        skipWriting()
    }

    private fun showUnexpectedErrorDialog() {
        val dialogData = AlertDialogData(
            message = localization.dialog77UnexpectedErrorMessage,
            positiveText = localization.commonOK,
            positiveCallback = CustomizeTopPresenterUnexpectedErrorOkCallback(this),
        )
        view?.showAlertDialog(dialogData)
    }

    // OK of the unexpected error dialog.
    internal fun onUnexpectedErrorOk() {
        showPowerMeterAccuracyDialogIfNeeded()
    }

    /**
     * The positive button is Cancel and the negative button is Retry, so cancelWriting and
     * retryWriting are wired to those labels in that order.
     */
    suspend fun showReadFailureDialog(retryWriting: () -> Unit, cancelWriting: () -> Unit) {
        view?.dismissWirelessSwitchConfirmationDialog()
        val dialogData = AlertDialogData(
            message = localization.dialog114AcquisitionFailure,
            positiveText = localization.commonCancel,
            positiveCallback = cancelWriting,
            negativeText = localization.commonsRetry,
            negativeCallback = retryWriting,
        )
        view?.showAlertDialog(dialogData)
    }

    /**
     * Shows the success icon for 500 ms before closing the confirmation dialog.
     */
    suspend fun showWirelessSwitchWritingSuccessDialog() {
        view?.showSuccessIconInWirelessSwitchConfirmationDialog()
        delay(500)
        view?.dismissWirelessSwitchConfirmationDialog()
    }

    /**
     * With no text to show, a brief success dialog is shown that dismisses itself, and the
     * accuracy dialog is not chained from it.
     */
    private suspend fun showWriteSucceededDialog(
        successSettings: List<PresetWriterResultItem>,
        failSettings: List<PresetWriterResultItem>
    ) {
        val message = getWriteResultMessage(successSettings, failSettings)
        if (message.isNotEmpty()) showWriteResultDialog(message)
        else view?.showAndDismissSuccessDialog()
    }

    /**
     * Drops the preset whose settings were not applied (file and server copy), then reads the
     * connected units into the bike's latest remaining preset.
     */
    private suspend fun deleteUnappliedPreset() {
        // Both copies of the current preset are removed before the reload, so
        // reloadPresetAndRefreshView then picks the bike's next latest preset, and updatePreset
        // writes the connected units into that one.
        preset?.let {
            it.delete()
            it.deleteInDBIfNeeded()
        }
        reloadPresetAndRefreshView()
        updatePreset()
    }

    /**
     * When the progress step fails, the dialog is dismissed and nothing is written. Otherwise
     * PresetWriter updates the preset from the connected units, and its completion is handed to
     * UpdatePresetFinishedCallback built around this presenter.
     */
    suspend fun updatePreset() {
        val validatePassed = showProgressDialog()
        if (validatePassed) {
            val connectedUnits = unitManager.getConnectedUnitsWithWirelessSwitch()
            PresetWriter.updatePreset(
                connectedUnits = connectedUnits,
                preset = preset,
                onUpdateFinished = UpdatePresetFinishedCallback(this)
            )
        } else {
            dismissProgressDialog()
        }
    }

    fun goToCheckAccuracyStepScreen() {
        val view = view ?: return
        view.goToCheckAccuracyStepScreen()
    }

    /**
     * Entry 0 is checked against the profile 1 default, and every later entry against the profile
     * 2 default built for the same mode. A level outside the selectable range sets the DU's revert
     * flag for that index. Flags are only ever set here, never cleared.
     */
    private fun validateAssistStartLevel(
        unitSettingItems: List<AssistProfileUnitData>,
        defaultProfile1Setting: AssistProfileUnitData,
        defaultProfile2Setting: AssistProfileUnitData,
        duUnit: DUUnit,
    ) {
        unitSettingItems.forEachIndexed { unitSettingIndex, profileUnitData ->
            // The first unit setting is profile 1, the others use the profile 2 defaults.
            val isProfile1 = unitSettingIndex == 0
            val defaultSetting = AssistProfileUnitData.makeDefault(
                isProfile1 = isProfile1,
                profileModeType = profileUnitData.profileMode,
                defaultProfile1 = defaultProfile1Setting,
                defaultProfile2 = defaultProfile2Setting
            )
            when (profileUnitData.profileMode) {
                ProfileModeType.BASIC_MODE -> {
                    validateBasicModeAssistStartLevel(
                        unitSettingItems = profileUnitData as BasicModeUnitData,
                        duUnit = duUnit,
                        defaultSetting = defaultSetting,
                        unitSettingIndex = unitSettingIndex
                    )
                }

                ProfileModeType.FINE_TUNE_MODE -> {
                    validateFineTuneModeAssistStartLevel(
                        unitSettingItems = profileUnitData as FineTuneModeUnitData,
                        duUnit = duUnit,
                        defaultSetting = defaultSetting,
                        unitSettingIndex = unitSettingIndex
                    )
                }
            }
        }
    }

    /**
     * Checks the eco, trail and boost levels, each paired by position with the default's same
     * level. The selectable range depends on the level's assist mode and on the default start
     * level. One out-of-range level is enough to flag the whole profile.
     */
    private fun validateBasicModeAssistStartLevel(
        unitSettingItems: BasicModeUnitData,
        duUnit: DUUnit,
        defaultSetting: AssistProfileUnitData,
        unitSettingIndex: Int
    ) {
        defaultSetting as BasicModeUnitData
        val profileDataItems = listOf(
            unitSettingItems.eco,
            unitSettingItems.trail,
            unitSettingItems.boost
        )
        val defaultSettingProfileDataItems = listOf(
            defaultSetting.eco,
            defaultSetting.trail,
            defaultSetting.boost
        )
        profileDataItems.forEachIndexed { index, profileData ->
            val assistStartLevelList = duUnit.getSelectableAssistStartLevelRange(
                profileData.assistMode,
                defaultSettingProfileDataItems[index].assistStartLevel
            ).list
            if (!assistStartLevelList.contains(profileData.assistStartLevel)) {
                duUnit.setProfileRevertToDefaultFlag(unitSettingIndex, true)
            }
        }
    }

    /**
     * The stored level is converted by its ordinal into an AssistStartLevel, so the check depends
     * on both enums listing levels in the same order.
     */
    private fun validateFineTuneModeAssistStartLevel(
        unitSettingItems: FineTuneModeUnitData,
        duUnit: DUUnit,
        defaultSetting: AssistProfileUnitData,
        unitSettingIndex: Int
    ) {
        defaultSetting as FineTuneModeUnitData

        val assistStartLevelList =
            duUnit.getSelectableFineTuneModeAssistStartLevelRange(
                defaultSetting.assistStartLevel
            ).list

        if (!assistStartLevelList.contains(AssistStartLevel.fromLevelIndex(unitSettingItems.assistStartLevel.ordinal))) {
            duUnit.setProfileRevertToDefaultFlag(unitSettingIndex, true)
        }
    }

    /**
     * Goes to the accuracy check step, shown first as the OK of the FH connect dialog when one
     * applies.
     */
    fun onBikeConnected() {
        showFHConnectedDialogIfNeededAndGoToNextScreen(::goToCheckAccuracyStepScreen)
    }

    fun onBleDisconnected() {
        // Logged under the same UI label as the disconnect button before the listener is told.
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Disconnect Button(03)")
        bikeTopListener?.onBleDisconnected()
    }

    /**
     * Taps are dropped while a previous tap is still being handled. The finally block resets the
     * flag even when handling throws or the coroutine is cancelled.
     */
    fun onClickItem(item: ListItem) {
        if (!isItemClicked) {
            setItemClicked(true)
            launch {
                try {
                    handleClickItem(item)
                } finally {
                    setItemClicked(false)
                }
            }
        }
    }

    /**
     * The firmware check runs once per repository flag, not once per screen. The bike icon is then
     * set from the connected units' firmware update state.
     */
    override fun onCreate() {
        super.onCreate()

        if (!repository.isCheckedUnitsVersion) {
            repository.isCheckedUnitsVersion = true
            checkFirmwareUpdate()
        }
        launch {
            val units = unitManager.getConnectedUnits()
            val canFwUp = units.canFirmwareUpdate()
            setBikeIconIfNeed(
                canUpdate = canFwUp,
                units = unitManager.getConnectedUnits()
            )
        }
    }

    /**
     * The bike nickname is read before the connection is cancelled, so the disconnected dialog can
     * name the bike. Navigation home happens only after that dialog.
     */
    fun onDisconnectButtonTapped() {
        val operationLogType = OperationLogType.BUTTON_TAP
        val v = "Disconnect Button(03)"
        OperationLogType.makeOperationUILogForTapOrDrag( operationLogType,  v)

        launch {
            val name = repository.currentBike?.nickname

            val canceler = BleConnectingCanceler()
            canceler.execute()

            showAndDismissDisconnectedDialog(name)

            view?.goToHomeScreen()
        }
    }

    /**
     * Reloads first so the apply prompt sees the current preset. The apply prompt is considered
     * only while connected to the current bike.
     */
    fun onStart() {
        launch {
            reloadPresetAndRefreshView()

            if (!isViewLoaded) {
                isViewLoaded = true

                showDuplicateSwitchesDialogIfNeeded()
            }

            if (isConnectedToCurrentBike()) {
                showApplyPresetDialogIfNeeded()
            }

            view?.updateDisconnectButtonVisibility (isConnectedToCurrentBike())
        }
    }

    fun onResume() {
        // Clears any auto shift setting held from a previous screen each time this screen resumes.
        repository.autoShiftSetting = null

        launch {
            // Reconnects first when a compatibility error asked for a firmware update, then
            // refreshes the list.
            if (repository.needUpdateFirmwareFromCompatibilityError) {
                connectToBikeAfterCompatibilityError()
            }

            reloadPresetAndRefreshView()

            showDuplicateSwitchesDialogIfNeeded()
        }
    }

    fun onEnterForeground() {
        showDuplicateSwitchesDialogIfNeeded()
    }

    fun onStop() {
        // Records the units version when the screen stops.
        setLastUnitsVersion()
    }

    fun onFirmwareUpdateFinished() {
        // Reloads so the list reflects the units after a firmware update.
        launch {
            reloadPresetAndRefreshView()
        }
    }

    fun onRegistrationCompletionViewClosed() {
        showDuplicateSwitchesDialogIfNeeded()
        // Shows any stored FH calibration result once the registration completion view has closed.
        showFHCalibrationDialogIfNeeded()
    }
}
