/*
 * The presenter calls updateView and setBatteryImage once on creation and calls setBatteryImage
 * again for each battery value. It calls the navigation methods on user actions.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bletop

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.bletop.item.BleTopItem
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

interface BleTopView : BaseView {
    fun backToBleBeforeConnectionScreen()
    fun goToUnitList()
    fun goToBleSettings()
    fun goToMonitorMode()
    fun goToLoadCheckMode()
    fun updateView(masterUnitName: String, listItems: List<BleTopItem>)
    fun setBatteryImage( batteryImage: CommonImage)
}
