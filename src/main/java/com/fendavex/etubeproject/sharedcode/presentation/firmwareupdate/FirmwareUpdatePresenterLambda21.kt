package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

/**
 * Unlike the item-capturing classes, the item arrives with each call, so one instance can serve
 * any number of items.
 */
class FirmwareUpdatePresenterLambda21(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function1<FirmwareUpdateItem, Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    override fun invoke(p1: FirmwareUpdateItem): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$RSWBSBXHdMbPACZJ4Mc14p5wiR4`(
            this.presenter,
            p1
        )
    }
}
