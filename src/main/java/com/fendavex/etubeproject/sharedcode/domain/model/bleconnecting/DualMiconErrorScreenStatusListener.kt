/*
 * Makes a BleConnectingManager usable as a ConnectionFwUpdateStatus callback.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Dual Micon Error Screenからの操作を受け取るクラス
 */
internal class DualMiconErrorScreenStatusListener(private val manager: BleConnectingManager) :
    (ConnectionFwUpdateStatus) -> Unit {
    override fun invoke(status: ConnectionFwUpdateStatus) {
        // The restore-unit listener calls this same method, so the status alone does not show
        // which screen sent it.
        manager.onChangeFWUpdateStatus(status)
    }
}
