package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * The protocol is fixed at construction, while each Float argument passes straight through to
 * onRestoreProgress.
 */
class BleConnectingPresenterRestoreProgressCallback(val presenter: BleConnectingPresenter,
                                    val protocol: UnitProtocol) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        return BleConnectingPresenter.onRestoreProgress(presenter, protocol, p1)
    }
}
