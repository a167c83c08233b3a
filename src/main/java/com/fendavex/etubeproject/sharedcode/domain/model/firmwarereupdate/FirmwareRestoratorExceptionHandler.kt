/*
 * A coroutine context element that handles uncaught coroutine exceptions by printing their message
 * and cause to standard output.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FirmwareRestoratorExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // Nothing is rethrown, and no stack trace is printed.
        println("FirmwareRestorator CoroutineException: ${throwable.message}, ${throwable.cause}")
    }
}
