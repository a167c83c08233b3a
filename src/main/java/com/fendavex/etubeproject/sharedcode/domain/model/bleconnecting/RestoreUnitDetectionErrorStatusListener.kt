/*
 * Makes a BleConnectingManager usable as a ConnectionFwUpdateStatus callback.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Restore Unit Detection Error画面からの操作を受け取るクラス
 */
internal class RestoreUnitDetectionErrorStatusListener(private val manager: BleConnectingManager) :
    (ConnectionFwUpdateStatus) -> Unit {
    override fun invoke(status: ConnectionFwUpdateStatus) {
        // Goes to the same handler as DualMiconErrorScreenStatusListener, so both screens share
        // one status path.
        manager.onChangeFWUpdateStatus(status)
    }
}
