package com.fendavex.etubeproject.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs a handle at once while the owner is active (started), else keeps it and runs it, in call
 * order, when the owner next becomes active. Kept handles are dropped when the owner is destroyed.
 */
class OnActiveRunnerImpl : OnActiveRunner {
    private var owner: LifecycleOwner? = null
    private val pending = mutableListOf<() -> Unit>()

    private val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> runPending()
                Lifecycle.Event.ON_DESTROY -> {
                    source.lifecycle.removeObserver(this)
                    if (owner === source) {
                        owner = null
                        pending.clear()
                    }
                }
                else -> {}
            }
        }
    }

    override fun setOwner(owner: LifecycleOwner) {
        this.owner?.lifecycle?.removeObserver(observer)
        this.owner = owner
        owner.lifecycle.addObserver(observer)
    }

    override fun runOnActive(handle: () -> Unit) {
        val state = owner?.lifecycle?.currentState
        if (state != null && state.isAtLeast(Lifecycle.State.STARTED)) {
            handle()
        } else {
            pending.add(handle)
        }
    }

    private fun runPending() {
        val handles = pending.toList()
        pending.clear()
        handles.forEach { it() }
    }
}
