/*
 * Adapts the presenter's onUpdatePresetFinished into a plain (Boolean) -> Unit callback and
 * forwards the success flag unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

class UpdatePresetFinishedCallback(private val presenter: CustomizeTopPresenter) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        presenter.onUpdatePresetFinished(
            isSuccess
        )
    }
}
