/*
 * Exposes the presenter's transition-button handler as a one-argument function taking the setting
 * item whose button was tapped.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.CustomizeSwitchPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem

internal class TransitionButtonTapped(private val presenter: CustomizeSwitchPresenter) : Function1<CustomizeSwitchSettingItem, Unit> {
    override fun invoke(item: CustomizeSwitchSettingItem) {
        // The item is forwarded unchanged.
        presenter.onTransitionButtonTapped(item)
    }
}
