/*
 * Binds a presenter and one firmware item at construction into a no-argument function, so a caller
 * can later trigger onBreakMspIc2Confirmed without holding either value itself.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

class FirmwareUpdatePresenterBreakMspIc2ConfirmCallback(
    firmwareUpdatePresenter: FirmwareUpdatePresenter,
    firmwareUpdateItem: FirmwareUpdateItem
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    val firmwareUpdateItem: FirmwareUpdateItem = firmwareUpdateItem

    /**
     * Presenter goes first and item second; both are the values fixed at construction, and the
     * static call's result is returned as is.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.onBreakMspIc2Confirmed(
            this.presenter,
            this.firmwareUpdateItem
        )
    }
}
