package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The returned lambda is not suspending; each call opens the same help link.
 */
internal fun onDialogHelpDetailTappedLambda(firstFlag: Boolean, secondFlag: Boolean, presenter: BleConnectingPresenter) = {

    presenter.navigateToExternalLink(getHELP_LINK_MEDIA_WORLD_LOG_SWIPE())
}
