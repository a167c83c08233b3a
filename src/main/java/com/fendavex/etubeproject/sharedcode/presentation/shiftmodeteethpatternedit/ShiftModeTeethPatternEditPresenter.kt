/*
 * Lets the user choose an FC and a CS teeth pattern from those offered by the connected units,
 * merged with the current bike's latest preset, then returns to the shift mode screen with the
 * choice. On creation it shows one section holding an FC item and a CS item. Tapping an item
 * records its type and opens a picker over the matching pattern list. The picker's index is then
 * looked up in that same list, stored, written into the item, and only that item is redrawn.
 * onItemSelected must run before onPickerDialogInput, because the latter relies on the type it
 * stored.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeCreateDirectoryAndFileTask
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item.ShiftModeTeethPatternEditCsItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item.ShiftModeTeethPatternEditFcItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item.ShiftModeTeethPatternEditItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item.ShiftModeTeethPatternEditItemType
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item.ShiftModeTeethPatternEditSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

class ShiftModeTeethPatternEditPresenter(
    view: ShiftModeTeethPatternEditView,
    private val fcTeethPattern: FCTeethPattern,
    private val csTeethPattern: CSTeethPattern,
    private val unitSettingItems: List<ShiftModeItem>
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Assigned once in init; the two pattern getters below read it on every access.
     */
    private val allUnits: Units

    /** 保持されているビューへの参照 */
    private var weakView: WeakReference<ShiftModeTeethPatternEditView> = WeakReference(view)

    /** 現在のビュー */
    private val view: ShiftModeTeethPatternEditView?
        get() = weakView.get()

    /** 設定されているFCの歯数パターン. パターン更新後の値が代入される */
    private var selectedFCTeethPattern: FCTeethPattern = fcTeethPattern

    /** 設定されているCSの歯数パターン. パターン更新後の値が代入される */
    private var selectedCSTeethPattern: CSTeethPattern = csTeethPattern

    /** パターンピッカーダイアログで選択されたアイテムの種類 */
    private var selectedItemType = ShiftModeTeethPatternEditItemType.FC

    /**
     * 現在のScreenに表示するセクション
     */
    private val sections: List<ShiftModeTeethPatternEditSection> by lazy {
        // Built on first access in onCreate from the patterns selected at that moment. Later
        // choices mutate these same item objects instead of rebuilding the list, so the view's
        // updateItem sees the new values.
        listOf(
            // 選択セクション
            ShiftModeTeethPatternEditSection(
                title = localization.m9TeethPatternSelectorHeaderTitle,
                items = listOf(
                    ShiftModeTeethPatternEditFcItem(fcTeethPattern = selectedFCTeethPattern),
                    ShiftModeTeethPatternEditCsItem(csTeethPattern = selectedCSTeethPattern)
                )
            ),
        )
    }

    /**
     * Requires at least one RDUnit in allUnits, otherwise first throws NoSuchElementException. The
     * list is recomputed on each access, and onPickerDialogInput indexes it assuming the same
     * order the picker was shown.
     */
    private val csTeethPatterns: List<CSTeethPattern>
        get() = allUnits.first { it is RDUnit }.let { (it as RDUnit).selectableCSTeethPatterns }

    /**
     * Same lookup for the first FDUnit, but it reads fcTeethPatterns rather than a selectable
     * subset.
     */
    private val fcTeethPatterns: List<FCTeethPattern>
        get() = allUnits.first { it is FDUnit }.let { (it as FDUnit).fcTeethPatterns }

    init {
        val connectedUnits = unitManager.getConnectedUnits()
        // When there is no current bike, mergedPreset receives null.
        allUnits = connectedUnits.mergedPreset(repository.currentBike?.loadLatestPreset())
    }

    override fun onCreate() {
        super.onCreate()
        // The view is held weakly, so if it has been collected these calls are silently skipped.
        view?.update(ListSections(sections = sections))
        view?.setHelpType(HelpType.TOP)
    }

    fun onBackButtonTapped() {
        // Operation logs
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Save Button(01)")
        // Compares against the patterns passed to the constructor, not against the last picker
        // result. The file task runs only when at least one pattern changed.
        if ((fcTeethPattern != selectedFCTeethPattern) || (csTeethPattern != selectedCSTeethPattern)) {
            ShiftModeCreateDirectoryAndFileTask(
                selectedFCTeethPattern,
                selectedCSTeethPattern,
                CommonDate.now().systemDateString, unitSettingItems
            ).execute()
        }
        // Navigation happens whether or not the task ran, and always carries the currently
        // selected patterns.
        view?.goToShiftModeScreen(selectedFCTeethPattern, selectedCSTeethPattern)
    }

    /**
     * 歯数・歯数パターン選択用アイテムがタップされた
     */
    fun onItemSelected(item: ShiftModeTeethPatternEditItem) {
        val dialogItems: List<PickerDialogParam>
        val currentSelection: Int
        when (item.type) {
            ShiftModeTeethPatternEditItemType.FC -> {
                dialogItems = fcTeethPatterns.map { PickerDialogParam(localization.fhGearUsageRateToothNameUnit.localize(it.teethPatternName)) }
                // indexOf gives -1 when the current pattern is not in the unit's list, and that
                // value is passed on as itemPosition.
                currentSelection = fcTeethPatterns.indexOf(selectedFCTeethPattern)
            }
            ShiftModeTeethPatternEditItemType.CS -> {
                dialogItems = csTeethPatterns.map { PickerDialogParam(localization.fhGearUsageRateToothNameUnit.localize(it.teethPatternName)) }
                currentSelection = csTeethPatterns.indexOf(selectedCSTeethPattern)
            }
        }
        // Remembered so the later picker result is applied to the right list and item.
        selectedItemType = item.type
        view?.goToPickerDialog(
            title = item.type.displayName, params = dialogItems,
            itemPosition = currentSelection
        )
    }

    fun onPickerDialogInput(result: PickerDialogResult) {
        // Only one section exists, holding exactly one FC item and one CS item, so first() finds
        // each.
        val items = sections.first().items

        // 結果を保持
        when (selectedItemType) {
            ShiftModeTeethPatternEditItemType.FC -> {
                // result.result is the picker row index. For example, picking the third row gives
                // 2, which selects fcTeethPatterns[2].
                selectedFCTeethPattern = fcTeethPatterns[result.result]
                items.filterIsInstance<ShiftModeTeethPatternEditFcItem>().first().fcTeethPattern =
                    selectedFCTeethPattern
            }
            ShiftModeTeethPatternEditItemType.CS -> {
                selectedCSTeethPattern = csTeethPatterns[result.result]
                items.filterIsInstance<ShiftModeTeethPatternEditCsItem>().first().csTeethPattern =
                    selectedCSTeethPattern
            }
        }
        // 単一アイテムで再描画
        view?.updateItem(type = selectedItemType)
    }
}
