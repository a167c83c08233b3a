/*
 * Lets a plain Kotlin function be registered wherever an androidx Observer is expected. Every
 * value it receives is forwarded unchanged to that function.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

// Wraps a function as an Observer; equality is based on the wrapped function.
internal class CustomizeSwitchFragmentObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters around the same function compare equal, so a removal call made with a fresh
     * adapter matches the registered one. An object that is not both an Observer and a
     * FunctionAdapter never matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return Intrinsics.areEqual(functionDelegate, other.functionDelegate)
    }

    /**
     * The hash is taken from the delegate so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
