/*
 * A coroutine exception handler that prints the exception's message and cause to standard output
 * and does not rethrow; its key parameter can only be CoroutineExceptionHandler.Key.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DataLinksMainSpecialCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable): Unit = println("DataLinksMain CoroutineException: ${exception.message}, ${exception.cause}")
}
