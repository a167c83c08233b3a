/*
 * Integer weights for firmware update progress: per-byte weights for two kinds of sent data, a
 * zero weight for the post-update sleep, and fixed 1024 weights for individual steps.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview

object ProgressWeight {
    const val SEND_RENESAS_DATA_PER_BYTE = 2
    const val SEND_DCAS_DATA_PER_BYTE = 1

    const val SLEEP_AFTER_UPDATE = 0

    object Renesas {
        const val FINISH = 1024
        const val WRITE_ADDRESS_SET = 1024
    }

    object PnPRetry {
        const val REPLY = 1024
        const val SLOT_NO_RELOAD = 1024
        const val MODEL_NO_RELOAD = 1024
    }
}
