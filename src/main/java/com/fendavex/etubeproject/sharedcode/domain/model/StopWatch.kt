/*
 * Measures elapsed time from a start timestamp to an optional stop timestamp, both kept as
 * nullable state. Until stop records an end, the elapsed time is measured against the current
 * clock and keeps growing.
 */
package com.fendavex.etubeproject.sharedcode.domain.model

import com.fendavex.etubeproject.sharedcode.common.CommonDate

class StopWatch(
    private var startTime: CommonDate? = null,
    private var endTime: CommonDate? = null
) {
    val isRunning: Boolean get() = startTime != null && endTime == null

    fun reset() {
        startTime = null
        endTime = null
    }

    /**
     * Has the same effect as start: it sets a fresh start time and clears any recorded stop.
     */
    fun restart() {
        startTime = CommonDate.now()
        endTime = null
    }

    fun start() {
        startTime = CommonDate.now()
        endTime = null
    }

    fun stop() {
        // Stopping before any start is ignored. A second stop moves the end time forward.
        if (startTime == null) return
        endTime = CommonDate.now()
    }

    val elapsedMilliseconds: Long get() {
        // Returns 0 if the watch was never started. While it is running, a start at 1000 ms with
        // now at 1500 ms gives 500.
        val start = startTime ?: return 0
        val end = endTime
        if (end == null) {
            val currentTime = CommonDate.now().unixMillis
            val startTime = start.unixMillis
            return currentTime - startTime
        }
        val endTime = end.unixMillis
        val startTime = start.unixMillis
        return (endTime - startTime)
    }

    // Some callers ask in call form; same value as the property.
    @JvmName("elapsedMillisecondsCall")
    fun getElapsedMilliseconds(): Long = elapsedMilliseconds
}
