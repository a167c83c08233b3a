/*
 * Adapts the presenter's display-list refresh into a no-argument callable.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class UpdateDisplayListItemsFunction(private val presenter: FirmwareUpdatePresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.updateDisplayListItems()
    }
}
