/*
 * Lists the ways an update check can fail and maps each one to the localized dialog text shown for
 * it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.localization

/**
 * アップデートチェックのエラー結果
 */
enum class UpdateCheckResult {
    INTERNET_NOT_CONNECTED,
    DOWNLOAD_ERROR,
    FIRMWARE_HASH_ERROR,
    FIRMWARE_COMPLETENESS_ERROR,
    LATEST_APPLICATION_EXISTS,
    UNKNOWN_ERROR;

    /**
     * Dialog message of the result. FIRMWARE_COMPLETENESS_ERROR takes the unit name as {0}.
     */
    val message: String
        get() = when (this) {
            INTERNET_NOT_CONNECTED -> localization.dialog83NotConnectedToTheInternetMessage
            // DOWNLOAD_ERROR and UNKNOWN_ERROR share one message, so the dialog shows them the
            // same. The when has no else branch, so a new entry fails to compile until it gets a
            // message here.
            DOWNLOAD_ERROR, UNKNOWN_ERROR -> localization.dialog79FileDownloadFailedMessage
            FIRMWARE_HASH_ERROR -> localization.dialog79DownloadedFileIsCorrupMessage
            FIRMWARE_COMPLETENESS_ERROR -> localization.firmwareUpdateInvalidFirmwareFileDownloadComfirm
            LATEST_APPLICATION_EXISTS -> localization.dialog79AppVersionUnsupportedErrorMessage
        }
}
