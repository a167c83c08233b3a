package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

/**
 * Captures only the presenter, which the sync connectivity dialog helper receives when this is
 * invoked.
 */
class BikeRegisterPresenterExternalSyntheticLambda2(
    val presenter: BikeRegisterPresenter
) : () -> Any? {

    override fun invoke(): Any? {
        return BikeRegisterPresenter.`lambda$showSyncConnectivityFlagDialog$0`(presenter)
    }
}
