/*
 * Exposes the presenter's suspension-control item handler as a function taking the tapped item and
 * its highlight flag.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.CustomizeSwitchPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionSwitchButtonItem

internal class SuspensionSwitchItemTapped(private val presenter: CustomizeSwitchPresenter) : Function2<CustomizeSuspensionSwitchButtonItem, Boolean, Unit> {
    override fun invoke(item: CustomizeSuspensionSwitchButtonItem, isHighlighted: Boolean) {
        // The highlight flag is forwarded as given, and this class neither reads nor changes it.
        presenter.onSuspensionControlSwitchItemTapped(item, isHighlighted)
    }
}
