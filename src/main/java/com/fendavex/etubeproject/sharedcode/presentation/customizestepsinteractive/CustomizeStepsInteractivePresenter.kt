/*
 * Drives a two-row screen for the interactive steps setting, working on a
 * StepsInteractiveSettingResult that it shares with the caller. Tapping a row shows a confirmation
 * dialog, and only its OK button starts the reset. The reset clears both registration flags,
 * writes through the wireless unit in a coroutine, and then either returns to the previous screen
 * or shows an error dialog. Construction loads the current bike's latest preset and merges it with
 * the connected units, and the reset relies on that state.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizestepsinteractive

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless.WirelessReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.wireless.StepsInteractiveSettingResult
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizestepsinteractive.item.CustomizeStepsItem
import com.fendavex.etubeproject.sharedcode.presentation.customizestepsinteractive.item.CustomizeStepsItemType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class CustomizeStepsInteractivePresenter(
    view: CustomizeStepsInteractiveView,
    private var stepsInteractiveInterface: StepsInteractiveSettingResult
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * A fixed byte sent to writeInteractiveSetting on every reset. No other code here reads it.
     */
    private val settingRegistered: Byte = 0x11

    /**
     * The view is held weakly so the presenter does not keep a closed screen alive. Each call goes
     * through ?., so calls do nothing once the view has been collected.
     */
    private val weakView = WeakReference(view)
    private var listSections = ListSections.makeEmpty()

    private val view: CustomizeStepsInteractiveView?
        get() = weakView.get()

    private val bikeSettings: Preset?
    private val allUnits: Units

    /**
     * bikeSettings stays null when there is no current bike, but allUnits is still built by
     * merging the connected units with that null preset.
     */
    init {
        val bike = repository.currentBike
        bikeSettings = bike?.loadLatestPreset()
        allUnits = unitManager.connectedUnits.mergedPreset(bikeSettings)
    }

    /**
     * Row order is fixed: STEP_SETTING first, showing localization.loginRelease as its value, then
     * the detail row.
     */
    private fun makeItems(): MutableList<ListItem> {
        val items = mutableListOf<ListItem>()

        items += CustomizeStepsItem(CustomizeStepsItemType.STEP_SETTING, localization.loginRelease)
        items += CustomizeStepsItem(CustomizeStepsItemType.STEPS_INTERACTIVE_DETAIL)

        return items
    }

    private fun makeListSections(): ListSections {
        // All rows go into one blank section, and setListRowPath runs on the result before it is
        // returned.
        val blankSections = listOf(BlankListSection(makeItems()))

        return ListSections(sections = blankSections).apply {
            setListRowPath()
        }
    }

    /**
     * Both flags are cleared on the shared object before the write starts, so they stay false even
     * if the write fails or there is no wireless unit.
     */
    private fun requestResetInteractiveSetting() {
        val defaultStepSetting = false

        stepsInteractiveInterface.isRegisteredBle = defaultStepSetting
        stepsInteractiveInterface.isRegisteredAnt = defaultStepSetting

        launch {
            // When the merged units have no wireless unit, nothing is written and no dialog
            // appears, so the screen just stays as it is.
            allUnits.wirelessUnit?.let {

                val writer = WirelessReadWriter.new(it, bikeSettings)
                val completed = writer.writeInteractiveSetting(settingRegistered)

                // On success the mutated shared object itself is sent back, so the previous screen
                // sees both flags false.
                if (completed) {
                    view?.backToPreviousScreen(stepsInteractiveInterface)
                } else {

                    val dialogData = AlertDialogData(
                        negativeText = localization.commonOK,
                        message = localization.dialog77UnexpectedErrorMessage
                    )

                    view?.showAlertDialog(dialogData)
                }
            }
        }
    }

    fun handleItemClickEvent() {
        // The reset runs only from positiveCallback; Cancel has no callback attached.
        val dialogData = AlertDialogData(
            message = localization.dialog163Message,
            negativeText = localization.commonCancel,
            positiveText = localization.commonOK,
            positiveCallback = {
                requestResetInteractiveSetting()
            }
        )

        view?.showAlertDialog(dialogData)
    }

    fun onBackButtonTapped() {
        // Going back returns a new object that copies the current flags rather than the shared
        // instance.
        val resultData = StepsInteractiveSettingResult(
            stepsInteractiveInterface.isRegisteredBle,
            stepsInteractiveInterface.isRegisteredAnt
        )

        view?.backToPreviousScreen(resultData)
    }

    override fun onCreate() {
        super.onCreate()

        makeListSections()
        listSections = makeListSections()
        // Sets the customize background before the rows are pushed to the view.
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        view?.updateList(makeListSections())
    }
}
