/*
 * Forwards each result this lifecycle Observer receives to
 * CommonFragmentImpl.onCompatibilityErrorResult. The impl and all three callbacks captured at
 * construction go with it, so the handler can finish, report or hide the connecting dialog.
 */
package com.fendavex.etubeproject.fragment

import androidx.lifecycle.Observer
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType

/**
 * Simple wrapper for compatibility error result observer.
 */
class CompatibilityErrorObserver(
    private val onFinishCompatibilityError: (CompatibilityErrorResultType) -> Unit,
    private val onCompatibilityErrorResult: (CompatibilityErrorResultType) -> Unit,
    private val goneBikeConnectingDialog: () -> Unit,
    private val impl: CommonFragmentImpl,
): Observer<CompatibilityErrorResultType?> {

    /**
     * The type argument is nullable, so a null result arrives here too.
     */
    override fun onChanged(value: CompatibilityErrorResultType?) {
        // Null is not filtered here, so the handler gets it unchanged.
        CommonFragmentImpl.onCompatibilityErrorResult(onFinishCompatibilityError, onCompatibilityErrorResult, goneBikeConnectingDialog, impl, value)
    }
}
