/*
 * Declares what a presenter can ask of the synchronized shift setting screen: restore items,
 * toggle the default button, report errors, or navigate.
 */
package com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface SynchronizedShiftSettingView: BaseView {
    fun restoreDefaultValue(synchroItems: List<SynchroItem>)
    fun updateDefaultButton(isEnabled: Boolean)

    fun showSynchroItemsErrorDialog(message: String)

    fun goToShiftModeScreen()
    fun goToBikeTopScreen()


    /**
     * Default getter reporting SYNCHRONIZED_SHIFT_SETTING, which implementers may override.
     */
    override val viewID: ViewID
        get() = ViewID.SYNCHRONIZED_SHIFT_SETTING
}
