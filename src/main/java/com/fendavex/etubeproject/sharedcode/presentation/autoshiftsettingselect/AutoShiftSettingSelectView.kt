package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect.item.AutoShiftItem

/**
 * Screen for choosing among the auto 1, auto 2 and manual shift settings.
 * goToAutoShiftSettingScreen takes the current settings before the initial ones.
 */
interface AutoShiftSettingSelectView : BaseView {

    /**
     * Every implementation reports this same view ID unless it overrides the getter.
     */
    override val viewID: ViewID
        get() = ViewID.M7_022

    /**
     * setup view
     * @param selectedShiftMode selected shift mode
     * @param auto1Items fill data of auto1 setting items
     * @param auto2Items fill data of auto2 setting items
     * @param manualItem fill data of manual setting item
     */
    fun setup(selectedShiftMode: Byte, auto1Items: List<AutoShiftItem>, auto2Items: List<AutoShiftItem>, manualItem: AutoShiftItem)

    /**
     * go to auto shift setting screen
     * @param shiftingMode shifting mode to display setting screen
     * @param initialSettings initial data of settings
     * @param settings current data of settings
     */
    fun goToAutoShiftSettingScreen(shiftingMode: ShiftingMode, settings: AutoGearChangeSettings, initialSettings: AutoGearChangeSettings)

    /**
     * go to auto 2 setting screen
     * @param isAuto2Used a flag to indicate whether auto 2 is used
     */
    fun goToAuto2SettingScreen(isAuto2Used: Boolean)

    /**
     * update action of apply button
     * @param isEnabled a flag to indicate whether enabled or disabled
     */
    fun updateApplyButton(isEnabled: Boolean)

    /**
     * show confirm alert dialog to break setting
     * @param title title of dialog
     * @param message message of dialog
     * @param onNegativeButtonTapped callback when negative button tapped
     */
    fun showBreakSettingAlertDialog(
        title: String,
        message: String,
        onNegativeButtonTapped: () -> Unit
    )
}
