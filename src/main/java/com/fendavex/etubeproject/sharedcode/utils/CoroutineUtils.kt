/*
 * Starts a coroutine in GlobalScope and sends any Throwable, cancellation included, to onError. It
 * returns a Finalizable at once.
 */
package com.fendavex.etubeproject.sharedcode.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@OptIn(DelicateCoroutinesApi::class)
fun launchAndCatch(
    context: CoroutineContext,
    onError: (Throwable) -> Unit,
    function: suspend () -> Unit
): Finalizable {

    val finalizable = Finalizable()

    GlobalScope.launch(context) {
        try {
            function()
        } catch (exception: Throwable) {
            onError(exception)
        } finally {
            // This is read only when the block ends, so an onFinally set after that point is never
            // called.
            finalizable.onFinally?.invoke()
        }
    }

    return finalizable
}
