/*
 * The presenter drives a tabbed screen that edits a list of DisplayContentsAdvance entries for the
 * current bike's SCEUnit. onCreate builds a DisplayContentsCustomizeSettings object from two
 * inputs: the unit's defaults for the given shift power type, and the list passed in. Child pages
 * then read entries through getCustomizeSettings and write them through updateCustomizeSettings.
 * The selected tab index is shared with the default dialog, which can reset that tab or every tab.
 * The Back button hands the current list to the view's finish.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomizetop

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import java.lang.ref.WeakReference

class DisplayContentsCustomizeTopPresenter(view: DisplayContentsCustomizeTopView,
                                           private val params: List<DisplayContentsAdvance>?,
                                           private val shiftPowerType: ShiftPowerType): CoroutinePresenter(mainLoopDispatcher, view),
    DisplayContentsCustomizeTopListener {

    /**
     * The view is held weakly, so each view call goes through the nullable getter and is skipped
     * once the view is gone.
     */
    private val weakView = WeakReference(view)
    private var selectedTabIndex = DisplayContentsCustomizeTabType.FIELD1.index
    /**
     * Construction throws when there is no current bike or its units have no SCEUnit.
     */
    private val scEUnit: SCEUnit = repository.currentBike?.toUnits()?.scEUnit ?: throw NullPointerException("SCEUnit is null")

    /**
     * This is assigned only in onCreate, and only when both the defaults and params are non-null.
     */
    private lateinit var settings: DisplayContentsCustomizeSettings

    private val view:DisplayContentsCustomizeTopView?
        get() = weakView.get()

    /**
     * This runs after a reset so that the default button state and the visible tab's child view
     * reflect the restored values.
     */
    private fun refreshView(){
        view?.setDefaultButtonEnabled(!settings.isDefaultSettings())
        view?.updateSelectedChildView(selectedTabIndex)
    }

    private fun setupDefaultButton(){
        val view = view ?: return
        view.setDefaultButtonEnabled(!settings.isDefaultSettings())
    }

    override fun getCustomizeSettings(pageNo: Int): DisplayContentsAdvance? {
        // Page 0 of a unit with bar type support has its own setting
        return if(scEUnit.isBarTypeSettingSupported && pageNo == 0){
            settings.getBarTypeSupportedZeroPageSetting()
        }else{
            settings.getSetting(pageNo)
        }
    }

    /**
     * The stored index decides which tab the "current screen" reset in onDefaultButtonTapped
     * applies to.
     */
    fun onChangeTab(selectedTabIndex: Int) {
        this.selectedTabIndex = selectedTabIndex
        setupDefaultButton()
    }

    fun onClickBackButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, buttonId = "Back Button(01)")
        val view = view ?: return
        // Without loaded settings nothing was edited, so the given list goes back unchanged.
        view.finish(if (::settings.isInitialized) settings.settings else params)
    }

    override fun onCreate() {
        super.onCreate()

        // Context Sensitive Help
        view?.setHelpType(HelpType.CUSTOMIZE_DISPLAY_CONTENTS)

        // setup Settings
        val defaultSettings = scEUnit.getDisplayContentsAdvanceDefault(shiftPowerType) ?: return
        // If either the defaults or params is null, onCreate stops here, leaving settings unset
        // and skipping the title, tab and button setup.
        val customizeSettings = this.params ?: return
        // toMutableList gives settings its own copy, so edits do not write into the caller's
        // params list.
        settings = DisplayContentsCustomizeSettings(defaultSettings, customizeSettings.toMutableList())

        // set view content
        view?.setScreenTitle(localization.commonsGroupSC)
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        // setup tablayout
        view?.setupView(DisplayContentsCustomizeTabType.titles(scEUnit))

        setupDefaultButton()
    }

    fun onDefaultButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, buttonId = "Default Button(03)")
        // The positive choice resets only the selected tab; on a bar-type unit, tab 0 is flagged
        // so its separate setting is reset. The neutral choice resets all tabs, and cancel changes
        // nothing.
        val alertDialogData = AlertDialogData(
            message = localization.m7WhichSettingsToDefault,
            positiveText = localization.m7CurrentDisplayedScreen,
            positiveCallback = {
                val isBarTypeTab = scEUnit.isBarTypeSettingSupported && selectedTabIndex == 0
                settings.makeSettingsDefault(selectedTabIndex, isBarTypeTab)
                refreshView()
            },
            neutralText = localization.m7AllScreens,
            neutralCallback = {
                settings.setAllSettingsToDefault()
                refreshView()
            },
            negativeText = localization.commonCancel
        )
        view?.showAlertDialog(alertDialogData)
    }

    override fun updateCustomizeSettings(param: DisplayContentsAdvance) {
        // Units with bar type support store the setting through the bar type setter
        if(!scEUnit.isBarTypeSettingSupported){
            settings.setSetting(param)
        }else{
            settings.setBarTypeSetting(param)
        }
        // Unlike a reset, an edit only re-evaluates the default button and does not redraw the
        // child view.
        view?.setDefaultButtonEnabled(!settings.isDefaultSettings())
    }
}
