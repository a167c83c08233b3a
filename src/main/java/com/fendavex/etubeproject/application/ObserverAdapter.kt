/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two adapters around the same lambda compare equal.
 */
package com.fendavex.etubeproject.application

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {

        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false

        return functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
