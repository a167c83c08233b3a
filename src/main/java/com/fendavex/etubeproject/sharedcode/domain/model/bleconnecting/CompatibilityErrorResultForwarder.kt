/*
 * Lets a compatibility error result be passed to the manager anywhere a plain function is
 * expected.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType

internal class CompatibilityErrorResultForwarder(
    private val manager: BleConnectingManager,
) : (CompatibilityErrorResultType) -> Unit {
    /**
     * Hands each result to the manager unchanged, with no checks or state of its own.
     */
    override fun invoke(result: CompatibilityErrorResultType) {
        manager.onCompatibilityErrorResult(result)
    }
}
