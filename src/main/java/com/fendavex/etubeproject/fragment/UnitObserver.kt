package com.fendavex.etubeproject.fragment

import androidx.lifecycle.Observer

/**
 * Simple wrapper for execution of some function on observer change event.
 */
class UnitObserver(private val callback: () -> Unit): Observer<Unit> {

    /**
     * Handles data change event.
     */
    override fun onChanged(value: Unit) {
        // The Unit value carries no data but is still passed to onUnitChanged.
        CommonFragmentImpl.onUnitChanged(callback, value)
    }
}
