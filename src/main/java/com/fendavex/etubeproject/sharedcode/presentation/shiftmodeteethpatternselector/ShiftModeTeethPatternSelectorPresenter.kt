/*
 * Presents two lists of selectable teeth patterns, one labelled FC and one CS, built from the
 * connected units merged with the bike's latest preset, and tracks which pattern is chosen in
 * each. The view's list and OK button title are refreshed from the checked items whenever a
 * selection changes. On OK, the presenter writes the chosen patterns to the preset for any unit
 * that cannot report its own. It then checks the two incoming shift-mode items, resetting invalid
 * synchro settings to unit defaults. Finally it creates the shift-mode directory and file and
 * navigates on with the results.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeCreateDirectoryAndFileTask
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternSelectorCsItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternSelectorFcItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternSelectorItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternSelectorItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * unitSettingItems must hold at least two items, because makeNewUnitSettingItems reads indexes 0
 * and 1. Those items are mutated in place by saveTeethPattern and by the shift-limit reset.
 */
class ShiftModeTeethPatternSelectorPresenter(
    view: ShiftModeTeethPatternSelectorView,
    fcTeethPattern: FCTeethPattern,
    csTeethPattern: CSTeethPattern,
    private val unitSettingItems: List<ShiftModeItem>
) :
    CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Both values are computed once at construction. Units connected or presets saved afterwards
     * are not seen, and preset is null when there is no current bike.
     */
    private val preset: Preset? = repository.currentBike?.loadLatestPreset()
    private val allUnits: Units = unitManager.connectedUnits.mergedPreset(preset)
    /**
     * Built lazily on first access, normally in onCreate, so the checked flags reflect the
     * selections at that moment. The FC section must stay first and the CS section last, because
     * getCheckedItem and the scroll in onItemSelected pick sections by position.
     */
    private val sections: List<ShiftModeTeethPatternSelectorSection> by lazy {
        listOf(
            ShiftModeTeethPatternSelectorSection(localization.m9FC, fcTeethPatternItems()),
            ShiftModeTeethPatternSelectorSection(localization.m9CS, csTeethPatternItems())
        )
    }

    /**
     * This reference does not keep the view alive. Once the view is collected, the view getter
     * returns null and every view?. call in this class is skipped.
     */
    private var weakView: WeakReference<ShiftModeTeethPatternSelectorView?> = WeakReference(view)
    private var selectedFCTeethPattern: FCTeethPattern = fcTeethPattern
    private var selectedCSTeethPattern: CSTeethPattern = csTeethPattern

    private val view: ShiftModeTeethPatternSelectorView?
        get() = weakView.get()

    /**
     * Items are marked checked by identity (===), not equality. If no selectable pattern is the
     * same instance as selectedCSTeethPattern, no item is checked and a later getCheckedItem call
     * throws. first throws when allUnits holds no RDUnit.
     */
    private fun csTeethPatternItems(): List<ShiftModeTeethPatternSelectorItem> {
        val rdUnit = allUnits.first { it is RDUnit } as RDUnit
        return rdUnit.selectableCSTeethPatterns.map { csTeethPattern ->
            ShiftModeTeethPatternSelectorCsItem(csTeethPattern, csTeethPattern === selectedCSTeethPattern)
        }
    }

    /**
     * Same identity-based check as the CS list. first throws when no FDUnit is present.
     */
    private fun fcTeethPatternItems(): List<ShiftModeTeethPatternSelectorItem> {
        val fdUnit = allUnits.first { it is FDUnit } as FDUnit
        return fdUnit.fcTeethPatterns.map { fcTeethPattern ->
            ShiftModeTeethPatternSelectorFcItem(fcTeethPattern, fcTeethPattern === selectedFCTeethPattern)
        }
    }

    /**
     * Selection stays unique because onItemSelected unchecks before checking. If the section has
     * no checked item, first throws NoSuchElementException.
     */
    fun getCheckedItem(type: ShiftModeTeethPatternSelectorItemType): ShiftModeTeethPatternSelectorItem {
        return when (type) {
            ShiftModeTeethPatternSelectorItemType.FC_TEETH_PATTERN -> {
                sections.first().items.first { it.isChecked }
            }
            ShiftModeTeethPatternSelectorItemType.CS_TEETH_PATTERN -> {
                sections.last().items.first { it.isChecked }
            }
        }
    }

    /**
     * Fills the localized OK format with both checked pattern names without the T suffix, then
     * passes the literal "T" as the last argument.
     */
    private fun getOkButtonTitle(): String = localize(
        localization.m9OK,
        getCheckedItem(ShiftModeTeethPatternSelectorItemType.FC_TEETH_PATTERN).nameWithoutT,
        getCheckedItem(ShiftModeTeethPatternSelectorItemType.CS_TEETH_PATTERN).nameWithoutT,
        "T"
    )

    /**
     * Keeps the item's file name, teeth patterns, creation time and slot flags. It replaces the
     * shift limit and gear position control with the unit defaults and regenerates synchro items
     * through SynchroCommons. The rebuilt item is flagged so the revert-to-default dialog is
     * shown.
     */
    private fun makeDefaultShiftModeItem(
        item: ShiftModeItem,
        synchroMapType: SynchroFunctionType,
        isSynchroShift: Boolean,
        isSlot1: Boolean
    ): ShiftModeItem {
        val fdUnit: FDUnit = allUnits.first { it is FDUnit } as FDUnit
        val rdUnit: RDUnit = allUnits.first { it is RDUnit } as RDUnit
        return ShiftModeItem(
            fileName = item.fileName,
            fcTeethPattern = item.fcTeethPattern,
            csTeethPattern = item.csTeethPattern,
            shiftLimit = fdUnit.defaultShiftLimit,
            gearPositionControlType = rdUnit.defaultGearPositionControl,
            synchroMapType = synchroMapType,
            synchroItemList = SynchroCommons.getDefaultSynchroItems(isSynchroShift, isSlot1, fdUnit),
            createdAt = item.createdAt,
            isSetS1 = item.isSetS1,
            isSetS2 = item.isSetS2,
            shouldShowRevertDefaultDialog = true
        )
    }

    /**
     * Each item is kept when validateSynchroMap passes. Otherwise it is rebuilt with defaults:
     * SYNCHRONIZED uses isSynchroShift true and SEMI_SYNCHRONIZED uses false. Any other map type
     * is returned unchanged even when invalid. The first item is treated as slot 1 and the second
     * is not.
     */
    private fun makeNewUnitSettingItems(): List<ShiftModeItem> {
        val item1 = if (validateSynchroMap(unitSettingItems[0])) {
            unitSettingItems.first()
        } else if (unitSettingItems.first().synchroMapType == SynchroFunctionType.SYNCHRONIZED) {
            makeDefaultShiftModeItem(unitSettingItems.first(), SynchroFunctionType.SYNCHRONIZED, true, true)
        } else {
            if (unitSettingItems.first().synchroMapType == SynchroFunctionType.SEMI_SYNCHRONIZED) {
                makeDefaultShiftModeItem(unitSettingItems.first(), SynchroFunctionType.SEMI_SYNCHRONIZED, false, true)
            } else {
                unitSettingItems.first()
            }
        }

        val item2 = if (validateSynchroMap(unitSettingItems[1])) {
            unitSettingItems[1]
        } else if (unitSettingItems[1].synchroMapType == SynchroFunctionType.SYNCHRONIZED) {
            makeDefaultShiftModeItem(unitSettingItems[1], SynchroFunctionType.SYNCHRONIZED, true, false)
        } else {
            if (unitSettingItems[1].synchroMapType == SynchroFunctionType.SEMI_SYNCHRONIZED) {
                makeDefaultShiftModeItem(unitSettingItems[1], SynchroFunctionType.SEMI_SYNCHRONIZED, false, false)
            } else {
                unitSettingItems[1]
            }
        }

        // The check reads the original items, and validation above has already run. When item1 is
        // the original object, resetting its shift limit also changes the returned item. When
        // item1 was rebuilt, it already carries the unit's default limit and only the original is
        // reset.
        val shiftLimit1 = unitSettingItems[0].shiftLimit
        if (shiftLimit1 == ShiftLimit.INVALID) {
            item1.shouldShowRevertDefaultDialog = true
            unitSettingItems[0].shiftLimit = ShiftLimit.DEFAULT_VALUE
        }

        val shiftLimit2 = unitSettingItems[1].shiftLimit
        if (shiftLimit2 == ShiftLimit.INVALID) {
            item2.shouldShowRevertDefaultDialog = true
            unitSettingItems[1].shiftLimit = ShiftLimit.DEFAULT_VALUE
        }

        return listOf(item1, item2)
    }

    /**
     * Each unit is handled independently with its own read-writer and save. Updating the items
     * afterwards lets makeNewUnitSettingItems validate against the newly chosen patterns. For
     * example, if only the FD unit cannot report its teeth, only the FC pattern is written and
     * copied.
     */
    private suspend fun saveTeethPattern(fdUnit: FDUnit, rdUnit: RDUnit) {
        if (!fdUnit.canAcquireFCTeeth) {
            val readWriter = FDPresetReadWriter(fdUnit.unit, preset)
            readWriter.writeFCTeethPattern(selectedFCTeethPattern)
            readWriter.save()
            unitSettingItems.forEach { it.fcTeethPattern = selectedFCTeethPattern }
        }

        if (!rdUnit.canAcquireCSTeeth) {
            val readWriter = RDMUPresetReadWriter(rdUnit, preset)
            readWriter.writeCSTeethPattern(selectedCSTeethPattern)
            readWriter.save()
            unitSettingItems.forEach { it.csTeethPattern = selectedCSTeethPattern }
        }
    }

    /**
     * Returns false if either unit is missing. Checks run in order and stop at the first failure.
     * Note that all() on an empty direction list is true, so the per-item synchronized checks pass
     * vacuously when a direction has no items.
     */
    private fun validateSynchroMap(item: ShiftModeItem): Boolean {
        val fdUnit: FDUnit = allUnits.fdUnit ?: return false
        val rdUnit: RDUnit = allUnits.rdUnit ?: return false
        val changeMapUpList = item.synchroItemList.filter { i -> i.direction == SynchroDirection.UP }
        val changeMapDownList = item.synchroItemList.filter { i -> i.direction == SynchroDirection.DOWN }

        // 1. SynchroItem validation
        if (item.synchroMapType == SynchroFunctionType.SYNCHRONIZED) {
            if (!SynchroCommons.canUseSynchroItemsInSynchro(item.synchroItemList, item.csTeethPattern.isTwelveTeeth)) {
                return false
            }
            // Each UP item needs its FD change point, RD change point and aim point inside the
            // unit's selectable sets. The change-point sets depend on the item's direction, while
            // the aim-point set is the same for both directions.
            if (changeMapUpList.all {
                    fdUnit.selectableChangePointFD(it.direction).contains(it.fdPosition)
                        && fdUnit.selectableSynchroChangePointRD(it.direction).contains(it.rdPosition)
                        && fdUnit.selectableSynchroAimPoints.contains(it.aimPoint)
                }.not()) {
                return false
            }

            // Same three range checks applied to the DOWN items.
            if (changeMapDownList.all {
                    fdUnit.selectableChangePointFD(it.direction).contains(it.fdPosition)
                        && fdUnit.selectableSynchroChangePointRD(it.direction).contains(it.rdPosition)
                        && fdUnit.selectableSynchroAimPoints.contains(it.aimPoint)
                }.not()) {
                return false
            }
        }

        // The three-teeth branch skips the shift-limit and semi-synchro checks entirely. Worked
        // example: four items, with UP at fdPosition 1 and 2 and DOWN at 2 and 3, passes. An UP
        // pair at 1 and 1 fails the any-2 check.
        val isThreeTeeth = item.fcTeethPattern.isThreeTeeth
        if (isThreeTeeth) {
            if (item.synchroItemList.count() != 4) {
                return false
            }
            if (changeMapUpList.all { it.fdPosition == 1 || it.fdPosition == 2 }.not()) {
                return false
            }
            if (changeMapUpList.any { it.fdPosition == 1 }.not()) {
                return false
            }
            if (changeMapUpList.any { it.fdPosition == 2 }.not()) {
                return false
            }

            if (changeMapDownList.all { it.fdPosition == 2 || it.fdPosition == 3 }.not()) {
                return false
            }
            if (changeMapDownList.any { it.fdPosition == 2 }.not()) {
                return false
            }
            if (changeMapDownList.any { it.fdPosition == 3 }.not()) {
                return false
            }
        } else {
            // 2. shiftLimit validation
            if (!fdUnit.selectableShiftLimit.contains(item.shiftLimit)) {
                return false
            }

            if (item.synchroMapType == SynchroFunctionType.SEMI_SYNCHRONIZED) {
                // 3. SemiSynchroに変更可能か？
                if (!SynchroCommons.canUseSynchroItemsInSemiSynchro(item.synchroItemList)) {
                    return false
                }

                // 4. SemiSynchroAimPoint の最大数を取得
                val maxAimPoint = fdUnit.selectableSemiSynchroAimPoints(rdUnit, item.fcTeethPattern, item.csTeethPattern).maxOrNull() ?: return false
                val downSynchroItem = item.synchroItemList.first { it.direction == SynchroDirection.DOWN }
                if (maxAimPoint < downSynchroItem.aimPoint) {
                    return false
                }
                val upSynchroItem = item.synchroItemList.first { it.direction == SynchroDirection.UP }
                if (maxAimPoint < upSynchroItem.aimPoint) {
                    return false
                }
            }

            if (item.synchroItemList.count() != 2) {
                return false
            }

            if (changeMapUpList.all { it.fdPosition == 1 }.not()) {
                return false
            }
            if (changeMapDownList.all { it.fdPosition == 2 }.not()) {
                return false
            }
        }
        return true
    }

    /**
     * This first access to sections builds the list, so selected patterns must be set before
     * onCreate.
     */
    override fun onCreate() {
        super.onCreate()
        view?.setHelpType(HelpType.TOP)
        view?.updateListSections(ListSections(sections, true, true))
        view?.updateOkButtonTitle(getOkButtonTitle())
    }

    /**
     * Unchecks the section's current item before checking the tapped one, so re-tapping the
     * checked item leaves it checked. The old and new pattern names are logged before the
     * selection field is updated.
     */
    fun onItemSelected(item: ShiftModeTeethPatternSelectorItem) {
        val isFCItem = item is ShiftModeTeethPatternSelectorFcItem
        val checkedItem = getCheckedItem(item.type)
        checkedItem.isChecked = false
        item.isChecked = true

        if (!isFCItem) {
            val selectedPattern = (item as ShiftModeTeethPatternSelectorCsItem).csTeethPattern
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Check Button(08)",
                selectedCSTeethPattern.teethPatternName,
                selectedPattern.teethPatternName
            )
            selectedCSTeethPattern = selectedPattern
        } else {
            val selectedPattern = (item as ShiftModeTeethPatternSelectorFcItem).fcTeethPattern
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Check Button(08)",
                selectedFCTeethPattern.teethPatternName,
                selectedPattern.teethPatternName
            )
            selectedFCTeethPattern = selectedPattern
            // Only an FC pick scrolls, moving the user on to the CS section.
            view?.scrollToNextSection(sections.last())
        }
        view?.updateOkButtonTitle(getOkButtonTitle())
    }

    fun onOkButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "OK Button(03)"
        )
        // Runs on the presenter's coroutine scope with mainLoopDispatcher. A missing FD or RD unit
        // ends the coroutine with IllegalStateException before anything is written.
        launch {
            val fdUnit = allUnits.fdUnit ?: throw IllegalStateException("FDUnitがnull")
            val rdUnit = allUnits.rdUnit ?: throw IllegalStateException("RDUnitがnull")
            // The preset is written when at least one unit cannot report its teeth.
            // saveTeethPattern then writes only for the unit or units that cannot, and sets the
            // chosen patterns on the incoming items before they are checked and copied below.
            if (!(fdUnit.canAcquireFCTeeth && rdUnit.canAcquireCSTeeth)) {
                // 歯数を取得できないユニットがある場合、Presetファイルへ歯数を保存
                saveTeethPattern(fdUnit, rdUnit)
            }
            // 歯数変更後のUnitSettingItems生成
            val newUnitSettingItems = makeNewUnitSettingItems()
            // シフトモードフォルダ・ファイル作成
            ShiftModeCreateDirectoryAndFileTask(
                selectedFCTeethPattern,
                selectedCSTeethPattern,
                CommonDate.now().systemDateString,
                newUnitSettingItems
            ).execute()
            // Navigation happens only after the file task has executed, passing the rebuilt items
            // rather than the incoming ones. It is skipped if the view is already gone.
            view?.goToShiftModeScreen(selectedFCTeethPattern, selectedCSTeethPattern, newUnitSettingItems)
        }
    }
}
