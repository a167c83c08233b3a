package com.fendavex.etubeproject.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.CustomizeSwitchPresenter

/**
 * Either string may be null; both reach the presenter unchecked, in order.
 */
internal class DeleteOptionalSwitch(private val presenter: CustomizeSwitchPresenter) : Function2<String?, String?, Unit> {
    override fun invoke(p1: String?, p2: String?) {
        presenter.onDeleteOptionalSwitch(p1, p2)
    }
}
