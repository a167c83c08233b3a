package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onImportBikeTopScreen later runs against this instance.
 */
class ImportBikeTopScreenCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to onImportBikeTopScreen; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onImportBikeTopScreen(bleConnectingManager)
    }
}
