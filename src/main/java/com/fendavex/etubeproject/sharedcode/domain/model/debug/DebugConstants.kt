package com.fendavex.etubeproject.sharedcode.domain.model.debug

/**
 * Compile-time flags; keep both true so BLE and TCP stay enabled.
 */
class DebugConstants {
    companion object {
        /** For debugging, set this to `false` to disable BLE */
        const val USE_BLE = true
        /** For debugging, set this to `false` to disable TCP */
        const val USE_TCP = true
    }
}
