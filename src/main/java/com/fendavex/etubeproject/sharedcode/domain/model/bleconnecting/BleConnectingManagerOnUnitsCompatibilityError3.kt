package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType

/**
 * Function object that forwards a compatibility-error result to the manager's
 * onCompatibilityErrorResult.
 */
internal class BleConnectingManagerOnUnitsCompatibilityError3(
    private val manager: BleConnectingManager,
) : (CompatibilityErrorResultType) -> Unit {
    override fun invoke(p1: CompatibilityErrorResultType) {
        manager.onCompatibilityErrorResult(p1)
    }
}
