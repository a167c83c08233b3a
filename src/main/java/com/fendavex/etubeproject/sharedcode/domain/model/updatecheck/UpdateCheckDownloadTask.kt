/*
 * Downloads update files over HTTP into temporary files, checks each against its MD5 and copies it
 * to its save path, for three kinds of content: management data files, agreement documents and
 * firmware. The private download loop serves management files and agreements and stops at the
 * first failure other than a hash mismatch, while downloadFirmwares runs its own loop that carries
 * on after ordinary errors and stops only on cancellation. Every item's status field is written as
 * the loop goes, and the overall result is folded from all statuses afterwards. After a fully
 * successful run, management files are pruned to the newest revision per category, and agreement
 * cleanup is handed to FunctionAgreementService.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.extensions.downloadFile
import com.fendavex.etubeproject.sharedcode.httpClient
import com.fendavex.etubeproject.sharedcode.domain.model.file.ApplicationManualFile
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogCategory
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogType
import com.fendavex.etubeproject.sharedcode.domain.model.log.WebLogApiType
import com.fendavex.etubeproject.sharedcode.domain.model.service.FunctionAgreementService
import com.fendavex.etubeproject.sharedcode.domain.model.service.RevisionAndFilePath
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.AgreementDownloadInfo
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.DownloadItemInfo
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.FirmwareDownloadInfo
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.FirmwareDownloadStatus
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.FirmwareFileDownloadInfo
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import util001.framework.init.JA

/**
 * Task of download
 *
 * @constructor Create empty [UpdateCheckDownloadTask]
 */
class UpdateCheckDownloadTask {

        /**
        * Downloads the given items.
        *
        * @param downloadItemInfoList List of downloadable item information
        * @return [FirmwareDownloadStatus]
        */
        private suspend fun download(downloadItemInfoList: List<DownloadItemInfo>): FirmwareDownloadStatus? {
            // Items are processed in list order and each status moves from EXECUTING to
            // DOWNLOAD_FINISH, HASH_ERROR or DOWNLOAD_ERROR; items after a break keep whatever
            // status they had.
            for (downloadItemInfo in downloadItemInfoList) {
                val fileName = downloadItemInfo.fileName
                val url = downloadItemInfo.downloadUrl
                // A skipped item's status is left untouched, so it still takes part in the final
                // fold with its prior value.
                if (fileName.isNullOrEmpty() || url.isNullOrEmpty()) {
                    continue
                }

                downloadItemInfo.status = FirmwareDownloadStatus.EXECUTING

                downloadItemInfo.temporaryPath = applicationDirectoryManager.getTemporaryPath(fileName)
                Log.generateWebApiLog(WebLogApiType.E_TUBE_API, "START download: " + downloadItemInfo.downloadUrl, false)

                // If no temporary path is produced the item stays EXECUTING, which the final fold
                // counts as neither finished nor a hash error.
                val temporaryPath = downloadItemInfo.temporaryPath ?: continue
                val temporaryFile = CommonFile(temporaryPath)
                // TimeoutCancellationException is a subclass of CancellationException, so its
                // clause has to come first to be reached at all.
                try {
                    // HTTP_TIMEOUT is in milliseconds and applies to each file separately, so a
                    // 10000 ms limit allows ten seconds per download.
                    withTimeout(HTTP_TIMEOUT) {
                        httpClient.downloadFile(url, temporaryFile)
                    }
                } catch (e: TimeoutCancellationException) {
                    Log.exceptionLog(e)
                    downloadItemInfo.status = FirmwareDownloadStatus.DOWNLOAD_ERROR
                    // The break leaves the loop at once, so the temporary-file deletion and the
                    // error log below are not run for this item.
                    break
                } catch (e: kotlinx.coroutines.CancellationException) {
                    Log.generate(e.message ?: "", LogCategory.APPLICATION, LogType.LOG)
                    downloadItemInfo.status = FirmwareDownloadStatus.DOWNLOAD_ERROR
                    break
                } catch (t: Throwable) {
                    // Unlike the two cancellation cases this does not break here; the status check
                    // further down ends the loop instead.
                    Log.exceptionLog(t.message)
                    downloadItemInfo.status = FirmwareDownloadStatus.DOWNLOAD_ERROR
                }

                val savePath = downloadItemInfo.savePath
                // With a null savePath the status stays EXECUTING and the check below treats it as
                // a failure.
                if (savePath != null && downloadItemInfo.status != FirmwareDownloadStatus.DOWNLOAD_ERROR) {
                    // The hash is computed from the temporary file, so a mismatch never reaches
                    // the save path.
                    if (downloadItemInfo.md5 != deps.hashUtils.getMd5FromFile(temporaryPath)) {
                        downloadItemInfo.status = FirmwareDownloadStatus.HASH_ERROR
                    } else {
                        val saveFile = CommonFile(savePath)
                        // An existing file is kept as it is
                        if (!saveFile.exists()) {
                            temporaryFile.copyTo(saveFile)
                        }
                        // A save file that already exists is still reported as DOWNLOAD_FINISH
                        // here, whereas downloadFirmwares reports FILE_ALREADY_EXISTS for the same
                        // case.
                        downloadItemInfo.status = FirmwareDownloadStatus.DOWNLOAD_FINISH
                    }
                }

                // If temporary file exists, delete temporary files
                deleteTemporaryFile(temporaryFile)


                val status = downloadItemInfo.status
                if (status != FirmwareDownloadStatus.DOWNLOAD_FINISH) {
                    Log.generateWebApiLog(WebLogApiType.E_TUBE_API, "ERROR download: " + downloadItemInfo.downloadUrl, true)
                    // Only HASH_ERROR lets the loop move on to the next item; DOWNLOAD_ERROR or a
                    // lingering EXECUTING ends it.
                    when(status) {
                        FirmwareDownloadStatus.HASH_ERROR -> continue
                        else -> break
                    }
                }

                Log.generateWebApiLog(WebLogApiType.E_TUBE_API, "FINISH download: " + downloadItemInfo.downloadUrl, false)
            }
            // For example, statuses FINISH, HASH_ERROR, FINISH give HASH_ERROR, while FINISH,
            // DOWNLOAD_ERROR gives DOWNLOAD_ERROR; an empty list gives DOWNLOAD_FINISH because
            // all() holds on no elements.
            return when {
                downloadItemInfoList.all { it.status == FirmwareDownloadStatus.DOWNLOAD_FINISH || it.status == FirmwareDownloadStatus.FILE_ALREADY_EXISTS } -> FirmwareDownloadStatus.DOWNLOAD_FINISH
                downloadItemInfoList.any { it.status == FirmwareDownloadStatus.HASH_ERROR } -> FirmwareDownloadStatus.HASH_ERROR
                else -> FirmwareDownloadStatus.DOWNLOAD_ERROR
            }
        }

    /**
     * Download management file
     *
     * @param targetFiles files to download
     * @param searchPath directory holding the downloaded files
     * @param fileNameFormatPattern pattern selecting the files in [searchPath]
     * @param fileNameDetailPattern pattern capturing the category and the version of a file name
     * @return [FirmwareDownloadStatus]
     */
    @Suppress("SENSELESS_COMPARISON", "UNCHECKED_CAST")
    private suspend fun downloadManagementFile(targetFiles: List<FirmwareDownloadInfo>, searchPath: String, fileNameFormatPattern: String, fileNameDetailPattern: String): FirmwareDownloadStatus? {
        // Groups whose fileDownloadInfos is null add no items.
        val targetFile = targetFiles.flatMap { it.fileDownloadInfos ?: emptyList() }

        val downloadItemInfoList = targetFile.toDownloadItemInfoList()
        val firmwareDownloadStatus = download(downloadItemInfoList)

        // Pruning needs every single item to be DOWNLOAD_FINISH, so one hash error or skipped item
        // leaves all older files in place even if the returned status differs.
        if (downloadItemInfoList.all{it.status == FirmwareDownloadStatus.DOWNLOAD_FINISH}) {
            val filesDB: MutableMap<String, MutableList<RevisionAndFilePath>> = mutableMapOf()

            val regex = Regex(fileNameFormatPattern)
            // Only files whose names match the format pattern are grouped; the detail pattern then
            // must match the whole name, ignoring case, or the file is left out.
            CommonFile(searchPath).listFiles(FileNameRegexFilter(regex) as (CommonFile) -> Boolean).forEach { file ->
                fileNameDetailPattern.toRegex(RegexOption.IGNORE_CASE).matchEntire(file.name)?.let { matched ->

                    val (category, version) = matched.destructured

                    // For example, "OtherProductDisplayName.1.0.2.dat" gives category
                    // "OtherProductDisplayName" and version "1.0.2"; names whose version
                    // FirmwareVersion.from rejects are neither kept track of nor deleted.
                    FirmwareVersion.from(version)?.let {
                        filesDB.getOrPut(category) { mutableListOf() }.add(RevisionAndFilePath(it.value, file.absolutePath))
                    }
                }
            }
            // Runs only after the listing is complete, so every category is compared across all
            // its files.
            deleteOtherThanLatestVersion(filesDB)
        }

        return firmwareDownloadStatus
    }


    /**
     * Deletes the file except the latest revision of the file group given as an argument.
     *
     * @param filesDB
     */
    private fun deleteOtherThanLatestVersion(filesDB: Map<String, List<RevisionAndFilePath>>) {
        // Each category is handled on its own; the highest revision survives and every other file
        // with a path is deleted.
        filesDB.values.forEach { files ->
            val filesExceptTheLatest = files.sortedByDescending { it.revision }.drop(1)

            // The try is per file, so one failed delete is logged and the remaining deletions
            // still run.
            filesExceptTheLatest.mapNotNull { it.filePath }.forEach {
                try {
                    CommonFile(it).delete()
                } catch (e: Throwable) {
                    Log.exceptionLog(e.message)
                }
            }
        }
    }



    /**
     * Convert Firmware query file response list into download model list.
     *
     * @receiver Firmware query file response list.
     * @return Download model list.
     */
    private fun List<FirmwareFileDownloadInfo>.toDownloadItemInfoList() = this.map {
        // Status and temporary path are not passed, so each item starts with the defaults
        // DownloadItemInfo gives it.
        DownloadItemInfo(
            it.fileName,
            it.downloadUrl,
            it.md5,
            savePath = it.savePath
        )
    }


    /**
     * Downloads agreement files into the manual directory under their own names and, only when
     * every item finished, asks FunctionAgreementService to remove old revisions; returns the
     * folded status from download.
     */
    @Suppress("SENSELESS_COMPARISON")
    suspend fun downloadAgreements(agreementDownloadItems: AgreementDownloadInfo): FirmwareDownloadStatus? {
        val agreementFileDownloadInfoList = agreementDownloadItems.fileDownloadInfos
        // The save path is derived here rather than taken from the item, so all agreements share
        // one directory.
        val downloadItemInfoList = agreementFileDownloadInfoList.map { item ->
            DownloadItemInfo(
                item.fileName,
                item.downloadUrl,
                item.md5,
                savePath = makeCommonFile(directoryPath = ApplicationManualFile.getManualDirectoryPath(), fileName = item.fileName).absolutePath
            )

        }

        val firmwareDownloadStatus = download(downloadItemInfoList)

        if (downloadItemInfoList.all{it.status == FirmwareDownloadStatus.DOWNLOAD_FINISH}) {
            FunctionAgreementService.removeOldRevisionFiles()
        }

        return firmwareDownloadStatus
    }



    /**
     * Downloads every firmware file of every group, returning DOWNLOAD_FINISH when all are
     * finished or already present, HASH_ERROR when any hash failed, otherwise DOWNLOAD_ERROR.
     */
    suspend fun downloadFirmwares(firmwareDownloadItems: List<FirmwareDownloadInfo>): FirmwareDownloadStatus {

        // The nested all() calls are used only to stop early: a false from the inner lambda ends
        // both loops, and the outer result is discarded.
        firmwareDownloadItems.all { firmwareDownloadItems ->

            firmwareDownloadItems.fileDownloadInfos?.all { firmwareDownloadItem ->
                val fileName = firmwareDownloadItem.fileName
                val url = firmwareDownloadItem.downloadUrl
                // Empty name or URL skips the item without touching its status and moves on.
                if (fileName.isEmpty() || url.isEmpty()) {
                    // skip the current loop
                    return@all true
                }

                firmwareDownloadItem.status = FirmwareDownloadStatus.EXECUTING

                firmwareDownloadItem.temporaryPath = applicationDirectoryManager.getTemporaryPath(fileName)
                Log.generateWebApiLog(WebLogApiType.E_TUBE_API, "START download: $url", false)

                // Without a temporary path the item stays EXECUTING and counts as a failure in the
                // final fold.
                val temporaryPath = firmwareDownloadItem.temporaryPath ?: return@all true
                val temporaryFile = CommonFile(temporaryPath)
                // The try is an expression, so each branch's final boolean decides whether
                // iteration continues.
                return@all try {
                    withTimeout(HTTP_TIMEOUT) {
                        httpClient.downloadFile(url, temporaryFile)
                    }

                    // On mismatch the item is marked and the loop continues with the next file.
                    if (firmwareDownloadItem.md5 != deps.hashUtils.getMd5FromFile(temporaryPath)){
                        // firmwareDownloadItem.status: EXECUTING => HASH_ERROR
                        firmwareDownloadItem.status = FirmwareDownloadStatus.HASH_ERROR

                        // Delete temporary files due to MD5 mismatch
                        deleteTemporaryFile(temporaryFile)

                        Log.generateWebApiLog(WebLogApiType.E_TUBE_API, "ERROR download: $url", true)
                        true
                    } else {
                        val savePath = CommonFile(firmwareDownloadItem.savePath)

                        // An existing firmware file is never overwritten; the download is
                        // discarded and counted as FILE_ALREADY_EXISTS, which still counts as
                        // success.
                        if (savePath.exists().not()) {
                            // save path is not exists => save downloaded firmware file to save path
                            temporaryFile.copyTo(savePath)

                            // delete temporary files after copying file
                            deleteTemporaryFile(temporaryFile)

                            // update firmwareDownloadItem.status: EXECUTING => FINISH
                            firmwareDownloadItem.status = FirmwareDownloadStatus.DOWNLOAD_FINISH
                            Log.generateWebApiLog(WebLogApiType.E_TUBE_API, "FINISH download: $url", false)
                            true
                        } else {
                            // save path is exist => not save firmware
                            firmwareDownloadItem.status = FirmwareDownloadStatus.FILE_ALREADY_EXISTS

                            // Delete temporary files due to the file exists
                            deleteTemporaryFile(temporaryFile)

                            Log.applicationLog("Download file already exists: $url")
                            true
                        }
                    }
                } catch (e: TimeoutCancellationException) {
                    // Returning false stops all remaining items and groups, which keep their
                    // current status.
                    Log.exceptionLog(e)
                    firmwareDownloadItem.status = FirmwareDownloadStatus.DOWNLOAD_ERROR
                    false
                } catch (e: kotlinx.coroutines.CancellationException) {
                    // CancellationException is itself an Exception, so this clause must come
                    // before the Exception clause for cancellation to halt the loops.
                    Log.exceptionLog(e)
                    firmwareDownloadItem.status = FirmwareDownloadStatus.DOWNLOAD_ERROR
                    false
                } catch (e: Exception) {
                    Log.exceptionLog(e)
                    firmwareDownloadItem.status = FirmwareDownloadStatus.DOWNLOAD_ERROR
                    // Ordinary failures return true, so the next file is still attempted.
                    true
                } catch (t: Throwable) {
                    firmwareDownloadItem.status = FirmwareDownloadStatus.DOWNLOAD_ERROR
                    true
                }

            } ?: true
        }

        // Runs after the loops whether they completed or stopped early, so the firmware file
        // manager sees every file saved so far.
        firmwareFileManager.reload()

        // For example, FINISH plus FILE_ALREADY_EXISTS gives DOWNLOAD_FINISH, and FINISH,
        // HASH_ERROR, DOWNLOAD_ERROR gives HASH_ERROR because the hash check comes before the
        // fallback.
        return when {
            firmwareDownloadItems.flatMap { it.fileDownloadInfos ?: emptyList() }.all { it.status == FirmwareDownloadStatus.DOWNLOAD_FINISH || it.status == FirmwareDownloadStatus.FILE_ALREADY_EXISTS } -> FirmwareDownloadStatus.DOWNLOAD_FINISH
            firmwareDownloadItems.flatMap { it.fileDownloadInfos ?: emptyList() }.any { it.status == FirmwareDownloadStatus.HASH_ERROR } -> FirmwareDownloadStatus.HASH_ERROR
            else -> FirmwareDownloadStatus.DOWNLOAD_ERROR
        }
    }


    /**
     * Picks the directory, the file-name format pattern and the detail pattern for the current
     * progress step and runs the private download and prune; any other step returns DOWNLOAD_ERROR
     * without downloading.
     */
    suspend fun downloadManagementFile(
        targetFiles: List<FirmwareDownloadInfo>,
        currentProgressStatus: UpdateCheckProgressStatus
    ): FirmwareDownloadStatus? {

        return when (currentProgressStatus) {
            // The format pattern here comes from JA.DB; the detail pattern is the same as for the
            // other battery and other product steps.
            UpdateCheckProgressStatus.FENDAVEX_BATTERY_DOWNLOAD_DURING ->
                downloadManagementFile(
                    targetFiles, applicationDirectoryManager.getBatteryDirectoryPath(), JA.DB, "([a-zA-Z]*).([0-9]+(?:\\.[0-9]+){2,3})\\.dat\$"
                )
            UpdateCheckProgressStatus.OTHER_BATTERY_DOWNLOAD_DURING ->
                downloadManagementFile(
                    targetFiles, applicationDirectoryManager.getBatteryDirectoryPath(), OTHER_BATTERY_FILE_NAME_FORMAT_PATTERN, "([a-zA-Z]*).([0-9]+(?:\\.[0-9]+){2,3})\\.dat\$"
                )
            UpdateCheckProgressStatus.OTHER_PRODUCT_DOWNLOAD_DURING ->
                downloadManagementFile(
                    targetFiles, applicationDirectoryManager.getOtherProductDirectoryPath(), "^OtherProductDisplayName.*\\.dat\$", "([a-zA-Z]*).([0-9]+(?:\\.[0-9]+){2,3})\\.dat\$"
                )
            // The detail pattern uses \S* for the category, so error ID categories may contain any
            // non-space characters, not only letters.
            UpdateCheckProgressStatus.ERROR_ID_DOWNLOAD_DURING ->
                downloadManagementFile(
                    targetFiles, applicationDirectoryManager.getErrorIdDirectoryPath(), ERROR_ID_FILE_NAME_FORMAT_PATTERN, "(\\S*).([0-9]+(?:\\.[0-9]+){2,3})\\.dat\$"
                )
            else -> FirmwareDownloadStatus.DOWNLOAD_ERROR
        }
    }


        /**
         * Delete temporary file
         *
         * @param temporaryFile temporary file
         */
        private fun deleteTemporaryFile(temporaryFile: CommonFile) {
            // Missing files are ignored and a failed delete is only logged, so cleanup never stops
            // the caller.
            if (temporaryFile.exists()) {
                try {
                    temporaryFile.delete()
                } catch (e: Exception) {
                    Log.exceptionLog(e)
                }
            }
        }


    companion object {
        /** The file filter of downloadManagementFile: names the format pattern matches. */
        @JvmStatic
        fun matchesFileName(regex: Regex, file: CommonFile): Boolean = regex.matches(file.name)

        /**
         * Read as a regular expression, so '*' repeats the preceding character and '.' matches any
         * character, not as glob wildcards.
         */
        private const val ERROR_ID_FILE_NAME_FORMAT_PATTERN = "^ErrorID_*-*_*.*.*.dat"

        private const val FENDAVEX_BATTERY_FILE_NAME_FORMAT_PATTERN = "^BatteryDisplayName.*\\.dat$"

        private const val OTHER_BATTERY_FILE_NAME_FORMAT_PATTERN = "^OtherBatteryDisplayName.*\\.dat$"

        /**
         * Milliseconds, passed to withTimeout for each single file download.
         */
        private const val HTTP_TIMEOUT = 10000L
    }
}
