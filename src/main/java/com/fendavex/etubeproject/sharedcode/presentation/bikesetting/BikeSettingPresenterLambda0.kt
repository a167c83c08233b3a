package com.fendavex.etubeproject.sharedcode.presentation.bikesetting

/**
 * Wraps presenter.onClickWirelessUnit() as a no-argument function value, so it can be passed where
 * a () -> Any? is expected.
 */
class BikeSettingPresenterLambda0(private val presenter: BikeSettingPresenter) : () -> Any? {
    override fun invoke(): Any {
        return presenter.onClickWirelessUnit()
    }
}
