/*
 * Combines the per-file download records of one firmware into a single status, version and base
 * file name. `status` is derived from every file's status. `version` and `baseFileName` come from
 * the first record only. A null list reports WAITING and null values.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service.download

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

class FirmwareDownloadInfo {

    var fileDownloadInfos: List<FirmwareFileDownloadInfo>? = null

    val status: FirmwareDownloadStatus
        get() {
            val infos = fileDownloadInfos ?: return FirmwareDownloadStatus.WAITING

            // Finished once at least one file was downloaded and every other file is finished or already present
            if (infos.any { it.status == FirmwareDownloadStatus.DOWNLOAD_FINISH } &&
                infos.all {
                    it.status == FirmwareDownloadStatus.DOWNLOAD_FINISH || it.status == FirmwareDownloadStatus.FILE_ALREADY_EXISTS
                }
            ) {
                return FirmwareDownloadStatus.DOWNLOAD_FINISH
            }
            // Reached only when the finish rule failed, so [DOWNLOAD_FINISH, DOWNLOAD_ERROR]
            // yields DOWNLOAD_ERROR.
            if (infos.isNotEmpty() && infos.any { it.status == FirmwareDownloadStatus.DOWNLOAD_ERROR }) {
                return FirmwareDownloadStatus.DOWNLOAD_ERROR
            }
            // Covers an empty list and mixes still in progress, e.g. [DOWNLOAD_FINISH, null] or
            // only FILE_ALREADY_EXISTS entries, since none was downloaded.
            return FirmwareDownloadStatus.WAITING
        }

    val version: FirmwareVersion?
        get() {
            val infos = fileDownloadInfos ?: return null
            return if (infos.any()) {
                infos.first().version
            } else {
                null
            }
        }

    val baseFileName: String?
        get() {
            val infos = fileDownloadInfos ?: return null
            return if (infos.any()) {
                infos.first().baseFileName
            } else {
                null
            }
        }
}
