/*
 * Lifecycle observer that passes each pass key input result and the stored callback to
 * CommonFragmentImpl.onPassKeyInputResult. No impl is carried.
 */
package com.fendavex.etubeproject.fragment

import androidx.lifecycle.Observer
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult

/**
 * Simple wrapper for PassKeyInput result observer.
 */
class PassKeyInputObserver(private val callback: (PassKeyInputResult) -> Unit): Observer<PassKeyInputResult> {

    /**
     * The value is non-null by type and is forwarded unchanged.
     */
    override fun onChanged(value: PassKeyInputResult) {
        CommonFragmentImpl.onPassKeyInputResult(callback, value)
    }
}
