package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

/**
 * Like Lambda2, but it calls the second sync connectivity dialog helper.
 */
class BikeRegisterPresenterExternalSyntheticLambda3(
    val presenter: BikeRegisterPresenter
) : () -> Any? {

    override fun invoke(): Any? {
        return BikeRegisterPresenter.`lambda$showSyncConnectivityFlagDialog$1`(presenter)
    }
}
