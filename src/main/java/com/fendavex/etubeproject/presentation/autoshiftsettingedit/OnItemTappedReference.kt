/*
 * Exposes the presenter's onItemTapped as a function of one setting item, letting view code report
 * taps without a direct presenter reference.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit.AutoShiftSettingEditPresenter

internal class OnItemTappedReference(private val presenter: AutoShiftSettingEditPresenter): (AutoShiftSettingItem) -> Unit {
    override fun invoke(item: AutoShiftSettingItem) {
        presenter.onItemTapped(item) }
}
