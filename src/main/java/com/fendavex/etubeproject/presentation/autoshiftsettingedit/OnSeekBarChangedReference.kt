/*
 * Passes a setting item and the changed flag unchanged to the presenter's onSeekBarChanged, as a
 * two-argument function object the view can hold instead of the presenter.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit.AutoShiftSettingEditPresenter

internal class OnSeekBarChangedReference(private val presenter: AutoShiftSettingEditPresenter): (AutoShiftSettingItem, Boolean) -> Unit {
    override fun invoke(item: AutoShiftSettingItem, changed: Boolean) {
        presenter.onSeekBarChanged(item, changed) }
}
