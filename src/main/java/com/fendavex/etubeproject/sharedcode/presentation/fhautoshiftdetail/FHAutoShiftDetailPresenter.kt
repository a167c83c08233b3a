/*
 * Runs the FH auto-shift detail screen: it reads an auto-shift setting from the FH unit, or from
 * the latest preset when no unit is live. It checks the values against what the FH unit and an
 * optional RD/MU unit allow, lets the user edit tire circumference, front gear teeth and teeth
 * selection, and passes the edited setting to the next screen through repository.autoShiftSetting.
 * onCreate must finish loading first, because it fills the reader, setting, originSetting,
 * rdRearGearMaxCount and rdCSTeethPattern that validation, defaults and item building all read.
 * Each edit handler changes setting in place, rebuilds the item list and refreshes the default
 * button. The progress-dialog helpers wait on GlobalTimer and send paired false/true signals on
 * the shared apply-task channel.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftdetail

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHRearMaxGear
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min

class FHAutoShiftDetailPresenter(view: FHAutoShiftDetailView): CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Required: construction fails with IllegalStateException when the merged preset has no FH
     * unit.
     */
    private val fhUnit: FHUnit
    /**
     * Optional derailleur-side unit; null means rear-gear and teeth-pattern checks against the RD
     * side are skipped.
     */
    private val rdMuUnit: RDMUUnit?
    private lateinit var fhReadWriter: FHReadWriter
    /**
     * Created in loadSettings only when rdMuUnit exists; loadSettings stops early while it is
     * null.
     */
    private var rdMuReadWriter: RDMUReadWriter? = null
    /**
     * Teeth pattern read from the RD side; stays null when the RD unit offers no patterns for the
     * current rear gear count.
     */
    private var rdCSTeethPattern: CSTeethPattern? = null

    private var bikeSettings: Preset? = null

    /**
     * Rows last pushed to the view, rebuilt from setting after every change.
     */
    private lateinit var items: List<AutoShiftSettingItem>
    /**
     * Working copy that the edit handlers change in place; it is also stored in the repository
     * when moving on.
     */
    private lateinit var setting: AutoShiftSetting
    /**
     * Baseline for the back-button check; unsaved changes are measured against it, not against the
     * defaults.
     */
    private lateinit var originSetting: AutoShiftSetting
    /**
     * Makes validateSettingValues run its checks once; resetAutoSettingAndGoBack clears it again.
     */
    private var isCheckedIllegalValue = false
    /**
     * Rear gear count read from the RD side; it stays null without an RD/MU unit.
     */
    private var rdRearGearMaxCount: Int? = null


    /**
     * The view is held weakly, so every view call goes through the nullable getter and becomes a
     * no-op once the view is collected.
     */
    private val weakView = WeakReference(view)
    private val view: FHAutoShiftDetailView?
        get() = weakView.get()

    init {
        val bike = repository.currentBike
        bikeSettings = bike?.loadLatestPreset()

        // Both fields come from the same merge of connected units with the latest preset; the FH
        // unit is mandatory, the RD/MU unit is not.
        fhUnit = unitManager.getConnectedUnits().mergedPreset(bikeSettings).fhUnit ?: throw IllegalStateException("FH unit not found")
        rdMuUnit = unitManager.getConnectedUnits().mergedPreset(bikeSettings).rdMUUnit

    }
    override fun onCreate() {
        super.onCreate()
        launch {
            // A false result means the connection dropped while waiting, so the dialog is closed
            // and loading is skipped.
            if(!showProgressDialog()) {
                dismissProgressDialog()
                return@launch
            }
            try {
                loadSettings()
            }catch (e: Exception) {
                // A preset-backed reader means no live unit, so bad data is offered a reset to
                // defaults; with a live unit, or with no setting read to reset from, the failure is
                // handled as a lost connection.
                if (::setting.isInitialized && !isConnected) {
                    showRevertIllegalValueToDefaultDialog()
                } else {
                    goToConnectionErrorAfterBleDisconnect()
                }
                return@launch

            }

            // Invalid values never reach the screen directly: the user is first offered a reset to
            // defaults, which then draws the view.
            if (validateSettingValues()) {
                setUpView()
                dismissProgressDialog()
            } else {
                showRevertIllegalValueToDefaultDialog()
            }

        }
    }
    /**
     * Closes the progress dialog before the alert so the two do not overlap.
     */
    private suspend fun showRevertIllegalValueToDefaultDialog() {
        dismissProgressDialog()
        val data = AlertDialogData(
            message = localization.unexpectedValueChangeToDefault,
            positiveText = localization.commonOK,
            positiveCallback = {
                // Replace the illegal values with the defaults and redraw the screen.
                launch {
                    revertToDefaultSetting()
                    setUpView()
                }
            }
        )
        view?.showAlertDialog(data)
    }

    private val isConnected: Boolean
        get() {
            // Only a preset-backed reader is treated as offline; any other reader counts as a live
            // unit.
            return fhReadWriter !is FHPresetReadWriter
        }

    /**
     * Fills setting and originSetting, then, when an RD/MU unit exists, the RD rear gear count and
     * teeth pattern used by validation and defaults.
     */
    private suspend fun loadSettings() {
        val setting: AutoShiftSetting? = repository.autoShiftSetting
        // A pending setting in the repository means the user is returning from the next screen, so
        // the preset is reloaded before the reader is built.
        if (setting != null) {
            bikeSettings = repository.currentBike?.loadLatestPreset()

        }
        fhReadWriter = FHReadWriter.new(fhUnit, bikeSettings)
        rdMuUnit?.let {
            rdMuReadWriter = RDMUReadWriter.new(it, bikeSettings)
        }
        try {
            // With no pending setting the !! throws, and the catch reads the setting from the unit
            // and uses a deep copy of it as the baseline; with a pending setting, the baseline is
            // the unit's stored value.
            this.setting = repository.autoShiftSetting!!
            this.originSetting = fhReadWriter.getAutoShiftSetting()
        } catch (e: Exception) {
            this.setting = fhReadWriter.getAutoShiftSetting()
            originSetting = this.setting.deepCopy()
        }
        // Without an RD/MU unit, the rear gear count and teeth pattern stay null and the RD-side
        // checks are skipped.
        val writer = rdMuReadWriter ?: return
        // When the RD unit lists selectable max-gear patterns, the count is read from the unit;
        // otherwise it comes from the RD adjustment max position.
        val rearGearMaxCount = if (hasSeveralRearMaxGearForRDUnit) {
            writer.readRdTeethPattern()
        } else {
            (rdMuUnit as RDUnit).adjustmentMaxPosition.value
        }

        if (rearGearMaxCount !== null) {
            rdRearGearMaxCount = rearGearMaxCount
            // The teeth pattern is read only when the RD unit offers patterns for the gear count
            // just stored.
            if (canSetCsTeethPatternToRDUnit) {
                rdCSTeethPattern = writer.readCSTeethPattern()
            } else {
                rdCSTeethPattern = null
            }
        } else {
            goToConnectionErrorAfterBleDisconnect()
        }

    }

    /**
     * Sets the title and rebuilds the rows; it also recomputes the default-button state, which
     * reads defaultSetting.
     */
    internal fun setUpView() {
        items = makeItems()
        view?.update(items)
        view?.setScreenTitle(localization.m5AutoShift)
        updateDefaultButtonView()
    }

    /**
     * Returns false at the first failed rule; each caller then offers the revert-to-default
     * dialog.
     */
    private fun validateSettingValues(): Boolean {
        if (isCheckedIllegalValue) {
            // Check only once.
            // After that, do not check.
            return true
        }
        isCheckedIllegalValue = true

        // tire circumference
        if (!isAcceptableTireCircumference) {
            return false
        }

        // Rear max gear
        if (setting.fhRearMaxGear === null) {
            return false
        }
        if (!fhUnit.selectableFhNumGearStages.contains(setting.fhRearMaxGear)) {
            return false
        }
        if (rdRearGearMaxCount !== null) {
            // The FH rear max gear must equal the count read from the RD side, for example 11
            // against 11; a mismatch such as 11 against 12 fails.
            if (setting.fhRearMaxGear!!.value != rdRearGearMaxCount) {
                return false
            }
        }

        // Front gear teeth
        if (setting.numberOfFrontGearTeeth === null) {
            return false
        }
        if (!fhUnit.selectableFCTooth.contains(setting.numberOfFrontGearTeeth)) {
            return false
        }

        // Tooth selection
        if (setting.numberOfTeethSelection === null) {
            return false
        }
        // These teeth-pattern checks run only when the RD unit offers patterns for the RD rear
        // gear count; otherwise any non-null selection passes.
        if (canSetCsTeethPatternToRDUnit) {
            // Determine if the Tooth selection can be set up on the FH side.
            val fhSelectableCSTeethPatterns: List<CSTeethPattern> =
                fhUnit.getSelectableCsTeethPatterns(setting.fhRearMaxGear!!)
            if (!fhSelectableCSTeethPatterns.contains(setting.numberOfTeethSelection)) {
                return false
            }
            // Determine if the Tooth selection can be set up on the RD side.
            if (rdCSTeethPattern === null) {
                return false
            }
            // A null list from the RD side does not fail here, because only an explicit false from
            // contains rejects the value.
            if ((rdMuUnit as? RDUnit)?.selectableCSTeethPatternsForRearGearCount(rdRearGearMaxCount)
                    ?.contains(setting.numberOfTeethSelection) == false
            ) {
                return false
            }
            if ((rdMuUnit as? RDUnit)?.selectableCSTeethPatternsForRearGearCount(rdRearGearMaxCount)
                    ?.contains(rdCSTeethPattern) == false
            ) {
                return false
            }

            // Determine if the Tooth settings on the FH and RD sides are the same.
            if (rdCSTeethPattern !== setting.numberOfTeethSelection) {
                return false
            }
        }

        // Shifting timing
        if (setting.fhShiftingTiming == null || setting.fhShiftingTiming == FHShiftingMode.INVALID) {
            return false
        }

        // Start mode
        if (setting.startMode === null) {
            return false
        }
        // This passes only when startMode.value ≤ min(rear max gear, defaultValue + 1). Example:
        // rear max 11 and default 4 give min(11, 5) = 5, so a value of 5 passes (4 > 4 is false)
        // and a value of 6 fails (5 > 4).
        setting.startMode?.let { startMode ->
            if (startMode.value - 1 > min(
                    setting.fhRearMaxGear!!.value,
                    startMode.defaultValue!! + 1
                ) - 1
            ) {
                return false
            }
        }

        return true
    }

    private val isAcceptableTireCircumference: Boolean
        get() {
            // A missing circumference counts as out of range, so the Next button and validation
            // both reject it.
            val selectableTireCircumference: IntRange = fhUnit.selectableTireCircumference
            val tireCircumference = setting.tireCircumference ?: return false
            return selectableTireCircumference.contains(tireCircumference)
        }

    /**
     * Picker options come from the RD unit when one exists, and from the FH unit's patterns for
     * that gear count otherwise.
     */
    private fun getSelectableCSTeethPatternForCurrentBike(maxShiftCount: Int): List<CSTeethPattern> {
        if (rdMuUnit != null) {
            // rdMuUnit is cast to RDUnit here without a type check, unlike the as? casts used
            // elsewhere.
            return (rdMuUnit as RDUnit).selectableCSTeethPatternsForRearGearCount(maxShiftCount)
        }
        return fhUnit.getSelectableCsTeethPatterns(FHRearMaxGear.fromValue(maxShiftCount))
    }

    /**
     * True only for an RDUnit that returns a non-empty pattern list for the current RD rear gear
     * count.
     */
    private val canSetCsTeethPatternToRDUnit: Boolean
        get() {
            if (rdMuUnit is RDUnit) {
                val selectableCSTeethPatternForRearGearCount: List<CSTeethPattern>? =
                    rdMuUnit.selectableCSTeethPatternsForRearGearCount(
                        rdRearGearMaxCount
                    )
                return selectableCSTeethPatternForRearGearCount != null && selectableCSTeethPatternForRearGearCount.isNotEmpty()
            }
            return false
        }

    /**
     * True only for an RDUnit whose max-gear pattern list is non-empty; it decides how
     * loadSettings reads the rear gear count.
     */
    private val hasSeveralRearMaxGearForRDUnit: Boolean
        get() {
            if (rdMuUnit is RDUnit) {
                val selectableRDRearMaxGear: List<Int>? = rdMuUnit.unitRdMaxNumGearPatterns
                return selectableRDRearMaxGear != null && selectableRDRearMaxGear.isNotEmpty()
            }
            return false
        }

    /**
     * Computed again on every read from a deep copy of the current setting; it throws
     * IllegalStateException when the RD/MU unit is not an RDUnit.
     */
    private val defaultSetting: AutoShiftSetting
        get() {
            if (rdMuUnit is RDUnit) {
                val rdUnit: RDUnit = rdMuUnit
                val newSetting = setting.deepCopy()
                newSetting.tireCircumference = fhUnit.defaultTireCircumference
                // The RD-read count is used when it maps to a valid FH gear; otherwise the RD
                // adjustment max position is used.
                newSetting.fhRearMaxGear = if (FHRearMaxGear.fromValue(rdRearGearMaxCount) != FHRearMaxGear.INVALID) {
                    FHRearMaxGear.fromValue(rdRearGearMaxCount)
                } else {
                    FHRearMaxGear.fromValue(rdUnit.adjustmentMaxPosition.value)
                }
                newSetting.numberOfFrontGearTeeth = fhUnit.defaultMaxFrontTeeth
                newSetting.numberOfTeethSelection =
                    rdUnit.defaultCSTeethPatternForRearGearCount(rdRearGearMaxCount)
                // The recommended start gear is derived from the default teeth pattern, front
                // teeth, rear max gear and tire circumference; with no result, the start mode is
                // left null.
                val startGear: Byte? = fhUnit.getStartGearValueRecommended(
                    newSetting.numberOfTeethSelection?.presetValue?.toFloat(),
                    newSetting.numberOfFrontGearTeeth?.toFloat(),
                    (newSetting.fhRearMaxGear ?: fhUnit.defaultRearMaxGear).value,
                    newSetting.tireCircumference?.toFloat()
                )

                // The recommended gear fills both the first and third arguments, with the rear max
                // gear between them as a byte.
                newSetting.startMode = if (startGear != null) StartMode(
                    startGear,
                    (newSetting.fhRearMaxGear?.value ?: fhUnit.defaultRearMaxGear.value).toByte(),
                    startGear
                ) else null
                newSetting.fhShiftingTiming = fhUnit.defaultShiftTiming
                return newSetting
            }
            throw IllegalStateException("RD unit not found")
        }

    /**
     * A bordered blank row always comes first, then one row for each non-null value in a fixed
     * order; start mode and shifting timing are not listed.
     */
    private fun makeItems(): List<AutoShiftSettingItem> {
        val items = mutableListOf<AutoShiftSettingItem>()
        items.add(AutoShiftSettingItem(AutoShiftSettingItemType.BLANK_WITH_BORDER_20))
        if (setting.tireCircumference != null) {
            items.add(
                AutoShiftSettingItem(
                    AutoShiftSettingItemType.TIRE_CIRCUMFERENCE,
                    valueText = setting.tireCircumference.toString()
                )
            )
        }
        if (setting.fhRearMaxGear != null) {
            items.add(
                AutoShiftSettingItem(
                    AutoShiftSettingItemType.MAX_MUN_NUMBER_OF_STAGES,
                    valueText = setting.fhRearMaxGear!!.value.toString()
                )
            )
        }
        if (setting.numberOfFrontGearTeeth !== null) {
            items.add(
                AutoShiftSettingItem(
                    AutoShiftSettingItemType.NUMBER_OF_FRONT_GEAR_TEETH,
                    valueText = setting.numberOfFrontGearTeeth.toString()
                )
            )
        }
        if (setting.numberOfTeethSelection !== null) {
            items.add(
                AutoShiftSettingItem(
                    AutoShiftSettingItemType.NUMBER_OF_TEETH_SELECTION,
                    valueText = localization.fhGearUsageRateToothNameUnit.localize(
                        setting.numberOfTeethSelection!!.teethPatternName
                    )
                )
            )
        }
        return items
    }

    /**
     * Replaces the current setting with a copy of the default setting.
     */
    internal fun revertToDefaultSetting() {
        // Replaces every field, including start mode and shifting timing, unlike the tap handler
        // below.
        setting = defaultSetting.deepCopy()
    }

    /**
     * Resets the editable values to their defaults and refreshes the view.
     */
    fun revertToDefaultSettingTapped() {
        // Copies only the four editable fields; start mode and shifting timing keep their current
        // values. Each line reads defaultSetting again, so each builds a fresh default.
        fun updateFunc(setting: AutoShiftSetting) {
            setting.tireCircumference = defaultSetting.tireCircumference
            setting.fhRearMaxGear = defaultSetting.fhRearMaxGear
            setting.numberOfFrontGearTeeth = defaultSetting.numberOfFrontGearTeeth
            setting.numberOfTeethSelection = defaultSetting.numberOfTeethSelection
        }

        updateFunc(setting)

        items = makeItems()
        view?.update(items)
        updateDefaultButtonView()
    }

    private fun updateDefaultButtonView() {
        // Compares the same four fields that the reset writes, so the button turns off right after
        // a reset.
        val isNotDefault = setting.tireCircumference != defaultSetting.tireCircumference
                || setting.fhRearMaxGear != defaultSetting.fhRearMaxGear
                || setting.numberOfFrontGearTeeth != defaultSetting.numberOfFrontGearTeeth
                || setting.numberOfTeethSelection != defaultSetting.numberOfTeethSelection
        view?.updateDefaultButton(isNotDefault)
    }

    /**
     * If the back button has been tapped
     * if values are not different from the original values, return to previous screen
     * if values are different, show popup
     */
    fun onBackButtonTapped() {
        fun isDefault(setting: AutoShiftSetting): Boolean {
            // Checks the four editable fields against the loaded baseline; start mode and timing
            // are ignored.
            return setting.tireCircumference == originSetting.tireCircumference
                    && setting.fhRearMaxGear == originSetting.fhRearMaxGear
                    && setting.numberOfFrontGearTeeth == originSetting.numberOfFrontGearTeeth
                    && setting.numberOfTeethSelection == originSetting.numberOfTeethSelection
        }

        // Nothing was loaded when onCreate gave up before reading, so there is nothing to lose.
        if (!::originSetting.isInitialized || isDefault(setting)) {
            resetAutoSettingAndGoBack()
        } else {
            view?.showBreakSettingAlertDialog(
                localization.m7ConfirmCancelSettingsTitle,
                localization.dialog44ConfirmCancelSettingMessage
            )
        }
    }


    fun resetAutoSettingAndGoBack() {
        // Clearing the pending setting makes the next load read from the unit again, and clearing
        // the flag re-enables validation.
        repository.autoShiftSetting = null
        isCheckedIllegalValue = false
        view?.goBack()
    }

    fun onItemTapped(item: AutoShiftSettingItem) {
        when (item.type) {
            AutoShiftSettingItemType.NUMBER_OF_FRONT_GEAR_TEETH -> {
                launch {
                    // The picker index comes from indexOf, so it is -1 when the current value is
                    // not among the selectable teeth.
                    val params = fhUnit.selectableFCTooth.map { PickerDialogParam(it.toString()) }
                    val index = fhUnit.selectableFCTooth.indexOf(setting.numberOfFrontGearTeeth)
                    view?.showFrontGearTeethPickerDialog("", params, index)
                }
            }

            AutoShiftSettingItemType.NUMBER_OF_TEETH_SELECTION -> {
                launch {
                    // Without a rear max gear there is no pattern list to offer, so the picker is
                    // not shown.
                    setting.fhRearMaxGear?.let {
                        val options =
                            getSelectableCSTeethPatternForCurrentBike(it.value)
                        val params = options.map {
                            PickerDialogParam(
                                localization.fhGearUsageRateToothNameUnit.localize(
                                    it.teethPatternName
                                )
                            )
                        }
                        val index = options.indexOf(setting.numberOfTeethSelection)
                        view?.showTeethSelectionPickerDialog("", params, index)
                    }
                }
            }

            else -> {}
        }
    }

    fun onItemValueTapped(value: String) {
        // An empty string leaves the circumference unchanged; a non-numeric one makes toInt throw
        // NumberFormatException. The range is checked later, by Next.
        if (value.isNotEmpty()) {
            setting.tireCircumference = value.toInt()
        }
        items = makeItems()
        view?.update(items)
        updateDefaultButtonView()
    }

    fun onFHFrontGearTeethTapped(result: PickerDialogResult) {
        val frontTeeth = fhUnit.selectableFCTooth
        // The picker result is an index into the same list that built the picker rows.
        setting.numberOfFrontGearTeeth = frontTeeth[result.result]
        items = makeItems()
        view?.update(items)
        updateDefaultButtonView()
    }

    fun onFHTeethSelectionTapped(result: PickerDialogResult) {
        setting.fhRearMaxGear?.let {
            // The list is rebuilt with the same rule as the picker, so the chosen index maps to
            // the same pattern.
            val patterns = getSelectableCSTeethPatternForCurrentBike(it.value)
            setting.numberOfTeethSelection = patterns[result.result]
            items = makeItems()
            view?.update(items)
            updateDefaultButtonView()
        }
    }

    fun onDefaultButtonTapped() {
        view?.showDefaultAlertDialog(
            localization.m7ConfirmDefaultTitle,
            localization.dialog41ConfirmDefaultMessage,
        )
    }

    fun onNextButtonTapped() {
        // Does nothing when loading never produced a setting.
        if (!::setting.isInitialized) return
        if (!isAcceptableTireCircumference) {
            view?.showDialogG(localization.dialogOutOfTheSettingRange.localize(localization.fhTireCircumference),
                localization.commonOK, {})
            return
        }
        launch {
            // Keeps the user's start gear value but refreshes the rear max gear and the
            // recommended gear for the edited values; the !! calls throw when the start mode or
            // rear max gear is null.
            setting.startMode = StartMode(
                setting.startMode!!.value,
                (setting.fhRearMaxGear?.value ?: (fhUnit.defaultRearMaxGear.value)).toByte(),
                fhUnit.getStartGearValueRecommended(
                    setting.numberOfTeethSelection?.presetValue?.toFloat(),
                    setting.numberOfFrontGearTeeth?.toFloat(),
                    setting.fhRearMaxGear!!.value,
                    setting.tireCircumference?.toFloat()
                )
            )

            // This shared reference is what loadSettings picks up when the user returns to this
            // screen.
            repository.autoShiftSetting = setting
            view?.gotoFHAutoShiftSettingScreen()
        }
    }

    /**
     * Waits for other dialogs and running tasks, then shows the progress dialog.
     * Returns whether the screen may continue (false when the connection was lost).
     */
    private suspend fun showProgressDialog(): Boolean {
        // The wait loops poll once a second for as long as BLE stays connected; a disconnect ends
        // them with false.
        if (GlobalTimer.isShowDialog) {
            while (GlobalTimer.isShowDialog) {
                if (bleManager.isConnected) {
                    delay(1000L)
                    continue
                } else {
                    return false
                }
            }
        }
        view?.showProgressDialog()
        // In unconnected customize mode the BLE and task waits are skipped entirely.
        if (repository.isUnconnectedCustomize) {
            return true
        }
        // These early returns match the conditions in dismissProgressDialog, so the false sent
        // below is later paired with a true there.
        if (!repository.isAfterConnection) return bleManager.isConnected
        if (!bleManager.isConnected) return bleManager.isConnected
        if (unitManager.getMasterUnit() !is FHUnit) return bleManager.isConnected

        var count = 0
        // Waits up to three polls, about three seconds, for a running task. Example: if it is
        // still busy when count reaches 3, the method returns false.
        while (GlobalTimer.isDoingTask) {
            if (count > 3) {
                break
            }

            if (GlobalTimer.isDoingTask && count == 3) {
                return false
            }
            if (bleManager.isConnected) {
                delay(1000L)
                count++
            } else {
                return false
            }
        }
        while (GlobalTimer.isShowDialog) {
            if (bleManager.isConnected) {
                delay(1000L)
            } else {
                return false
            }
        }
        // Sends false on the shared apply-task channel before the screen continues;
        // dismissProgressDialog sends true under the same three conditions.
        deps.notificationCenter.applyTaskChannel.send(false)

        return bleManager.isConnected
    }

    private suspend fun dismissProgressDialog() {
        view?.dismissProgressDialog()
        if (!repository.isAfterConnection) return
        if (!bleManager.isConnected) return
        if (unitManager.getMasterUnit() !is FHUnit) return
        deps.notificationCenter.applyTaskChannel.send(true)
    }

    /**
     * The progress dialog is closed first, then the BLE connection attempt is cancelled and the
     * common connection-error screen is shown.
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }
}
