/*
 * Runs a firmware restoration for the unit stored as broken in repository.detailDiagnosisArgs,
 * then checks which unit answers on the bus and sends the user to home, reconnection or an error
 * screen. onCreate checks BLE and reloads firmware files, and startSingle builds a
 * FirmwareRestorationManager. The manager reports back through firmwareRestorationManagerListener,
 * which drives the progress dialog and, through finishFWRestore, starts onFinishRestore.
 * onFinishRestore calls recognizeRestoredUnit and, depending on the result, goes on to
 * afterRecognizeUnit, confirmRecognizedUnit, onRecognitionError or unitMayBeBroken. Error screens
 * get their callbacks through repository args, and those callbacks launch back into this
 * presenter, sharing isRetried, restoredUnit, connectedUnits and the dialog flags.
 */
package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.diagnosis.DetailDiagnosisStatus
import com.fendavex.etubeproject.sharedcode.domain.model.diagnosis.RecognizeResult
import com.fendavex.etubeproject.sharedcode.domain.model.diagnosis.RecognizeStatus
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate.FirmwareRestorationManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate.FirmwareRestorationManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.ExceptionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.abbreviateModelNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressCircleDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressCircleDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror.DiagnosisRecognitionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror.DiagnosisUnitErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror.DiagnosisUnitMayBeBrokenErrorArgs

import java.lang.ref.WeakReference

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

class DetailDiagnosisPresenter(
    diagnosisView: DetailDiagnosisView
) : CoroutinePresenter(mainLoopDispatcher, diagnosisView) {

    /**
     * Only a weak reference is kept here, so every call through view is skipped without error once
     * the reference has been cleared.
     */
    private val weakView = WeakReference(diagnosisView)
    private val view: DetailDiagnosisView? get() = weakView.get()
    /**
     * Allows exactly one recognition retry: the first ERROR result offers the retry screen, and
     * any later ERROR goes to unitMayBeBroken.
     */
    private var isRetried = false
    /**
     * Guards the progress dialog so it is shown at most once at a time, and so dismissal and reset
     * happen only while it is shown.
     */
    private var isProgressCircleDialogVisible = false
    /**
     * Highest progress accepted from the restoration manager; updateProgress writes to the view
     * without reading or changing it.
     */
    private var currentProgress = 0f
    private val args = repository.detailDiagnosisArgs
    /**
     * Snapshot of units taken at creation. recognizeRestoredUnit uses it to find slots that were
     * not connected before, and updateConnectedUnits edits it before pushing it to unitManager.
     */
    private val connectedUnits = unitManager.allConnectingAndEssentialUnits.toMutableList()
    /**
     * When this is null, startSingle returns at once and no restoration starts.
     */
    private var targetUnitData = args?.brokenUnit
    /**
     * Set by startSingle; finish pushes connectedUnits to unitManager only when it is true.
     */
    private var shouldUpdateUnitList = false
    /**
     * Re-evaluated on every read, matching stored bikes against the current BLE device address.
     */
    val myBike get() = repository.myBikes.firstOrNull { it.bleDeviceAddress == bleManager.connectedDeviceAddress }

    private var restorationManager: FirmwareRestorationManager? = null
    /**
     * Last unit read back by recognizeRestoredUnit. afterRecognizeUnit and unitMayBeBroken prefer
     * it over the target unit.
     */
    internal var restoredUnit: UnitProtocol? = null

    override fun onCreate() {
        super.onCreate()

        // Without a BLE connection the flow stops on the common error screen. Otherwise files are
        // reloaded before startSingle looks up the newest update file set.
        launch {
            if (!bleManager.isConnected) {
                view?.goToCommonErrorFreeScreen(
                    localization.errorBleDisconnect,
                    CommonErrorFactory.SubViewType.B
                )
                return@launch
            }

            firmwareFileManager.reload()

            startSingle()
        }
    }

    /**
     * Bridges the restoration manager to this presenter for the dialog, messages, progress and
     * navigation.
     */
    private val firmwareRestorationManagerListener = object : FirmwareRestorationManagerListener {
        override suspend fun shouldShowProgressCircleDialog() {
            showProgressCircleDialog()
        }

        override suspend fun shouldDismissProgressCircleDialog(result: FirmwareUpdateEvent) {
            // Goes through the presenter's dismissal rules, so the dialog may stay open while BLE
            // is disconnected.
            this@DetailDiagnosisPresenter.dismissProgressCircleDialog(result)
        }

        override suspend fun dismissProgressCircleDialog() {
        }

        override fun onChangeMessage(message: String) {
            view?.setProgressCircleDialogMessage(message)
        }

        override fun onChangeProgress(progress: Float, force: Boolean) {
            // Keeps progress from moving backwards unless forced. For example, with
            // currentProgress 0.5 a report of 0.4 is ignored, but the same report with force is
            // shown and sets currentProgress to 0.4.
            if (force || progress > currentProgress) {
                currentProgress = progress
                view?.setProgressCircleDialogProgress(progress)
            }
        }

        override fun finishFWRestore(fwUpdateStatus: ConnectionFwUpdateStatus) {
            // A restore started from the firmware update flow returns home with the bike marked
            // for reconnection, or goes to BLE connecting if no bike matches. Any other restore
            // continues to unit recognition.
            val args = args
            if (args != null && args.isTransitionFromFWUpdate) {
                val myBike = myBike
                if (myBike == null) {
                    goToBleConnectingScreen()
                } else {
                    repository.myBikeToReconnectAfterRestoration = this@DetailDiagnosisPresenter.myBike
                    view?.goToHomeScreen()
                }
            } else {
                launch { onFinishRestore() }
            }
        }

        override fun goToFirmwareRestorationStopScreen() {
            this@DetailDiagnosisPresenter.goToFirmwareRestorationStopScreen()
        }

        override fun goToHomeScreen() {
            view?.goToHomeScreen()
        }

        override fun goToCommonErrorFreeScreen(message: String, subViewType: CommonErrorFactory.SubViewType) {
            view?.goToCommonErrorFreeScreen(message, subViewType)
        }

        override fun onStartUpdate() {
            Log.debugLog("onStartUpdate")
        }

        override fun setScreenControlEnabled(enabled: Boolean) {
        }

        override fun showFunctionThresholdDialog() {
            view?.showCheckFunctionThresholdDialog()
        }

        override fun showDialogH(message: String, okCallback: () -> Unit, cancelCallback: () -> Unit) {
            view?.showDialogH(message, okCallback, cancelCallback)
        }

        override fun showDialogG(message: String, buttonText: String, buttonClickCallback: () -> Unit) {
            view?.showDialogG(message, buttonText, buttonClickCallback)
        }
    }

    private suspend fun showProgressCircleDialog() {
        // Calling this again while the dialog is visible does nothing.
        if (!isProgressCircleDialogVisible) {
            view?.showProgressCircleDialog(false, 0f)
            isProgressCircleDialogVisible = true
        }
    }

    private suspend fun dismissProgressCircleDialog(result: FirmwareUpdateEvent? = null) {
        // Nothing to do unless the dialog is shown.
        if (!isProgressCircleDialogVisible) return

        // With a result while BLE is disconnected, the dialog closes only for
        // ERROR_BLE_DISCONNECTED or a reconnection error. Calls without a result close it whenever
        // it is visible.
        if (result != null && (!bleManager.isConnected && result != FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED && !result.isReconnectonError)) {
            return
        }
        view?.dismissProgressCircleDialog()
        isProgressCircleDialogVisible = false
        // Clears the message and progress so the next showing starts blank.
        view?.setProgressCircleDialogMessage("")
        view?.setProgressCircleDialogProgress(0f)
    }

    private suspend fun startSingle() {
        shouldUpdateUnitList = true
        val targetUnitData = targetUnitData ?: return
        // The firmware spec comes from the first selected unit if there is one, otherwise from the
        // unit itself; the prototype flag picks which file set is newest.
        val firmwareSpec =
            targetUnitData.selectedUnits.firstOrNull()?.firmware ?: targetUnitData.unit.firmware
        val updateFileSet = firmwareSpec?.getNewestUpdateFileSet(targetUnitData.unit.isPrototype)

        // With no spec or file set, the stop screen is shown and the manager is set to null, so
        // restoreFirmware does nothing.
        if (firmwareSpec == null || updateFileSet == null) {
            goToFirmwareRestorationStopScreen()
            restorationManager = null
            return restoreFirmware()
        }

        // The manager is given a single update item, built from the target unit.
        restorationManager = FirmwareRestorationManager(
            firmwareSpec,
            firmwareRestorationManagerListener,
            FirebaseAnalyticsUpdateType.FIRMWARE_RESTORE,
            listOf(FirmwareUpdateItem.make(targetUnitData.unit)),
            targetUnitData,
            updateFileSet
        )
        restoreFirmware()
    }

    private fun restoreFirmware() {
        restorationManager?.executeRestoration()
    }

    private suspend fun updateConnectedUnits() {
        // Removes only the first unit in slot 31, even if several match, then hands the list to
        // unitManager.
        connectedUnits.filter { it.slotNo == 31.toByte() }.let {
            if (it.isNotEmpty()) connectedUnits.remove(it.first())
        }
        unitManager.updateConnectedUnits(connectedUnits)
    }

    private fun goToBleConnectingScreen() {
        // Without a connected device address this returns without navigating.
        val deviceAddress = bleManager.connectedDeviceAddress ?: return
        repository.bleConnectionArgs = BleConnectionArgs(deviceAddress, BleConnectionTransitionType.RESTORE)
        view?.goToBleConnectingScreen()
    }

    private fun goToFirmwareRestorationStopScreen() {
        // Notifies the other app and ends PC connect mode first. The error screen appears only
        // when still connected and a unit name can be found, and it is preceded by cancelling BLE
        // connecting.
        launch {
            application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
            deps.eTubeDataLinksMobile.setPcConnectModeEndCommand()

            if (!bleManager.isConnected) return@launch

            val unitName = getRestoreUnitModelNo() ?: return@launch

            BleConnectingCanceler().execute()

            // The message joins the invalid-file text, with the unit name filled in, and the
            // stop-restoring text.
            val message = localize(localization.firmwareUpdateInvalidFirmwareFileSingle, unitName) +
                    localization.firmwareUpdateStopFwRestoring

            view?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
        }
    }

    /**
     * Resolves the category's group using unitManager's compatibility genres, returning either the
     * capitalised label or the plain one.
     */
    private fun getGroupName(category: UnitCategory, isCapital: Boolean) = UnitCategoryGroup.fromCategory(
        category,
        unitManager.compatibilityGenres
    ).let {
        if (isCapital) it.capitalLabel else it.label
    }

    /**
     * Uses the target's name when it is non-empty, otherwise the label of the category group in
     * args; both can be null.
     */
    private fun getRestoreUnitName() = targetUnitData?.name.let { if (it.isNullOrEmpty()) args?.categoryGroup?.label else it }
    /**
     * Prefers the first selected unit's name, then falls back to getRestoreUnitName.
     */
    internal fun getRestoreUnitModelNo() = targetUnitData?.selectedUnits?.firstOrNull()?.name ?: getRestoreUnitName()

    private suspend fun popToBleConnectingScreen() {
        // Suspends until the view reports that the pop has completed. If view is null, nothing
        // resumes the coroutine.
        suspendCoroutine { continuation ->
            view?.popToBleConnectingScreen {
                continuation.resume(Unit)
            }
        }
    }

    internal suspend fun afterRecognizeUnit() {
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
        // The unit is chosen before the connection check; a unit read back during recognition wins
        // over the target unit.
        val unit = restoredUnit ?: targetUnitData?.unit
        if (!bleManager.isConnected) return cancelJob()

        dismissProgressCircleDialog()

        // A bootloader that is still running means the unit did not come up normally, so the unit
        // error screen is shown. Its fallback chain is restoredUnit, then the target unit, then
        // the broken unit's first selected unit, then its unit, then UnknownUnit.
        if (EtubeDataLinksPce.existsRunningBootloader()) {
            if (unit != null) {
                goToUnitErrorScreen(unit)
            } else {
                var unitProtocol = args?.brokenUnit?.selectedUnits?.firstOrNull()
                if (unitProtocol == null) {
                    unitProtocol = args?.brokenUnit?.unit ?: UnknownUnit()
                    goToUnitErrorScreen(unitProtocol)
                } else {
                    goToUnitErrorScreen(unitProtocol)
                }
            }
        } else {
            finish(ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS)
        }
    }

    internal suspend fun finish(fwUpdateStatus: ConnectionFwUpdateStatus) {
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
        // While connected, the unit list is updated only if startSingle ran. On disconnect the job
        // is cancelled and no navigation happens.
        if (bleManager.isConnected) {
            if (shouldUpdateUnitList) updateConnectedUnits() else null
        } else {
            Log.debugLog("BLEが切断されているため、jobをキャンセル")
            return cancelJob()
        }

        // With no bike matching the connected address, a restore started from firmware update goes
        // to BLE connecting. Otherwise the screen pops back and the status callback runs only
        // after the pop has finished.
        if (myBike == null) {
            val args = args
            if (args != null && args.isTransitionFromFWUpdate) {
                goToBleConnectingScreen()
            } else {
                Log.debugLog("DetailDiagnosisPresenter.finish($fwUpdateStatus)")
                popToBleConnectingScreen()
                args?.onChangeFWUpdateStatus?.invoke(fwUpdateStatus)
            }
        } else {
            // Stored so that the home screen can reconnect to this bike after restoration.
            repository.myBikeToReconnectAfterRestoration = myBike
            view?.goToHomeScreen()
        }
    }

    internal suspend fun onFinishRestore() {
        showProgressCircleDialog()
        view?.setProgressCircleDialogMessage(localization.m2Connecting)

        // Recognition can take a while, so the dialog is shown before the connecting message and
        // first progress step are set.
        updateProgress(DetailDiagnosisStatus.FW_RESTORE_FINISHED)

        val recognizedUnitResult = recognizeRestoredUnit()
        updateProgress(DetailDiagnosisStatus.SAME_CATEGORY_UNIT_CHECKED)

        when (recognizedUnitResult.status) {
            RecognizeStatus.RECOGNIZED_TARGET_UNIT -> {
                afterRecognizeUnit()
            }
            RecognizeStatus.RECOGNIZED_SAME_CATEGORY_UNIT -> {
                // Each RECOGNIZED_SAME_CATEGORY_UNIT result built in recognizeRestoredUnit carries
                // a unit, so this requireNotNull holds for those results.
                confirmRecognizedUnit(requireNotNull(recognizedUnitResult.unit).abbreviatedModelNo)
            }
            RecognizeStatus.ERROR -> {
                if (!isRetried) {
                    isRetried = true
                    val category = targetUnitData?.category ?: UnitCategory.UNKNOWN
                    // The capitalised group label is used for every language except Spanish.
                    onRecognitionError(getGroupName(category, localization.languageCode != LanguageCode.ES))
                } else {
                    // Reached only on an ERROR after the retry has already been used.
                    unitMayBeBroken(getRestoreUnitModelNo() ?: "")
                }
            }
        }
    }

    private suspend fun recognizeRestoredUnit(): RecognizeResult {
        // A masterSlaveDiv of 32 selects protocol mode 32 and the PCE slot query; any other value
        // selects mode 0 and the DCC query. Any failed communication returns ERROR.
        val masterSlave = eTubeDataLinksMain.dataLinksMain.masterSlaveDiv
        val is32 = masterSlave == 32.toByte()
        eTubeDataLinksMain.dataLinksMain.dataLinksPce.setProtocolMode(
            0,
            if (is32) 32 else 0
        ).let { result ->
            if (result != CommunicationResult.SUCCESS) {
                return RecognizeResult(RecognizeStatus.ERROR)
            }
        }

        eTubeDataLinksMain.clearTargetSlotNo()

        val unitConnectedSlotNumbers = if (is32) {
            EtubeDataLinksPce.getUseSlotNo().let { res ->
                if (res.result == CommunicationResult.SUCCESS) res.slots else
                    return RecognizeResult(RecognizeStatus.ERROR)
            }
        } else {
            // On the DCC path, null slots become an empty set, which later leads to ERROR because
            // no new slot is found.
            EtubeDataLinksDccCommand.getUnitConnectedSlotNo().let { res ->
                if (res.result == CommunicationResult.SUCCESS) res.slots else
                    return RecognizeResult(RecognizeStatus.ERROR)
            } ?: setOf()
        }

        updateProgress(DetailDiagnosisStatus.RECOGNIZED_UNIT_CHECKED)

        // For a master target, slot 0 is read. An exact match on the target name counts as the
        // target; another master counts as same category; anything else is ERROR.
        if (targetUnitData?.isMaster == true) {
            val recognizedMaster = EtubeDataLinksDccCommand.getUnit(0).also {
                // restoredUnit is set even when the unit does not match, so later error screens
                // show the unit that actually answered.
                restoredUnit = it
            }
            return if (recognizedMaster.modelNo == targetUnitData?.name) {
                RecognizeResult(RecognizeStatus.RECOGNIZED_TARGET_UNIT, null)
            } else {
                if (recognizedMaster.isMaster) {
                    RecognizeResult(RecognizeStatus.RECOGNIZED_SAME_CATEGORY_UNIT, recognizedMaster)
                } else {
                    RecognizeResult(RecognizeStatus.ERROR)
                }
            }
        }
        if (targetUnitData?.isWorkingNrfFirmwareVersionDisagreement == true) {
            // With an NRF firmware version disagreement, the unit in the target's slot is reported
            // as same category without comparing it.
            val recognizedUnit = EtubeDataLinksDccCommand.getUnit(targetUnitData!!.unit.slotNo)
            return RecognizeResult(RecognizeStatus.RECOGNIZED_SAME_CATEGORY_UNIT, recognizedUnit)
        }

        // PC接続モードに変更
        eTubeDataLinksMain.dataLinksMain.dataLinksPce.setPCConnectMode(1).let { result ->
            if (!result) return RecognizeResult(RecognizeStatus.ERROR)
        }

        // Finds slots that answer now but were not in the snapshot. For example, slots {0, 1, 5}
        // against snapshot slots {0, 1} give [5], so slot 5 is read; an empty list returns ERROR.
        val notConnectedUnitNumbers = unitConnectedSlotNumbers.filter { slotNo ->
            !connectedUnits.map { it.slotNo }.contains(slotNo)
        }

        if (notConnectedUnitNumbers.isEmpty()) {
            return RecognizeResult(RecognizeStatus.ERROR)
        }

        val recognized = EtubeDataLinksDccCommand.getUnit(notConnectedUnitNumbers.first()).also {
            restoredUnit = it
        }

        if (targetUnitData == null) {
            return RecognizeResult(RecognizeStatus.ERROR)
        }

        // The target model falls back to the unit's model number when the name is empty, and is
        // abbreviated before the comparison.
        val targetModelNo = abbreviateModelNo(
            if (targetUnitData!!.name.isEmpty()) {
                targetUnitData!!.unit.modelNo
            } else {
                targetUnitData!!.name
            }
        )

        fun isSameUnitCategory(unitProtocol: UnitProtocol): Boolean {
            val unitCategoryGroup = UnitCategoryGroup.fromCategory(unitProtocol.category)
            val targetUnitCategoryGroup = UnitCategoryGroup.fromCategory(targetUnitData?.category ?: UnitCategory.UNKNOWN)

            return unitCategoryGroup == targetUnitCategoryGroup
        }

        // An exact model match is checked first, then the category group; everything else is
        // ERROR.
        return when {
            recognized.modelNo == targetModelNo -> RecognizeResult(RecognizeStatus.RECOGNIZED_TARGET_UNIT, null)
            isSameUnitCategory(recognized) -> RecognizeResult(RecognizeStatus.RECOGNIZED_SAME_CATEGORY_UNIT, recognized)
            else -> RecognizeResult(RecognizeStatus.ERROR)
        }
    }

    /**
     * Confirming goes to afterRecognizeUnit, which can still lead to the unit error screen if a
     * bootloader is running. Declining goes to unitMayBeBroken with the model number.
     */
    private suspend fun confirmRecognizedUnit(unitName: String) {
        if (!bleManager.isConnected) return cancelJob()

        dismissProgressCircleDialog()

        view?.showDialogH(
            localize(
                localization.dialog15ConfirmConnectedUnitMessage,
                unitName
            ),
            { launch { afterRecognizeUnit() } },
            { launch { unitMayBeBroken(getRestoreUnitModelNo() ?: "") } }
        )
    }

    /**
     * The args are stored before navigating so the error screen can read them. Retrying reruns
     * onFinishRestore, where isRetried is now true; the other choice goes to unitMayBeBroken with
     * the group label.
     */
    private suspend fun onRecognitionError(categoryGroupLabel: String) {
        if (!bleManager.isConnected) return cancelJob()

        dismissProgressCircleDialog()

        repository.diagnosisRecognitionErrorArgs = DiagnosisRecognitionErrorArgs(
            categoryGroupLabel,
            { launch { onFinishRestore() } },
            { launch { unitMayBeBroken(categoryGroupLabel) } }
        )
        view?.goToDiagnosisRecognitionErrorScreen()
    }

    /**
     * The error screen's callback picks a unit through the fallback chain restoredUnit, first
     * selected unit, target unit, then UnknownUnit.
     */
    internal suspend fun unitMayBeBroken(unitName: String) {
        if (!bleManager.isConnected) return cancelJob()

        dismissProgressCircleDialog()

        repository.diagnosisUnitMayBeBrokenErrorArgs = DiagnosisUnitMayBeBrokenErrorArgs(
            unitName,
            {
                goToUnitErrorScreen(restoredUnit ?: targetUnitData?.selectedUnits?.firstOrNull() ?: targetUnitData?.unit ?: UnknownUnit())
            }
        )
        view?.goToDiagnosisUnitMayBeBrokenErrorScreen()
    }

    /**
     * Builds the replace-or-remove message and logs it as a CONNECTION_CHECK exception. Its
     * callback updates the unit list and then pops back to BLE connecting.
     */
    private fun goToUnitErrorScreen(unitProtocol: UnitProtocol) {
        if (!bleManager.isConnected) return cancelJob()

        val message = localize(localization.m0ReplaceOrRemoveMessage, getCombinedCategoryGroup(unitProtocol.category))

        repository.diagnosisUnitErrorArgs = DiagnosisUnitErrorArgs(
            message,
            {
                launch {
                    updateConnectedUnits()
                    popToBleConnectingScreen()
                }
            }
        )
        Log.exceptionLog(message, ExceptionType.CONNECTION_CHECK)
        view?.goToDiagnosisUnitErrorScreen()
    }

    private fun getCombinedCategoryGroup(category: UnitCategory): String {
        // ST and SW share one label. For example, ST becomes "ST/SW(" followed by the lowercase
        // group label and ")"; other categories use their enum name in place of "ST/SW".
        val categoryGroup = if (category == UnitCategory.ST || category == UnitCategory.SW) {
            "ST/SW"
        } else {
            category.name
        }

        return "$categoryGroup(${getGroupName(category, false)})"
    }

    private fun updateProgress(status: DetailDiagnosisStatus) {
        Log.debugLog("DetailDiagnosisPresenter#updateProgress: ${status.name}")

        // SAME_CATEGORY_UNIT_CHECKED is fixed at 0.9. Every other status maps to its position over
        // the status count: with five statuses, index 1 gives 2/5 = 0.4.
        val progress = if (status == DetailDiagnosisStatus.SAME_CATEGORY_UNIT_CHECKED) {
            0.9f
        } else {
            val all = DetailDiagnosisStatus.values()
            val current = all.indexOf(status)
            (current + 1).toFloat() / all.size
        }

        view?.setProgressCircleDialogProgress(progress)
    }
}
