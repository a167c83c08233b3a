/*
 * Declares what a semi-synchronized shift setting screen must provide: navigation to two screens,
 * list rendering and the default button's enabled state.
 */
package com.fendavex.etubeproject.sharedcode.presentation.semisynchronizedshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface SemiSynchronizedShiftSettingView : BaseView{
    /**
     * Implementers inherit this fixed screen identifier unless they override it.
     */
    override val viewID: ViewID get() = ViewID.M9_005

    fun goToBikeTopScreen()
    fun goToShiftModeScreen()

    fun showListSections(listSections: ListSections)
    fun updateDefaultButton(isEnabled: Boolean)
}
