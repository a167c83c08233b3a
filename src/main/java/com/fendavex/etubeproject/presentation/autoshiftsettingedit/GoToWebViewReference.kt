/*
 * Exposes the presenter's goToWebView as a function of an item type, so callers can trigger it
 * without a direct presenter reference.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit.AutoShiftSettingEditPresenter

internal class GoToWebViewReference(private val presenter: AutoShiftSettingEditPresenter): (AutoShiftSettingItemType) -> Unit {
    override fun invoke(type: AutoShiftSettingItemType) {
        presenter.goToWebView(type) }
}
