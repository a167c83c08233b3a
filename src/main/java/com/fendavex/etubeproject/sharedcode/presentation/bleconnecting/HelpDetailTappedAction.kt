package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The returned lambda is not suspending; each call runs the presenter's help-detail handling with
 * the same flags (master unit not allowed to update, cancel first).
 */
internal fun onDialogHelpDetailTappedLambda(firstFlag: Boolean, secondFlag: Boolean, presenter: BleConnectingPresenter) = {

    presenter.onDialogHelpDetailTapped(firstFlag, secondFlag)
}
