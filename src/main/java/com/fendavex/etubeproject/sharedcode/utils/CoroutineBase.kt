/*
 * Gives subclasses a coroutine scope built from the supplied context, one Job owned by the
 * instance, and a handler that logs uncaught exceptions. Cancelling that Job stops every coroutine
 * launched in the scope.
 */
package com.fendavex.etubeproject.sharedcode.utils

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class CoroutineBase(private val mainContext: CoroutineContext):
    CoroutineScope {
    /**
     * This is a plain Job, so one failing child cancels its siblings. Once it is cancelled, later
     * launches in this scope start already cancelled.
     */
    private val job = Job()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.exceptionLog("CoroutineException: ${exception.message}, ${exception.cause}")
        }
    }

    /**
     * Suspends until all children have finished, whereas cancelJob and onDestroy return at once.
     */
    suspend fun cancelAndJoinJob() {
        job.cancel()
        job.join()
    }

    fun cancelJob() {
        job.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = mainContext + job + exceptionHandler


    open fun onDestroy() {
        cancelJob()
    }
}
