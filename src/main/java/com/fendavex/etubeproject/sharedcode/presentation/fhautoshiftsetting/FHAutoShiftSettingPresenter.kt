/*
 * Runs the FH auto-shift settings screen: it loads the settings, keeps an editable copy, and
 * writes the changes to the FH unit and, when present, the RDMU unit. onCreate first waits through
 * showProgressDialog's dialog and task checks, then builds the read/writers, loads the working
 * `setting` and its copies, and reads the unit's current values before building the list. Tapping
 * a timing item or moving the start-gear seek bar changes `setting`. The Apply button is enabled
 * by comparing `setting` with currentUnitSetting, and the Default button by comparing it with
 * defaultSetting. Apply writes each field in a fixed order, saves preset files, starts an upload
 * and stores copies of the result. Whether the unit counts as connected is decided only by the
 * kind of FH read/writer.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsetting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSeekBarParams
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

import kotlin.math.min

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FHAutoShiftSettingPresenter(view: FHAutoShiftSettingView) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    private lateinit var listSections: ListSections
    /**
     * The view is held weakly and every view call is null-safe, so once the view is released those
     * calls do nothing.
     */
    private var weakView: WeakReference<FHAutoShiftSettingView> = WeakReference(view)

    private var bikeSettings: Preset? = repository.currentBike?.loadLatestPreset()
    /**
     * Creating the presenter throws if the merged preset of the connected units has no FH unit.
     */
    private val fhUnit: FHUnit = unitManager.connectedUnits
        .mergedPreset(bikeSettings).fhUnit
        ?: throw IllegalStateException("FH unit not found")
    private val rdMuUnit: RDMUUnit? = unitManager.connectedUnits
        .mergedPreset(bikeSettings).rdMUUnit
    /**
     * Assigned only in onCreate, after showProgressDialog returns true. isConnected reads it, so
     * it must be set before anything calls isConnected.
     */
    private lateinit var fhReadWriter: FHReadWriter
    private var rdMuReadWriter: RDMUReadWriter? = null

    /**
     * `setting` is the working copy that user actions change. The other three are separate deep
     * copies: `defaultSetting` backs the Default button, `initialSetting` is restored on cancel,
     * and `currentUnitSetting` holds what the unit reports and is compared to decide whether Apply
     * is enabled.
     */
    private lateinit var setting: AutoShiftSetting
    private lateinit var defaultSetting: AutoShiftSetting
    private lateinit var initialSetting: AutoShiftSetting
    private lateinit var currentUnitSetting: AutoShiftSetting

    override fun onCreate() {
        super.onCreate()
        launch {
            getView()?.setScreenTitle(localization.m5AutoShift)
            // If the gate returns false, nothing is loaded and the lateinit settings stay unset,
            // but the progress dialog is still dismissed below.
            if (showProgressDialog()) {
                fhReadWriter = FHReadWriter.new(fhUnit, bikeSettings)
                if (rdMuUnit != null) rdMuReadWriter = RDMUReadWriter.new(rdMuUnit, bikeSettings)

                setting = repository.autoShiftSetting
                    ?: throw IllegalStateException("NOT FOUND: M7-030 settings")
                // Deep copies keep later edits to `setting` from leaking into the default and
                // initial snapshots.
                defaultSetting = setting.deepCopy()
                initialSetting = setting.deepCopy()

                currentUnitSetting = fhReadWriter.getAutoShiftSetting()

                // This must run after defaultSetting is copied and before updateAll, because
                // updateAll reads defaultSetting to enable the Default button.
                makeDefaultSetting()
                updateAll()
            }
            dismissProgressDialog()
        }
    }

    // region Dialog

    private suspend fun dismissProgressDialog() {
        getView()?.let { it.dismissProgressDialog() }
        // 接続後かつFHがマスターユニットの場合のみapplyTaskChannelへ通知する
        if (repository.isAfterConnection && bleManager.isConnected && unitManager.masterUnit is FHUnit) {
            deps.notificationCenter.applyTaskChannel.send(true)
        }
    }

    /**
     * Returns whether loading or applying may go on. It first polls GlobalTimer.isShowDialog once
     * per second and gives up with false if BLE drops. Unconnected customization always returns
     * true.
     */
    private suspend fun showProgressDialog(): Boolean {
        if (GlobalTimer.isShowDialog) {
            while (GlobalTimer.isShowDialog) {
                if (!bleManager.isConnected) return false
                delay(1000)
            }
        }
        getView()?.let { it.showProgressDialog() }

        // UnconnectedCustomize時はここ以降の処理は不要
        if (!repository.isUnconnectedCustomize) {
            //----------------------------------------------
            // 接続後かつFHがマスターユニットでなければ即抜け
            //-----------------------------------------------
            if (!repository.isAfterConnection || !bleManager.isConnected || unitManager.masterUnit !is FHUnit)
                return bleManager.isConnected

            //----------------------------------------------
            // GlobalTimerのタスク実行中は待機
            // 3回待っても終わらなければ失敗
            //-----------------------------------------------
            var count = 0
            // Traced: each pass waits one second and counts up. If the task is still running once
            // count reaches 3, the method returns false, so it waits about three seconds at most.
            while (GlobalTimer.isDoingTask) {
                if (count > 3) break
                if (GlobalTimer.isDoingTask && count == 3) {
                    return false
                }
                if (!bleManager.isConnected) return false
                delay(1000)
                count++
            }

            //----------------------------------------------
            // ダイアログが閉じられるまで待機
            //----------------------------------------------
            while (true) {
                // Sends false to applyTaskChannel once, when the global dialog is gone, and then
                // leaves the loop.
                if (!GlobalTimer.isShowDialog) {
                    deps.notificationCenter.applyTaskChannel.send(false)
                    break
                }
                if (!bleManager.isConnected) return false
                delay(1000)
            }
            return bleManager.isConnected
        }
        return true
    }

    /**
     * Closes the progress dialog, cancels the BLE connection, and then shows the common
     * device-connection error screen.
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        dismissProgressDialog()
        BleConnectingCanceler().execute()
        getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION) ?: return
    }

    private suspend fun showApplyFailedDialog() {
        // The progress dialog is closed only while connected. The message is dialog212 when
        // disconnected and dialog183 otherwise. User interaction is turned back on afterwards.
        if(isConnected()) dismissProgressDialog()
        val errMessage =
            if (!isConnected()) {
                localization.dialog212Message
            } else {
                localization.dialog183Message
            }
        getView()?.showDialogG(errMessage, localization.commonOK, null)
        getView()?.setupUserInteractive(true)
    }

    // endregion

    // region Update View

    private fun updateAll() {
        // The list is rebuilt from `setting` each time. Apply is enabled when `setting` differs
        // from currentUnitSetting under the equals of AutoShiftSetting.
        listSections = makeListSections()
        getView()?.updateListSections(listSections)
        updateDefaultButtonView()
        getView()?.updateApplyButton(setting != currentUnitSetting) ?: return
    }

    private fun updateItemIfNeeded(item: AutoShiftSettingItem, isStatusChanged: Boolean) {
        if (isStatusChanged) getView()?.update(item)
        // updateDefaultButtonView runs whether or not the view still exists; without a view it
        // runs and then the method returns early.
        getView()?.updateApplyButton(setting != currentUnitSetting) ?: run {
            updateDefaultButtonView()
            return
        }
        updateDefaultButtonView()
    }

    private fun updateDefaultButtonView() {
        // Only the shifting timing and the start-mode value are compared, and the values are
        // compared as Int, so a null start mode on both sides counts as equal.
        val isEnabled = !(setting.fhShiftingTiming == defaultSetting.fhShiftingTiming &&
                setting.startMode?.value?.toInt() == defaultSetting.startMode?.value?.toInt())
        getView()?.updateDefaultButton(isEnabled)
    }

    // endregion

    // region Setting

    private fun makeDefaultSetting() {
        // The shift timing always comes from the unit's default. The start mode is replaced only
        // when a rear max gear and a recommended start gear both exist; otherwise the copied start
        // mode stays. Example: with recommended value 3 and rear max gear 7, the new StartMode is
        // built from 3, 7 and 3.
        defaultSetting.fhShiftingTiming = fhUnit.defaultShiftTiming
        val fhRearMaxGear = setting.fhRearMaxGear ?: return
        val startGearValueRecommended = fhUnit.getStartGearValueRecommended(
            setting.numberOfTeethSelection?.presetValue?.toFloat(),
            setting.numberOfFrontGearTeeth?.toFloat(),
            fhRearMaxGear.value,
            setting.tireCircumference?.toFloat(),
        ) ?: return
        defaultSetting.startMode = StartMode(
            startGearValueRecommended,
            fhRearMaxGear.value.toByte(),
            startGearValueRecommended,
        )
    }

    // endregion

    // region View Event

    fun onDefaultButtonTapped() {
        // This only asks for confirmation; the actual reset happens in revertToDefaultSetting.
        getView()?.showDefaultAlertDialog(localization.m7ConfirmDefaultTitle, localization.dialog41ConfirmDefaultMessage)
    }

    fun onApplyButtonTapped() {
        launch {
            // The progress gate applies only when connected. Unconnected customization goes
            // straight to writing.
            if (isConnected() && !showProgressDialog()) {
                dismissProgressDialog()
                return@launch
            }
            try {
                getView()?.setupUserInteractive(false)
                val fhWriters = makeFHWriters()
                val rdmuWriters = makeRDMUWriters()

                // The writes run in a fixed order: tire circumference, gear shifting type, front
                // teeth, CS teeth pattern, shifting timing, and start mode, then the preset files
                // are saved. The first failure shows the failed dialog and stops. Writes that
                // already succeeded are not rolled back.
                setting.tireCircumference?.let {
                    if (!fhWriters.setTireCircumference(it.toUShort(), isConnected())) {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                setting.fhRearMaxGear?.let {
                    // A rear max gear requires a gear shifting type. If it is null, `!!` throws,
                    // and the catch below handles it.
                    val gearShiftingType = setting.gearShiftingType!!
                    val value = GearShiftingType(
                        gearShiftingType.formType,
                        gearShiftingType.powerType,
                        it.value.toByte(),
                    )
                    if (!fhWriters.setGearShiftingType(value, isConnected())) {
                        showApplyFailedDialog()
                        return@launch
                    }
                    // The new max gear is copied into the stored gear shifting type only after the
                    // write succeeds.
                    gearShiftingType.maxGear = it.value.toByte()
                }

                setting.numberOfFrontGearTeeth?.let {
                    if (!fhWriters.setFrontTeeth(it.toByte(), false, isConnected())) {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                setting.numberOfTeethSelection?.let {
                    val presetValue = it.presetValue.toByte()
                    if (!fhWriters.setCsTeethPtn(presetValue, false, isConnected())) {
                        showApplyFailedDialog()
                        return@launch
                    }

                    // CSスプロケット歯数パターンのみ
                    // rdmuWritersの書き込みを設けた分岐
                    val rdmuReadWriter = rdMuReadWriter
                    // The RD pattern is written only when the RDMU unit is an RDUnit with
                    // selectable patterns and both the read/writer and the writers exist.
                    if (getCanSetCsTeethPatternToRDUnit() && rdmuReadWriter != null && rdmuWriters != null) {
                        // 現在値と異なる場合のみ書き込む
                        val csTeethPtn = rdmuReadWriter.readCSTeethPattern()
                        if (it != csTeethPtn &&
                            !rdmuWriters.writeCSTeethPattern(it, isConnected())
                        ) {
                            showApplyFailedDialog()
                            return@launch
                        }
                    }
                }

                setting.fhShiftingTiming?.let {
                    if (!fhWriters.setAutoGearChangeMode(it.value, isConnected())) {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                setting.startMode?.let {
                    if (!fhWriters.setSemiAutoShiftSetting(
                            setting.fhShiftingTiming!!,
                            it.value,
                            isConnected(),
                        )
                    ) {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                if (!fhWriters.savePresetFile()) {
                    showApplyFailedDialog()
                    return@launch
                }
                rdmuWriters?.let { if (!it.savePresetFile()) {
                    showApplyFailedDialog()
                    return@launch
                } }

                // The upload runs in its own coroutine and is not awaited before the success
                // dialog.
                launch { uploadLatestPresetOfCurrentBike() }

                if (isConnected()) {
                    // Unit data is fetched again for the FH unit alone, or for the FH and RDMU
                    // units together. The RDMU unit is cast to RDUnit, and that cast throws into
                    // the catch if it fails.
                    if (rdMuUnit == null) UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(fhUnit))
                    else UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(listOf<UnitProtocol>(fhUnit, rdMuUnit as RDUnit)))
                }
            } catch (t: Throwable) {
                // Any throwable counts as a failure: while connected it leads to the connection
                // error screen, otherwise to the apply-failed dialog.
                Log.exceptionLog(t.message)
                if (isConnected()) {
                    goToConnectionErrorAfterBleDisconnect()
                } else {
                    showApplyFailedDialog()
                }
                return@launch
            }

            if (isConnected()) {
                dismissProgressDialog()
                getView()?.let { it.showAndDismissSuccessDialog() }
            } else {
                getView()?.let { it.showAndDismissSuccessUnconnectedCustomizationDialog() }
            }

            // Separate copies keep further edits to `setting` from changing the stored unit state
            // or the repository value.
            currentUnitSetting = setting.deepCopy()
            repository.autoShiftSetting = setting.deepCopy()

            getView()?.goToCustomizeTopScreen()
            getView()?.setupUserInteractive(true)
        }
    }

    fun revertToDefaultSetting() {
        // Copying keeps defaultSetting unchanged, so the reset can be used again.
        setting = defaultSetting.deepCopy()
        updateAll()
    }

    fun onBackButtonTapped() {
        // Goes back directly when nothing was loaded, or when the timing and start-gear value
        // match the unit. Other fields, such as tire circumference, are not checked here.
        if (!::currentUnitSetting.isInitialized ||
            setting.fhShiftingTiming == currentUnitSetting.fhShiftingTiming &&
            setting.startMode?.value?.toInt() == currentUnitSetting.startMode?.value?.toInt()
        ) {
            getView()?.goBack() ?: return
        } else {
            getView()?.showBreakSettingAlertDialog(
                localization.m7ConfirmCancelSettingsTitle,
                localization.dialog44ConfirmCancelSettingMessage
            ) ?: return
        }
    }

    fun onBreakSettingAlertDialogCancelButtonTapped() {
        // Puts the snapshot taken at load time back into the repository before going back.
        repository.autoShiftSetting = initialSetting
        getView()?.goBack() ?: return
    }

    fun onClickItem(item: AutoShiftSettingItem) {
        // Every item click opens the adaptive learning screen for the FH unit's slot, whatever the
        // item.
        getView()?.goToFHAutoShiftSettingAdaptiveLearningScreen(fhUnit.slotNo) ?: return
    }

    /**
     * getCheckedItem throws if no timing item in the first section is checked, so exactly one
     * should be checked before a tap.
     */
    fun onItemTapped(item: FHShiftingTimingItem) {
        val currentItem = getCheckedItem()
        currentItem.isChecked = false
        getView()?.update(currentItem)
        item.isChecked = true
        setting.fhShiftingTiming = item.fhShiftingMode
        getView()?.update(item)
        getView()?.updateApplyButton(setting != currentUnitSetting) ?: run {
            updateDefaultButtonView()
            return
        }
        updateDefaultButtonView()
    }

    fun onSeekBarChanged(item: AutoShiftSettingItem, isStatusChanged: Boolean) {
        // Only START_GEAR is handled. The gear equals position plus minPosition, so position 2
        // with minimum 1 gives gear 3, and a disabled seek bar stores 0.
        val seekBarValue = item.settingInfo?.position ?: return
        val minPosition = item.settingInfo?.minPosition ?: return
        if (item.type == AutoShiftSettingItemType.START_GEAR) {
            val isEnabled = item.settingInfo?.isEnabled ?: true
            val startMode = setting.startMode ?: run {
                updateItemIfNeeded(item, isStatusChanged)
                return
            }
            startMode.value = if (isEnabled) (seekBarValue + minPosition).toByte() else 0x00
            updateItemIfNeeded(item, isStatusChanged)
        }
    }

    // endregion

    // region Make Items

    private fun makeListSections(): ListSections = ListSections(
        listOf(
            BlankListSection(
                makeItems(),
            )
        )
    ).also {
        it.setListRowPath()
    }

    /**
     * Rows in order: timing header, one row per shifting mode, adjust header, start gear when a
     * start mode exists, adaptive learning, and a blank row.
     */
    private fun makeItems(): List<ListItem> {
        val result = ArrayList<ListItem>()
        result.add(
            AutoShiftSettingItem(
                AutoShiftSettingItemType.AUTO_SHIFTING_TIMING,
            )
        )
        result.addAll(makeFHShiftModeItems())
        result.add(
            AutoShiftSettingItem(
                AutoShiftSettingItemType.ADJUST_TIMING,
            )
        )
        makeFHStartGearItem()?.let { result.add(it) }

        result.add(
            AutoShiftSettingItem(
                AutoShiftSettingItemType.ADAPTIVE_LEARNING,
                false,
                isConnected(),
            )
        )
        result.add(
            AutoShiftSettingItem(
                AutoShiftSettingItemType.BLANK80,
            )
        )
        return result
    }

    private fun makeFHShiftModeItems(): List<FHShiftingTimingItem> {
        // Changes `setting` itself, so an INVALID value read from the unit can leave Apply enabled
        // right after loading.
        if (setting.fhShiftingTiming == FHShiftingMode.INVALID) {
            setting.fhShiftingTiming = fhUnit.defaultShiftTiming
        }
        // Builds one item for each mode except INVALID; only the one matching `setting` is
        // checked.
        return FHShiftingMode.values().filter {
            it != FHShiftingMode.INVALID
        }.map {
            FHShiftingTimingItem(
                fhShiftingMode = it,
                isChecked = it == setting.fhShiftingTiming,
            )
        }
    }

    private fun makeFHStartGearItem(): AutoShiftSettingItem? {
        setting.startMode?.let {
            // Example: range list ending at 7, default 3 and rear max gear 8 give max 7,
            // defaultPosition 2 and maxPosition min(8, 4) - 1 = 3. A stored value of 5 (position
            // 4) exceeds 3, so it is reset to the default at position 2. A value of 4 keeps
            // position 3.
            val max = it.getRangeList().last().toInt()
            val default = it.defaultValue!!.toInt()
            val defaultPosition = default - 1
            val maxPosition = min(setting.fhRearMaxGear!!.value, default + 1) - 1
            if (it.value - 1 > maxPosition) {
                it.value = it.defaultValue!!
                return AutoShiftSettingItem(
                    AutoShiftSettingItemType.START_GEAR,
                    false,
                    false,
                    it.value.toString(),
                    AutoShiftSeekBarParams(
                        true,
                        1,
                        max,
                        defaultPosition,
                        defaultPosition,
                        true,
                        false,
                        IntRange(0, defaultPosition + 1),
                    )
                )
            }
            return AutoShiftSettingItem(
                AutoShiftSettingItemType.START_GEAR,
                false,
                false,
                it.value.toString(),
                AutoShiftSeekBarParams(
                    true,
                    1,
                    max,
                    it.value - 1,
                    defaultPosition,
                    true,
                    false,
                    IntRange(0, defaultPosition + 1),
                )
            )
        } ?: return null
    }

    /**
     * Always starts with fhReadWriter and adds an FHPresetReadWriter only when connected.
     */
    private fun makeFHWriters(): FHWriters {
        val fhwriters = FHWriters(mutableListOf(fhReadWriter))
        if (isConnected()) fhwriters.addWriter(FHPresetReadWriter(fhUnit, bikeSettings))

        return fhwriters
    }

    private fun makeRDMUWriters(): RDMUWriters? {
        // Returns null without an RDMU unit, which skips every RDMU step during Apply.
        if (rdMuReadWriter == null || rdMuUnit == null) return null
        val reads = RDMUWriters(mutableListOf(rdMuReadWriter!!))
        if (isConnected()) reads.addWriter(RDMUPresetReadWriter(rdMuUnit as RDUnit, bikeSettings))
        return reads
    }

    // endregion

    // region private

    private fun getView(): FHAutoShiftSettingView? = weakView.get()

    private fun getCanSetCsTeethPatternToRDUnit(): Boolean {
        rdMuUnit ?: return false
        // A non-RD unit, null patterns or an empty list each mean the CS teeth pattern is not
        // written to the RD unit.
        val selectableCSTeethPatterns = if (rdMuUnit is RDUnit) {
            rdMuUnit.selectableCSTeethPatterns ?: return false
        } else {
            return false
        }
        return selectableCSTeethPatterns.isNotEmpty()
    }

    /**
     * Searches only the first section, which is the single blank section that makeListSections
     * builds.
     */
    private fun getCheckedItem(): FHShiftingTimingItem = listSections.sections.first().items.first {
        (it as? FHShiftingTimingItem)?.isChecked == true
    } as FHShiftingTimingItem

    /**
     * The unit counts as connected when the FH read/writer chosen in onCreate is not an
     * FHPresetReadWriter.
     */
    private fun isConnected(): Boolean = fhReadWriter !is FHPresetReadWriter

    // endregion
}
