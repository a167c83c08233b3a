/*
 * Binds a firmware item and a presenter at construction into a no-argument function that later
 * calls onUpdateInfoDetails with those same two values.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

class FirmwareUpdatePresenterUpdateInfoDetailsCallback(
    firmwareUpdateItem: FirmwareUpdateItem,
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val firmwareUpdateItem: FirmwareUpdateItem = firmwareUpdateItem

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Unlike the other item-carrying callbacks, the item comes before the presenter here, matching
     * this constructor's order and the static method's parameter order.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.onUpdateInfoDetails(
            this.firmwareUpdateItem,
            this.presenter
        )
    }
}
