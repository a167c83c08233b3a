/*
 * Wraps LiveData observation in lambdas, and each function returns the LiveData for chaining.
 * observeAtOnce waits for one change, removes its own observer, then hands later values to
 * observeNotNull, which skips nulls.
 */
package com.fendavex.etubeproject.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeAtOnce(owner: LifecycleOwner, observe: (T) -> Unit) = apply {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observeNotNull(owner, observe)
        }
    })
}

fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, observe: (T) -> Unit) = apply {
    observe(owner) { value ->
        value?.let { observe(it) }
    }
}

fun <T> LiveData<T>.observeNullable(owner: LifecycleOwner, observe: (T) -> Unit) = apply {
    observe(owner) { value ->
        observe(value)
    }
}
