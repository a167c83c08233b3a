/*
 * Drives one step of a front derailleur adjustment maintenance flow. It reads the unit's current
 * adjustment level over the data link, shows it on a scale bounded by the selectable range, and
 * moves it by one per left or right tap, writing each new level to the unit. The unit, positions
 * and range are looked up again from the connected units and the adjustment method index on every
 * access, so a missing FD unit or method entry throws. Back, cancel and next all save
 * currentAdjustment into the loaded preset first. Next then opens the following step with both
 * indices advanced, or, on the last step, resets shift mode and returns to the maintenance screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancefdadjustselector

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.FDAdjustmentPosition
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.RDAdjustmentPosition
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showSuccessDialog
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

import java.lang.ref.WeakReference

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * stepIndex counts from 1 against totalSteps: with totalSteps 2, step 1 shows "Next" and step 2
 * shows "Complete".
 */
internal class MaintenanceFDAdjustSelectorPresenter(view: MaintenanceFDAdjustSelectorView, private val totalSteps: Int, stepIndex: Int, adjustmentMethodListIndex: Int) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * The view is held weakly, so every view call goes through the nullable getter and does
     * nothing once the view is gone.
     */
    private val weakView = WeakReference(view)
    private var stepIndex = stepIndex
    /**
     * Stays 0 until onCreate reads the unit; it is the base for each one-step change and the value
     * written to the preset.
     */
    private var currentAdjustment = 0
    private var adjustmentMethodListIndex: Int = adjustmentMethodListIndex
    private val fdAdjustImage: CommonImage
    private val fdAdjustMessage: String
    /**
     * Loaded once at construction; null when there is no current bike.
     */
    private val preset: Preset?

    private val view: MaintenanceFDAdjustSelectorView?
        get() = weakView.get()

    /**
     * Also used during init, so constructing the presenter throws when no FD unit is connected.
     */
    private val fdUnit: FDUnit
        get() = unitManager.connectedUnits.fdUnit ?: throw IllegalStateException("FD unit not found")

    private val fdPosition: FDAdjustmentPosition
        get() = fdUnit.adjustmentMethodList.getOrNull(adjustmentMethodListIndex)?.position
                ?: throw IllegalStateException("Position not found")

    private val rdPosition: RDAdjustmentPosition
        get() = fdUnit.adjustmentMethodList.getOrNull(adjustmentMethodListIndex)?.rdPosition
                ?: throw IllegalStateException("Position not found")

    /**
     * Bounds both the scale and the buttons; with a range of -3..3, left is enabled only while
     * currentAdjustment is above -3.
     */
    private val selectableAdjustment: IntRange
        get() = fdUnit.selectableAdjustment(fdPosition, rdPosition)
                ?: throw IllegalStateException("Selectable adjustment not found")

    init {
        preset = repository.currentBike?.loadLatestPreset()
        // Falls back to a default image when the index is past the list or the entry has no image.
        fdAdjustImage = fdUnit.adjustmentMethodList.getOrNull(adjustmentMethodListIndex)?.fdAdjustImage ?: CommonImage("img_fd_adjust")
        fdAdjustMessage = fdUnit.adjustmentMethodList.getOrNull(adjustmentMethodListIndex)?.fdAdjustMessage
                ?: localization.m10SettingChainAndFrontDerailleurMsg
    }

    override fun onCreate() {
        super.onCreate()
        view?.setupView(message = fdAdjustMessage, image = fdAdjustImage)
        view?.setHelpType(HelpType.MAINTENANCE_FRONT_DERAILLEUR_ADJUSTMENT)
        setTexts()
        // Both buttons stay disabled until the unit's current level has been read in the coroutine
        // below.
        view?.changeButtonsState(isLeftButtonEnabled = false, isRightButtonEnabled = false)
        view?.setUpScalesView(range = selectableAdjustment)
        launch {
            view?.showProgressDialog()
            // Falls back to the unit's defaultAdjustment when the data link returns no level.
            val currentAdjustment = getCurrentAdjustment()
            updateCurrentAdjustment(value = currentAdjustment)
            view?.changeButtonsState(isLeftButtonEnabled = isLeftButtonEnabled(), isRightButtonEnabled = isRightButtonEnabled())
            view?.dismissProgressDialog()
        }
    }

    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(type = OperationLogType.BUTTON_TAP, buttonId = "Back Button(01)")
        launch {
            saveFDSettingToPreset()
            view?.goBack()
        }
    }

    fun onLeftButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(type = OperationLogType.BUTTON_TAP, buttonId = "Left Button(08)")
        executeAdjustment(currentAdjustment - 1)
    }

    fun onRightButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(type = OperationLogType.BUTTON_TAP, buttonId = "Right Button(10)")
        // Going past the range makes executeAdjustment's require throw; disabling the buttons at
        // the bounds is what normally keeps taps in range.
        executeAdjustment(currentAdjustment.plus(1))
    }

    private fun isLeftButtonEnabled(): Boolean {
        return currentAdjustment > selectableAdjustment.first
    }

    private fun isRightButtonEnabled(): Boolean {
        return currentAdjustment < selectableAdjustment.last
    }

    private fun setTexts() {
        view?.setStepText(localize(localization.m10Step, this.stepIndex.toString(), this.totalSteps.toString()))

        val nextButtonText = if (isLastStep()) localization.commonComplete else localization.commonsNext
        this.view?.setNextButtonText(nextButtonText)
    }

    private fun isLastStep(): Boolean = totalSteps == stepIndex

    private fun updateCurrentAdjustment(value: Int) {
        // Nonzero values get an explicit sign: 0 gives "0", 2 gives "+2", -1 gives "-1".
        val number = if (value == 0) value.toString() else "%+d".commonStringFormat(value)
        val adjustmentValue = " $number"
        val adjustmentMessage = localization.m10Adjust + adjustmentValue
        // The view gets the new value and the old one, because the field is updated only after
        // this call.
        view?.updateCurrentAdjustment(newAdjustmentText = adjustmentMessage, newAdjustmentValue = value, currentAdjustmentValue = currentAdjustment)
        this.currentAdjustment = value
    }

    private fun executeAdjustment(adjust: Int) {
        require(adjust in selectableAdjustment) { "Failed requirement." }
        // maxOrNull returns null only for an empty range, which require above has already ruled
        // out.
        val maxAdjust = (selectableAdjustment.maxOrNull() ?: throw IllegalStateException("selectableAdjustmentのmaxが取得できない")).toByte()
        launch {
            val result = setAdjust(adjust = adjust.toByte(), maxAdjust = maxAdjust)
            // On failure, setAdjust has already handled its dialogs, and currentAdjustment keeps
            // the last confirmed value.
            if (result) {
                updateCurrentAdjustment(value = adjust)
                view?.changeButtonsState(isLeftButtonEnabled = isLeftButtonEnabled(), isRightButtonEnabled = isRightButtonEnabled())
                view?.dismissProgressDialog()
            }
        }
    }

    fun onNextButtonTapped() {
        if (isLastStep()) {
            OperationLogType.makeOperationUILogForTapOrDrag(type = OperationLogType.BUTTON_TAP, buttonId = "Complete Button(11)")
        } else {
            OperationLogType.makeOperationUILogForTapOrDrag(type = OperationLogType.BUTTON_TAP, buttonId = "Next Button(15)")
        }

        val thisP = this
        launch {
            thisP.view?.setupUserInteractive(false)
            thisP.view?.showProgressDialog()
            val result = saveFDSettingToPreset()
            // Moves to the next step with both indices one higher, e.g. step 1 with method 0
            // becomes step 2 with method 1.
            if (result && !isLastStep()) {
                thisP.view?.dismissProgressDialog()
                thisP.view?.goToMaintenanceFDStartScreen(stepIndex = stepIndex + 1, adjustmentMethodListIndex = adjustmentMethodListIndex + 1)

            } else if (result && MUUnitDataLink.setShiftMode(unit = fdUnit.unit, shiftMode = 0)) {
                // Reached only on the last step; setShiftMode is called only when the save
                // succeeded, because the && short-circuits.
                thisP.view?.dismissProgressDialog()
                thisP.view?.showSuccessDialog()
                // Keeps the success dialog on screen for one second before leaving.
                delay(1000L)
                thisP.view?.dismissSuccessDialog()
                thisP.view?.goToMaintenanceScreen()

            } else {
                // Covers a failed save and a failed shift-mode change; the user is returned to
                // maintenance once the error dialog is dismissed.
                thisP.view?.dismissProgressDialogSuspending {
                    thisP.view?.showErrorDialog(localization.dialog87ProgrammingErrorMessage) {
                        thisP.view?.goToMaintenanceScreen()
                    }
                }
            }
            // Runs after every branch, including those that have already asked the view to
            // navigate away.
            thisP.view?.setupUserInteractive(true)
        }
    }

    fun onCancelButtonTapped() {
        val currentView = view ?: return
        OperationLogType.makeOperationUILogForTapOrDrag(type = OperationLogType.BUTTON_TAP, buttonId = "Cancel Button(03)")
        // Only confirming leads on to the save and exit; no cancel callback is passed, so nothing
        // happens in the presenter when the dialog is declined.
        currentView.showDialogA(
            message = localization.dialog63ConfirmCancelAdjustmentMessageFD,
            okCallback = ::onYesButtonTapped,
            cancelCallback = null
        )
    }

    private fun onYesButtonTapped() {
        launch {
            view?.showProgressDialog()
            // The save result is not checked here; the user leaves for the maintenance screen
            // either way.
            saveFDSettingToPreset()
            view?.dismissProgressDialog()
            view?.goToMaintenanceScreen()
        }
    }

    /**
     * ## 説明
     * ボタンを押したタイミングなどでプリセットに保存
     */
    private suspend fun saveFDSettingToPreset(): Boolean {
        // Combines the connected units with the preset loaded at construction.
        val units = unitManager.connectedUnits.mergedPreset(preset)
        // The argument still refers to the field, because the local of the same name is in scope
        // only after this declaration.
        val preset = FDPresetReadWriter(fdUnit.unit, preset)
        preset.setUnits(units)
        // Writes the last level confirmed by the unit or read at start, keyed by the current FD
        // and RD positions.
        preset.writeDerailleurAdjustment(value = currentAdjustment, fdPosition = fdPosition, rdPosition = rdPosition)
        return preset.save()
    }

    /**
     * ## 説明
     * FDの状態を取得
     */

    private suspend fun getCurrentAdjustment(): Int {
        // Queries the unit by its slot number; a null reply leads to the default adjustment.
        val adjustParams = MUUnitDataLink.getAdjustLevel(fdUnit.unit.slotNo)
        return adjustParams?.currentAdj?.toInt() ?: fdUnit.defaultAdjustment
    }

    private suspend fun setAdjust(adjust: Byte, maxAdjust: Byte): Boolean {
        // On SUCCESS this progress dialog stays open and executeAdjustment dismisses it after
        // updating the view.
        view?.showProgressDialog()
        val result = MUUnitDataLink.setAdjust(unit = fdUnit.unit, targetLevel = adjust, maxLevel = maxAdjust)
        when (result) {
            CommunicationResult.SUCCESS ->
                return true

            // An error response replaces the progress dialog with an error dialog, and the method
            // returns false.
            CommunicationResult.ERROR_RESPONSE_RECEIVED ->
                view?.dismissProgressDialogSuspending {
                    view?.showErrorDialog(localization.dialog87ProgrammingErrorMessage)
                }

            // On a timeout the BLE connection is cancelled and the user goes to the device
            // connection error screen, again returning false.
            CommunicationResult.RECEIVE_TIMEOUT -> {
                view?.dismissProgressDialog()
                BleConnectingCanceler().execute()
                view?.goToCommonErrorAScreen(type = CommonErrorAType.DEVICE_CONNECTION)
            }

            else -> {
                // Any other result throws inside the coroutine instead of returning false.
                error("予期せぬresult")
            }
        }
        return false
    }
}
