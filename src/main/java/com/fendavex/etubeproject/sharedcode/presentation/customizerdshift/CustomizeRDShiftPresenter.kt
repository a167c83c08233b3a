/*
 * Drives the rear-derailleur / motor-unit shift customization screen. At construction it merges
 * the connected units with the current bike's latest preset and keeps the single RD or MU unit.
 * updateAdapterSections must run first: it creates rdMUReadWriter (lateinit), reads the current
 * gear count, teeth pattern, rear gear count and e-bike mode into fields, validates them and
 * renders one list section. Item taps, picker results and the default reset write through
 * RDMUWriters, save the preset file, refresh unit data when connected and rebuild the list from
 * the same fields. Progress dialogs are coordinated with GlobalTimer and the shared
 * applyTaskChannel, and the view is held only weakly.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItemType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomizeRDShiftPresenter(
    view: CustomizeRDShiftView,
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Every UI call goes through getView() or view, which read this reference and return null once
     * the view has been collected, so each call uses ?. and is skipped after that.
     */
    private var weakView: WeakReference<CustomizeRDShiftView> = WeakReference<CustomizeRDShiftView>(view)
    private val allUnits: Units

    /**
     * Stays null until read from the RD, and is set to 0 when the RD has no gear patterns; it
     * selects which teeth patterns are offered and which one counts as default.
     */
    private var rearGearCount : Int? = null

    /**
     * Preset value of the current cassette teeth pattern; left at 0 when the item is hidden, and
     * validated against CSTeethPattern.INVALID.presetValue.
     */
    private var csTeethPattern: Int = 0
    private var latestPreset: Preset? = null
    val rdMuUnit: RDMUUnit

    /**
     * Assigned only in updateAdapterSections; isConnected, makeRDWriters and the read helpers
     * throw if they run before that.
     */
    private lateinit var rdMUReadWriter: RDMUReadWriter

    /**
     * Current MU maximum shift count as a MaxShiftCount value, or 0 when the gear count item is
     * hidden or the unit is an RD.
     */
    private var motorUnitMaxGearNum: Int = 0
    /**
     * Stays INVALID until read, and validateIllegalSetting rejects INVALID whenever the e-bike
     * item is shown.
     */
    internal var isEBikeModeSwitchEnabled: EBikeModeType = EBikeModeType.INVALID

    init {
        val currentBike = repository.currentBike
        latestPreset = currentBike?.loadLatestPreset()
        allUnits = unitManager.getConnectedUnits().mergedPreset(latestPreset)
        // error() throws IllegalStateException, so the presenter cannot be built without an RD/MU
        // unit in the merged units.
        rdMuUnit = allUnits.rdMUUnit?: error("RD/MU unit not found")
    }

    /**
     * Recomputed on every read from allUnits, so the gear count item, its validation, its default
     * check and its reset all use the same rule.
     */
    private val shouldShowGearCountItem: Boolean
        get() {
            // MUユニットに選択可能な最大変速数があるか
            val hasSelectableMaxShiftCount = !allUnits.muUnit?.selectableMaxShiftCount.isNullOrEmpty()
            // FDが存在するか
            val hasFD = allUnits.any { it.category == UnitCategory.FD }
            // STEPS構成でマスターユニットがある場合、またはFHが接続されている場合は対象外
            val isTargetSystem = (!allUnits.compatibilityGenres.containsSteps || allUnits.masterUnit == null) &&
                !allUnits.isConnectedFH()
            // All three conditions must hold; for example, an MU with selectable counts but a
            // connected FD gives false.
            return hasSelectableMaxShiftCount && !hasFD && isTargetSystem
        }

    /**
     * Shadows the view extension of the same name: after closing the dialog it sends true on
     * applyTaskChannel when a connection is active and the master unit is an FHUnit, pairing with
     * the false that showProgressDialog sends.
     */
    private suspend fun dismissProgressDialog() {
        getView()?.dismissProgressDialog()
        if (repository.isAfterConnection && bleManager.isConnected) {
            if (unitManager.getMasterUnit() is FHUnit) {
                deps.notificationCenter.applyTaskChannel.send(true)
            }
        }
    }

    /**
     * Called when the e-bike confirmation dialog is cancelled; the toggle is handled with the flag
     * set to true while the UI is locked.
     */
    private fun eBikeModeDialogCancelCallback(item: CustomizeRDShiftItem) {
        launch {
            // UIの操作を無効化
            getView()?.setupUserInteractive(false)
            onSwitchCheckedChange(item, true)
            // UIの操作を有効化
            getView()?.setupUserInteractive(true)
        }
    }

    /**
     * Called when the e-bike confirmation dialog is accepted; the UI stays locked through the
     * three-second processing dialog and the toggle.
     */
    private fun eBikeModeDialogOkCallback(item: CustomizeRDShiftItem) {
        launch {
            view?.setupUserInteractive(false)

            // Show processing dialog
            view?.showCustomizeRDShiftEBikeModeDialog(localize(localization.dialog228, localization.commonOn))

            // Wait for 3 seconds
            delay(3000)

            // Dismiss dialog after waiting
            view?.dismissCustomizeRDShiftEBikeModeDialog(localize(localization.dialog228, localization.commonOn))

            // Unlike the cancel path and the tap-from-OFF path, this passes false; what the flag
            // does is decided in updateEBikeModeEnabledBody.
            onSwitchCheckedChange(item, false)

            // Enable back user interactive
            view?.setupUserInteractive(true)
        }
    }

    /**
     * Valid only for an RD; a null read becomes the INVALID preset value, which
     * validateIllegalSetting then rejects.
     */
    private suspend fun getCSTeethPattern(): Int {
        if (rdMuUnit !is RDUnit) {
            throw IllegalStateException("RD unit not found")
        }
        val teethPattern = rdMUReadWriter.readCSTeethPattern()
        return teethPattern?.presetValue ?: CSTeethPattern.INVALID.presetValue
    }

    /**
     * Valid only for an MU; a null read becomes MaxShiftCount.INVALID's value, which later fails
     * the selectable-count check.
     */
    private suspend fun getMuMaxShiftCount(): Int {
        if (rdMuUnit !is MUUnit) {
            throw IllegalStateException("MU unit not found")
        }
        val maxShiftCount = rdMUReadWriter.readMUMaxShiftCount()
        return (maxShiftCount ?: MaxShiftCount.INVALID).value
    }

    /**
     * Returns the raw nullable read; updateAdapterSections treats null as a lost connection.
     */
    private suspend fun getRdGearCount(): Int? {
        if (rdMuUnit !is RDUnit) {
            throw IllegalStateException("RD unit not found")
        }
        val rdGearCount = rdMUReadWriter.readRdTeethPattern()
        return rdGearCount
    }

    /**
     * When the unit returns no value, the RD's own default e-bike setting is used instead.
     */
    private suspend fun getShiftDelayControlSetting(): EBikeModeType {
        val rdUnit = rdMuUnit as? RDUnit ?: throw IllegalStateException("RD unit not found")

        return rdMUReadWriter.readEBikeModeSetting() ?: rdUnit.defaultEBikeModeSetting
    }

    /**
     * Checks run in order and the first match hides the item; an MU gives a null rdUnit, so
     * isNullOrEmpty is true and the item is hidden.
     */
    private fun getShouldShowCsTeethPatternItem(): Boolean {
        val rdUnit = rdMuUnit as? RDUnit

        return when {
            rdUnit?.selectableCSTeethPatterns.isNullOrEmpty() -> false
            allUnits.fdUnit != null -> false
            allUnits.compatibilityGenres.containsSteps && allUnits.masterUnit != null -> false
            allUnits.isConnectedFH() -> false
            else -> true
        }
    }

    /**
     * False whenever the merged units hold no RD or the RD cannot set the e-bike mode.
     */
    private fun getShouldShowEBikeModeItem(): Boolean {
        return allUnits.rdUnit?.canEBikeModeSetting ?: false
    }


    /**
     * Same value as the view property below; both read the weak reference.
     */
    internal fun getView(): CustomizeRDShiftView? {
        return weakView.get()
    }

    val view: CustomizeRDShiftView?
        get() = weakView.get()

    /**
     * Order: close the progress dialog (and signal the FH task channel), cancel BLE connecting,
     * show the connection error screen, then unlock the UI.
     */
    internal fun goToConnectionErrorAfterBleDisconnect() {
        launch {
            dismissProgressDialog()
            BleConnectingCanceler().execute()
            getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
            getView()?.setupUserInteractive(true)
        }
    }

    /**
     * RDMUReadWriter.new yields a preset reader-writer when there is no live unit, so "connected"
     * means the reader-writer is anything other than that type.
     */
    internal fun isConnected(): Boolean {
        return rdMUReadWriter !is RDMUPresetReadWriter
    }

    /**
     * Returns null for an MU or when the RD cannot set the mode; the switch shows the last read or
     * written isEBikeModeSwitchEnabled.
     */
    private fun makeEBikeModeItem(): CustomizeRDShiftItem? {
        rdMuUnit as? RDUnit ?: return null

        return when {
           !getShouldShowEBikeModeItem() -> null
            else -> CustomizeRDShiftItem(
                type = CustomizeRDShiftItemType.E_BIKE_MODE,
                switchOnOff = isEBikeModeSwitchEnabled
            )
        }
    }

    /**
     * The shown value is the localized plural form of motorUnitMaxGearNum, such as the count read
     * in updateAdapterSections.
     */
    private fun makeGearCountItem(): CustomizeRDShiftItem? {
        val shouldShowGearCount = shouldShowGearCountItem
        return when {
           !shouldShowGearCount -> null
            else -> CustomizeRDShiftItem(
                type = CustomizeRDShiftItemType.GEAR_COUNT,
                value = localize(localization.commonsShiftCountPlural, motorUnitMaxGearNum)
            )
        }
    }

    /**
     * Returns null unless the unit is an RDUnit or an MUUnit. When disconnected, rdMUReadWriter is
     * already the preset reader-writer, so the list holds only it. When connected, it holds the
     * live reader-writer followed by a preset writer built from latestPreset.
     */
    internal fun makeRDWriters(): RDMUWriters? {
        val unit = rdMuUnit
        val company: UnitProtocol = when(unit) {
            is RDUnit -> unit
            is MUUnit -> unit
            else -> return null
        }
        val writers = RDMUWriters(mutableListOf(rdMUReadWriter))
        // The preset writer is only added while a unit is connected
        if (isConnected()) {
            writers.addWriter(RDMUPresetReadWriter(company, latestPreset))
        }
        return writers
    }

    /**
     * MULTI_SHIFT is always first, followed by whichever of gear count, teeth pattern and e-bike
     * mode apply, in that order. An MU can add only the gear count, while an RD can add only the
     * other two.
     */
    private fun makeSection(): CustomizeRDShiftSection {
        val items = mutableListOf(
            CustomizeRDShiftItem(CustomizeRDShiftItemType.MULTI_SHIFT, "")
        )
        makeGearCountItem()?.let {
            items.add(it)
        }
        makeTeethPatternItem()?.let {
            items.add(it)
        }
        makeEBikeModeItem()?.let {
            items.add(it)
        }
        return CustomizeRDShiftSection(items)
    }

    /**
     * With at most one selectable pattern for rearGearCount, the item is read-only and shows the
     * value (its tap is ignored). With more than one, it opens the teeth pattern screen.
     */
    private fun makeTeethPatternItem(): CustomizeRDShiftItem? {
        if (rdMuUnit !is RDUnit) {
            return null
        }
        if (getShouldShowCsTeethPatternItem() == false) {
            return null
        }
        val csTeethPatternList = (rdMuUnit as RDUnit).selectableCSTeethPatternsForRearGearCount(rearGearCount)
        return if (csTeethPatternList.size <= 1) {
            // Falls back to the RD's default pattern name when csTeethPattern has no name, for
            // example 0 or INVALID.
            val patternNameValue = CSTeethPattern.getTeethPatternName(csTeethPattern)
                ?: (rdMuUnit as RDUnit).defaultCSTeethPattern.teethPatternName
            // The unit's gsOrSgs text, when present, is appended in parentheses to the label.
            val gearName = localization.fhGearUsageRateToothNameUnit + (rdMuUnit.gsOrSgs?.let { "($it)" } ?: "") 
            CustomizeRDShiftItem(CustomizeRDShiftItemType.TEETH_PATTERN_WITH_VALUE, gearName.localize(patternNameValue))
        } else {
            CustomizeRDShiftItem(CustomizeRDShiftItemType.TEETH_PATTERN)
        }
    }

    /**
     * From ON or INVALID, a confirmation dialog is shown first; from OFF, the toggle is handled at
     * once with the flag set to true.
     */
    private fun onEBikeModeSwitchItemTapped(item: CustomizeRDShiftItem) {
        if (item.switchOnOff != EBikeModeType.OFF) {
            showEBikeModeDialog(item, localization.dialog227)
        } else {
            launch {
                getView()?.setupUserInteractive(false)
                onSwitchCheckedChange(item, true)
                getView()?.setupUserInteractive(true)
            }
        }
    }

    /**
     * Only an MU can open the picker; the rows follow selectableMaxShiftCount, and the same list
     * is indexed when the result returns in onRDShiftItemResult.
     */
    private fun onGearCountItemTapped() {
        rdMuUnit as? MUUnit ?: return

        val description = localization.unitMUGearPosition

        val selectable = (rdMuUnit as MUUnit).selectableMaxShiftCount

        val params = selectable.map { maxShiftCount ->
            PickerDialogParam(maxShiftCount.patternName)
        }


        // indexOf gives -1 when the current count is not in the selectable list, for example after
        // an INVALID read.
        val index = selectable.indexOf(MaxShiftCount.fromValue(motorUnitMaxGearNum))

        launch {
            getView()?.showCustomizeRDShiftDialog(description, params, index)
        }

    }

    /**
     * RD only; returns the reader-writer's write result.
     */
    private suspend fun setShiftDelayControlSetting(switchOnOff: EBikeModeType) : Boolean {
        if (rdMuUnit !is RDUnit) {
            throw IllegalStateException("RD unit not found")
        }
        return rdMUReadWriter.writeEBikeModeSetting(switchOnOff)
    }

    /**
     * Only connected flows show a progress dialog, so only then is one closed; the message depends
     * on the connection state, and the UI is unlocked afterwards.
     */
    internal fun showApplyFailedDialog() {
        launch {
            if (isConnected()) {
                dismissProgressDialog()
            }
            val errorMessage: String
            if (!isConnected()) {
                errorMessage = localization.dialog212Message
            } else {
                errorMessage = localization.dialog183Message
            }
            view?.showDialogG(errorMessage, localization.commonOK, null)
            view?.setupUserInteractive(true)
        }
    }

    /**
     * OK and Cancel both route back into this presenter with the same item; the UI is unlocked
     * right after the dialog appears.
     */
    private fun showEBikeModeDialog(item: CustomizeRDShiftItem, msg: String) {
        view?.let { customizeRDShiftView ->
            customizeRDShiftView.showDialogE(
                msg,
                { eBikeModeDialogOkCallback(item) },
                { eBikeModeDialogCancelCallback(item) }
            )
        }
        view?.setupUserInteractive(true)
    }

    /**
     * Returns false when the connection drops during any wait; otherwise it returns true in
     * unconnected customization, or else the connection state.
     */
    private suspend fun showProgressDialog(): Boolean {
        // Wait until no other dialog is shown.
        while (GlobalTimer.isShowDialog) {
            // Stop waiting once the connection is lost.
            if (!bleManager.isConnected) return false
            delay(1000)
        }
        view?.showProgressDialog()
        if (repository.isUnconnectedCustomize) return true
        if (repository.isAfterConnection && bleManager.isConnected) {
            // Only an FH master needs the task wait and the channel signal below.
            if (unitManager.getMasterUnit() !is FHUnit) return bleManager.isConnected
            // Wait for a running task to finish; give up if it is still running on the last retry.
            for (i in 0..3) {
                if (!GlobalTimer.isDoingTask) break
                if (GlobalTimer.isDoingTask && i == 3) return false
                if (!bleManager.isConnected) return false
                delay(1000)
            }
            while (GlobalTimer.isShowDialog) {
                // Exit the waiting when connection is lost, to prevent the dead-waiting.
                if (!bleManager.isConnected) return false
                delay(1000)
            }
            // Sends false here; dismissProgressDialog later sends true under the same FH
            // conditions.
            deps.notificationCenter.applyTaskChannel.send(false)
        }
        return bleManager.isConnected
    }

    /**
     * Shown when updateAdapterSections finds values that fail validateIllegalSetting; OK starts
     * the revert from the dialog.
     */
    private fun showRevertIllegalValueToDefaultDialog(){
        val data = AlertDialogData(
            message = localization.unexpectedValueChangeToDefault,
            positiveText = localization.commonOK,
            positiveCallback = { launch { revertToDefaultSettingFromDialog() } }
        )
        view?.showAlertDialog(data)
    }

    /**
     * The list is rebuilt only while the view exists, but the default button is refreshed in both
     * branches.
     */
    internal fun updateAll() {
        view?.let { customizeRDShiftView ->
            val section = makeSection()
            customizeRDShiftView.updateListSections(ListSections(listOf(section)))
            updateDefaultButton()
        } ?: run {
            updateDefaultButton()
        }
    }

    //region: Update default button and EBike Mode Switch
    private fun updateDefaultButton() {
        // Each flag is true when a shown item differs from its default, despite the names; for
        // example, a shown gear count whose value is not MaxShiftCount.DEFAULT_VALUE.value enables
        // the button.
        val isDefaultForMotorUnitMaxGearNum =
            (shouldShowGearCountItem &&
                    motorUnitMaxGearNum != MaxShiftCount.DEFAULT_VALUE.value)

        val isDefaultForCsTeethPattern = if (rdMuUnit is RDUnit && getShouldShowCsTeethPatternItem()) {
            csTeethPattern != rdMuUnit.defaultCSTeethPatternForRearGearCount(rearGearCount).presetValue
        } else false

        // The button is enabled whenever the e-bike mode switch is anything other than ON
        val isDefaultForEBikeMode = (rdMuUnit is RDUnit && getShouldShowEBikeModeItem() && isEBikeModeSwitchEnabled != EBikeModeType.ON)

        view?.updateDefaultButton(
            (isDefaultForMotorUnitMaxGearNum
                    || isDefaultForCsTeethPattern
                    || isDefaultForEBikeMode)
        )
    }

    /**
     * Starts a child coroutine and returns without waiting for it.
     */
    private suspend fun updateEBikeModeEnabled(item: CustomizeRDShiftItem, isNeedChangeSwitch: Boolean) {
        launch {
            updateEBikeModeEnabledBody(this@CustomizeRDShiftPresenter, isNeedChangeSwitch, item)
        }
    }

    //endregion: Update default button and EBike Mode Switch

    //region: Validate Illegal Setting
    private fun validateIllegalSetting(): Boolean {
        if (shouldShowGearCountItem) {
            if (rdMuUnit is MUUnit) {
                val supportedMaxGearNums = rdMuUnit.selectableMaxShiftCount
                // A count not found in the MU's selectable list, for example the INVALID fallback,
                // fails.
                if (supportedMaxGearNums != null && !supportedMaxGearNums.contains(
                        MaxShiftCount.fromValue(
                            motorUnitMaxGearNum
                        )
                    )
                ) {
                    return false
                }
            }
        }

        if (getShouldShowCsTeethPatternItem()) {
            if (csTeethPattern == CSTeethPattern.INVALID.presetValue) {
                return false
            }
            if (rdMuUnit is RDUnit) {
                val supportedCsTeethPattern =
                    rdMuUnit.selectableCSTeethPatternsForRearGearCount(rearGearCount)
                // The supported list depends on rearGearCount, so the same preset value can pass
                // for one rear gear count and fail for another.
                if (supportedCsTeethPattern != null && !supportedCsTeethPattern.contains(
                        CSTeethPattern.fromPresetValue(csTeethPattern)
                    )
                ) {
                    return false
                }
            }
        }

        if (getShouldShowEBikeModeItem()) {
            if (isEBikeModeSwitchEnabled == EBikeModeType.INVALID) {
                return false
            }
            if (rdMuUnit is RDUnit) {
                val defaultEBikeModeSetting = rdMuUnit.defaultEBikeModeSetting
                // An RD whose own default is INVALID also fails, since a reset could not restore a
                // valid value.
                if (defaultEBikeModeSetting == EBikeModeType.INVALID) {
                    return false
                }
            }
        }

        return true
    }

    //endregion: Validate Illegal Setting

    //region: Event Callback
    fun onDefaultButtonTapped() {
        // Only asks for confirmation; the writes happen in revertToDefaultSetting.
        view?.showDefaultAlertDialog(
            title = getLocalization().m7ConfirmDefaultTitle,
            message = getLocalization().dialog41ConfirmDefaultMessage
        )
    }

    fun onItemTapped(item: CustomizeRDShiftItem) {
        when (item.type) {
            CustomizeRDShiftItemType.MULTI_SHIFT -> { view?.goToMultiShiftSettingScreen() }
            CustomizeRDShiftItemType.GEAR_COUNT -> { onGearCountItemTapped() }
            CustomizeRDShiftItemType.TEETH_PATTERN -> { view?.goToCustomizeTeethPatternScreen() }
            // Read-only value row, so a tap does nothing.
            CustomizeRDShiftItemType.TEETH_PATTERN_WITH_VALUE -> {}
            CustomizeRDShiftItemType.E_BIKE_MODE -> { onEBikeModeSwitchItemTapped(item) }
        }
    }

    //endregion: Event Callback

    fun onRDShiftItemResult(result: PickerDialogResult) {
        // result.result indexes the same selectableMaxShiftCount list used to build the picker; an
        // out-of-range index throws here, before any coroutine starts.
        if (!shouldShowGearCountItem) return

        val muUnit = rdMuUnit as? MUUnit ?: return
        val rearGearCountSelected = muUnit.selectableMaxShiftCount[result.result].value

        launch {
            // Picking the current value changes nothing and shows no dialog.
            if (motorUnitMaxGearNum == rearGearCountSelected) return@launch

            view?.setupUserInteractive(false)

            if (isConnected()) {
                if (!showProgressDialog()) {
                    view?.setupUserInteractive(true)
                    dismissProgressDialog()
                    return@launch
                }
            }

            try {
                val writers = makeRDWriters() ?: return@launch

                // The field is updated only after the write succeeds, so a failed write leaves the
                // screen showing the old count.
                if (!writers.writeMUMaxShiftCount(MaxShiftCount.fromValue(rearGearCountSelected), isConnected())) {
                    showApplyFailedDialog()
                    return@launch
                }
                motorUnitMaxGearNum = rearGearCountSelected

                if (!writers.savePresetFile()) {
                    showApplyFailedDialog()
                    return@launch
                }

                // The upload runs in its own coroutine, so the success dialog does not wait for
                // it.
                launch { uploadLatestPresetOfCurrentBike() }

                if (isConnected()) {
                    // Re-reads the unit data through UnitDataManager after the write so that other
                    // screens see the new count.
                    val rdMUUnitAfterApplied = rdMuUnit as? MUUnit ?: return@launch
                    UnitDataManager.onCustomizeCompleted().acquireUnitData(
                        Units(rdMUUnitAfterApplied)
                    )
                }
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            try {
                updateAll()
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            if (!isConnected()) {
                view?.let { it.showAndDismissSuccessUnconnectedCustomizationDialog() }
            } else {
                dismissProgressDialog()
                view?.let { it.showAndDismissSuccessDialog() }
            }
            view?.setupUserInteractive(true)
            updateDefaultButton()
        }
    }

    /**
     * Logs the tap with the current and toggled setting-file values, then hands the toggle on; the
     * !! throws when the current state has no setting-file value. Other item types are ignored.
     */
    suspend fun onSwitchCheckedChange(item: CustomizeRDShiftItem, isNeedChangeSwitch: Boolean) {
        when (item.type) {
            CustomizeRDShiftItemType.E_BIKE_MODE -> {
                val operationType = OperationLogType.BUTTON_TAP
                val additionalData = item.switchOnOff.settingFileValue!!
                val operationPostion = item.switchOnOff.toggle().settingFileValue
                val operationName = "Customize RDShift E-Bike Protect"

                OperationLogType.makeOperationUILogForTapOrDrag(
                    operationType,
                    operationName,
                    additionalData,
                    operationPostion
                )

                updateEBikeModeEnabled(item, isNeedChangeSwitch)
            }
            else -> return
        }
    }

    // Writes the default shift settings to the unit and refreshes the screen.
    fun revertToDefaultSetting() {
        // Each shown item is reset in turn, and its field is updated only after its write
        // succeeds. The first failure shows the apply-failed dialog and stops, keeping the resets
        // already done.
        launch {
            val unit = rdMuUnit
            view?.setupUserInteractive(false)
            if (isConnected()) {
                //Show Progress Dialog
                if (!showProgressDialog()) {
                    dismissProgressDialog()
                    view?.setupUserInteractive(true)
                    return@launch
                }
            }

            try {
                val writers = makeRDWriters() ?: run {
                    dismissProgressDialog()
                    view?.setupUserInteractive(true)
                    return@launch
                }
                if (shouldShowGearCountItem && unit is MUUnit)
                {
                    val isSuccess =
                        writers.writeMUMaxShiftCount(MaxShiftCount.DEFAULT_VALUE, isConnected())
                    if (isSuccess)
                    {
                        motorUnitMaxGearNum = MaxShiftCount.DEFAULT_VALUE.value
                    }
                    else
                    {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                if (getShouldShowCsTeethPatternItem() && unit is RDUnit) {
                    // The default pattern depends on rearGearCount, so it matches the check in
                    // updateDefaultButton.
                    val defaultValue = unit.defaultCSTeethPatternForRearGearCount(rearGearCount)
                    val isSuccess = writers.writeCSTeethPattern(defaultValue, isConnected())
                    if (isSuccess) {
                        csTeethPattern = defaultValue.presetValue
                    } else {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                if (getShouldShowEBikeModeItem() && unit is RDUnit) {
                    val isSuccess =
                        writers.writeRDShiftProtectSwitch(unit.defaultEBikeModeSetting, isConnected())
                    if (isSuccess) {
                        isEBikeModeSwitchEnabled = unit.defaultEBikeModeSetting
                    } else {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                // The preset file is saved once, after all item writes, and not after each one.
                if (!writers.savePresetFile()) {
                    showApplyFailedDialog()
                    return@launch
                }
                launch {
                    uploadLatestPresetAfterRevert()
                }

                if (isConnected()) {
                    // Only an RD or MU unit can be refreshed; any other type ends the flow here.
                    val unitProtocol: UnitProtocol = (unit as? RDUnit) ?: (unit as? MUUnit) ?: return@launch
                    UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(unitProtocol))
                }
                updateAll()
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            if (isConnected()) {
                dismissProgressDialog()
                view?.let {
                    it.showAndDismissSuccessDialog()
                }
            }
            else {
                view?.showAndDismissSuccessUnconnectedCustomizationDialog()
            }
            view?.setupUserInteractive(true)

            updateDefaultButton()

            // After a reset, the help content returns to its top page.
            view?.setHelpType(HelpType.TOP)
        }
    }

    fun updateAdapterSections() {
        // Entry point for loading the screen: it shows progress, reloads the latest preset,
        // creates the reader-writer, reads the values for the unit type, then validates and
        // renders.
        launch {
            if (!showProgressDialog()) {
                dismissProgressDialog()
                return@launch
            }
            getRepository().currentBike.also { bike ->
                latestPreset = bike?.loadLatestPreset()
                // A new reader-writer is created on every call, so isConnected reflects the
                // connection state at load time.
                rdMUReadWriter = RDMUReadWriter.new(rdMuUnit, latestPreset)
            }
            // An MU reads only the gear count; an RD reads the teeth pattern, rear gear count and
            // e-bike mode. Values for hidden items are set to 0.
            if (rdMuUnit !is RDUnit) {
                motorUnitMaxGearNum = if (shouldShowGearCountItem) getMuMaxShiftCount() else 0
            } else {
                csTeethPattern = if (getShouldShowCsTeethPatternItem()) getCSTeethPattern() else 0
                // An RD with no gear patterns gets 0 instead of a read, which is not null and so
                // does not trigger the error screen.
                rearGearCount = if ((rdMuUnit as RDUnit).unitRdMaxNumGearPatterns.isNotEmpty()) {
                    getRdGearCount()
                } else 0
                if (rearGearCount == null) {
                    goToConnectionErrorAfterBleDisconnect()
                }

                if (getShouldShowEBikeModeItem()) {
                    isEBikeModeSwitchEnabled = getShiftDelayControlSetting()
                }
            }
            // When validation fails, the revert-to-default dialog is shown instead of the list.
            if (!validateIllegalSetting()) {
                dismissProgressDialog()
                showRevertIllegalValueToDefaultDialog()
                return@launch
            }
            updateAll()
            dismissProgressDialog()
            view?.setHelpType(HelpType.TOP)
        }
    }
}
