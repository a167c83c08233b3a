/*
 * Declares an error log loader with fetch state, retry flags, collected logs, suspending fetch and
 * clear.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

interface ErrorLogLoader {
    var state: FetchErrorLogState
    var isReDownloadFile: Boolean
    var isRetried: Boolean
    var errorLogs: MutableList<ErrorLogInterface>
    suspend fun fetchErrorLog()
    fun clear()
}
