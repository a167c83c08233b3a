package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * OK of the dialog that says the wireless unit's firmware does not support moving: like the
 * dialog's own OK, it leads to the home screen.
 */
internal fun showMoveUnsupportedFWDialogDataBlock(presenter: BleConnectingPresenter) {
    presenter.goToHomeScreen()
}
