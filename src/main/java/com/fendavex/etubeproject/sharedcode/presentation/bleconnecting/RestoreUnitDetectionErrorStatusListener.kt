/*
 * Wraps the presenter's firmware-update status handler as a function-typed listener for
 * restore-unit detection, passing each status to it unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus

/**
 * レストア用ステータスリスナーを定義するためのクラス
 */
private class RestoreUnitDetectionErrorStatusListener(
    private val presenter: BleConnectingPresenter
) : Function1<ConnectionFwUpdateStatus, Unit> {

    override fun invoke(status: ConnectionFwUpdateStatus) {
        presenter.onChangeFWUpdateStatus(status)
    }
}
