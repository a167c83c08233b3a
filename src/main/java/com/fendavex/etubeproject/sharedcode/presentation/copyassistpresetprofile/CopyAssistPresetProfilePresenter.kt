/*
 * Shows a list of assist profile presets as graphs, lets the user page between them, and turns the
 * chosen one into a new profile for the edit screen. The presenter holds the view weakly and keeps
 * the shown preset's position in currentIndex. onCreate fills all graphs and the name for the
 * first item. onTriangleImageTapped only asks the view to move, so currentIndex changes when the
 * view reports back through onDisplayItemChanged. onOkButtonTapped builds a data parameter from
 * the current item and opens the fine-tune or basic screen according to its mode type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetDataParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.BasicModeItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.FineTuneModeItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class CopyAssistPresetProfilePresenter(
    view: CopyAssistPresetProfileView,
    private val parameter: CopyAssistPresetProfileParameter
) :
    CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Every view call goes through the nullable getter below, so calls made after the view is
     * released are skipped instead of failing.
     */
    private val weakView = WeakReference(view)

    /**
     * Loaded once at construction; it is null when there is no current bike and is passed to
     * mergedPreset as it is.
     */
    private val latestPreset = repository.currentBike?.loadLatestPreset()
    private val allUnits = unitManager.connectedUnits.mergedPreset(latestPreset)

    /**
     * Evaluated on each access and throws IllegalArgumentException when the merged units hold no
     * DU.
     */
    private val duUnit: DUUnit
        get() = allUnits.duUnit ?: throw IllegalArgumentException("DUが接続されていません".toString())

    /**
     * Index into parameter.items of the preset on screen; it starts at 0 to match the first page
     * that onCreate shows.
     */
    private var currentIndex = 0

    private val view: CopyAssistPresetProfileView?
        get() = weakView.get()

    /**
     * Sets a new file name on the passed item itself, built from the directory path and the
     * current system date, then converts the item to profile data marked as new. It pairs that
     * data with the other profile's data and the defaults for the edit screen.
     */
    private fun makeParameter(item: AssistProfilePresetItem): AssistProfilePresetDataParameter {
        item.fileName = SettingFileUtil.makeName(
            directoryPath = parameter.directoryPath,
            name = CommonDate.now().systemDateString
        )

        // The casts need the item's class to match its mode type; a mismatch throws
        // ClassCastException.
        val modifiedData = when (item.profileModeType) {
            ProfileModeType.FINE_TUNE_MODE -> {
                (item as FineTuneModeItem).toFineTuneData(isNew = true)
            }
            ProfileModeType.BASIC_MODE -> {
                (item as BasicModeItem).toBasicModeDataSet(isNew = true)
            }
        }

        // The name comes only from the target slot: with isProfile1 true it is "Profile1",
        // whatever the preset was called.
        modifiedData.displayName = if(parameter.isProfile1) "Profile1" else "Profile2"

        val p1Data = modifiedData.copy()
        val p2Data = parameter.otherProfileData?.copy()

        // The same flag picks the slot handed to makeNoPair, so the name and the slot always
        // agree.
        val profileType = if (parameter.isProfile1) ProfileType.P1 else ProfileType.P2

        return AssistProfilePresetDataParameter.makeNoPair(
            modifiedData,
            p1Data,
            parameter.otherProfileData,
            p2Data,
            parameter.defaultProfile1Setting,
            parameter.defaultProfile2Setting,
            parameter.maxTorqueMinMax,
            profileType,
            directoryPath = parameter.directoryPath,
            destinationType = parameter.destinationType
        )
    }

    override fun onCreate() {
        super.onCreate()
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        view?.setScreenTitle(localization.m7New)
        view?.setHelpType(HelpType.CUSTOMIZE_ASSIST)

        // Graph data is built for every item at once, each using the DU's assist-start flag, so a
        // missing DU throws here.
        launch {
            view?.setGraphData(parameter.items.map {
                it.makeGraphData(
                    parameter.maxTorqueMinMax,
                    duUnit.isAssistStartFixed,
                    parameter.canSetAssistCarryOver
                )
            })
            view?.setDisplayName(
                localize(
                    localization.m7DisplayNameWithMode,
                    DUReadWriter.correctDisplayName(
                        displayName = parameter.items[currentIndex].displayName,
                        isProfile1 = parameter.isProfile1
                    ),
                    parameter.items[currentIndex].profileModeType.modeName
                )
            )
            // The first item is shown on open, so only the right arrow is enabled.
            view?.updateSwitchIconVisible(true, false)
        }
    }

    fun onDisplayItemChanged(index: Int) {
        currentIndex = index
        view?.setDisplayName(
            localize(
                localization.m7DisplayNameWithMode,
                DUReadWriter.correctDisplayName(
                    displayName = parameter.items[currentIndex].displayName,
                    isProfile1 = parameter.isProfile1
                ),
                parameter.items[currentIndex].profileModeType.modeName
            )
        )
        // Arrows hide at the ends: with 3 items, index 0 enables only right, index 2 only left,
        // and index 1 both.
        view?.updateSwitchIconVisible(
            isRightSwitchedable = currentIndex != parameter.items.lastIndex,
            isLeftSwitchedable = currentIndex != 0
        )
    }

    fun onOkButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "OK Button(09)")

        val item = parameter.items[currentIndex]

        // Shadows the constructor property; from here on parameter is the built data parameter,
        // not the screen's input.
        val parameter = makeParameter(item)

        when (item.profileModeType) {
            ProfileModeType.FINE_TUNE_MODE -> {
                view?.goToFineTuneModeScreen(parameter)
            }
            ProfileModeType.BASIC_MODE -> {
                view?.goToBasicModeScreen(parameter)
            }
        }
    }

    fun onTriangleImageTapped(isLeft: Boolean){
        // There is no range check here; the arrows are hidden at the ends, and currentIndex is
        // only updated when the view calls onDisplayItemChanged.
        val nextIndex = if(isLeft) currentIndex - 1 else currentIndex + 1
        view?.updateCurrentItem(nextIndex)
    }
}
