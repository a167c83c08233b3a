package com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror

/**
 * How the user left the compatibility error screen.
 */
enum class CompatibilityErrorResultType {
    CANCEL,
    CONTINUE,
    FW_UPDATE;

    companion object {
        /** The connecting screen's name for CONTINUE: connect past the error with the old firmware. */
        val BY_PASS: CompatibilityErrorResultType = CONTINUE

        /** The connecting screen's name for FW_UPDATE. */
        val UPDATE: CompatibilityErrorResultType = FW_UPDATE
    }
}
