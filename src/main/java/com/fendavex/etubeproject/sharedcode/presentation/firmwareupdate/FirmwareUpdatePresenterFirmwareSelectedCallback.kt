/*
 * Adapts a presenter into a one-argument function: the item arrives at call time rather than at
 * construction, and invoke forwards presenter then item to onDebugFirmwareSelected, returning its
 * result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

class FirmwareUpdatePresenterFirmwareSelectedCallback(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function1<FirmwareUpdateItem, Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    override fun invoke(p1: FirmwareUpdateItem): Any? {
        return FirmwareUpdatePresenter.onDebugFirmwareSelected(
            this.presenter,
            p1
        )
    }
}
