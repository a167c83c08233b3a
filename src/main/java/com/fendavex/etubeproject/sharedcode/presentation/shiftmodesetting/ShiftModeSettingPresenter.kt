/*
 * Drives a shift-mode settings screen where the user picks a shift limit and, if the rear unit
 * allows it, toggles gear position control, then passes those choices on to the synchronized or
 * semi-synchronized shift screens. The current choices live in the two selected fields and are
 * mirrored into mutable list items, whose checked or toggled state the view redraws. onCreate must
 * run before any tap handler, because it seeds selectedShiftLimit and pushes the sections. The
 * setting handlers finish by recomputing whether the default button is enabled. The view is held
 * weakly, so calls made after it is gone do nothing.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting

import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item.ShiftModeSettingGearPositionControlItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item.ShiftModeSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item.ShiftModeSettingShiftLimitItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

internal class ShiftModeSettingPresenter(
    view: ShiftModeSettingView,
    private val fcTeethPattern: FCTeethPattern,
    private val shiftLimit: ShiftLimit?,
    gearPositionControlType: GearPositionControlType
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * The first section holds one shift limit item per ShiftLimit except INVALID. An untitled
     * second section with the gear position control item is added only when the rear unit allows
     * that setting for this teeth pattern. Because the list is lazy, its items are first built
     * inside onCreate after selectedShiftLimit is set, so the matching item starts out checked.
     */
    private val sections: List<ShiftModeSettingSection> by lazy {
        mutableListOf(ShiftModeSettingSection(localization.customizeShiftModeTeethMsg2, makeShiftLimitItems())).apply {
            if (rdUnit.canSetGearPositionControl(fcTeethPattern, null)) {
                add(ShiftModeSettingSection("", listOf(makeGearPositionControlItem())))
            }
        }.toList()
    }

    /**
     * Connected units merged with the current bike's latest preset, or with null when there is no
     * current bike. fdUnit and rdUnit take the first FD or RD entry, and first throws if there is
     * none.
     */
    private val allUnits = unitManager.connectedUnits.mergedPreset(repository.currentBike?.loadLatestPreset())
    private var weakView = WeakReference(view)
    private val view: ShiftModeSettingView?
        get() = weakView.get()
    private var selectedShiftLimit: ShiftLimit? = null
    /**
     * Starts as the type passed in; when null, navigation and item creation use DEFAULT_VALUE
     * instead.
     */
    private var selectedGearPositionControlType: GearPositionControlType? = gearPositionControlType

    private val canChangeGearPositionControl get() = rdUnit.canChangeGearPositionControl
    private val canSetSemiSynchronizedShift get() = fdUnit.canSetSemiSynchroShift
    private val canSetShiftLimit get() = SynchroCommons.canSetShiftLimitByUnits(allUnits)
    private val fdUnit get() = allUnits.first { it is FDUnit } as FDUnit
    /**
     * Only valid when the gear section was added. With a single section it searches the shift
     * limit section, and first throws.
     */
    private val gearPositionControlItem get() = sections.last().items.first { it is ShiftModeSettingGearPositionControlItem } as ShiftModeSettingGearPositionControlItem
    private val rdUnit get() = allUnits.first { it is RDUnit } as RDUnit
    private val shiftLimitItems get() = sections.first().items.filterIsInstance<ShiftModeSettingShiftLimitItem>()

    private fun makeGearPositionControlItem(): ShiftModeSettingItem {
        // If the rear unit always sets gear position control for this teeth pattern, the item is
        // built as ON with false. Otherwise it gets the current selection, or DEFAULT_VALUE, with
        // true.
        return if (rdUnit.isAlwaysSetGearPositionControl(fcTeethPattern)) {
            ShiftModeSettingGearPositionControlItem(GearPositionControlType.ON, false)
        } else {
            ShiftModeSettingGearPositionControlItem(selectedGearPositionControlType ?: GearPositionControlType.DEFAULT_VALUE, true)
        }
    }

    private fun makeShiftLimitItems(): List<ShiftModeSettingItem> {
        val shiftLimits = ShiftLimit.values().filter { it != ShiftLimit.INVALID }
        return shiftLimits.map {
            // An item is checked only when it equals selectedShiftLimit. When the shift limit
            // cannot be set, the selection is null and no item is checked.
            ShiftModeSettingShiftLimitItem(it, it == selectedShiftLimit, canSetShiftLimit)
        }
    }

    private fun makeSynchroItemsForSemiSynchronized(isSlot1: Boolean, synchroItems: List<SynchroItem>): List<SynchroItem> {
        // Keeps the caller's items if they are usable in semi-synchro mode. Otherwise it takes the
        // FD unit's defaults for the slot, with false selecting the semi-synchronized defaults.
        return if (SynchroCommons.canUseSynchroItemsInSemiSynchro(synchroItems)) {
            synchroItems
        } else {
            SynchroCommons.getDefaultSynchroItems(false, isSlot1, fdUnit)
        }
    }

    private fun makeSynchroItemsForSynchronized(isSlot1: Boolean, synchroItems: List<SynchroItem>): List<SynchroItem> {
        // The usability check also depends on whether the rear unit's compatibility genres include
        // DN3_R12. Failing items are replaced by the synchronized defaults.
        return if (SynchroCommons.canUseSynchroItemsInSynchro(
                synchroItems,
                rdUnit.compatibilityGenres.containsAny(CompatibilityGenres.DN3_R12)
            )
        ) {
            synchroItems
        } else {
            SynchroCommons.getDefaultSynchroItems(true, isSlot1, fdUnit)
        }
    }

    // The default button is enabled only while a setting differs from the unit defaults
    private fun updateDefaultButton() {
        if (!canSetShiftLimit && !canChangeGearPositionControl) {
            view?.updateDefaultButton(false)
            return
        }

        var isChanged = (selectedShiftLimit != fdUnit.defaultShiftLimit)
        // A gear position difference counts only while the user can change it and it is not forced
        // on for this teeth pattern.
        if (canChangeGearPositionControl && !rdUnit.isAlwaysSetGearPositionControl(fcTeethPattern)) {
            isChanged = isChanged || (selectedGearPositionControlType != rdUnit.defaultGearPositionControl)
        }
        view?.updateDefaultButton(isChanged)
    }

    override fun onCreate() {
        super.onCreate()
        // Stays null when the shift limit cannot be set. Otherwise it uses the given limit,
        // falling back to the FD default, and it must be set before sections is first read.
        selectedShiftLimit = if (!canSetShiftLimit) null else (shiftLimit ?: fdUnit.defaultShiftLimit)
        val listSections = ListSections(sections)
        // Row paths are assigned only here. Later refreshes wrap the same items in a new
        // ListSections without calling this again.
        listSections.setListRowPath()
        view?.updateListSections(listSections)
        view?.setHelpType(HelpType.TOP)
        view?.setSemiSynchronizedButtonEnabled(canSetSemiSynchronizedShift)
        updateDefaultButton()
    }

    fun onDefaultButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Default Button(11)"
        )
        if (canSetShiftLimit) {
            selectedShiftLimit = fdUnit.defaultShiftLimit
            // first throws if no item is checked. That cannot happen on this path, because
            // canSetShiftLimit also made onCreate check one item.
            shiftLimitItems.first { it.isChecked }.isChecked = false
            shiftLimitItems.first { it.shiftLimit == selectedShiftLimit }.isChecked = true
        }
        if (canChangeGearPositionControl && !rdUnit.isAlwaysSetGearPositionControl(fcTeethPattern)) {
            gearPositionControlItem.gearPositionControlType = rdUnit.defaultGearPositionControl
            selectedGearPositionControlType = gearPositionControlItem.gearPositionControlType
        }
        view?.updateListSections(ListSections(sections))
        updateDefaultButton()
    }

    fun onItemSelected(item: ShiftModeSettingItem) {
        if (!item.isEnabled) {
            return
        }
        if (item is ShiftModeSettingShiftLimitItem) {
            // Tapping the item that is already checked returns with no redraw. Otherwise both rows
            // are redrawn: the old one here and the tapped one at the end.
            val unselectedItem = shiftLimitItems.first { it.isChecked }
            if (item.shiftLimit == unselectedItem.shiftLimit) {
                return
            }
            unselectedItem.isChecked = false
            item.isChecked = true
            selectedShiftLimit = item.shiftLimit
            view?.updateItem(unselectedItem)

        } else if (item is ShiftModeSettingGearPositionControlItem) {
            // Tapping the gear row flips its current type rather than choosing a specific value.
            item.gearPositionControlType = item.gearPositionControlType.toggle()
            selectedGearPositionControlType = item.gearPositionControlType
        }
        // Assumes every item handled here is also a ListItemWithPath, or the cast throws.
        view?.updateItem(item as ListItemWithPath)
        updateDefaultButton()
    }

    fun onSemiSynchronizedButtonTapped(isSlot1: Boolean, synchroItems: List<SynchroItem>) {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Semi Synchronized Button(07)"
        )
        // The shift limit is passed through even when it is null because shift limits are
        // unsupported.
        view?.goToSemiSynchronizedShiftScreen(
            selectedShiftLimit,
            selectedGearPositionControlType ?: GearPositionControlType.DEFAULT_VALUE,
            makeSynchroItemsForSemiSynchronized(isSlot1, synchroItems)
        )
    }

    fun onSwitchChanged() {
        // Unlike onItemSelected, this ignores isEnabled and does not ask the view to redraw the
        // row. It needs the gear section to exist.
        gearPositionControlItem.gearPositionControlType = gearPositionControlItem.gearPositionControlType.toggle()
        selectedGearPositionControlType = gearPositionControlItem.gearPositionControlType
        updateDefaultButton()
    }

    fun onSynchronizedButtonTapped(isSlot1: Boolean, synchroItems: List<SynchroItem>) {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Synchronized Button(06)"
        )
        view?.goToSynchronizedShiftScreen(
            selectedShiftLimit,
            selectedGearPositionControlType ?: GearPositionControlType.DEFAULT_VALUE,
            makeSynchroItemsForSynchronized(isSlot1, synchroItems)
        )
    }
}
