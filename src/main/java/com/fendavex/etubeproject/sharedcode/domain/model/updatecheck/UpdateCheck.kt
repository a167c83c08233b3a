/*
 * Runs an update check as a chain of steps: picking up file lists, downloading display-name,
 * agreement and error-ID files, fetching unit images, downloading firmware and optionally checking
 * the firmware files on disk. executeTasks drives the chain by calling itself with the next step
 * whenever the current step returns null, so the first non-null UpdateCheckResult ends the run and
 * is returned to the caller. The pickup stores its lists in fields that the later download steps
 * read, so UPDATE_CHECK must run before them for those steps to have anything to download.
 * progressStatus records which download or settings update is under way, which lets resumeTask
 * continue into the settings update. The listener receives the loading messages and the request to
 * show the error screen.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.applicationdirectory.ApplicationDirectoryType
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.UpdateType
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.AgreementDownloadInfo
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.FirmwareDownloadInfo
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.PresetThresholdCheck
import com.fendavex.etubeproject.sharedcode.network.Reachability
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * targets decides which steps do any work, and a step whose item is missing returns null so the
 * chain moves on. isStartup is passed to the threshold checker, and when it is false an
 * update-settings error cancels the BLE connection first. The completeness step checks something
 * only when invalidFirmwareInfo is given.
 */
class UpdateCheck(
    private val targets: Set<UpdateCheckItems>,
    private val isStartup: Boolean,
    private val invalidFirmwareInfo: InvalidFirmwareInfo? = null
) : CoroutineBase(mainLoopDispatcher) {
    /**
     * Set as each step is entered, so after a run it holds the last step entered.
     */
    var currentTaskType: UpdateCheckTaskType? = null
        private set
    /**
     * Filled by the pickup in checkUpdate, or again in downloadFirmwares when FIRMWARE_ONLY is
     * targeted; updateSettings passes it to the threshold checker.
     */
    var firmwareDownloadItems: List<FirmwareDownloadInfo>? = null
        private set
    /**
     * Written by checkFirmwaresCompleteness with the name of a unit whose files failed the check.
     */
    var invalidFirmwareUnitName: String? = null
    /**
     * Only read by downloadFirmwares: when set and there was nothing to download, the repository's
     * completed flag is left untouched.
     */
    var isCanceled = false

    var listener: Listener? = null

    private val downloadTask = UpdateCheckDownloadTask()
    private val loadingDialogMessage = localization.dialog92Reading
    private var agreementDownloadItems: AgreementDownloadInfo? = null
    private var errorIdDownloadItems: List<FirmwareDownloadInfo>? = null
    private var otherBatteryDisplayNameFiles: List<FirmwareDownloadInfo>? = null
    private var otherProductDisplayNameFiles: List<FirmwareDownloadInfo>? = null
    /**
     * Each successful step resets this to NONE, while an error return leaves it at that step's
     * value; resumeTask inspects it.
     */
    private var progressStatus = UpdateCheckProgressStatus.NONE
    private var fendavexBatteryDisplayNameFiles: List<FirmwareDownloadInfo>? = null

    /**
     * Returns FIRMWARE_COMPLETENESS_ERROR if any unit's newest firmware file set has invalid files
     * or missing file types. Without invalidFirmwareInfo it returns null, and a unit whose spec
     * has no firmware list ends the whole check with null, even if units visited earlier failed.
     */
    private fun checkFirmwaresCompleteness(): UpdateCheckResult? {
        invalidFirmwareInfo ?: return null
        var hasInvalidFirmwares = false
        val firmwareVersionType = invalidFirmwareInfo.firmwareVersionType
            ?: FirmwareVersionType.NORMAL
        // Units are walked in reverse, so when several fail the name kept is the one first in
        // repository order: with units A, B, C where A and C fail, C is written first and A
        // overwrites it.
        for (updateUnit in repository.updateUnits.reversed()) {
            val firmwareFileList = updateUnit.spec.firmware ?: return null
            // When the info is not marked prototype the unit's own flag decides; otherwise the
            // flag comes from the update type derived from the firmware version type.
            val isPrototype = if (!invalidFirmwareInfo.isProtoType) {
                updateUnit.isPrototype
            } else {
                UpdateType.fromFirmwareVersionType(firmwareVersionType).isProtoType
            }
            val updateFileSet = firmwareFileList.getNewestUpdateFileSet(isPrototype, firmwareVersionType = firmwareVersionType)
            val result = deps.firmwareFileUtil.checkFirmwareFiles(firmwareFileList, updateFileSet)
            // Invalid files and missing file types lead to the same outcome.
            if (result.invalidFiles.isNotEmpty()) {
                invalidFirmwareUnitName = updateUnit.name
                hasInvalidFirmwares = true
            } else if (result.notFoundFileTypes.isNotEmpty()) {
                invalidFirmwareUnitName = updateUnit.name
                hasInvalidFirmwares = true
            }
        }
        return if (hasInvalidFirmwares) UpdateCheckResult.FIRMWARE_COMPLETENESS_ERROR else null
    }

    /**
     * A failure of either the firmware or the agreement pickup becomes UNKNOWN_ERROR.
     */
    private suspend fun checkUpdate(): UpdateCheckResult? {
        try {
            // The pickup overwrites the lists read later by the display-name, error-ID and
            // firmware steps; if UPDATE_CHECK is not targeted, those fields keep whatever they
            // held before.
            if (UpdateCheckItems.UPDATE_CHECK in targets) {
                val result = PickupFirmwareFilesTask().execute()
                firmwareDownloadItems = result.firmwareDownloadItems
                fendavexBatteryDisplayNameFiles = result.fendavexBatteryDisplayNameFiles
                otherBatteryDisplayNameFiles = result.otherBatteryDisplayNameFiles
                otherProductDisplayNameFiles = result.otherProductDisplayNameFiles
                errorIdDownloadItems = result.errorIdFiles
            }
            if (UpdateCheckItems.AGREEMENT in targets) {
                agreementDownloadItems = PickupAgreementFilesTask().execute()
            }
        } catch (e: Throwable) {
            return UpdateCheckResult.UNKNOWN_ERROR
        }
        return null
    }

    private fun completePresetThresholdCheck() {
        progressStatus = UpdateCheckProgressStatus.NONE
    }

    /**
     * Returns null without downloading when there was no agreement pickup, its file list is empty,
     * or AGREEMENT is not targeted. A download result with ordinal 6 or 7 becomes DOWNLOAD_ERROR;
     * any other result, null included, resets progressStatus to NONE.
     */
    private suspend fun downloadAgreements(): UpdateCheckResult? {
        val agreementDownloadItems = agreementDownloadItems ?: return null
        if (!agreementDownloadItems.fileDownloadInfos.any()) {
            return null
        }
        if (UpdateCheckItems.AGREEMENT !in targets) return null
        progressStatus = UpdateCheckProgressStatus.AGREEMENT_DOWNLOAD_DURING
        listener?.updateLoadingMessage(loadingDialogMessage)
        // Matched by FirmwareDownloadStatus ordinal
        when (downloadTask.downloadAgreements(agreementDownloadItems)?.ordinal) {
            6,
            7 -> return UpdateCheckResult.DOWNLOAD_ERROR
            else -> progressStatus = UpdateCheckProgressStatus.NONE
        }
        return null
    }

    /**
     * With FIRMWARE_ONLY targeted, the file list is picked up again with execute(false), but only
     * while BLE is connected; when disconnected the step does nothing and returns null.
     */
    private suspend fun downloadFirmwares(): UpdateCheckResult? {
        val isConnected = bleManager.isConnected
        val isFirmwareOnly = UpdateCheckItems.FIRMWARE_ONLY in targets
        if (!isConnected && isFirmwareOnly) {
            return null
        }
        if (isFirmwareOnly) {
            try {
                firmwareDownloadItems = PickupFirmwareFilesTask().execute(false).firmwareDownloadItems
            } catch (e: Throwable) {
                return UpdateCheckResult.UNKNOWN_ERROR
            }
        }
        val firmwareDownloadItems = firmwareDownloadItems
        if (!firmwareDownloadItems.isNullOrEmpty()) {
            progressStatus = UpdateCheckProgressStatus.FIRMWARE_DOWNLOAD_DURING
            listener?.updateLoadingMessage(localization.dialog79NewFirmwareVersionWasFoundMessage)
            // Matched by FirmwareDownloadStatus ordinal
            when (downloadTask.downloadFirmwares(firmwareDownloadItems).ordinal) {
                // Ordinal 7 maps to FIRMWARE_HASH_ERROR and 6 to DOWNLOAD_ERROR. Ordinal 2 marks
                // the download complete in the repository and returns without resetting
                // progressStatus, and any other value resets it to NONE.
                7 -> return UpdateCheckResult.FIRMWARE_HASH_ERROR
                6 -> return UpdateCheckResult.DOWNLOAD_ERROR
                2 -> {
                    repository.isFirmwareFileDownloadCompleted = true
                    return null
                }
                else -> progressStatus = UpdateCheckProgressStatus.NONE
            }
            return null
        }
        // With nothing to download, the files count as complete unless the check was canceled.
        if (isCanceled) return null
        repository.isFirmwareFileDownloadCompleted = true
        return null
    }

    /**
     * Shared by the display-name and error-ID steps; the given status is both stored in
     * progressStatus and passed to the download task. Nothing happens for a null or empty list, or
     * when UPDATE_CHECK is not targeted.
     */
    private suspend fun downloadManagementFile(
        targetFiles: List<FirmwareDownloadInfo>?,
        currentProgressStatus: UpdateCheckProgressStatus
    ): UpdateCheckResult? {
        if (targetFiles.isNullOrEmpty()) return null
        if (UpdateCheckItems.UPDATE_CHECK !in targets) return null
        progressStatus = currentProgressStatus
        listener?.updateLoadingMessage(loadingDialogMessage)
        val downloadResult = downloadTask.downloadManagementFile(targetFiles, currentProgressStatus)
        // Matched by FirmwareDownloadStatus ordinal
        when (downloadResult?.ordinal) {
            6,
            7 -> return UpdateCheckResult.DOWNLOAD_ERROR

            else -> progressStatus = UpdateCheckProgressStatus.NONE
        }
        return null
    }

    /**
     * Reached through onUpdateSettingsError; outside startup the BLE connection is canceled before
     * the listener is asked to show the error screen.
     */
    internal suspend fun goToUpdateSettingsError() {
        progressStatus = UpdateCheckProgressStatus.NONE
        if (!isStartup) {
            BleConnectingCanceler().execute()
        }
        listener?.goToErrorScreen()
    }

    /**
     * Runs one step and, on null, recurses into the next in this order: UPDATE_CHECK,
     * FENDAVEX_BATTERY_DOWNLOAD, OTHER_BATTERY_DOWNLOAD, OTHER_PRODUCT_DOWNLOAD,
     * AGREEMENTS_DOWNLOAD, UNIT_IMAGES_DOWNLOAD, ERROR_ID_FILES_DOWNLOAD, FIRMWARE_FILES_DOWNLOAD,
     * and then FIRMWARE_COMPLETENESS if it is targeted. Starting at a later type skips the earlier
     * steps. SETTINGS_UPDATE and FIRMWARE_COMPLETENESS end the chain.
     */
    suspend fun executeTasks(taskType: UpdateCheckTaskType): UpdateCheckResult? {
        // Unless the repository asks for an update check on startup, a run without a BLE
        // connection returns null at once, before currentTaskType is set.
        if (!repository.isUpdateCheckOnStartUp && !bleManager.isConnected) {
            return null
        }
        this.currentTaskType = taskType
        // Reachability is checked again on every recursive step, so losing the connection midway
        // returns INTERNET_NOT_CONNECTED from that step.
        val networkStatus = repository.reachability.internetConnectionStatus()
        if (networkStatus == Reachability.NetworkStatus.NOT_REACHABLE) {
            return UpdateCheckResult.INTERNET_NOT_CONNECTED
        }
        return when (taskType) {
            UpdateCheckTaskType.UPDATE_CHECK ->
                checkUpdate()
                    ?: executeTasks(UpdateCheckTaskType.FENDAVEX_BATTERY_DOWNLOAD)
            UpdateCheckTaskType.FENDAVEX_BATTERY_DOWNLOAD ->
                downloadManagementFile(
                    fendavexBatteryDisplayNameFiles,
                    UpdateCheckProgressStatus.FENDAVEX_BATTERY_DOWNLOAD_DURING
                )
                    ?: executeTasks(UpdateCheckTaskType.OTHER_BATTERY_DOWNLOAD)
            UpdateCheckTaskType.OTHER_BATTERY_DOWNLOAD ->
                downloadManagementFile(
                    otherBatteryDisplayNameFiles,
                    UpdateCheckProgressStatus.OTHER_BATTERY_DOWNLOAD_DURING
                )
                    ?: executeTasks(UpdateCheckTaskType.OTHER_PRODUCT_DOWNLOAD)
            UpdateCheckTaskType.OTHER_PRODUCT_DOWNLOAD ->
                downloadManagementFile(
                    otherProductDisplayNameFiles,
                    UpdateCheckProgressStatus.OTHER_PRODUCT_DOWNLOAD_DURING
                )
                ?: executeTasks(UpdateCheckTaskType.AGREEMENTS_DOWNLOAD)
            UpdateCheckTaskType.AGREEMENTS_DOWNLOAD ->
                downloadAgreements()
                    ?: executeTasks(UpdateCheckTaskType.UNIT_IMAGES_DOWNLOAD)
            // Unit images never stop the chain; the error-ID step always follows.
            UpdateCheckTaskType.UNIT_IMAGES_DOWNLOAD -> {
                repository.downloadAllUnitImages()
                executeTasks(UpdateCheckTaskType.ERROR_ID_FILES_DOWNLOAD)
            }
            UpdateCheckTaskType.ERROR_ID_FILES_DOWNLOAD ->
                downloadManagementFile(errorIdDownloadItems, UpdateCheckProgressStatus.ERROR_ID_DOWNLOAD_DURING)
                    ?: executeTasks(UpdateCheckTaskType.FIRMWARE_FILES_DOWNLOAD)
            UpdateCheckTaskType.FIRMWARE_FILES_DOWNLOAD -> {
                downloadFirmwares()
                    ?: if (UpdateCheckItems.FIRMWARE_COMPLETENESS_CHECK in targets) {
                        executeTasks(UpdateCheckTaskType.FIRMWARE_COMPLETENESS)
                    } else null
            }
            UpdateCheckTaskType.FIRMWARE_COMPLETENESS -> checkFirmwaresCompleteness()
            // The settings update always yields null here; a threshold-check error reaches the
            // listener later instead of coming back as a result.
            UpdateCheckTaskType.SETTINGS_UPDATE -> {
                updateSettings()
                null
            }
        }
    }

    /**
     * When progressStatus has ordinal 1 or 5, it is reset to NONE and the settings update runs;
     * for any other status nothing resumes and null is returned.
     */
    suspend fun resumeTask(): UpdateCheckResult? {
        // Matched by UpdateCheckProgressStatus ordinal
        when (progressStatus.ordinal) {
            1,
            5 -> {
                progressStatus = UpdateCheckProgressStatus.NONE
                return executeTasks(UpdateCheckTaskType.SETTINGS_UPDATE)
            }
            else -> Unit
        }
        return null
    }

    /**
     * Without FIRMWARE_ONLY, the firmware directory is created if needed and, after a one-second
     * delay, the chain starts at taskType. With FIRMWARE_ONLY, taskType is ignored and the run
     * begins at the firmware download step.
     */
    suspend fun start(
        taskType: UpdateCheckTaskType = UpdateCheckTaskType.UPDATE_CHECK
    ): UpdateCheckResult? {
        if (UpdateCheckItems.FIRMWARE_ONLY !in targets) {
            listener?.updateLoadingMessage(loadingDialogMessage)
            applicationDirectoryManager.createSubDirectoryIfNotExists(ApplicationDirectoryType.FIRMWARE)
            delay(1000)
            return executeTasks(taskType)
        } else {
            listener?.updateLoadingMessage(localization.dialog92UpdateCheckingMessage)
            return executeTasks(UpdateCheckTaskType.FIRMWARE_FILES_DOWNLOAD)
        }
    }

    /**
     * Implemented by the caller to show each step's loading message and to move to the error
     * screen when the settings update fails.
     */
    interface Listener {
        fun updateLoadingMessage(message: String)
        fun goToErrorScreen()
    }


    /**
     * Runs only when THRESHOLD is targeted. The checker gets the startup flag and the picked-up
     * firmware list when there is one. progressStatus stays UPDATE_SETTINGS_UPDATE_DURING until
     * the error or finish action resets it to NONE.
     */
    private suspend fun updateSettings() {
        if (UpdateCheckItems.THRESHOLD !in targets) return
        progressStatus = UpdateCheckProgressStatus.UPDATE_SETTINGS_UPDATE_DURING
        listener?.updateLoadingMessage(localization.commonsUpdateCheckUpdateSetting)

        val check = PresetThresholdCheck().apply {
            firmwareDownloadItems?.let { downloadInfos = it }
            startUpFlag = isStartup
        }

        // The checker takes a plain callback, so the suspending error path is launched on this
        // object's scope (onUpdateSettingsError). The error action comes first, the finish action second.
        check.start(UpdateSettingsErrorAction(this)::invoke, PresetThresholdCheckFinishAction(this)::invoke)
    }

    /**
     * Repeats the pickup and then downloads only the error-ID files, returning the first non-null
     * result; both parts need UPDATE_CHECK in targets to do anything.
     */
    suspend fun reDownloadErrorIdFiles(): UpdateCheckResult? {
        val result = checkUpdate()
        if (result != null) {
            return result
        }
        return downloadManagementFile(errorIdDownloadItems, UpdateCheckProgressStatus.ERROR_ID_DOWNLOAD_DURING)
    }

    /**
     * onUpdateSettingsError launches the error path on the check's own coroutine scope and returns
     * the launched job. onPresetThresholdCheckFinish resets progressStatus and returns Unit.
     */
    companion object {
        /** The error action of updateSettings. */
        @JvmStatic
        fun onUpdateSettingsError(check: UpdateCheck): Any? =
            check.launch { check.goToUpdateSettingsError() }

        /** The finish action of updateSettings. */
        @JvmStatic
        fun onPresetThresholdCheckFinish(check: UpdateCheck): Any? =
            check.completePresetThresholdCheck()

        /**
         * Builds a check without invalidFirmwareInfo, so its completeness step always yields null,
         * and starts it at UPDATE_CHECK with no listener attached.
         */
        suspend fun doUpdateCheck(
            checkItems: Set<UpdateCheckItems>,
            isStartup: Boolean = false,
        ): UpdateCheckResult? = UpdateCheck(checkItems, isStartup).start()
    }
}
