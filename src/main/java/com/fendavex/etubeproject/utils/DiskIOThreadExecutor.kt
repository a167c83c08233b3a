/*
 * Runs every submitted task on one background thread, so tasks execute one after another in
 * submission order.
 */
package com.fendavex.etubeproject.utils

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DiskIOThreadExecutor: Executor {
    private val diskIO: ExecutorService = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        diskIO.execute(command)
    }
}
