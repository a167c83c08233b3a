package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Presenter, list, protocol and flag are fixed when built, and every invoke passes those same four
 * to onFwMismatchUpdateCheckOk.
 */
class BleConnectingPresenterFwMismatchUpdateCheckOkCallback(val presenter: BleConnectingPresenter,
                                    val list: List<Unit>,
                                    val protocol: UnitProtocol,
                                    val isBrokenIC2: Boolean) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onFwMismatchUpdateCheckOk(presenter, list, protocol, isBrokenIC2)
    }
}
