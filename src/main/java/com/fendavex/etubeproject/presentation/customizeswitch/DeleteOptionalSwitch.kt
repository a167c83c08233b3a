/*
 * Exposes the presenter's optional-switch delete handler as a two-argument function.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.CustomizeSwitchPresenter

internal class DeleteOptionalSwitch(private val presenter: CustomizeSwitchPresenter) : Function2<String?, String?, Unit> {
    override fun invoke(productSerialNo: String?, serialNo: String?) {
        // Both serial numbers are forwarded unchanged, nulls included, and this class does no
        // checking of them.
        presenter.onDeleteOptionalSwitch(productSerialNo, serialNo)
    }
}
