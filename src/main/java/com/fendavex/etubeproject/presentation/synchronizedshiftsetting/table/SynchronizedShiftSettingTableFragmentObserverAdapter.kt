/*
 * Lets a one-argument function act as a lifecycle Observer that passes each changed value to it.
 * Equality and hashing follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * FunctionをObserverとして扱うためのadapter
 *
 * @property function onChangedで実行されるLambda
 */
internal class SynchronizedShiftSettingTableFragmentObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * onChanged(functionをinvokeしている）
     *
     * @param value 変更後の値
     */
    override fun onChanged(value: Any?) {
        // The value is passed on unchanged, including null.
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunctionDelegate: Function<*>?
        val otherFunctionDelegate: Function<*>?

        if (other !is Observer<*> || other !is FunctionAdapter) return false

        thisFunctionDelegate = functionDelegate
        otherFunctionDelegate = other.functionDelegate

        // Any object that is not both an Observer and a FunctionAdapter has already returned false
        // above.
        return thisFunctionDelegate == otherFunctionDelegate
    }

    override fun hashCode(): Int {
        // Hashing the delegate keeps hashCode consistent with equals.
        return functionDelegate.hashCode()
    }
}
