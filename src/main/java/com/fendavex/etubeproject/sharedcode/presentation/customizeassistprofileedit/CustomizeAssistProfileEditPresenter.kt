/*
 * Drives the screen for editing one assist profile's display name and assist mode, and for
 * deleting its setting file. onCreate points setting at the passed displayContent, builds the list
 * from it and pushes the list to the view. Row taps and text edits change setting in place, and
 * back hands setting back to the view. The trash button asks for confirmation first; the delete
 * callback then removes the file, keeps or saves the other profile, and moves to the preset
 * screen. The view is held weakly, so each view call is skipped once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference

class CustomizeAssistProfileEditPresenter(
    view: CustomizeAssistProfileEditView,
    private val displayContent: AssistProfileDisplayContent,
    private val parameter: CustomizeAssistProfileEditFileParameter?
) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Assigned only in onCreate, and it refers to the same object as displayContent, so edits here
     * change the caller's object too. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var setting: AssistProfileDisplayContent

    private val weakView = WeakReference(view)
    private var listSections: ListSections = ListSections.makeEmpty()

    /**
     * Computed once at construction from the connected units merged with the current bike's latest
     * preset; it may be null, which onTrashButtonTapped rejects.
     */
    private val duUnit: DUUnit?

    init {
        val units = unitManager.connectedUnits
        val bike = repository.currentBike
        val preset = bike?.loadLatestPreset()
        duUnit = units.mergedPreset(preset).duUnit
    }

    private val view: CustomizeAssistProfileEditView?
        get() = weakView.get()

    /**
     * Linear search over the current rows that returns the first row of the given type, or null
     * when there is none, such as before updateAll has built the sections.
     */
    private fun findItem(itemType: CustomizeAssistProfileEditType): CustomizeAssistProfileEditItem? {
        val items = listSections.listRows.filterIsInstance<CustomizeAssistProfileEditItem>()
        for (item in items) {
            if (item.type == itemType) {
                return item
            }
        }
        return null
    }

    private fun makeListSections(): ListSections {
        val data = mutableListOf<CustomizeAssistProfileEditSection>()
        // A default name gives the row no value text, so the row shows null rather than the
        // default name; onEndEditing keeps that rule.
        val displayNameItemValueText = if (setting.isDefaultDisplayName.not()) {
            setting.displayName
        } else {
            null
        }
        data.add(
            CustomizeAssistProfileEditSection(
                type = CustomizeAssistProfileEditSectionType.DISPLAY_NAME,
                items = listOf(
                    CustomizeAssistProfileEditItem(
                        type = CustomizeAssistProfileEditType.DISPLAY_NAME,
                        valueText = displayNameItemValueText
                    ),
                    CustomizeAssistProfileEditItem(
                        type = CustomizeAssistProfileEditType.DISPLAY_NAME_DESCRIPTION
                    )
                )
            )
        )
        // Fine-tune profiles get only the display name section; other modes add a row showing the
        // current assist mode title. After onCreate this check reads the same object as setting.
        if (displayContent.assistMode != AssistModeType.FINETUNE) {
            data.add(
                CustomizeAssistProfileEditSection(
                    type = CustomizeAssistProfileEditSectionType.ASSIST_MODE_DISPLAY_NAME,
                    items = listOf(
                        CustomizeAssistProfileEditItem(
                            type = CustomizeAssistProfileEditType.ASSIST_MODE,
                            valueText = setting.assistMode.title
                        )
                    )
                )
            )
        }
        val sections = ListSections(data)
        sections.setListRowPath()
        return sections
    }

    private fun onDeleteButtonTapped(param: CustomizeAssistProfileEditFileParameter, unit: DUUnit) {
        val path = SettingFileUtil.getPath(param.fileName, param.directoryPath)
        // If the delete fails, only an error dialog is shown and the screen stays, so the other
        // profile is neither kept nor saved.
        if (!CommonFile(path).delete()) {
            view?.showDialogG(localization.dialog77UnexpectedErrorMessage, localization.commonOK, null) ?: return
        } else {
            val otherProfilePresetData = param.otherProfilePresetData
            // Only the other profile (not the deleted file itself) is kept or saved
            if (null != otherProfilePresetData && otherProfilePresetData.fileName != param.fileName) {
                saveOrKeepOtherProfileIfNeeded(
                    isProfile1 = param.isOtherProfile1,
                    directoryPath = param.directoryPath,
                    data = otherProfilePresetData,
                    unit = unit
                )
            }
            view?.goToCustomizeAssistProfilePresetScreen() ?: return
        }
    }

    /**
     * When the repository already holds an in-memory item for that profile slot, the item is
     * replaced by one converted from data and nothing is written. Otherwise data is written as a
     * setting file. Data that is neither BasicModeProfileDataSet nor FineTuneData leaves an
     * existing item unchanged.
     */
    private fun saveOrKeepOtherProfileIfNeeded(
        isProfile1: Boolean,
        directoryPath: String,
        data: AssistProfilePresetData,
        unit: DUUnit
    ) {
        if (isProfile1) {
            val profile1AssistProfilePresetItemWithoutFiles = repository.profile1AssistProfilePresetItemWithoutFiles
            if (null != profile1AssistProfilePresetItemWithoutFiles) {
                if (data is BasicModeProfileDataSet) {
                    repository.profile1AssistProfilePresetItemWithoutFiles = data.toBasicModeItem() as AssistProfilePresetItem
                } else if (data is FineTuneData) {
                    repository.profile1AssistProfilePresetItemWithoutFiles = data.toFineTuneModeItem() as AssistProfilePresetItem
                }
            } else {
                data.toSettingFileData().saveIfPossible(directoryPath, unit)
            }
        } else {
            val profile2AssistProfilePresetItemWithoutFiles = repository.profile2AssistProfilePresetItemWithoutFiles
            if (null != profile2AssistProfilePresetItemWithoutFiles) {
                if (data is BasicModeProfileDataSet) {
                    repository.profile2AssistProfilePresetItemWithoutFiles = data.toBasicModeItem() as AssistProfilePresetItem
                } else if (data is FineTuneData) {
                    repository.profile2AssistProfilePresetItemWithoutFiles = data.toFineTuneModeItem() as AssistProfilePresetItem
                }
            } else {
                data.toSettingFileData().saveIfPossible(directoryPath, unit)
            }
        }
    }

    private fun updateAll() {
        listSections = makeListSections()
        view?.updateList(listSections) ?: return
    }

    private fun updateItem(itemType: CustomizeAssistProfileEditType, valueText: String?) {
        // Does nothing when no row of that type exists.
        val it = findItem(itemType) ?: return
        it.valueText = valueText
        view?.updateItem(it) ?: return
    }


    override fun onCreate() {
        setting = displayContent
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        view?.setHelpType(HelpType.CUSTOMIZE_ASSIST)
        // Even with no view, updateAll still runs so listSections is built for later findItem
        // calls. With a view, the title is set before the list is pushed.
        val view = view ?: return updateAll()
        view.setScreenTitle(localization.unitDUAssistCustomize)
        updateAll()
    }

    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Back Button(04)"
        )
        // Returns the edited setting before leaving, so the previous screen gets the changed name
        // and mode.
        view?.updateAssistProfileDisplayContentResult(setting)
        view?.goBack()
    }

    fun onTrashButtonTapped() {
        // Throws IllegalArgumentException when there is no file parameter or no DU unit. After
        // these checks the dialog callback captures both as non-null.
        requireNotNull(parameter)
        requireNotNull(duUnit)
        view?.showAlertDialog(
            AlertDialogData(
                message = localization.m7ConfirmDelete,
                positiveText = localization.commonDelete,
                positiveCallback = { onDeleteButtonTapped(parameter, duUnit) },
                negativeText = localization.commonsCancel
            )
        ) ?: return
    }

    fun onItemTapped(item: ListItem) {
        // A ListItem of any other type throws ClassCastException here.
        item as CustomizeAssistProfileEditItem
        when (item.type) {
            CustomizeAssistProfileEditType.DISPLAY_NAME -> {
                // Only on iOS does tapping the name row open the keyboard; other platforms return
                // without acting.
                if (osType != OsType.IOS) {
                    return
                }
                view?.let {
                    it.showKeyboardIfNeeded(item)
                } ?: return
            }

            CustomizeAssistProfileEditType.DISPLAY_NAME_DESCRIPTION -> return

            CustomizeAssistProfileEditType.ASSIST_MODE -> {
                // Logs the current and the toggled mode titles, with an empty string for a null
                // title.
                OperationLogType.makeOperationUILogForTapOrDrag(
                    type = OperationLogType.BUTTON_TAP,
                    buttonId = "Change Assist Mode(12)",
                    setting.assistMode.title ?: "",
                    setting.assistMode.toggle().title ?: ""
                )
                view?.hideKeyboardIfNeeded()
                // Changes the tapped row object directly and refreshes only that row instead of
                // rebuilding the list.
                setting.assistMode = setting.assistMode.toggle()
                item.valueText = setting.assistMode.title
                view?.updateItem(item)
            }
        }
    }

    /**
     * Stores the new name without touching the list; the row is refreshed only when editing ends.
     */
    fun onChangeItemValue(value: String) {
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Change Display Name(08)",
            setting.displayName,
            value
        )
        setting.displayName = value
    }

    fun onEndEditing(item: ListItem) {
        item as CustomizeAssistProfileEditItem
        when (item.type) {
            CustomizeAssistProfileEditType.DISPLAY_NAME -> {
                // A default name leaves the row's value text as it is, matching the null that
                // makeListSections gives default names.
                if (setting.isDefaultDisplayName) {
                    return
                }
                updateItem(item.type, setting.displayName)
            }

            CustomizeAssistProfileEditType.DISPLAY_NAME_DESCRIPTION -> return
            CustomizeAssistProfileEditType.ASSIST_MODE -> return
        }
    }
}
