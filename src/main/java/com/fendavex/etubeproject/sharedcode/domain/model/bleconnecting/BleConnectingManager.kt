package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * 自転車との接続処理の段階
 */
class BleConnectingManager {
    /**
     * The connecting steps, run in this order; each step starts the next one when it ends
     * without an error.
     */
    enum class TaskType {
        BLE_CONNECTION,
        UNIT_RECOGNITION,
        RECOGNIZED_UNIT_CONFIRMER,
        RELEASE_ASSIST_LOCK,
        CHECK_CONNECTED_UNIT_STATUS,
    }
}
