package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.InvalidFirmwareInfo
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Updates the firmware of the pending items one after another with FirmwareUpdateLogic. The first
 * failing unit ends the run; its error is reported in the result.
 */
class FirmwareUpdateTask {

    interface Listener {
        fun onStartUpdateItem(item: FirmwareUpdateItem) {}
        suspend fun onFinishUpdateItem(item: FirmwareUpdateItem) {}
        fun onChangeUpdatePendingCount(count: Int) {}
        fun onProgressChanged(progress: Float) {}
        suspend fun onReachUpperLimitProgressValue() {}
    }

    /**
     * Kinds of failure the error handling of the update screens tells apart.
     */
    enum class FirmwareUpdateError {
        DISCONNECTED,
        SIGNAL_IS_WEAK,
        CONNECT_THE_CHARGER,
        LOW_MOBILE_DEVICE_BATTERY,
        INVALID_FIRMWARE_FILE,
        GET_UNIT_BATTERY,
        LOW_UNIT_BATTERY,
        PNP,
        BLE_UNSTABLE_COMMUNICATION,
        INVALID_UNIT_CONNECTED,
        BEFORE_UPDATE,
        WIRELESS_UNIT_RECOGNITION,
        WIRELESS_UNIT_UPDATE_FAILED,
        UPDATE_FAILED,
        BEFORE_DCAS2I_UPDATE_FAILED,
        GET_MULTIPLE_MCU_FIRMWARE_VERSION;

        companion object {
            /** The error a failed update event stands for; events without their own kind are UPDATE_FAILED. */
            fun from(event: FirmwareUpdateEvent): FirmwareUpdateError = when (event) {
                FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED,
                FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                FirmwareUpdateEvent.ERROR_BLE_DISCONNECT_DURING_UPDATE,
                FirmwareUpdateEvent.ERROR_RX_BLE_DISCONNECTED -> DISCONNECTED
                FirmwareUpdateEvent.ERROR_PNP_RETRY_FAILED -> PNP
                FirmwareUpdateEvent.ERROR_NRF_PLC_BLE_UNSTABLE_COMMUNICATION -> BLE_UNSTABLE_COMMUNICATION
                FirmwareUpdateEvent.ERROR_WIRELESS_RD_UNIT_CHARGER_CONNECTED -> CONNECT_THE_CHARGER
                FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_FILE,
                FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_WHEN_COMPARISON_CHECK -> INVALID_FIRMWARE_FILE
                FirmwareUpdateEvent.ERROR_INVALID_UNIT_CONNECTED -> INVALID_UNIT_CONNECTED
                else -> UPDATE_FAILED
            }
        }
    }

    /** Units whose update finished during the run, by the kinds the callers look at. */
    class UpdateFinishedUnits {
        var duUnit: UnitProtocol? = null
    }

    /**
     * error is null when every unit was updated (or the run was skipped); errorCode is then the
     * success code, else the failed event's code.
     */
    class UpdateResult(
        val error: FirmwareUpdateError? = null,
        val errorCode: Int? = if (error == null) FirmwareUpdateEvent.SUCCESS.code else null,
        val firmwareFileType: FirmwareFileType? = null,
        val updateFinishedUnits: UpdateFinishedUnits = UpdateFinishedUnits(),
    ) {
        companion object {
            val EMPTY = UpdateResult()
        }
    }

    val updatePendingList: MutableList<FirmwareUpdateItem> = mutableListOf()

    /** The unit being updated, or the last one; set when its update starts. */
    lateinit var updateUnit: FirmwareWorkingData

    var listener: Listener? = null

    /** False when the phone's battery is too low to start; the run then ends before any write. */
    var isValidMobileBattery: Boolean = true

    /** Firmware files of the pending units that cannot be read, found by the check before the run. */
    var invalidFWFiles: List<FirmwareFile>? = null

    var invalidFirmwareInfo: InvalidFirmwareInfo? = null

    var hasCheckedInvalidFirmwareFiles: Boolean = false

    /** Set when the user skips the running update: the cancelled run then ends without error. */
    var firmwareUpdateSkipped: Boolean = false

    private var updateJob: Job? = null

    @JvmName("assignFirmwareUpdateSkipped")
    fun setFirmwareUpdateSkipped(isSkipped: Boolean) {
        firmwareUpdateSkipped = isSkipped
    }

    /**
     * No further pending unit is started; with isRunningUpdateCancelled the update in progress is
     * cancelled too.
     */
    fun cancelUpdate(isRunningUpdateCancelled: Boolean) {
        updatePendingList.clear()
        listener?.onChangeUpdatePendingCount(0)
        if (isRunningUpdateCancelled) updateJob?.cancel()
    }

    /**
     * shouldSendFa sends the start event to analytics. shouldUseMultiplePacket is taken for the
     * callers' form; the writers choose their packet mode themselves.
     */
    suspend fun startUpdate(
        firmwareUpdateType: FirebaseAnalyticsUpdateType? = null,
        shouldSendFa: Boolean = false,
        firmwareVersionType: FirmwareVersionType? = null,
        @Suppress("UNUSED_PARAMETER") shouldUseMultiplePacket: Boolean = false,
    ): UpdateResult {
        if (updatePendingList.isEmpty()) return UpdateResult.EMPTY
        if (!isValidMobileBattery) return UpdateResult(FirmwareUpdateError.LOW_MOBILE_DEVICE_BATTERY)

        if (!hasCheckedInvalidFirmwareFiles) {
            hasCheckedInvalidFirmwareFiles = true
            checkInvalidFirmwareFiles(firmwareVersionType)?.let { return it }
        }

        if (shouldSendFa && firmwareUpdateType != null) {
            deps.firebaseAnalytics?.sendUpdateStartEventLog(firmwareUpdateType, updatePendingList.toList())
        }

        val finishedUnits = UpdateFinishedUnits()
        while (updatePendingList.isNotEmpty()) {
            val item = updatePendingList.first()
            val workingData = FirmwareWorkingData(
                unit = item.unit,
                updateFileSet = item.updateFileSet,
                updateCellItem = item,
            )
            updateUnit = workingData
            listener?.onStartUpdateItem(item)

            val result = try {
                updateOne(workingData, firmwareVersionType ?: FirmwareVersionType.NORMAL)
            } catch (e: CancellationException) {
                if (firmwareUpdateSkipped) return UpdateResult(updateFinishedUnits = finishedUnits)
                throw e
            }

            updatePendingList.remove(item)
            listener?.onChangeUpdatePendingCount(updatePendingList.size)

            if (result.event.isError) {
                Log.applicationLog("firmware update failed: ${item.unit.modelNo} ${result.event}")
                return UpdateResult(
                    error = FirmwareUpdateError.from(result.event),
                    errorCode = result.event.code,
                    firmwareFileType = result.firmwareFileType,
                    updateFinishedUnits = finishedUnits,
                )
            }
            if (item.unit is DUUnit) finishedUnits.duUnit = item.unit
            listener?.onFinishUpdateItem(item)
        }
        return UpdateResult(updateFinishedUnits = finishedUnits)
    }

    /**
     * Runs one unit's update and reports its progress every 100 ms while it runs.
     */
    private suspend fun updateOne(workingData: FirmwareWorkingData, versionType: FirmwareVersionType): FirmwareUpdateResult =
        coroutineScope {
            val logic = FirmwareUpdateLogic()
            val update = async { logic.updateFirmware(workingData, versionType, false) }
            updateJob = update
            val progressJob = launchProgressReport(logic)
            try {
                update.await()
            } finally {
                progressJob.cancel()
                updateJob = null
            }
        }

    private fun CoroutineScope.launchProgressReport(logic: FirmwareUpdateLogic): Job = launch(mainLoopDispatcher) {
        var hasReachedUpperLimit = false
        while (isActive) {
            if (logic.isProgressDataInitialized) {
                val progress = logic.calculateProgressPercent()
                listener?.onProgressChanged(progress)
                if (progress >= 1f && !hasReachedUpperLimit) {
                    hasReachedUpperLimit = true
                    listener?.onReachUpperLimitProgressValue()
                }
            }
            delay(PROGRESS_INTERVAL_MILLIS)
        }
    }

    /**
     * A firmware file of a pending unit that did not decrypt (no data) is invalid: its files are
     * kept for deletion and the run ends with INVALID_FIRMWARE_FILE.
     */
    @Suppress("UNCHECKED_CAST")
    private fun checkInvalidFirmwareFiles(firmwareVersionType: FirmwareVersionType?): UpdateResult? {
        val invalidItems = updatePendingList.filter(UndecryptedFirmwareItemFilter() as (FirmwareUpdateItem) -> Boolean)
        if (invalidItems.isEmpty()) return null
        invalidFWFiles = invalidItems.flatMap { item -> firmwareFilesOf(item).filter { it.binaryData == null } }
        val firstItem = invalidItems.first()
        invalidFirmwareInfo = InvalidFirmwareInfo(
            invalidUnitName = firstItem.unit.name,
            isProtoType = firstItem.newFirmwareVersion?.isPrototype == true,
            firmwareVersionType = firmwareVersionType,
        )
        updateUnit = FirmwareWorkingData(unit = firstItem.unit, updateFileSet = firstItem.updateFileSet, updateCellItem = firstItem)
        return UpdateResult(FirmwareUpdateError.INVALID_FIRMWARE_FILE)
    }

    companion object {
        private const val PROGRESS_INTERVAL_MILLIS = 100L

        /** True when a firmware file of the item did not decrypt; the filter of checkInvalidFirmwareFiles. */
        @JvmStatic
        fun hasUndecryptedFirmwareFile(item: FirmwareUpdateItem): Boolean = firmwareFilesOf(item).any { it.binaryData == null }

        private fun firmwareFilesOf(item: FirmwareUpdateItem): List<FirmwareFile> {
            val fileSet = item.updateFileSet ?: return emptyList()
            return FirmwareFileType.values().mapNotNull { fileSet.get(it) }.flatMap { it.allFiles }
        }
    }
}
