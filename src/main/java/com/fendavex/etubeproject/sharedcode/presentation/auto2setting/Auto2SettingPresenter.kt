/*
 * Builds the two-row Auto2 setting list, toggles the Auto2 flag when its row is tapped, and hands
 * the final flag back when leaving. The SC unit is looked up once, at construction, from the
 * current bike's latest preset merged with the connected units. onCreate must run before
 * onItemTapped because it fills items. The flag is kept both in isAuto2Used and in the row's isOn,
 * and each tap updates both.
 */
package com.fendavex.etubeproject.sharedcode.presentation.auto2setting

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.auto2setting.item.Auto2SettingItem
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType

import java.lang.ref.WeakReference

class Auto2SettingPresenter(
    view: Auto2SettingView,
    private var isAuto2Used: Boolean
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Set in onCreate; onItemTapped reads it, so it throws if a tap arrives first.
     */
    private lateinit var items: List<Auto2SettingItem>

    /**
     * Held weakly so the presenter does not keep the view alive; every view call goes through the
     * nullable getter below and is skipped once the view is gone.
     */
    private var weakView: WeakReference<Auto2SettingView> = WeakReference(view)

    private val view: Auto2SettingView?
        get() = weakView.get()

    private val bikeSettings: Preset? = repository.currentBike?.loadLatestPreset()
    /**
     * Read once here, so a unit connecting or disconnecting later does not change the rows.
     */
    private val scUnit: SCUnit? = unitManager.connectedUnits.mergedPreset(bikeSettings).scUnit

    private fun makeItems(): List<Auto2SettingItem> {
        // The Auto2 item can only be switched (and shown as on) while an SC unit is connected
        val isScUnitAvailable = scUnit != null
        // With no SC unit the AUTO2 row is built off and disabled, whatever isAuto2Used holds.
        return listOf(
            Auto2SettingItem(Auto2SettingItem.Type.BLANK_WITH_BORDER_66),
            Auto2SettingItem(
                Auto2SettingItem.Type.AUTO2,
                (isScUnitAvailable && isAuto2Used),
                isScUnitAvailable
            ),
        )
    }

    override fun onCreate() {
        super.onCreate()
        items = makeItems()
        view?.let {
            it.setHelpType(HelpType.CUSTOMIZE_AUTO_SHIFT)
            it.updateItems(items)
            it.setTitleText(localization.m5AutoShift)
        }
    }

    fun onItemTapped(item: Auto2SettingItem) {
        // Taps on a disabled row are ignored, so the flag only changes while an SC unit was found.
        if (item.isEnabled) {
            // Logs the old and new state as text, e.g. "true" then "false".
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Auto2 Used Button(04)",
                item.isOn.toString(), (!item.isOn).toString()
            )
            item.isOn = !item.isOn
            isAuto2Used = item.isOn
            // Only the changed row is redrawn, found by indexOf in items.
            view?.updateItem(items.indexOf(item))
        }
    }

    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Save Button(01)"
        )
        view?.backToPreviousScreen(isAuto2Used)
    }


}
