package com.fendavex.etubeproject.sharedcode.presentation.errorlog

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.data.ErrorLogInfo
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FetchErrorLogState
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ImportantErrorCode
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.btErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.duErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.fhErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.rdErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.duerrorlog.ErrorLogSection
import com.fendavex.etubeproject.sharedcode.presentation.errorlog.item.ErrorLogItem
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ErrorLogPresenter(view: ErrorLogView, private val transitionType: ErrorLogTransitionType) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * The view is held weakly; once it is collected every view call here becomes a no-op.
     */
    private val weakView = WeakReference(view)
    private val view get() = weakView.get()

    // true when view is still showing progress dialog
    private var isProgressCircleDialogVisible = false
    private var isFHLogScreen = transitionType == ErrorLogTransitionType.FH
    private var isBatteryLogScreen = transitionType == ErrorLogTransitionType.BATTERY
    private var isRDLogScreen = transitionType == ErrorLogTransitionType.RD

    /**
     * Checked in this order, so battery wins over RD and FH, and DU is used for any other
     * transition type; the flags never change, so every access returns the same loader.
     */
    private val errorLogLoader: ErrorLogLoader get() = when {
        isBatteryLogScreen -> btErrorLogLoader
        isRDLogScreen -> rdErrorLogLoader
        isFHLogScreen -> fhErrorLogLoader
        else -> duErrorLogLoader
    }

    private suspend fun dismissProgressDialog() {
        view?.dismissProgressDialog()
        // Only after a connection with an FH master unit is the task channel told to continue.
        if (repository.isAfterConnection && bleManager.isConnected && unitManager.masterUnit is FHUnit) {
            deps.notificationCenter.applyTaskChannel.send(true)
        }
    }

    private suspend fun fetchErrorLogInfo(): Boolean {
        // The description list is cached in the repository and fetched at most once while it is
        // non-empty.
        if (repository.errorLogInfoList?.isNotEmpty() == true) return true
        if (repository.reachability.isNetworkConnected) {
            try {
                repository.getErrorLogDescription().also {
                    // Flattens every category's errors into one list, replacing it only after the
                    // request succeeded.
                    repository.errorLogInfoList = mutableListOf<ErrorLogInfo>().apply {
                        for (i in it.data.categories) {
                            addAll(i.errors)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.exceptionLog(e)
                return false
            }
            return repository.errorLogInfoList?.isNotEmpty() == true
        }
        return false
    }

    private suspend fun fetchErrorLogRetried() {
        errorLogLoader.isRetried = true
        errorLogLoader.clear()
        errorLogLoader.fetchErrorLog()
        onLoadCompleted()
    }

    private fun goToWebViewScreen(url: String) {
        // The web view needs the network; offline a common error dialog is shown instead.
        if (repository.reachability.isNetworkConnected) {
            view?.goToWebViewScreen(url)
        } else {
            view?.showCommonErrorDialog(localization.dialog177Message)
        }
    }

    private suspend fun loadAllErrorLogs() {
        if (errorLogLoader.state.isCompletedOrUnsupported) {
            return onLoadCompleted()
        }
        if (showProgressDialog()) {
            isProgressCircleDialogVisible = true
            errorLogLoader.fetchErrorLog()
            onLoadCompleted()
        } else {
            // Also removes a progress dialog shown before a failed wait and sends the matching
            // true on the task channel.
            dismissProgressDialog()
        }
    }

    /**
     * Builds the DU error log list around the E0AAAA marker (error code 0xAAAA).
     * For units other than DU22 the last marker is used: of the entries between the last
     * "E0AAAA_INSPECTION_PROCESS" entry (or the start of the list) and the marker only those with
     * error code 5000 or an important error are kept, followed by all entries after the marker.
     * For DU22 the first marker is used: the entries before it are kept and of the entries after it
     * only those with error code 5000 or an important error.
     * Without a marker the whole list is used. Invisible entries and E0AAAA entries are always excluded.
     *
     * @return The filtered list of ErrorLogInterface elements.
     */
    private fun makeErrorLogList(): List<ErrorLogInterface> {
        val errorLogs = duErrorLogLoader.errorLogs
        val duUnit = unitManager.connectedUnits.duUnit
        return (if (duUnit?.isDU22()!=true) {
            val errorLogInterface =
                errorLogs.lastOrNull { it.errorId.errorCode == 0xAAAA }
                    ?: return errorLogs.filter { it.isVisible && it.errorId.errorName != "E0AAAA" } // exclude E0AAAA
            // Example: [X, INSP, Y(5000), Z, E0AAAA, W] gives index 4 and indexOfLast 1;
            // subList(1, 4) keeps Y (if INSP and Z are neither 5000 nor important), so the result
            // is [Y, W].
            val index = errorLogs.indexOf(errorLogInterface) // E0AAAA index

            val indexOfLast = errorLogs.lastOrNull { it.errorId.errorName == "E0AAAA_INSPECTION_PROCESS" }?.let {
                errorLogs.indexOf(it)
            } ?: 0
            errorLogs.subList(indexOfLast, index).filter {
                it.errorId.errorCode == E05000_ERROR_CODE || ImportantErrorCode.isImportantError(it.errorId.errorName)
            } + errorLogs.drop(index + 1)
        } else {
            // get E0AAAA index
            val errorLogInterface =
                errorLogs.firstOrNull { it.errorId.errorCode == 0xAAAA }
                    ?: return errorLogs.filter { it.isVisible && it.errorId.errorName != "E0AAAA" } // exclude E0AAAA
            val index = errorLogs.indexOf(errorLogInterface) // E0AAAA index
            errorLogs.take(index) + errorLogs.drop(index + 1).filter { // take items before E0AAAA and filter items after E0AAAA
                it.errorId.errorCode == E05000_ERROR_CODE || ImportantErrorCode.isImportantError(it.errorId.errorName)
            }
        }).filter { it.isVisible && it.errorId.errorName != "E0AAAA" } // exclude E0AAAA
    }

    /**
     * This function removes certain ErrorLogInterface elements from the list based on the occurrence of a specific error code.
     * It starts by finding the first ErrorLogInterface element with errorCode equal to 0xAAAA.
     * If such an element is found, it identifies its index from the beginning of the list and removes elements
     * after the found element except for those with errorCode 5000 or an important error.
     *
     * @return The filtered list of ErrorLogInterface elements.
     */
    private fun makeFHErrorLogList(): List<ErrorLogInterface> {
        val errorLogs = fhErrorLogLoader.errorLogs
        return (
                // get E0AAAA index
                errorLogs.firstOrNull { it.errorId.errorCode == 0xAAAA }
                    ?: return errorLogs.filter { it.isVisible && it.errorId.errorName != "E0AAAA" } // exclude E0AAAA
                ).let { errorLogInterface ->
                val i = errorLogs.indexOf(errorLogInterface) // E0AAAA index
                // take items before E0AAAA and filter items after E0AAAA
                errorLogs.take(i) + errorLogs.drop(i + 1).filter {
                    it.errorId.errorCode == E05000_ERROR_CODE || ImportantErrorCode.isImportantError(it.errorId.errorName)
                }
            }.filter { it.isVisible && it.errorId.errorName != "E0AAAA" } // exclude E0AAAA
    }

    /**
     * This function removes certain ErrorLogInterface elements from the list based on the occurrence of a specific error code.
     * It starts by finding the first ErrorLogInterface element with errorCode equal to 0xAAAA.
     * If such an element is found, it identifies its index from the beginning of the list and removes elements
     * after the found element except for those with errorCode 5000 or an important error.
     *
     * @return The filtered list of ErrorLogInterface elements.
     */
    private fun makeRDErrorLogList(): List<ErrorLogInterface> {
        val errorLogs = rdErrorLogLoader.errorLogs
        return (
                // get E0AAAA index
                errorLogs.firstOrNull { it.errorId.errorCode == 0xAAAA }
                    ?: return errorLogs.filter { it.isVisible && it.errorId.errorName != "E0AAAA" } // exclude E0AAAA
                ).let { errorLogInterface ->
                val i = errorLogs.indexOf(errorLogInterface) // E0AAAA index
                // take items before E0AAAA and filter items after E0AAAA
                errorLogs.take(i) + errorLogs.drop(i + 1).filter {
                    it.errorId.errorCode == E05000_ERROR_CODE || ImportantErrorCode.isImportantError(it.errorId.errorName)
                }
            }.filter { it.isVisible && it.errorId.errorName != "E0AAAA" } // exclude E0AAAA
    }

    private fun makeSection(): ErrorLogSection {
        return ErrorLogSection(
            when {
                // Battery screens list only the entries whose isVisible is false, the opposite of
                // the other screens.
                isBatteryLogScreen -> btErrorLogLoader.errorLogs.filter { !it.isVisible }
                    .map { ErrorLogItem(it, transitionType) }

                isRDLogScreen -> makeRDErrorLogList()
                    .map { ErrorLogItem(it, transitionType) }

                // An FH screen whose unit cannot provide error logs falls through to the DU list
                // below.
                isFHLogScreen && unitManager.connectedUnits.fhUnit!!.canGetErrorLogForFhUnit -> makeFHErrorLogList()
                    .map { ErrorLogItem(it, transitionType) }

                else -> makeErrorLogList()
                    .map { ErrorLogItem(it, transitionType) }
                    .let {
                        // keep the order only for units supporting auto gear change 12
                        if (unitManager.connectedUnits.duUnit?.canSetAutoGearChange12 == true) return@let it
                        // Entries are shown newest-first unless the DU supports auto gear change
                        // 12.
                        it.reversed()
                    }
            }
        )
    }

    private suspend fun onLoadCompleted() {
        // Retries only once, because isRetried is set before the new fetch and
        // fetchErrorLogRetried calls back into this method.
        if(errorLogLoader.isReDownloadFile && !errorLogLoader.isRetried) {
            fetchErrorLogRetried()
            return
        }
        if (this.isProgressCircleDialogVisible) {
            // An empty list is an error only while the fetch has not completed; a completed fetch
            // with no entries still shows an empty list.
            if (errorLogLoader.errorLogs.isEmpty() && errorLogLoader.state != FetchErrorLogState.COMPLETED ) {
                dismissProgressDialog()
                this.isProgressCircleDialogVisible = false
                return showErrorDialog()
            }
            UnitDataManager.onErrorLogLoaded().acquireUnitData(unitManager.connectedUnitsWithWirelessSwitch)
            // The result is not checked; on failure the cached info list stays empty and taps fall
            // back to the web view.
            fetchErrorLogInfo()
            dismissProgressDialog()
            this.isProgressCircleDialogVisible = false
        }
        if (errorLogLoader.errorLogs.isNotEmpty() || errorLogLoader.state == FetchErrorLogState.COMPLETED) {
            onLoadErrorLogs()
        } else {
            showErrorDialog()
        }
    }

    private fun onLoadErrorLogs() {
        view?.updateItem(ListSections(listOf(makeSection()), false, false))
    }

    private fun showErrorDialog() {
        // Without an error message for the current state no dialog is shown.
        val error = errorLogLoader.state.errorMessage ?: return
        view?.showDialogG(error, localization.commonOK) {
            view?.goToMaintenanceScreen()
        }
    }

    private suspend fun showProgressDialog(): Boolean {
        // Waits, polling once a second, until no other dialog is showing; a lost BLE connection
        // ends the wait with false so no progress dialog is shown.
        while (GlobalTimer.isShowDialog) {
            if (!bleManager.isConnected) {
                return false
            }
            delay(1000)
        }
        view?.showProgressDialog()
        // Same condition as in dismissProgressDialog, so every send(false) here is followed by the
        // send(true) there.
        if (repository.isAfterConnection && bleManager.isConnected && unitManager.masterUnit is FHUnit) {
            var delay = 0
            // Gives a running task about three seconds to finish; if it is still running when the
            // counter reaches 3, loading is abandoned with false.
            while (GlobalTimer.isDoingTask) {
                if (delay > 3) break
                if (GlobalTimer.isDoingTask && delay == 3) {
                    return false
                }
                if (!bleManager.isConnected) {
                    return false
                }
                delay(1000)
                delay++
            }
            // Sends false only once no dialog is showing, and gives up if the connection drops
            // while waiting.
            while (true) {
                if (!GlobalTimer.isShowDialog) {
                    deps.notificationCenter.applyTaskChannel.send(false)
                    break
                } else if (!bleManager.isConnected) {
                    return false
                }
                delay(1000)
            }
        }
        // The progress dialog may already be visible when this returns false, so the caller must
        // still dismiss it.
        return bleManager.isConnected
    }

    fun onClickItem(item: ErrorLogItem) {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP, "Error Log ID:${item.errorCode} Button(03)"
        )
        // An info entry's id can hold several comma-separated codes; the item matches if its code
        // is any one of them.
        val errorLogInfo = repository.errorLogInfoList?.find { it.id.split(",").contains(item.errorCode) }
        if (errorLogInfo != null) {
            // Remedies containing "iframe" or "figure" are not shown in the detail screen and open
            // the web view instead.
            if (!Regex("iframe").containsMatchIn(errorLogInfo.errorRemedy)
            && !Regex("figure").containsMatchIn(errorLogInfo.errorRemedy)) {
                repository.errorLogInfo = ErrorLogInfo(
                    item.errorCode,
                    errorLogInfo.code,
                    errorLogInfo.errorDetail,
                    errorLogInfo.errorRestriction,
                    errorLogInfo.errorRemedy
                )
                view?.goToErrorLogDetailScreen()
            } else {
                goToWebViewScreen(item.url)
            }
        } else {
            goToWebViewScreen(item.url)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Title and background are set before loading, which may wait for other dialogs and the
        // BLE connection.
        launch {
            view?.run {
                setScreenTitle(transitionType.title)
                setBackgroundImage(BackgroundImageType.MAINTENANCE)
            }
            loadAllErrorLogs()
        }
    }

    companion object {
        private const val E05000_ERROR_CODE = 5000
    }
}
