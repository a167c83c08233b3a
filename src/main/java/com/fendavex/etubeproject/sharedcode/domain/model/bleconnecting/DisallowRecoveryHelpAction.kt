package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres

class DisallowRecoveryHelpAction(
    @JvmField val bleConnectingManager: BleConnectingManager,
    @JvmField val compatibilityGenres: CompatibilityGenres
) : Function0<Any?> {

    /**
     * The genres are fixed at construction, so every call passes onDisallowRecoveryHelp the same value.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onDisallowRecoveryHelp(bleConnectingManager, compatibilityGenres)
    }
}
