/*
 * Base presenter that gives subclasses a coroutine scope with a replaceable job, a weakly held
 * view, and shared helpers for dialogs, navigation and the firmware-update bike icon. The job is
 * renewed in onCreate and cancelled in onDestroy, and coroutines launched on this scope run on
 * mainContext and send uncaught exceptions to the log and, in debug builds, to the view.
 * setLastUnitsVersion saves a version fingerprint of the connected units in a repository map,
 * checkFirmwareUpdate resets the stored update flag when the current fingerprint differs, and
 * setBikeIconIfNeed reads that flag to choose the icon. Entries are keyed per bike when logged in
 * with a current bike, else under one shared key.
 */
package com.fendavex.etubeproject.sharedcode.presentation

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

open class CoroutinePresenter(private val mainContext: CoroutineContext, baseView: BaseView) : CoroutineScope {

    companion object {
        private const val BIKE_NAME = "BIKE"
        private const val POWER_METER_BIKE_NAME = "PM"
    }

    /**
     * Held weakly so the presenter does not keep the view alive; once it is collected the getter
     * returns null and every ?. view call here does nothing.
     */
    private var weakBaseView = WeakReference(baseView)
    private val baseView: BaseView?
        get() {
            return weakBaseView.get()
        }
    /**
     * A var because a cancelled Job cannot be restarted, so initializeJobIfNeeded swaps in a new
     * one.
     */
    private var job: CompletableJob = Job()
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Log.exceptionLog("CoroutineException: ${e.message}, ${e.cause}, ${e}")
        showErrorIfDebugMode(e)
    }

    /**
     * Built on every access, so coroutines launched after the job is replaced attach to the new
     * job while earlier ones stay under the old one.
     */
    override val coroutineContext: CoroutineContext
        get() = mainContext + job + exceptionHandler

    open fun onCreate() {
        initializeJobIfNeeded()
    }

    open fun onDestroy() {
        cancelJob()
    }

    fun initializeJobIfNeeded() {
        // isActive is false after cancel or completion; without a new Job, anything launched on
        // this scope after onDestroy would be cancelled at once.
        if (!job.isActive) {
            job = Job()
        }
    }

    fun setBaseView(baseView: BaseView) {
        // Compares with the current weak target; if that view was already collected the getter
        // gives null and the new view is stored.
        if (baseView == this.baseView) {
            return
        }
        weakBaseView = WeakReference(baseView)
    }

    fun cancelJob() {
        job.cancel()
    }

    fun showPresetFileSaveFailedDialog(okCallback: (() -> Unit)? = null) {
        baseView?.showDialogB(localization.presetFileSavedFailed, okCallback)
    }

    /**
     * Pads work to a minimum duration: millis 1000 and elapsedMillis 300 waits 700 ms, while
     * elapsedMillis 1200 gives a delta of -200 and returns at once.
     */
    suspend fun delayAtLeast(millis: Long, elapsedMillis: Long) {
        val delta = millis - elapsedMillis
        if (delta <= 0) {
            return
        }
        delay(delta)
    }

    fun setBikeIconIfNeed(canUpdate: Boolean, units: Units) {
        if (units.isEmpty()) return
        // Stays null unless some unit offers a newer proto firmware; a unit with no version is
        // compared as FirmwareVersion.MINIMUM.
        var expected: Boolean? = null

        // Set when any unit has a newer proto firmware than the installed one
        units.forEach { unit ->
            val version = unit.version ?: FirmwareVersion.MINIMUM
            if (unit.getLatestProtoFirmwareVersion() > version) {
                expected = true
            }
        }

        val isLoggedIn = repository.isLoggedIn
        val currentBike = repository.currentBike
        val isCheckFirmwareUpdate = if (isLoggedIn && currentBike != null) {
            val currentBikeId = currentBike.id.toString()
            val isCheckFirmwareUpdate = repository.isCheckFirmwareUpdate.toMutableMap()
            // Power meter setups use a separate key, for example PM42 instead of BIKE42 for bike
            // id 42, so the two keep separate flags.
            val key =
                if (units.any { it.category == UnitCategory.POWER_METER }) POWER_METER_BIKE_NAME + currentBikeId
                else BIKE_NAME + currentBikeId
            // Only the first string of the stored list is read as the flag; a missing key reads as
            // false.
            isCheckFirmwareUpdate[key]?.first().toBoolean()
        } else {
            repository.isCheckFirmwareUpdate.toMutableMap()["lastUnitsVersion"]?.first().toBoolean()
        }

        // && binds tighter than ||, so the icon flag is false when the stored flag is true, or
        // when updates are not allowed and no unit is newer; otherwise true.
        if (isCheckFirmwareUpdate == true || !canUpdate && expected != true) {
            baseView?.setBikeIcon(false)
        } else {
            baseView?.setBikeIcon(true)
        }
    }

    fun checkFirmwareUpdate() {
        if (!bleManager.isConnected) return
        // One "serial-version-latest-proto" entry per connected unit in connection order, so a
        // change in order also counts as a change.
        val newLastUnitsVersion = mutableListOf<String>()

        unitManager.getConnectedUnits().forEach {
            val unitInfo = "${it.serialNo}-${it.version}-${it.latestFirmwareVersion}-${it.getLatestProtoFirmwareVersion()}"
            newLastUnitsVersion.add(unitInfo)
        }

        val isLoggedIn = repository.isLoggedIn
        val currentBike = repository.currentBike
        if (!isLoggedIn || currentBike == null) {
            // Compared with the list saved by setLastUnitsVersion; only on a difference is the
            // flag set to "false", and the whole map is written back as a modified copy.
            if (newLastUnitsVersion != repository.lastUnitsVersion.toMutableMap()["lastUnitsVersion"]) {
                val isCheckFirmwareUpdate = repository.isCheckFirmwareUpdate.toMutableMap()
                isCheckFirmwareUpdate["lastUnitsVersion"] = arrayListOf(false.toString())
                repository.isCheckFirmwareUpdate = isCheckFirmwareUpdate
            }
        } else {
            val currentBikeId = currentBike.id.toString()
            // Bikes with a power meter unit are stored under a separate key
            val key =
                if (unitManager.getConnectedUnits().any { it.category == UnitCategory.POWER_METER }) POWER_METER_BIKE_NAME + currentBikeId
                else BIKE_NAME + currentBikeId
            if (newLastUnitsVersion != repository.lastUnitsVersion.toMutableMap()[key]) {
                val isCheckFirmwareUpdate = repository.isCheckFirmwareUpdate.toMutableMap()
                isCheckFirmwareUpdate[key] = arrayListOf(false.toString())
                repository.isCheckFirmwareUpdate = isCheckFirmwareUpdate
            }
        }
    }

    fun setLastUnitsVersion() {
        // Returns early with no connected units, so an empty fingerprint list is never saved over
        // a previous one.
        if (unitManager.getConnectedUnits().isEmpty()) return
        val newLastUnitsVersion = mutableListOf<String>()
        unitManager.getConnectedUnits().forEach {
            val unitInfo = "${it.serialNo}-${it.version}-${it.latestFirmwareVersion}-${it.getLatestProtoFirmwareVersion()}"
            newLastUnitsVersion.add(unitInfo)
        }
        val isLoggedIn = repository.isLoggedIn
        val currentBike = repository.currentBike
        if (!isLoggedIn || currentBike == null) {
            val lastUnitsVersion = repository.lastUnitsVersion.toMutableMap()
            lastUnitsVersion["lastUnitsVersion"] = newLastUnitsVersion

            repository.lastUnitsVersion = lastUnitsVersion
        } else {
            val currentBikeId = currentBike.id.toString()
            val lastUnitsVersion = repository.lastUnitsVersion.toMutableMap()
            val key =
                if (unitManager.getConnectedUnits().any { it.category == UnitCategory.POWER_METER }) POWER_METER_BIKE_NAME + currentBikeId
                else BIKE_NAME + currentBikeId
            lastUnitsVersion[key] = newLastUnitsVersion
            repository.lastUnitsVersion = lastUnitsVersion
        }
    }

    suspend fun showAndDismissDisconnectedDialog(nickname: String?) {
        baseView?.showIconTitleMessageDialog(
            icon = CommonImage("ic_disconnected"),
            title = nickname ?: "",
            message = localization.m3Disconnected
        )
        // The dialog stays for one second; if the coroutine is cancelled during the delay, the
        // dismiss call is skipped.
        delay(1000)
        baseView?.dismissIconTitleMessageDialog()
    }

    suspend fun navigateAfterLogin() {
        baseView?.goToHomeScreen()
        val currentBike = repository.currentBike
        // With neither a current bike nor a power meter, pending BLE connecting is cancelled and
        // the user stays on the home screen.
        if (currentBike == null && !bleManager.isConnectPowerMeter) {
            BleConnectingCanceler().execute()
            return
        }
        if (!bleManager.isConnectPowerMeter) {
            application.goToBikeTopScreen(false)
        } else {
            application.goToPowerMeterTopScreen(false)
        }
    }

    fun showErrorIfDebugMode(error: Throwable) {
        if (deps.isDebug) {
            baseView?.showError(error)
        }
    }

    /**
     * Unlike cancelJob, suspends until the job's children have finished.
     */
    suspend fun cancelAndJoinJob() {
        job.cancelAndJoin()
    }
}
