/*
 * A coroutine context element for uncaught coroutine exceptions that only prints each exception's
 * message and cause to standard output; nothing is rethrown or recovered.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class BleManagerExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("BleManager CoroutineException: " + exception.message + ", " + exception.cause)
    }
}
