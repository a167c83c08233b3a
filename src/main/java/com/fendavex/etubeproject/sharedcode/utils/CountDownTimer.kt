/*
 * Counts down a fixed duration on the main dispatcher and calls onFinish once none is left. Stop
 * subtracts the stopwatch's elapsed time from the remaining budget, start counts down whatever
 * budget is left, and reset restores the full duration.
 */
package com.fendavex.etubeproject.sharedcode.utils

import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class CountDownTimer(
    private val millisInFuture: Long,
    countDownInterval: Long
) {
    private var stopTimeInFuture = millisInFuture
    private val countDownInterval = if (countDownInterval > millisInFuture) millisInFuture else countDownInterval
    private var countingDownJob: Job? = null
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    private val stopWatch = StopWatch()

    private suspend fun countingDown() {
        while (stopTimeInFuture - stopWatch.elapsedMilliseconds > 0) {

            // Wait only until the next interval boundary when the remaining time is not a whole multiple.
            val delayMs =
                if ((stopTimeInFuture - stopWatch.elapsedMilliseconds) % countDownInterval > 0)
                    (stopTimeInFuture - stopWatch.elapsedMilliseconds) % countDownInterval
                else
                    countDownInterval

            // With 10000 ms and a 3000 ms interval, the loop ideally wakes at 1000, 4000, 7000 and
            // 10000 ms.
            delay(delayMs)
        }

        onFinish()
    }

    fun getElapsedMilliseconds(): Long {
        return stopWatch.elapsedMilliseconds
    }

    abstract fun onFinish()

    fun reset() {
        stopTimeInFuture = millisInFuture
    }

    fun restart() {
        // Stop must come before reset; otherwise the elapsed time would be subtracted from the
        // restored full duration.
        stop()
        reset()
        start()
    }

    fun start() {
        // Cancelling first ensures that only one countdown loop runs at a time.
        countingDownJob?.cancel()
        countingDownJob = coroutineScope.launch {
            stopWatch.start()
            countingDown()
        }
    }

    fun stop() {
        // Returning early stops a second call from subtracting elapsed time twice.
        if (countingDownJob == null)
            return
        countingDownJob?.cancel()
        countingDownJob = null

        stopWatch.stop()

        stopTimeInFuture -= stopWatch.elapsedMilliseconds
    }
}
