/*
 * A zero-argument callable that, when invoked, only forwards to the held view's goBack.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetercommunicationsetting

private class PowerMeterCommunicationSettingGoBackCallback(private val view: PowerMeterCommunicationSettingView) : () -> Unit {
    override operator fun invoke() {
        view.goBack()
    }
}
