/*
 * Backs a screen for editing a synchronized shift mode setting: a lazily built list of shift limit
 * choices and, when the RD unit allows it, a gear position control switch. The view pushes taps
 * and file names in, and the presenter changes the shared item objects in place and asks the view
 * to redraw rows. Leaving the screen hands the chosen limit and control type back through the
 * view. Names are checked against the setting file path built from the name and the two teeth
 * patterns, and the old file can be deleted there.
 */
package com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftedit

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.ShiftModeSettingSection
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item.ShiftModeSettingGearPositionControlItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item.ShiftModeSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item.ShiftModeSettingShiftLimitItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class SynchronizedShiftEditPresenter(
    view: SynchronizedShiftEditView,
    private val oldFileName: String?,
    private val fileName: String,
    private val fcTeethPattern: FCTeethPattern,
    private val csTeethPattern: CSTeethPattern,
    private val shiftLimit: ShiftLimit?,
    private val gearPositionControlType: GearPositionControlType,
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Built on first access, in onCreate. The first section is always the shift limit list. A
     * second section is added only when the RD unit accepts these teeth patterns, and the getters
     * below read first() and last() on that layout.
     */
    private val sections: List<ShiftModeSettingSection> by lazy {
        mutableListOf(
            ShiftModeSettingSection(
                localization.customizeShiftModeTeethMsg2,
                makeShiftLimitItems()
            )
        ).apply {
            if (rdUnit.canSetGearPositionControl(fcTeethPattern, csTeethPattern)) {
                add(
                    ShiftModeSettingSection(
                        "",
                        makeGearPositionControlItem().run { listOf(this) }
                    )
                )
            }
        }.toList()
    }

    /**
     * Read on every access, so it reflects allUnits as computed at construction.
     */
    private val canSetShiftLimit: Boolean
        get() = SynchroCommons.canSetShiftLimitByUnits(allUnits)
    private val shiftLimitItems: List<ShiftModeSettingShiftLimitItem>
        get() = sections.first().items.filterIsInstance<ShiftModeSettingShiftLimitItem>()
    /**
     * Found only when the second section exists. Otherwise last() is the shift limit section, and
     * first() throws.
     */
    private val gearPositionControlItem: ShiftModeSettingGearPositionControlItem
        get() = sections.last().items.first { it is ShiftModeSettingGearPositionControlItem } as ShiftModeSettingGearPositionControlItem
    private val view: SynchronizedShiftEditView?
        get() = weakView.get()
    /**
     * Held weakly, so every view call uses ?. and is skipped once the view has been collected.
     */
    private var weakView = WeakReference<SynchronizedShiftEditView?>(view)

    /**
     * Merges the connected units with the current bike's latest preset, or with null when there is
     * no current bike.
     */
    private val allUnits = repository.currentBike?.loadLatestPreset().run {
        unitManager.connectedUnits.mergedPreset(this)
    }
    /**
     * Throws if allUnits holds no RDUnit.
     */
    private val rdUnit: RDUnit
        get() = allUnits.first { it is RDUnit } as RDUnit

    override fun onCreate() {
        super.onCreate()
        val listSections = ListSections(sections, fileName.isNotEmpty()).apply { setListRowPath() }
        view?.updateListSections(listSections)
        view?.setHelpType(HelpType.TOP)
    }

    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Save Button(01)"
        )
        // Relies on exactly one shift limit item being checked; onItemSelected keeps that by
        // moving the check. When the limit can't be set, null is returned.
        val selectedLimit: ShiftLimit? =
            if (canSetShiftLimit) shiftLimitItems.first { it.isChecked }.shiftLimit else null
        // Same test as for the second section. When it fails, the value passed to the constructor
        // goes back unchanged.
        val gearPosControl: GearPositionControlType =
            if (rdUnit.canSetGearPositionControl(
                    fcTeethPattern,
                    csTeethPattern
                )
            ) gearPositionControlItem.gearPositionControlType else gearPositionControlType
        view?.goBack(selectedLimit, gearPosControl)
    }

    fun onDeleteOkButtonTapped() {
        // Returns early for a null or empty old name, so a new setting deletes nothing.
        oldFileName?.takeIf { it.isNotEmpty() } ?: return
        val result = CommonFile(
            SettingFileUtil.getShiftModePath(
                oldFileName,
                fcTeethPattern,
                csTeethPattern
            )
        ).delete()
        if (!result) {
            view?.showDialogG(
                localization.dialog77UnexpectedErrorMessage,
                localization.commonOK,
                null
            )
        } else {
            view?.goToShiftModeScreen()
        }
    }

    fun onEditDecisionButtonTapped(fileName: String) {
        // also passes the non-null error through, so run only executes when checkFileName returns
        // null.
        checkFileName(fileName)?.also {
            view?.showErrorAlert(it.message)
        } ?: run {
            view?.updateFileName(fileName)
        }
    }

    fun onItemSelected(item: ShiftModeSettingItem) {
        if (!item.isEnabled) {
            return
        }
        if (item is ShiftModeSettingShiftLimitItem) {
            // Tapping the already checked limit returns before any redraw. Otherwise the check
            // moves, and both the old row and the tapped row are redrawn.
            shiftLimitItems.first { it.isChecked }.let { checked ->
                if (item.shiftLimit == checked.shiftLimit) {
                    return
                }
                checked.isChecked = false
                item.isChecked = true
                view?.updateItem(checked)
            }
        } else if (item is ShiftModeSettingGearPositionControlItem) {
            // Toggles in place. The row is redrawn below.
            item.gearPositionControlType = item.gearPositionControlType.toggle()
        }
        view?.updateItem(item as ListItemWithPath)
    }

    fun onSwitchChanged() {
        gearPositionControlItem.run {
            gearPositionControlType = gearPositionControlType.toggle()
        }
    }

    private fun makeShiftLimitItems(): List<ShiftModeSettingItem> {
        // One item for each limit except INVALID. An item starts checked only when it equals the
        // passed shiftLimit, and all items share one enabled state.
        return ShiftLimit.values().filter { it != ShiftLimit.INVALID }
            .map { ShiftModeSettingShiftLimitItem(it, it == shiftLimit, canSetShiftLimit) }
    }

    private fun makeGearPositionControlItem(): ShiftModeSettingItem {
        // For fronts that always need the control, it is shown as ON and locked, whatever type was
        // passed in.
        return if (rdUnit.isAlwaysSetGearPositionControl(fcTeethPattern))
            ShiftModeSettingGearPositionControlItem(GearPositionControlType.ON, isEnabled = false)
        else
            ShiftModeSettingGearPositionControlItem(gearPositionControlType, isEnabled = true)
    }

    /**
     * Checks are tried in order and the first hit is reported. For example, a 71-character name
     * containing "/" yields INVALID_CHAR, not INVALID_LENGTH.
     */
    private fun checkFileName(fileName: String): SynchronizedShiftEditNameErrorType? = when {
        isDuplicated(fileName) -> {
            SynchronizedShiftEditNameErrorType.DUPLICATED
        }
        fileName.contains(Regex("[<>:*?\"/\\\\|]")) -> {
            SynchronizedShiftEditNameErrorType.INVALID_CHAR
        }
        fileName.length > FILE_NAME_MAX_LENGTH -> {
            SynchronizedShiftEditNameErrorType.INVALID_LENGTH
        }
        else -> null
    }

    private fun isDuplicated(fileName: String): Boolean {
        val commonFile =
            CommonFile(SettingFileUtil.getShiftModePath(fileName, fcTeethPattern, csTeethPattern))
        // Keeping the current name is never a duplicate, even though its file exists.
        return if (oldFileName == fileName) false else commonFile.exists()
    }

    companion object {
        /**
         * Compared with String.length, so 70 characters pass and 71 fail.
         */
        const val FILE_NAME_MAX_LENGTH = 70
    }
}
