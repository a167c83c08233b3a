/*
 * Runs the start step of a front derailleur adjustment. On creation it checks that both front and
 * rear units are connected and that the front unit has adjustment methods, otherwise it shows a
 * disconnection error. It then highlights the target positions of the selected method and reads
 * both units' current gears, enabling the start button only after that read. The start tap moves a
 * non-electric method on to the first electric one. With an electric method, the tap either opens
 * crank rotation while the gears are off target or offers the next step.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancefdstart

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.FDAdjustmentMethod
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.log.currentViewID
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class MaintenanceFDStartPresenter(
    view: MaintenanceFDStartView,
    private val totalSteps: Int,
    private val stepIndex: Int,
    private var adjustmentMethodListIndex: Int,
    private val isThreeTeeth: Boolean,
    private val rdAdjustmentMaxPosition: RDAdjustmentMaxPosition,
) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Assigned only in onCreate after the null checks, so the method and position getters throw if
     * used before onCreate or after an early error return.
     */
    private lateinit var fdUnit: FDUnit
    private lateinit var rdUnit: RDUnit
    /**
     * Held weakly, so each view call is skipped once the view is gone.
     */
    private var weakView = WeakReference(view)
    private val view: MaintenanceFDStartView?
        get() = weakView.get()

    /**
     * Stays null until startGearSettings finishes, and also when a unit reports no gear. Null
     * never equals an Int, so canGoToNextStep is false then.
     */
    private var currentFDGearPosition: Int? = null
    private var currentRDGearPosition: Int? = null

    private fun startGearSettings() {
        // The progress dialog covers both gear reads, and the start button is enabled only after
        // both have been stored, so a tap cannot compare stale values.
        launch {
            view?.showProgressDialog()
            currentFDGearPosition = MUUnitDataLink.getCurrentGear(fdUnit.unit)?.currentGear?.toInt()
            currentRDGearPosition = MUUnitDataLink.getCurrentGear(rdUnit.unit)?.currentGear?.toInt()
            view?.dismissProgressDialog()
            view?.updateStartButtonEnabled(true)
        }
    }

    private val adjustmentMethodList: List<FDAdjustmentMethod>
        get() = fdUnit.adjustmentMethodList

    /**
     * Reads the mutable index on every access, so fdPosition and rdPosition follow any change made
     * in onStartButtonTapped.
     */
    private val method: FDAdjustmentMethod
        get() = adjustmentMethodList[adjustmentMethodListIndex]

    private val fdPosition: Int
        get() = method.position.getValue(isThreeTeeth)

    private val rdPosition: Int
        get() = method.rdPosition.getValue(rdAdjustmentMaxPosition)

    private fun startAdjustment() {
        if (adjustmentMethodListIndex != 0) {
            view?.hideGlowingFCViews()
        }
        // Positions are 1-based while view slots are 0-based, for example fdPosition 2 lights slot
        // 1.
        view?.showGlowingFCView(position = fdPosition - 1)
        if (method.isElectric) {
            view?.showGlowingCSView(position = rdPosition - 1)
        }
    }

    override fun onCreate() {
        super.onCreate()
        view?.updateStartButtonEnabled(false)
        view?.setHelpType(HelpType.MAINTENANCE_FRONT_DERAILLEUR_ADJUSTMENT)

        val _fdUnit = unitManager.connectedUnits.fdUnit
        val _rdUnit = unitManager.connectedUnits.rdUnit
        if (_fdUnit == null || _rdUnit == null) {
            goToErrorScreen()
            return
        }
        fdUnit = _fdUnit
        rdUnit = _rdUnit

        if (adjustmentMethodList.isEmpty()) {
            goToErrorScreen()
            return
        }

        when (rdAdjustmentMaxPosition) {
            // Callers must not pass TEN: the throw ends onCreate. ELEVEN hides the
            // twelfth-position views, and every other value keeps them.
            RDAdjustmentMaxPosition.TEN -> throw IllegalArgumentException("10段でこの画面に遷移してくることはない")
            RDAdjustmentMaxPosition.ELEVEN -> view?.hideCS12Views()
            else -> {}
        }

        view?.setStepText(localize(localization.m10Step, stepIndex.toString(), totalSteps.toString()))

        // Both branches highlight the positions and read the gears; only the electric branch hides
        // the guides first.
        if (method.isElectric.not()) {
            startAdjustment()
            startGearSettings()
        } else {
            view?.hideGuides()
            startAdjustment()
            startGearSettings()
        }
    }

    private fun canGoToNextStep(): Boolean {
        // Example: targets fd 2 and rd 5 with current gears fd 2 and rd 4 give false, so the start
        // tap goes to crank rotation.
        return currentRDGearPosition == rdPosition && currentFDGearPosition == fdPosition
    }

    private fun goToErrorScreen() {
        launch {
            // The BLE connection is cancelled before the error screen is shown.
            BleConnectingCanceler().execute()
            val view = view ?: return@launch
            view.goToCommonErrorFreeScreen(
                message = localization.errorBleDisconnect,
                subViewType = CommonErrorFactory.SubViewType.B
            )
        }
    }

    fun onStartButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Start Button")
        if (method.isElectric.not()) {
            // Switches to the first electric method, so the next tap takes the electric branch.
            adjustmentMethodListIndex = adjustmentMethodList.indexOfFirst { it.isElectric }
            view?.hideGuides()
            startAdjustment()
            if (isThreeTeeth) {
                currentViewID.updateScreen(ViewID.M10_007)
            } else {
                currentViewID.updateScreen(ViewID.M10_010)
            }
        } else {
            if (canGoToNextStep().not()) {
                // Bottom navigation is disabled before leaving for the crank screen, which
                // receives the method index and both target positions.
                view?.setBottomNavigationEnabled(isEnabled = false)
                val view = view ?: return
                view.goToMaintenanceRotationCrankScreen(
                    adjustmentMethodListIndex = adjustmentMethodListIndex,
                    fdPosition, rdPosition
                )
            } else {
                view?.showNextStepDialog()
            }
        }
    }

    fun onMoveNextStepDialogDismissed() {
        // Advances one step and carries the current method index into the selector.
        view?.goToMaintenanceFDAdjustSelectorScreen(
            stepIndex = stepIndex + 1,
            adjustmentMethodListIndex = adjustmentMethodListIndex
        )
    }

    fun onCancelButtonTapped() {
        val view = view ?: return
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Cancel Button(03)")
        // The confirm callback returns to the maintenance screen; null is passed as the second
        // callback.
        view.showDialogA(
            localization.dialog63ConfirmCancelAdjustmentMessageFD,
            {
                view.goToMaintenanceScreen()
            },
            null
        )
    }

    fun didNavigationBack() {
        // Called on return from the crank screen. It disables start again and re-reads the gears
        // so canGoToNextStep sees fresh values.
        view?.updateStartButtonEnabled(false)
        startGearSettings()
    }
}
