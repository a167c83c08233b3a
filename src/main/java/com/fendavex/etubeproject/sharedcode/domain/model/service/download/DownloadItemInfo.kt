/*
 * Mutable record of one download's file name, URL, MD5, status and local paths.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service.download

/**
 * Every field defaults to null and can be set later.
 */
data class DownloadItemInfo(
    var fileName: String? = null,
    var downloadUrl: String? = null,
    var md5: String? = null,
    var status: FirmwareDownloadStatus? = null,
    var savePath: String? = null,
    var temporaryPath: String? = null
)
