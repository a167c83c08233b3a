/*
 * Appends text to a size-capped log file through a stream that subclasses supply. Each write first
 * runs a size check, at most once per couple of seconds, and a file over MAX_FILE_SIZE turns
 * canWrite off for good; close() clears the shared log writer's running flag and closes the
 * stream.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.file.CommonFileOutputStream
import kotlin.time.TimeMark
import kotlin.time.TimeSource

abstract class LogFile(filePath: String) {

    val file: CommonFile = CommonFile(filePath)

    var canWrite = true

    private var lastValidateClockMark: TimeMark = TimeSource.Monotonic.markNow()

    abstract val stream: CommonFileOutputStream

    /**
     * file and the clock mark are declared above this block, so both are already set when this
     * first check runs.
     */
    init {
        validateFile()
    }

    private fun validateFileIfNeeded() {
        if(canWrite) {
            // Whole seconds are truncated, so 1.9 s gives 1 and the check is skipped; it runs
            // again only from 2 s on.
            lastValidateClockMark.elapsedNow().inWholeSeconds.let { elapsedSeconds ->
                if(elapsedSeconds > 1) {
                    validateFile()
                }
            }
        }
    }

    fun writeText(text: String) {
        validateFileIfNeeded()
        if(canWrite) {
            stream.writeText(text)
        }
    }

    // region === Validations ===
    private fun validateFile(): Boolean {
        lastValidateClockMark = TimeSource.Monotonic.markNow()
        val size = file.length()
        return if(size > MAX_FILE_SIZE) {
            canWrite = false
            false
        } else
            true
    }
    // endregion

    fun close() {
        deps.logWriter.isRunning = false
        stream.close()
    }

    companion object {
        const val MAX_FILE_SIZE: Long = 2147483648
    }
}
