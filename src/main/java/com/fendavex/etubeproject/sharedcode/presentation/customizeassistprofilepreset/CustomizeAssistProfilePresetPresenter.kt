/*
 * Runs the screen where a user picks, edits and applies assist profile presets for the two user
 * profiles of a drive unit. onCreate merges pending file-less edits back into
 * settingsWithoutFiles, builds duReadWriter, loads the setting files and then calls setupViews,
 * either at once or after the unexpected-value alert is confirmed. setupViews builds displayItems
 * as the file items plus one trailing empty item, and the view reports each profile's position
 * back through onDisplayItemChanged. Tapping an item opens an edit screen, and tapping the empty
 * item opens the new-file dialog. Apply validates the two selected items and writes them through
 * DUWriters in updateSettings. displayItems, the two current indices, settingsWithoutFiles and
 * several repository flags are shared by all of these steps.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.AssistProfileSettingFileLoader
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.extensions.indexOfFirstOrNull
import com.fendavex.etubeproject.sharedcode.extensions.indexOfLastOrNull
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showGuidanceDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile.CopyAssistPresetProfileParameter
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Builds the parameters for editing one assist profile. The other profile is attached as its pair
 * only when it has its own setting file.
 *
 * Presenter for choosing assist profile presets for profile 1 and profile 2 and which of them is
 * selected.
 */
class CustomizeAssistProfilePresetPresenter(
    view: CustomizeAssistProfilePresetView,
    private val maxTorqueMinMax: MaxTorqueMinMax,
    loadedUnitSettingItems: List<AssistProfilePresetItem>,
    private val defaultProfile1Setting: AssistProfileUnitData,
    private val defaultProfile2Setting: AssistProfileUnitData,
    selectedProfileType: ProfileType,
    private val directoryPath: String,
    private val destinationType: DestinationType
) : CoroutinePresenter(
    mainLoopDispatcher,
    view,
) {

    /**
     * Static entry points that wrap presenter calls and item tests for callbacks; being inside the
     * class, they can reach private members of the presenter passed to them.
     */
    companion object {
        /**
         * Joins the error file names into the single argument of the error message; files named A
         * and B give "A,B".
         */
        private const val ERROR_FILE_NAME_SEPARATOR = ","

        // The error dialog's button deletes the files it listed.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dataUploadResultPrimaryAction(presenter: CustomizeAssistProfilePresetPresenter, errorFileList: List<Any>) =
            presenter.deleteErrorFiles(errorFileList as List<CommonFile>)

        // Marks of the items set as profile 1 and as profile 2 on the unit.
        @JvmStatic
        fun checkedFilter(item: AssistProfilePresetItem) = item.isSetProfile1

        @JvmStatic
        fun checkedSelector(item: AssistProfilePresetItem) = item.isSetProfile2

        // Finds a file-less setting that matches the tapped item, or the other profile's item.
        @JvmStatic
        fun changePresetPrimaryAction(presenter: CustomizeAssistProfilePresetPresenter, item: AssistProfilePresetItem, setting: AssistProfilePresetItem) =
            presenter.isMatch(setting, item)

        /**
         * Same match test as changePresetPrimaryAction, but against the item shown on the other
         * profile; the stored setting goes first and the item to compare second, the order isMatch
         * uses.
         */
        @JvmStatic
        fun changePresetSecondaryAction(presenter: CustomizeAssistProfilePresetPresenter, otherProfileItem: AssistProfilePresetItem, setting: AssistProfilePresetItem) =
            presenter.isMatch(setting, otherProfileItem)

        // Options of the new file dialog: basic mode, fine tune mode, copy an existing setting.
        @JvmStatic
        fun checkPrimaryAction(presenter: CustomizeAssistProfilePresetPresenter, isProfile1: Boolean, otherProfileItem: AssistProfilePresetItem) =
            presenter.view?.goToBasicModeScreen(presenter.makeParameterForNew(isProfile1, ProfileModeType.BASIC_MODE, otherProfileItem))

        /**
         * Opens the fine tune screen with a fresh default setting; like checkPrimaryAction, it may
         * rewrite the other item's fileName and displayName through makeParameterForNew.
         */
        @JvmStatic
        fun checkSecondaryAction(presenter: CustomizeAssistProfilePresetPresenter, isProfile1: Boolean, otherProfileItem: AssistProfilePresetItem) =
            presenter.view?.goToFineTuneModeScreen(presenter.makeParameterForNew(isProfile1, ProfileModeType.FINE_TUNE_MODE, otherProfileItem))

        /**
         * Builds the copy screen parameter from the presenter's torque limits, defaults,
         * directory, destination and carry over rule; the cast is unchecked, so the list must hold
         * only AssistProfilePresetItem values.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun uploadPresetAction(
            presenter: CustomizeAssistProfilePresetPresenter,
            isProfile1: Boolean,
            carryOver5tepSettings: List<Any>,
            copyExistingSetting: AssistProfilePresetData?
        ) = presenter.view?.goToCopyAssistPresetProfileScreen(CopyAssistPresetProfileParameter(
            isProfile1,
            presenter.maxTorqueMinMax,
            carryOver5tepSettings as List<AssistProfilePresetItem>,
            presenter.defaultProfile1Setting,
            presenter.defaultProfile2Setting,
            presenter.directoryPath,
            presenter.destinationType,
            presenter.canSetAssistCarryOver,
            copyExistingSetting
        ))

        // The error file names in the error message.
        @JvmStatic
        fun uploadedAtSelector(file: CommonFile) = file.name

        // OK of the unexpected value alert: the views are set up with the default values.
        @JvmStatic
        fun uploadResultAction(presenter: CustomizeAssistProfilePresetPresenter, assistSettings: AssistProfileSettingFileLoader.Result) {
            // onCreateResult sets isRevertedToDefault before it builds the views, so the apply and
            // back logic treat an unchanged selection as needing a write.
            presenter.onCreateResult(assistSettings)
        }

        // The guidance dialog's "do not ask again" toggles the guidance setting.
        @JvmStatic
        fun lockedGuidanceAction() {
            // The flag is flipped rather than set, so tapping the toggle twice turns the guidance
            // back on for later visits.
            repository.shouldShowAssistProfileGuidance = !repository.shouldShowAssistProfileGuidance
        }

        // The guidance dialog closed: completion runs.
        @JvmStatic
        fun deleteAlertAction(presenter: CustomizeAssistProfilePresetPresenter, completion: () -> Unit) {
            // Set before completion runs, so a later showGuidanceDialog call on this presenter
            // skips the dialog and calls its completion directly.
            presenter.isAlreadyDisplayedGuidanceDialog = true
            completion()
        }

        // The button of onApplyButtonTapped's invalid start level dialog.
        @JvmStatic
        fun dataUploadResultSecondaryAction() {
        }

        // The button of onItemTapped's too-many-files dialog.
        @JvmStatic
        fun uploadResultInnerAction() {
        }
    }

    /**
     * Latest preset of the current bike, or null when there is no current bike; it is read once at
     * construction and shared by the merged units and both read-writers.
     */
    private val latestPreset = repository.currentBike?.loadLatestPreset()

    /**
     * Connected units merged with that preset; duUnit reads its DU from here and throws when there
     * is none.
     */
    private val allUnits = unitManager.connectedUnits.mergedPreset(latestPreset)
    /**
     * False until the first setupViews finishes; the shared-item branch there runs only on later
     * calls, so the first build never marks an item as shared.
     */
    private var isLoaded: Boolean = false

    // Setting items at the time of selecting a the unit profile type
    private val unitSettingItems: List<AssistProfilePresetItem> = loadedUnitSettingItems.map {
        // Do a deep copy of them for case where they will be modified.
        it.copyProfileItem()
    }

    // Setting items at the time of displaying this page
    private var settingsWithoutFiles: MutableList<AssistProfilePresetItem> =
        loadedUnitSettingItems.asSequence().map { it.copyProfileItem() }.toMutableList()

    /**
     * Setting items followed by one trailing empty item, built by makeDisplayItems; every index
     * field points into this list, and reading it before setupViews throws because it is lateinit.
     */
    private lateinit var displayItems: List<AssistProfilePresetItem>

    /**
     * Set when both profiles point at the same item; onItemTapped then ignores taps on the
     * disabled profile until onDisplayItemChanged moves the indices apart again.
     */
    private var isProfile1Disabled: Boolean = false
    private var isProfile2Disabled: Boolean = false
    private var isAlreadyDisplayedGuidanceDialog: Boolean = false
    /**
     * True once the unexpected-value alert was confirmed; canApplySetting, updateSettings and
     * onBackButtonTapped then treat an otherwise unchanged selection as needing a write.
     */
    private var isRevertedToDefault: Boolean = false
    /**
     * Profile type chosen on this screen and toggled by onDisplayNameTapped; when it differs from
     * unitProfileType, updateSettings writes the assist pattern first.
     */
    private var selectedProfileType: ProfileType = selectedProfileType

    /**
     * Profile type the screen opened with; it is never reassigned, so it stays the baseline for
     * detecting a type change.
     */
    private var unitProfileType: ProfileType = selectedProfileType

    /**
     * Position in settingsWithoutFiles of the file-less item being edited for each profile, or
     * null; updateItemWithoutFiles puts the edited item back at this position.
     */
    private var selectedProfile1ItemWithoutFilesIndex: Int? = null
    private var selectedProfile2ItemWithoutFilesIndex: Int? = null

    /**
     * Assigned in onCreate; isConnected treats a DUPresetReadWriter here as not connected, so it
     * must not be read before onCreate.
     */
    private lateinit var duReadWriter: DUReadWriter

    /**
     * Positions in displayItems for each profile, null until the view reports a selection through
     * onDisplayItemChanged; the apply, back and item-tap handlers return early while either one is
     * null.
     */
    private var profile1CurrentIndex: Int? = null
    private var profile2CurrentIndex: Int? = null

    // Reference to the current platform view controller.
    private var weakView: WeakReference<CustomizeAssistProfilePresetView> = WeakReference(view)

    /**
     * Read through the weak reference on each access, so every view call is null-checked and does
     * nothing once the view is gone.
     */
    private val view: CustomizeAssistProfilePresetView?
        get() = weakView.get()

    // Check if we can add more preset files.
    private fun canAddMoreFile(
        items: List<AssistProfilePresetItem>
    ) =
        items.filter { it.fileName != null }.size < 10

    /**
     * Decides whether Apply may write: false when nothing changed or either profile sits on the
     * trailing empty item, otherwise the result of the start level check.
     */
    private fun canApplySetting(
        profile1ItemAfterEdit: AssistProfilePresetItem, profile2ItemAfterEdit: AssistProfilePresetItem
    ): Boolean {
        // Nothing to apply when both items match their setting files.
        if (profile1ItemAfterEdit.isSameSettingFile && profile2ItemAfterEdit.isSameSettingFile) {
            return false
        }

        // Both items already match what the unit holds; if the profile type is also unchanged and
        // nothing was reverted, the selection equals the unit state.
        if (profile1ItemAfterEdit.isSetProfile1 && profile2ItemAfterEdit.isSetProfile2) {

            // Check if the current profile type is the same as the original profile type
            if (unitProfileType == selectedProfileType) {

                if (!isRevertedToDefault) {
                    return false
                }
            }
        }

        // The last index always belongs to the empty item appended by makeDisplayItems; with 3
        // setting files it is 3, and a profile on it has nothing to write.
        val lastIdx = displayItems.lastIndex

        // The setting cannot be applied while either profile points at the last item
        if (profile1CurrentIndex == lastIdx) return false
        if (profile2CurrentIndex == lastIdx) return false

        // Start assist level validation
        return validateAssistStartLevel(
            listOf(profile1ItemAfterEdit, profile2ItemAfterEdit),
            defaultProfile1Setting,
            defaultProfile2Setting
        )
    }

    /**
     * Shifts a profile's index after one setting file is gone, treating settingIndex as the
     * removed position. For example, fileIndex 4 with settingIndex 2 gives 3, settingIndex 4 gives
     * settingDeltionTempIndex, and settingIndex 5 leaves 4.
     */
    private fun correctIndexAfterDeletingSetting(
        fileIndex: Int, settingIndex: Int, settingDeltionTempIndex: Int
    ): Int {
        return when {
            settingIndex < fileIndex -> {
                fileIndex - 1
            }

            settingIndex == fileIndex -> {
                settingDeltionTempIndex
            }

            else -> {
                fileIndex
            }
        }
    }

    // Create the display name.
    private fun createDisplayName(index: Int, isProfile1: Boolean): String {
        // index must be valid for displayItems; onDisplayItemChanged passes the index the view
        // just reported.
        val item = displayItems[index]
        // Fallback label, used only for items that are neither basic mode nor fine tune mode
        // items, such as the empty item.
        val defaultDisplayName = if (!isProfile1)
            "Profile2"
        else
            "Profile1"

        // The stored name goes through DUReadWriter.correctDisplayName with the profile flag, the
        // same step that is applied before editing and before applying.
        val displayName = DUReadWriter.correctDisplayName(item.displayName, isProfile1)

        // Both mode branches fill the same template with the name and the mode name; only the
        // item's class decides whether the fallback is used.
        return when (item) {
            is BasicModeItem -> {
                localize(
                    localization.m7DisplayNameWithMode,
                    displayName, item.profileModeType.modeName
                )
            }

            is FineTuneModeItem -> {
                localize(
                    localization.m7DisplayNameWithMode,
                    displayName, item.profileModeType.modeName
                )
            }

            else -> {
                defaultDisplayName
            }
        }
    }

    // Create the error message
    private fun createErrorMessage(errorFileList: List<CommonFile>): String {
        // Each file name comes from UploadedAtSelector and is cast to String; the names are joined
        // with ERROR_FILE_NAME_SEPARATOR into the template's single argument.
        return localize(
            localization.customizeShiftModeSettingMsg5,
            errorFileList.joinToString(ERROR_FILE_NAME_SEPARATOR) { UploadedAtSelector()(it) as String }
        )
    }

    // Delete the error files
    private fun deleteErrorFiles(errorFileList: List<CommonFile>) {
        // Deletes each listed file in list order; nothing else in the presenter is refreshed
        // afterwards.
        errorFileList.forEach {
            it.delete()
        }
    }

    /**
     * Carry over is offered only when the DU supports it and the destination is neither US_CLASS3
     * nor JP; the result feeds isMatch, the graph data and the copy screen parameter.
     */
    private val canSetAssistCarryOver: Boolean
        get() {
            val can = duUnit.canSetAssistCarryOver
            if (!can) {
                return false
            }
            if (destinationType == DestinationType.US_CLASS3) {
                return false
            }
            if (destinationType == DestinationType.JP) {
                return false
            }
            return true
        }

    /**
     * Throws IllegalArgumentException when the merged units hold no DU, so every member that reads
     * duUnit, including isMatch and the start level checks, needs a DU to be present.
     */
    private val duUnit: DUUnit
        get() {
            return allUnits.duUnit ?: throw IllegalArgumentException("DUが接続されていません")
        }

    // 保存値 (空の項目を除く)
    private val settingItems: List<AssistProfilePresetItem>
        get() {
            // Keeps each display item whose class fits its mode; the empty item fails both casts
            // and is skipped.
            val resultItems: MutableList<AssistProfilePresetItem> = mutableListOf()
            displayItems.forEach {
                val item: AssistProfilePresetItem = when (it.profileModeType) {
                    ProfileModeType.FINE_TUNE_MODE -> (it as? FineTuneModeItem) ?: return@forEach
                    ProfileModeType.BASIC_MODE -> (it as? BasicModeItem) ?: return@forEach
                }
                resultItems.add(item)
            }
            return resultItems
        }

    /**
     * Closes the progress dialog, cancels the BLE connection attempt through
     * BleConnectingCanceler, then opens the device connection error screen; updateSettings calls
     * this on any throwable.
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        view?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    // DUに接続されているかどうか
    private fun isConnected(): Boolean {
        return duReadWriter !is DUPresetReadWriter
    }

    // 一致するかどうか
    private fun isMatch(item: AssistProfilePresetItem, unitItem: AssistProfilePresetItem): Boolean {
        // The match also depends on the DU's fixed start flag, the carry over rule and a cut off
        // flag that, like carry over, is off for US_CLASS3 and JP; the same pair of items can
        // match on one unit and not on another.
        return item.match(
            unitItem,
            duUnit.isAssistStartFixed,
            canSetAssistCarryOver,
            (duUnit.canSetAssistCutOff && (destinationType != null) && (destinationType != DestinationType.US_CLASS3) && (destinationType != DestinationType.JP)
        ))
    }

    // アシストプロファイル単位データを返す
    private fun makeAssistProfileUnitData(item: AssistProfilePresetItem, profileNo: DccPrmProfileNo): AssistProfileUnitData {
        // The cast follows the mode, so an item whose mode does not fit its class throws
        // ClassCastException.
        return when (item.profileModeType) {
            ProfileModeType.FINE_TUNE_MODE -> {
                (item as FineTuneModeItem).toFineTuneModeUnitData(profileNo)
            }
            ProfileModeType.BASIC_MODE -> {
                (item as BasicModeItem).toBasicModeUnitData(profileNo)
            }
        }
    }

    // 表示用の項目群を作成して返す
    private fun makeDisplayItems(settings: List<AssistProfilePresetData>): List<AssistProfilePresetItem> {
        // Converts the loaded settings and adds the file-less unit items; the empty entry goes
        // last, at index resultItems.size.
        val resultItems = makeSettingItems(settings).toMutableList()

        // 空の項目を追加
        resultItems.add(resultItems.size, AssistProfilePresetEmptyItem())

        return resultItems
    }

    // ファイル名を作成して返す
    private fun makeFileName(item: AssistProfilePresetItem?): String {
        // An existing item keeps its own file name, if it has one; only a null item gets a new
        // name that SettingFileUtil makes from the directory and the current system date.
        if (item != null) {
            return item.fileName ?: ""
        }
        val dirPath = directoryPath
        val date = CommonDate.now().systemDateString
        return SettingFileUtil.makeName(dirPath, date)
    }

    // グラフ用データを作成して返す
    private fun makeGraphData(items: List<AssistProfilePresetItem>): List<AssistGraphData> {
        // One graph entry per item, in the same order and including the trailing empty item, so
        // the graph data lines up with the item list sent in update.
        return items.map {
            it.makeGraphData(maxTorqueMinMax, duUnit.isAssistStartFixed, canSetAssistCarryOver)
        }
    }

    /**
     * Builds the edit screen parameter for an existing item: it writes fileName and displayName
     * onto the item and, when it is paired, onto the other item, then fills the profile 1 and
     * profile 2 slots according to isProfile1.
     */
    private fun makeParameter(
        isProfile1: Boolean,
        item: AssistProfilePresetItem,
        otherProfileItem: AssistProfilePresetItem
    ): AssistProfilePresetDataParameter {
        // Mutates the item that was passed in, not a copy.
        item.fileName = makeFileName(item)
        item.displayName = DUReadWriter.correctDisplayName(item.displayName, isProfile1)

        val profileSetting = when (item.profileModeType) {
            ProfileModeType.FINE_TUNE_MODE -> (item as FineTuneModeItem).toFineTuneData()
            ProfileModeType.BASIC_MODE -> (item as BasicModeItem).toBasicModeDataSet()
        }
        // Kept as the initial setting next to the editable one in the parameter.
        val beforeSetting = profileSetting.copy()

        // The other profile is left out when it shares the setting file or is empty
        val pairingProfileSetting = if (otherProfileItem.isSameSettingFile || otherProfileItem is AssistProfilePresetEmptyItem) {
            null
        } else {
            otherProfileItem.fileName = makeFileName(otherProfileItem)
            otherProfileItem.displayName = DUReadWriter.correctDisplayName(otherProfileItem.displayName, !isProfile1)
            when (otherProfileItem.profileModeType) {
                ProfileModeType.FINE_TUNE_MODE -> (otherProfileItem as FineTuneModeItem).toFineTuneData()
                ProfileModeType.BASIC_MODE -> (otherProfileItem as BasicModeItem).toBasicModeDataSet()
            }
        }
        val pairingBeforeSetting = pairingProfileSetting?.copy()

        // For profile 2 the slots swap: the edited setting goes to userProfile2Setting, the paired
        // one to userProfile1Setting, and selectedProfileType is P2.
        return if (isProfile1) {
            AssistProfilePresetDataParameter(
                userProfile1Setting = profileSetting,
                userProfile2Setting = pairingProfileSetting,
                initialProfile1Setting = beforeSetting,
                initialProfile2Setting = pairingBeforeSetting,
                defaultProfile1Setting = defaultProfile1Setting,
                defaultProfile2Setting = defaultProfile2Setting,
                maxTorqueMinMax = maxTorqueMinMax,
                selectedProfileType = ProfileType.P1,
                directoryPath = directoryPath,
                destinationType = destinationType,
            )
        } else {
            AssistProfilePresetDataParameter(
                userProfile1Setting = pairingProfileSetting,
                userProfile2Setting = profileSetting,
                initialProfile1Setting = pairingBeforeSetting,
                initialProfile2Setting = beforeSetting,
                defaultProfile1Setting = defaultProfile1Setting,
                defaultProfile2Setting = defaultProfile2Setting,
                maxTorqueMinMax = maxTorqueMinMax,
                selectedProfileType = ProfileType.P2,
                directoryPath = directoryPath,
                destinationType = destinationType,
            )
        }
    }

    /**
     * Starts a new setting from the default for the chosen profile and mode and pairs the other
     * profile the same way makeParameter does; makeNoPair receives the new setting first and the
     * paired one after it.
     */
    private fun makeParameterForNew(
        isProfile1: Boolean,
        profileModeType: ProfileModeType,
        otherProfileItem: AssistProfilePresetItem
    ): AssistProfilePresetDataParameter {
        // Default data for this profile and mode, built from the two default settings given to the
        // presenter.
        val newProfileData = AssistProfileUnitData.makeDefault(isProfile1, profileModeType, defaultProfile1Setting, defaultProfile2Setting)
        // makeFileName(null) takes the branch that makes a new name from the directory and the
        // current date.
        val newProfileSettingData = AssistProfilePresetData.makeFromUnitData(newProfileData.copyWithDisplayName(), makeFileName(null))

        val profileSetting: AssistProfilePresetData = newProfileSettingData
        val beforeSetting = profileSetting.copy()

        // The other profile is left out when it shares the setting file or is empty
        val pairingProfileSetting = if (otherProfileItem.isSameSettingFile || otherProfileItem is AssistProfilePresetEmptyItem) {
            null
        } else {
            otherProfileItem.fileName = makeFileName(otherProfileItem)
            otherProfileItem.displayName = DUReadWriter.correctDisplayName(otherProfileItem.displayName, !isProfile1)
            when (otherProfileItem.profileModeType) {
                ProfileModeType.FINE_TUNE_MODE -> (otherProfileItem as FineTuneModeItem).toFineTuneData()
                ProfileModeType.BASIC_MODE -> (otherProfileItem as BasicModeItem).toBasicModeDataSet()
            }
        }
        val pairingBeforeSetting = pairingProfileSetting?.copy()

        return AssistProfilePresetDataParameter.makeNoPair(
            profileSetting,
            beforeSetting,
            pairingProfileSetting,
            pairingBeforeSetting,
            defaultProfile1Setting,
            defaultProfile2Setting,
            maxTorqueMinMax,
            if (isProfile1) ProfileType.P1 else ProfileType.P2,
            directoryPath,
            destinationType,
        )
    }

    /**
     * Turns the loaded file settings into items, marks those matching the unit's profile 1 and
     * profile 2 settings, and inserts unit settings that have no file. Items are changed in place:
     * file items get their isSetProfile flags, and inserted items have their fileName cleared.
     */
    private fun makeSettingItems(settings: List<AssistProfilePresetData>): MutableList<AssistProfilePresetItem> {
        val items = settings.map {
            when (it.profileModeType) {
                ProfileModeType.FINE_TUNE_MODE -> {
                    (it as FineTuneData).toFineTuneModeItem()
                }
                ProfileModeType.BASIC_MODE -> {
                    (it as BasicModeProfileDataSet).toBasicModeItem()
                }
            }
        }.toMutableList()

        // Without unit settings there is nothing to mark or insert.
        if (unitSettingItems.isEmpty()) {
            return items
        }

        // Counts the file-less unit items inserted so far, so each one goes in front of the file
        // items in unit order: the first at 0, the second at 1.
        var profileCount = 0
        // Index 0 is treated as profile 1 and every later index as profile 2.
        unitSettingItems.forEachIndexed { index, unitItem ->
            val matchItems = items.filter { isMatch(it, unitItem) }
            if (matchItems.isEmpty()) {

                if (settingsWithoutFiles.contains(unitItem)) {
                    // Cleared so that the inserted item counts as file-less for canAddMoreFile and
                    // the tap handlers.
                    unitItem.fileName = null
                    when (unitItem.profileModeType) {
                        ProfileModeType.FINE_TUNE_MODE -> {
                            items.add(profileCount, unitItem as FineTuneModeItem)
                        }
                        ProfileModeType.BASIC_MODE -> {
                            items.add(profileCount, unitItem as BasicModeItem)
                        }
                    }
                    ++profileCount
                }

            } else {

                // Every matching file item gets the flag, so two files with equal settings are
                // both marked.
                matchItems.forEach { matchItem ->
                    if (index != 0) {
                        matchItem.isSetProfile2 = true
                    } else {
                        matchItem.isSetProfile1 = true
                    }
                }

                // A match that has a real file means this unit setting has a file, so it leaves
                // settingsWithoutFiles and the second pass skips it.
                if (matchItems.any { it.fileName != null }) {
                    settingsWithoutFiles.remove(unitItem)
                }

            }
        }

        // Second pass over the file-less settings that remain: each one with no matching item is
        // inserted at its own position i. For example, with two entries and no matches, entry 0
        // goes to index 0 and entry 1 to index 1, ahead of the file items.
        for (i in 0 until settingsWithoutFiles.size) {
            val item = settingsWithoutFiles[i]
            val matchItems = items.filter { isMatch(it, item) }

            if (matchItems.isEmpty()) {

                // When this entry matches the one before it, the method returns here, so this
                // entry and any later ones are not inserted.
                if (i > 0) {
                    val beforeItem = settingsWithoutFiles[i - 1]
                    if (isMatch(item, beforeItem)) {
                        return items
                    }
                }

                item.fileName = null
                items.add(i, item)

            }

        }

        return items
    }

    /**
     * Reached through uploadResultAction after the alert is confirmed; it sets the revert flag
     * before building the views, then runs the guidance step in a coroutine.
     */
    internal fun onCreateResult(result: AssistProfileSettingFileLoader.Result) {
        isRevertedToDefault = true
        setupViews(result.settings)
        launch {
            onCreateDataUpdate(result)
        }
    }

    private suspend fun onCreateDataUpdate(result: AssistProfileSettingFileLoader.Result) =
        OnCreateDataGuidanceAction(this, result)(this)

    // 紀錄沒有檔案的項目與其索引
    private fun setSelectedProfileItemWithoutFiles(
        isProfile1: Boolean,
        item: AssistProfilePresetItem?,
        index: Int?
    ) {
        // The item is kept in the repository, where onCreate reads it back, while the index stays
        // in this presenter for updateItemWithoutFiles.
        if (isProfile1) {
            repository.profile1AssistProfilePresetItemWithoutFiles = item
            selectedProfile1ItemWithoutFilesIndex = index
        } else {
            repository.profile2AssistProfilePresetItemWithoutFiles = item
            selectedProfile2ItemWithoutFilesIndex = index
        }
    }

    // 紀錄一下沒有檔案的項目
    private fun setSelectedProfileItemWithoutFilesIfNeeded(
        item: AssistProfilePresetItem,
        isProfile1: Boolean,
        otherProfileItem: AssistProfilePresetItem
    ) {
        // A tapped file-less item is recorded with the first position in settingsWithoutFiles that
        // ChangePresetPrimaryAction accepts, or null when there is none.
        if (item.fileName == null) {
            setSelectedProfileItemWithoutFiles(
                isProfile1,
                item,
                settingsWithoutFiles.indexOfFirstOrNull { ChangePresetPrimaryAction(this, item)(it) as Boolean }
            )
        }
        // The other profile's item is recorded too, but only when it has no file, is not the empty
        // item and is not marked as sharing the setting file.
        if (otherProfileItem.fileName != null) return
        if (otherProfileItem is AssistProfilePresetEmptyItem) {
            return
        } else if (otherProfileItem.isSameSettingFile) {
            return
        }
        setSelectedProfileItemWithoutFiles(
            isProfile1.not(),
            otherProfileItem,
            settingsWithoutFiles.indexOfFirstOrNull { ChangePresetSecondaryAction(this, otherProfileItem)(it) as Boolean }
        )
    }

    /**
     * Rebuilds displayItems from the loaded settings, repairs the current indices if a file has
     * gone, and sends items, graph data, current positions and the profile check box to the view.
     */
    private fun setupViews(settings: List<AssistProfilePresetData>) {
        val newDisplayItems = makeDisplayItems(settings)
        // Must run before displayItems is replaced, because it compares the number of files in the
        // old list with the new one.
        updateCurrentIndexIfSettingIsDeleted(newDisplayItems)
        displayItems = newDisplayItems

        // Without a stored index, profile 1 starts at the last item passing CheckedFilter among
        // settingItems, or else at the empty item, and profile 2 the same way with
        // CheckedSelector. For example, 3 files with none passing give index 3 for both.
        val profile1CurrentIndex = this.profile1CurrentIndex ?: (settingItems.indexOfLastOrNull { CheckedFilter()(it) as Boolean } ?: (displayItems.size - 1))
        val profile2CurrentIndex = this.profile2CurrentIndex ?: (settingItems.indexOfLastOrNull { CheckedSelector()(it) as Boolean } ?: (displayItems.size - 1))

        // After loading, when both profiles point to the same item, mark it as shared
        // and disable the profile that is not selected.
        if (profile1CurrentIndex == profile2CurrentIndex && isLoaded) {
            // The selected profile is refreshed first; then the shared mark is set, the other
            // profile is disabled, and that profile is refreshed.
            update(repository.isAssistProfile1ItemSelected)
            displayItems[profile2CurrentIndex].isSameSettingFile = true
            val assistProfile1ItemSelected = repository.isAssistProfile1ItemSelected
            if (assistProfile1ItemSelected) isProfile2Disabled = true else isProfile1Disabled = true
            update(!repository.isAssistProfile1ItemSelected)
        } else {
            // Different items, or the first build: both profiles are refreshed and neither is
            // disabled.
            update(true)
            update(false)
        }

        isLoaded = true

        // Sends the indices worked out above to the view; the presenter's own index fields keep
        // the values they already had.
        view?.updateCurrentItems(profile1CurrentIndex, profile2CurrentIndex)
        view?.updateCheckBox(selectedProfileType == ProfileType.P1)
    }

    /**
     * Closes the progress dialog only when connected, because updateSettings opens it only then;
     * it also re-enables the interaction that updateSettings turned off.
     */
    private suspend fun showApplyFailedDialog(message: String) {
        if (isConnected()) view?.dismissProgressDialog()
        view?.showDialogG(message, localization.commonOK, null)
        view?.setupUserInteractive(true)
    }

    /**
     * Offers basic mode, fine tune mode and copying; the copy option shows only when some setting
     * item has a creation date, and those items are listed oldest first.
     */
    private fun showCreateNewFileDialog(isProfile1: Boolean, otherProfileItem: AssistProfilePresetItem) {
        val carryOver5tepSettings = settingItems
            .filter { it.createdAt != null }
            .sortedBy { it.createdAt }

        // A copy source from the other profile is prepared only when it neither shares the setting
        // file nor is the empty item; like makeParameter, this writes fileName and displayName
        // onto that item.
        val copyExistingSetting: AssistProfilePresetData? = if (!otherProfileItem.isSameSettingFile) {
            if (otherProfileItem is AssistProfilePresetEmptyItem) null
            else {
                otherProfileItem.fileName = makeFileName(otherProfileItem)
                otherProfileItem.displayName = DUReadWriter.correctDisplayName(otherProfileItem.displayName, !isProfile1)
                if (otherProfileItem.profileModeType == ProfileModeType.BASIC_MODE) {
                    (otherProfileItem as BasicModeItem).toBasicModeDataSet()
                } else {
                    (otherProfileItem as FineTuneModeItem).toFineTuneData()
                }
            }
        } else null

        // Each option gets its own action object, built from this presenter, the profile flag and
        // the other profile's item.
        view?.showCreateNewFileDialog(
            localization.m7New,
            localization.m7BasicMode,
            onOption1ButtonTapped = CheckPrimaryAction(this, isProfile1, otherProfileItem)::invoke,
            localization.m7FineTuneMode,
            onOption2ButtonTapped = CheckSecondaryAction(this, isProfile1, otherProfileItem)::invoke,
            localization.m7CopyExistingSetting,
            onOption3ButtonTapped = UploadPresetAction(this, isProfile1, carryOver5tepSettings, copyExistingSetting)::invoke,
            isOption3ButtonVisible = carryOver5tepSettings.isNotEmpty(),
            localization.commonsCancel
        )
    }

    /**
     * Nothing is shown for an empty list; otherwise a non-cancelable error dialog lists the files,
     * and its button goes to DataUploadResultPrimaryAction.
     */
    internal fun showErrorFileDialogIfNeeded(errorFileList: List<CommonFile>) {
        if (errorFileList.isEmpty()) return
        view?.showErrorDialog(createErrorMessage(errorFileList), isCancelable = false, DataUploadResultPrimaryAction(this, errorFileList)::invoke)
    }

    /**
     * ガイダンスダイアログを表示する
     * アシストプロファイル初回使用時のみ
     */
    internal suspend fun showGuidanceDialog(completion: () -> Unit) {
        val isAssistProfileFirstTime = repository.shouldShowAssistProfileGuidance
        // When the repository flag is off, completion runs at once and no dialog is shown.
        if (!isAssistProfileFirstTime) {
            completion()
            return
        }
        // Only the dialog-closed callback sets this flag and runs completion.
        if (isAlreadyDisplayedGuidanceDialog) {
            completion()
            return
        } else {
            view?.showGuidanceDialog(
                title = "",
                message = localization.m7AssistProfileGuidanceMessage,
                buttonText = localization.commonOK,
                onDoNotAskViewTappedCallback = LockedGuidanceAction()::invoke,
                dialogClosedCallback = DeleteAlertAction(this, completion)::invoke,
            )
        }
    }

    /**
     * 表示アイテムのグラフデータとコピーでビューを更新する
     */
    private fun update(isProfile1: Boolean) {
        // The view gets copies made by copyProfileItem, not the presenter's own items.
        view?.update(
            graphData = makeGraphData(displayItems),
            items = displayItems.map { it.copyProfileItem() },
            isProfile1 = isProfile1
        )
    }

    /**
     * プロファイル1・2で選択中のアイテムから適用ボタンの状態を更新する
     */
    private fun updateApplyButton() {
        // The button keeps its state until both profiles have reported a position.
        val currentProfile1Index = profile1CurrentIndex ?: return
        val currentProfile2Index = profile2CurrentIndex ?: return

        val selectedProfile1Item = displayItems[currentProfile1Index]
        val selectedProfile2Item = displayItems[currentProfile2Index]

        val view = view ?: return

        view.updateApplyButton(
            canApply = canApplySetting(
                profile1ItemAfterEdit = selectedProfile1Item,
                profile2ItemAfterEdit = selectedProfile2Item
            )
        )
    }

    /**
     * 選択されたアイテムが削除された場合にCurrentIndexを適切に設定し元のidxを再設定
     */
    private fun updateCurrentIndexIfSettingIsDeleted(newDisplayItems: List<AssistProfilePresetItem>) {
        // Nothing is corrected until both indices are known.
        val currentProfile1Index = profile1CurrentIndex ?: return
        val currentProfile2Index = profile2CurrentIndex ?: return

        // 元のアイテムに設定ファイルが存在する数
        val fileOriginalContentsCount = displayItems.filter { it.hasSettingFile }.size
        // 新しいアイテムに設定ファイルが存在する数
        val fileNewContentsCount = newDisplayItems.filter { it.hasSettingFile }.size

        // 設定ファイルが削除された場合にプロファイル1・2の現在選択しているアイテムを適切にする
        if (fileOriginalContentsCount > fileNewContentsCount) {
            // The profile last tapped in onItemTapped moves to the empty item, and the other
            // profile is shifted past it. For example, with profile 1 selected, indices 2 and 4,
            // and a new list ending at 4, profile 1 goes to 4 and profile 2 goes to 3.
            if (!repository.isAssistProfile1ItemSelected) {
                profile1CurrentIndex = correctIndexAfterDeletingSetting(
                    fileIndex = currentProfile1Index,
                    settingIndex = currentProfile2Index,
                    settingDeltionTempIndex = newDisplayItems.lastIndex
                )
                profile2CurrentIndex = newDisplayItems.lastIndex
            } else {
                profile1CurrentIndex = newDisplayItems.lastIndex
                profile2CurrentIndex = correctIndexAfterDeletingSetting(
                    fileIndex = currentProfile2Index,
                    settingIndex = currentProfile1Index,
                    settingDeltionTempIndex = newDisplayItems.lastIndex
                )
            }
        }
    }

    /**
     * 設定の更新
     * 設定ファイルがない場合のメモリ上の設定ファイル処理
     * @param [isProfile1] プロファイル1 or プロファイル2
     * @param [updateItem] 変更した設定モード
     */
    private fun updateItemWithoutFiles(isProfile1: Boolean, updateItem: AssistProfilePresetItem) {
        // first and last throw NoSuchElementException on an empty list, so at least one file-less
        // setting must exist.
        val fileItem = settingsWithoutFiles.first()
        val lastFileItem = settingsWithoutFiles.last()
        // Chooses between replacing only the selected entry and replacing every entry.
        val isFirstAndLastMatch = isMatch(fileItem, lastFileItem)

        // 先頭と末尾が一致しない場合は選択中のアイテムのみ更新する
        if (!isFirstAndLastMatch) {
            val targetItemIndex = if (isProfile1) {
                selectedProfile1ItemWithoutFilesIndex
            } else {
                selectedProfile2ItemWithoutFilesIndex
            } ?: return
            // An index outside the list is ignored and nothing is written.
            if (targetItemIndex < 0 || targetItemIndex >= settingsWithoutFiles.size) {
                return
            }

            // Copies the unit's profile flags onto the edited item before it is stored.
            updateSetProfile1AndSetProfile2IfNeeded(updateItem)
            settingsWithoutFiles[targetItemIndex] = when (updateItem.profileModeType) {
                ProfileModeType.FINE_TUNE_MODE -> updateItem as FineTuneModeItem
                ProfileModeType.BASIC_MODE -> updateItem as BasicModeItem
            }
        } else {
            // 先頭と末尾が一致する場合は全アイテムを更新する
            for (index in settingsWithoutFiles.indices) {
                updateSetProfile1AndSetProfile2IfNeeded(updateItem)
                settingsWithoutFiles[index] = when (updateItem.profileModeType) {
                    ProfileModeType.FINE_TUNE_MODE -> updateItem as FineTuneModeItem
                    ProfileModeType.BASIC_MODE -> updateItem as BasicModeItem
                }
            }
        }
    }

    /**
     * ユニットから設定値取得した場合に設定ファイル無しのアイテムに setProfile1 と setProfile2 のステータスを反映する
     */
    private fun updateSetProfile1AndSetProfile2IfNeeded(updateItem: AssistProfilePresetItem) {
        // Each unit item that matches the edited one overwrites its flags in turn, so the last
        // match wins; if both unit items match, the profile 2 item's flags remain.
        unitSettingItems.forEach { item ->
            if (isMatch(item, updateItem)) {
                updateItem.isSetProfile1 = item.isSetProfile1
                updateItem.isSetProfile2 = item.isSetProfile2
            }
        }
    }

    // Writes the assist profile settings to the unit, reports failures, and finishes the screen.
    private suspend fun updateSettings(
            item1: AssistProfilePresetItem,
            item2: AssistProfilePresetItem) {

        // Interaction is turned back on by showApplyFailedDialog or after goBack at the end.
        view?.setupUserInteractive(false)

        // The read-writer from onCreate is always the first writer; when connected, a preset
        // writer for the same DU is added after it.
        val duWriters = DUWriters(mutableListOf(duReadWriter))

        if (isConnected()) {
            view?.showProgressDialog()
        }

        try {

            if (isConnected()) {
                // Only reached after onCreate built duReadWriter from duUnit, which would have
                // thrown without a DU.
                duWriters.addWriter(DUPresetReadWriter(allUnits.duUnit!!, latestPreset))
            }

            // The assist pattern is written only when the profile type was changed on this screen.
            if (unitProfileType != selectedProfileType) {
                val isWritePatternSuccess = duWriters
                    .writeAssistPattern(
                        selectedProfileType.ridingCharacteristicType,
                        isConnected()
                    )
                if (!isWritePatternSuccess) {
                    // dialog212Message is shown when offline or when BLE is down, dialog183Message
                    // when the link is still up; every later write failure uses the same test.
                    if (!isConnected() || !getBleManager().isConnected) {
                        showApplyFailedDialog(getLocalization().dialog212Message)
                    } else {
                        showApplyFailedDialog(getLocalization().dialog183Message)
                    }
                    return
                }
            }

            // Both profiles already set and not reverted to default need no rewrite.
            if (!(item1.isSetProfile1 && item2.isSetProfile2 && !isRevertedToDefault)) {
                // item1 is written as USER_PROFILE_1 first and item2 as USER_PROFILE_2 second; the
                // first failure stops before the second write.
                val assistProfile2UnitData = makeAssistProfileUnitData(
                    item1,
                    DccPrmProfileNo.USER_PROFILE_1
                )
                val assistProfile1UnitData = makeAssistProfileUnitData(
                    item2,
                    DccPrmProfileNo.USER_PROFILE_2
                )

                var isSuccessWriteDataSet = duWriters.writeAssistProfileDataSet(
                    assistProfile2UnitData, isConnected(), destinationType
                )
                if (!isSuccessWriteDataSet) {
                    if (!isConnected() || !getBleManager().isConnected) {
                        showApplyFailedDialog(getLocalization().dialog212Message)
                    } else {
                        showApplyFailedDialog(getLocalization().dialog183Message)
                    }
                    return
                }
                isSuccessWriteDataSet = duWriters.writeAssistProfileDataSet(
                    assistProfile1UnitData, isConnected(), destinationType
                )
                if (!isSuccessWriteDataSet) {
                    if (!isConnected() || !getBleManager().isConnected) {
                        showApplyFailedDialog(getLocalization().dialog212Message)
                    } else {
                        showApplyFailedDialog(getLocalization().dialog183Message)
                    }
                    return
                }

            }

            // The preset file is saved even when no profile data was written, for example after a
            // change of profile type only.
            val savingSuccess = duWriters.savePresetFile()

            if (savingSuccess) {
                // Uploading the latest preset runs in its own coroutine and is not awaited.
                launch { uploadCurrentBikeLatestPreset() }

                if (isConnected()) {
                    // Only with a live unit: unit data is fetched again through the manager that
                    // onCustomizeCompleted returns.
                    val unitDataMgr = UnitDataManager.onCustomizeCompleted()
                    unitDataMgr.acquireUnitData(Units(duUnit))
                }

                // After a save, clears the DU's revert-to-default flag for indices 0 and 1.
                repeat(2) {
                    duUnit.setProfileRevertToDefaultFlag(it, false)
                }

            } else {
                if (!isConnected() || !getBleManager().isConnected) {
                    showApplyFailedDialog(getLocalization().dialog212Message)
                } else {
                    showApplyFailedDialog(getLocalization().dialog183Message)
                }

                return
            }
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            goToConnectionErrorAfterBleDisconnect()
            return
        }

        // On success, offline use shows the unconnected customization dialog, while a connected
        // unit closes the progress dialog first; the screen then goes back.
        if (!isConnected()) {
            view?.showAndDismissSuccessUnconnectedCustomizationDialog()
        } else {
            view?.dismissProgressDialog()
            view?.showAndDismissSuccessDialog()
        }

        view?.goBack()
        view?.setupUserInteractive(true)
    }

    /**
     * Returns true at once when the DU has a fixed start; otherwise it checks the items in order
     * and returns false at the first one outside its selectable range. Its parameters hide the
     * fields of the same names.
     */
    private fun validateAssistStartLevel(
        unitSettingItems: List<AssistProfilePresetItem>,
        defaultProfile1Setting: AssistProfileUnitData,
        defaultProfile2Setting: AssistProfileUnitData
    ): Boolean {
        if (duUnit.isAssistStartFixed) return true
        unitSettingItems.forEachIndexed { index, item ->
            // The first item is profile 1, the rest profile 2
            val defaultProfileSetting =
                AssistProfileUnitData.makeDefault(
                    index == 0,
                    item.profileModeType,
                    defaultProfile1Setting,
                    defaultProfile2Setting
                )

            // Stops at the first invalid item, otherwise goes on with the next one
            return when (item.profileModeType) {
                ProfileModeType.BASIC_MODE -> {
                    validateBasicModeAssistStartLevel(item, defaultProfileSetting)
                }
                ProfileModeType.FINE_TUNE_MODE -> {
                    validateFineTuneModeAssistStartLevel(item, defaultProfileSetting)
                }
            }.takeIf { !it } ?: return@forEachIndexed
        }
        return true
    }

    /**
     * Checks eco, trail and boost in that order, each against the DU's range for its assist mode
     * and the matching default start level; an item of any other class passes.
     */
    private fun validateBasicModeAssistStartLevel(
        item: AssistProfilePresetItem,
        defaultSetting: AssistProfileUnitData?
    ): Boolean {
        if (item !is BasicModeItem) return true
        // The cast expects basic mode defaults; any other default data throws ClassCastException.
        val defaultBasicSetting = defaultSetting as BasicModeUnitData
        val settings = listOf(item.eco, item.trail, item.boost)
        val defaultSettings = listOf(defaultBasicSetting.eco, defaultBasicSetting.trail, defaultBasicSetting.boost)
        settings.forEachIndexed { index, setting ->
            duUnit.getSelectableAssistStartLevelRange(
                setting.assistMode,
                defaultSettings[index].assistStartLevel
            ).list.let {
                if (!it.contains(setting.assistStartLevel)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Converts the item's start position to a level with fromLevelIndex and accepts it only when
     * the DU's fine tune range, based on the default start level, contains that level.
     */
    private fun validateFineTuneModeAssistStartLevel(
        item: AssistProfilePresetItem,
        defaultSetting: AssistProfileUnitData?
    ): Boolean {
        if (item !is FineTuneModeItem) return true
        val settings = duUnit.getSelectableFineTuneModeAssistStartLevelRange(
            (defaultSetting as FineTuneModeUnitData).assistStartLevel
        ).list
        val isValid = settings.contains(
            AssistStartLevel.fromLevelIndex(item.assistStartPosition)
        )
        if (!isValid) return false
        return true
    }

    // OperationLog
    fun onApplyButtonTapped() {
        // The tap is logged first, even when nothing will be applied.
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Apply Button(23)"
        )
        val profile1Index = profile1CurrentIndex ?: return
        val profile2Index = profile2CurrentIndex ?: return
        val profile1Item = displayItems[profile1Index]
        val profile2Item = displayItems[profile2Index]
        // The start level is checked first so that an invalid level shows the error dialog;
        // canApplySetting repeats the check, and when it returns false nothing happens.
        when (
            validateAssistStartLevel(
                listOf(profile1Item, profile2Item),
                defaultProfile1Setting,
                defaultProfile2Setting
            )
        ) {
            true -> {
                when (canApplySetting(profile1Item, profile2Item)) {
                    true -> {
                        // The names are corrected on the displayed items themselves, right before
                        // writing.
                        profile1Item.displayName =
                            DUReadWriter.correctDisplayName(
                                profile1Item.displayName,
                                true
                            )
                        profile2Item.displayName =
                            DUReadWriter.correctDisplayName(
                                profile2Item.displayName,
                                false
                            )
                        // Writing runs in a coroutine; updateSettings turns off interaction as its
                        // first step.
                        launch {
                            updateSettings(profile1Item, profile2Item)
                        }
                    }
                    false -> Unit
                }
            }
            false -> {
                view?.showErrorDialog(
                    localization.m7InvalidAssistStartLevelMessage,
                    true,
                    DataUploadResultSecondaryAction()::invoke
                )
            }
        }
    }

    // OperationLog
    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Back Button(04)"
        )
        val profile1Index = profile1CurrentIndex ?: return
        val profile2Index = profile2CurrentIndex ?: return
        // Goes back without asking only when the unit state is untouched: both items are set on
        // their profiles, the type is unchanged and nothing was reverted.
        if (
            displayItems[profile1Index].isSetProfile1 && displayItems[profile2Index].isSetProfile2 &&
            selectedProfileType == unitProfileType && !isRevertedToDefault
        ) {
            this.view?.goBack()
        } else {
            this.view?.confirmCancelSettings(
                localization.m7ConfirmCancelSettingsTitle,
                localization.dialog44ConfirmCancelSettingMessage
            )
        }
    }

    /**
     * Confirmed discard: goes back without writing anything.
     */
    fun onClickConfirmCancelSettingsOKButton() {
        this.view?.goBack()
    }

    /**
     * Order matters: pending file-less edits are merged first, then duReadWriter is built, the
     * files are loaded, and the views are set up, either now or after the revert alert is
     * confirmed.
     */
    override fun onCreate() {
        super.onCreate()

        // Apply items that were selected without their setting files
        val profile1AssistProfilePresetItemWithoutFiles = repository.profile1AssistProfilePresetItemWithoutFiles
        // Items that setSelectedProfileItemWithoutFiles saved before an edit screen opened are
        // merged back into settingsWithoutFiles, then cleared so that they apply only once.
        if (profile1AssistProfilePresetItemWithoutFiles != null) {
            updateItemWithoutFiles(true, profile1AssistProfilePresetItemWithoutFiles)
            repository.profile1AssistProfilePresetItemWithoutFiles = null
        }
        val profile2AssistProfilePresetItemWithoutFiles = repository.profile2AssistProfilePresetItemWithoutFiles
        if (profile2AssistProfilePresetItemWithoutFiles != null) {
            updateItemWithoutFiles(false, profile2AssistProfilePresetItemWithoutFiles)
            repository.profile2AssistProfilePresetItemWithoutFiles = null
        }

        view?.setScreenTitle(localization.unitDUAssistCustomize)
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        view?.setHelpType(HelpType.CUSTOMIZE_ASSIST)

        // Obtain assist profile preset settings
        duReadWriter = DUReadWriter.new(duUnit as UnitProtocol, latestPreset)
        // Reads the setting files in directoryPath for this DU; its settings go to setupViews
        // either here or through the alert.
        val assistSettings = AssistProfileSettingFileLoader.load(directoryPath, duUnit)

        // Show a confirmation dialog if the setting value is unexpected
        val shouldRevertToDefault =
            duUnit.shouldProfile1RevertToDefault || duUnit.shouldProfile2RevertToDefault
        // With a pending revert, the alert's OK leads to onCreateResult, which sets
        // isRevertedToDefault and builds the views; onCreate itself returns without building them.
        if (shouldRevertToDefault && !isRevertedToDefault) {
            val alertData = AlertDialogData(
                message = localization.unexpectedValueChangeToDefault,
                positiveText = localization.commonOK,
                positiveCallback = UploadResultAction(this, assistSettings)::invoke,
            )
            view?.showAlertDialog(alertData)
            return
        }

        setupViews(assistSettings.settings)

        // Refreshes both profiles and the apply button in a coroutine, then runs
        // OnCreateGuidanceAction with the loaded settings.
        launch {
            // Update display name and apply button
            update(true)
            update(false)
            updateApplyButton()
            OnCreateGuidanceAction(this@CustomizeAssistProfilePresetPresenter, assistSettings)(this)
        }
    }

    /**
     * Stores the reported index and sets the switch arrows: left is hidden on the empty last item
     * and right on index 0. It then keeps the shared-file mark in step and refreshes the name and
     * the apply state.
     */
    fun onDisplayItemChanged(index: Int, isProfile1: Boolean) {
        if (!isProfile1) {
            profile2CurrentIndex = index
            view?.updateSwitchIconVisible(
                isLeftSwitchedable = profile2CurrentIndex != displayItems.lastIndex,
                isRightSwitchedable = profile2CurrentIndex != 0,
                isProfile1 = isProfile1
            )
        } else {
            profile1CurrentIndex = index
            view?.updateSwitchIconVisible(
                isLeftSwitchedable = profile1CurrentIndex != displayItems.lastIndex,
                isRightSwitchedable = profile1CurrentIndex != 0,
                isProfile1 = isProfile1
            )
        }

        // When the indices differ, the shared mark on the first marked item is cleared, and both
        // profiles are enabled and refreshed.
        if (profile1CurrentIndex != profile2CurrentIndex) {
            val equalSettingPresetItem = displayItems.firstOrNull { it.isSameSettingFile }
            equalSettingPresetItem?.isSameSettingFile = false
            isProfile1Disabled = false
            isProfile2Disabled = false
            update(isProfile1)
            update(!isProfile1)
        } else if (!displayItems[index].isSameSettingFile) {
            displayItems[index].isSameSettingFile = true
            if (!isProfile1) isProfile2Disabled = true
            else isProfile1Disabled = true
            update(isProfile1)
        }

        // index must be valid for displayItems, or createDisplayName throws.
        view?.updateDisplayName(createDisplayName(index, isProfile1), isProfile1)

        updateApplyButton()
    }

    fun onDisplayNameTapped(isProfile1: Boolean) {
        // Switch the selected profile only when the other profile's name is tapped
        when (selectedProfileType) {
            ProfileType.P1 -> if (!isProfile1) selectedProfileType = selectedProfileType.toggle()
            ProfileType.P2 -> if (isProfile1) selectedProfileType = selectedProfileType.toggle()
        }

        // The check box shows whether P1 is selected; the apply state is refreshed because the
        // type may now differ from unitProfileType.
        view?.updateCheckBox(selectedProfileType == ProfileType.P1)

        updateApplyButton()
    }

    fun onItemTapped(isProfile1: Boolean, item: AssistProfilePresetItem?) {
        // Records which profile was tapped before any early return;
        // updateCurrentIndexIfSettingIsDeleted and setupViews later read this flag.
        repository.isAssistProfile1ItemSelected = isProfile1
        if (item != null) {
            // Taps on a profile disabled by a shared item are ignored.
            if (isProfile1 && isProfile1Disabled) return
            if (isProfile2Disabled && !isProfile1) return
            // The item currently selected on the other profile
            val otherProfileIndex =
                (if (isProfile1) profile2CurrentIndex else profile1CurrentIndex) ?: return
            val otherProfileItem = displayItems[otherProfileIndex]
            // File-less items are stored before navigating, so that a later onCreate can merge the
            // edits back.
            setSelectedProfileItemWithoutFilesIfNeeded(item, isProfile1, otherProfileItem)
            // makeParameter may rewrite fileName and displayName on both the tapped item and the
            // other profile's item.
            val parameter =
                makeParameter(isProfile1, item, otherProfileItem)
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Profile Setting ${item.profileModeType.name} Button(24)"
            )
            when (item.profileModeType) {
                ProfileModeType.BASIC_MODE ->
                    view?.goToBasicModeScreen(parameter)
                ProfileModeType.FINE_TUNE_MODE ->
                    view?.goToFineTuneModeScreen(parameter)
            }
        } else {
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "New Assist Profile Button(25)"
            )
            // Check if can add more file
            if (!canAddMoreFile(settingItems)) {
                // canAddMoreFile counts items that have a file name and allows fewer than 10, so
                // 10 named items block new files.
                view?.showErrorDialog(
                    localization.dialog61CreateNewSettingMessage,
                    true,
                    UploadResultInnerAction()::invoke
                )
            } else {
                // A new file is paired with whatever item the other profile currently shows.
                val otherProfileIndex =
                    (if (isProfile1) profile2CurrentIndex else profile1CurrentIndex) ?: return
                showCreateNewFileDialog(isProfile1, displayItems[otherProfileIndex])
            }
        }
    }
}
