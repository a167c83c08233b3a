package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

interface ErrorLogLoader {
    var state: FetchErrorLogState?
    var isReDownloadFile: Boolean
    var isRetried: Boolean
    var errorLogs: List<ErrorLogInterface>
    /**
     * Suspends, so callers need a coroutine or another suspend function.
     */
    suspend fun fetchErrorLog()
    fun clear()
}
