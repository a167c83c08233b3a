/*
 * Lifecycle, cache-write and path-refresh contract for the log writer.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

interface LogWriter {
    var isRunning: Boolean

    fun start()

    fun stop()

    fun writeLogToCache(logText: String)

    fun updateLogFilePath()

}
