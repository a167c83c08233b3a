/*
 * Exposes the presenter's optional-switch button handler as a no-argument function that a view can
 * call directly.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.CustomizeSwitchPresenter

internal class OptionalSwitchButtonTapped(private val presenter: CustomizeSwitchPresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.onOptionalSwitchButtonTapped()
    }
}
