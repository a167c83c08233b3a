/*
 * Adapts a (T) -> Unit into an androidx Observer that forwards each onChanged value to the wrapped
 * function.
 */
package com.fendavex.etubeproject.presentation.home

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class HomeFragmentObserverAdapter<T>(
  private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
  /**
   * Equality and hash come only from the wrapped function, so two adapters around the same
   * function are interchangeable as keys.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*>) return false
    if (other !is FunctionAdapter) return false
    return functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: T) {
    function.invoke(value)
  }
}
