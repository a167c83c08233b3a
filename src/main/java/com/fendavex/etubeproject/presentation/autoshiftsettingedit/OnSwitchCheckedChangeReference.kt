/*
 * Passes a setting item to the presenter's onSwitchCheckedChange as a one-argument function; only
 * the item goes through, not a separate checked state.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit.AutoShiftSettingEditPresenter

internal class OnSwitchCheckedChangeReference(private val presenter: AutoShiftSettingEditPresenter): (AutoShiftSettingItem) -> Unit {
    override fun invoke(item: AutoShiftSettingItem) {
        presenter.onSwitchCheckedChange(item) }
}
