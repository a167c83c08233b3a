/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value straight
 * to it; equality and hashing follow the wrapped function.
 */
package com.fendavex.etubeproject.presentation.dcaswunitpairing

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; equal when both wrap the same function.
internal class DcasWUnitPairingFragmentObserverAdapter(
    private val function: Function1<Any?, *>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if(other !is Observer<*>)
            return false
        if(other !is FunctionAdapter)
            return false
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, not only
        // this class.
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
