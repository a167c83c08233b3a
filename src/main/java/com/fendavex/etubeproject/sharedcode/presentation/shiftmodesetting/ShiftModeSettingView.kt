package com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * Screen contract for the shift mode setting list. Callers drive all list content, navigation and
 * button states through these calls.
 */
interface ShiftModeSettingView : BaseView {
    /**
     * Every implementation reports M9_003 unless it overrides this getter.
     */
    override val viewID: ViewID
        get() = ViewID.M9_003

    /**
     * Update the list sections.
     */
    fun updateListSections(listSections: ListSections)

    /**
     * Refreshes one row, not the whole list passed to updateListSections.
     */
    fun updateItem(item: ListItemWithPath)

    /**
     * Navigate to the semi-synchronized shift screen.
     *
     * @param shiftLimit
     *      shift limit
     * @param gearPositionControlType
     *      gear position control type
     * @param synchroItems
     *      List of synchro items.
     */
    fun goToSemiSynchronizedShiftScreen(
        shiftLimit: ShiftLimit?,
        gearPositionControlType: GearPositionControlType,
        synchroItems: List<SynchroItem>
    )

    /**
     * Navigate to the synchronized shift screen.
     *
     * @param shiftLimit
     *      shift limit
     * @param gearPositionControlType
     *      gear position control type
     * @param synchroItems
     *      List of synchro items.
     */
    fun goToSynchronizedShiftScreen(
        shiftLimit: ShiftLimit?,
        gearPositionControlType: GearPositionControlType,
        synchroItems: List<SynchroItem>
    )

    /**
     * Update the default button status.
     *
     * @param isEnabled
     *      True if button is enable else false.
     */
    fun updateDefaultButton(isEnabled: Boolean)

    /**
     * Update the semi synchronized button status.
     *
     * @param isEnabled
     *      True if button is enable else false.
     */
    fun setSemiSynchronizedButtonEnabled(isEnabled: Boolean)
}
