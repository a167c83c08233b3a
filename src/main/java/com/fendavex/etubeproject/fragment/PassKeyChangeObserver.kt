/*
 * Lifecycle observer that hands each pass key change result, with the stored callback and impl, to
 * CommonFragmentImpl.onPassKeyChangeResult.
 */
package com.fendavex.etubeproject.fragment

import androidx.lifecycle.Observer
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult

/**
 * Observer for pass key change result.
 */
class PassKeyChangeObserver(
    private val callback: (PassKeyChangeResult) -> Unit,
    private val impl: CommonFragmentImpl
): Observer<PassKeyChangeResult> {

    /**
     * The parameter is nullable, and a null value is forwarded as is.
     */
    override fun onChanged(value: PassKeyChangeResult?) {
        CommonFragmentImpl.onPassKeyChangeResult(callback, impl, value)
    }
}
