/*
 * Contract through which a presenter drives the gear usage rate screen, covering checkbox states,
 * the reset button and the rate list.
 */
package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface GearUsageRateView: BaseView {
    /**
     * Implementers inherit this fixed screen ID unless they override it.
     */
    override val viewID: ViewID
        get() = ViewID.M10_015

    fun notifyTopCheckBoxChanged(isChecked: Boolean)
    fun notifyLowCheckBoxChanged(isChecked: Boolean)

    fun setupResetRecordingTimeButton(title: String, isEnabled: Boolean)
    fun showGearUsageRateView(isLowCheckBoxChecked: Boolean, isTopCheckBoxChecked: Boolean, items: List<GearUsageRateItem>)
}
