/*
 * Adapts the presenter's firmware-update status handler to a plain (ConnectionFwUpdateStatus) ->
 * Unit callback and passes each status to it unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus

/**
 * FW更新用ステータスリスナーを定義するためのクラス
 */
private class DualMiconErrorStatusListener(
    private val presenter: BleConnectingPresenter
) : Function1<ConnectionFwUpdateStatus, Unit> {

    override fun invoke(status: ConnectionFwUpdateStatus) {
        presenter.onChangeFWUpdateStatus(status)
    }
}
