package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.localization

/**
 * エラーログの取得状態
 */
enum class FetchErrorLogState {
    // 未取得、または取得途中
    INCOMPLETE,
    // 取得完了
    COMPLETED,
    // ユニットがエラーログの取得に対応していない
    UNSUPPORTED;

    val isCompletedOrUnsupported: Boolean
        get() = this == COMPLETED || this == UNSUPPORTED

    /**
     * The message shown when no error log could be listed; none once the fetch has completed.
     */
    val errorMessage: String?
        get() = when (this) {
            INCOMPLETE -> localization.dialogAcquisitionFailedMessage
            COMPLETED -> null
            UNSUPPORTED -> localization.dialogUnsupportedFetchErrorLogMessage
        }

    companion object {
        /**
         * A success completes the fetch; an error response from the unit means it does not support
         * the command; any other failure leaves the fetch incomplete so it can be retried.
         */
        fun fromCommunicationResult(result: CommunicationResult): FetchErrorLogState = when (result) {
            CommunicationResult.SUCCESS -> COMPLETED
            CommunicationResult.ERROR_RESPONSE_RECEIVED -> UNSUPPORTED
            else -> INCOMPLETE
        }
    }
}
