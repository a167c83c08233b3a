/*
 * Runs the customize screen for the display contents of one page. It loads a
 * DisplayContentsAdvance from the top listener and builds list rows from it: division, subfield or
 * bar rows, chosen by the unit and page number. Each user change is written back to the listener.
 * A click on a list row or a preview panel goes through onClickItem, which records selectedItem
 * and then opens a picker, shows a restriction alert or applies a bar choice at once;
 * onPickerDialogResult routes the picked index by that item's type. onCreate must run first,
 * because it assigns the lateinit displayContentsView and loads advance through onRefreshView.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceBarType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceScreenType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceSubfield
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceSubfieldType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEN600Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item.DisplayContentsCustomizeBarItem
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item.DisplayContentsCustomizeItem
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item.DisplayContentsCustomizeScreenItem
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item.DisplayContentsCustomizeSubfieldItem
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item.ItemType
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomizetop.DisplayContentsCustomizeTopListener
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.view.list.BlankListItem
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

/**
 * pageNo selects which page's settings are loaded and, with the unit, which layout is shown; page
 * 0 hides the enable checkbox. destinationType drives the field-1 speed restriction and
 * shiftPowerType picks the default subfields.
 */
internal class DisplayContentsCustomizePresenter(
    view: DisplayContentsCustomizeView,
    private val displayContentsCustomizeTopListener: DisplayContentsCustomizeTopListener?,
    private val pageNo: Int,
    private val destinationType: DestinationType,
    private val shiftPowerType: ShiftPowerType
) : CoroutinePresenter(
    mainLoopDispatcher,
    view
) {
    companion object {
        /**
         * Alpha passed to the preview together with the enabled flag; the page at full opacity
         * when enabled, faded otherwise.
         */
        private const val ENABLED_ALPHA = 1.0f
        private const val DISABLED_ALPHA = 0.4f
    }

    /**
     * Held weakly, so every view call is skipped once the view is gone while the settings and
     * listener still update.
     */
    private var weakView: WeakReference<DisplayContentsCustomizeView> = WeakReference(view)
    /**
     * Settings being edited, assigned only in onRefreshView; each handler changes it in place and
     * then hands it to the listener.
     */
    private lateinit var advance: DisplayContentsAdvance
    private var listSections: ListSections = ListSections.makeEmpty()
    private lateinit var displayContentsView: DisplayContentsCustomizeScInterface
    /**
     * Screen types last offered in the division picker; a picker result index is looked up in this
     * list, so it must be filled before the result arrives.
     */
    private var scEn610ScreenTypeItems: List<DisplayContentsAdvanceScreenType> = emptyList()
    /**
     * Subfield types last offered in the subfield picker; filled by subfieldPickerDialogParam and
     * indexed by the picker result.
     */
    private var subfieldItems: List<DisplayContentsAdvanceSubfieldType> = emptyList()
    /**
     * Item behind the open picker; onPickerDialogResult reads its type to decide how to apply the
     * result.
     */
    private var selectedItem: DisplayContentsCustomizeItem? = null
    /**
     * Resolved at construction, so creating the presenter throws when there is no current bike or
     * it yields no SCEUnit.
     */
    private val scEUnit: SCEUnit =
        repository.currentBike?.toUnits()?.scEUnit ?: throw NullPointerException("SCEUnit is null")

    private fun divisionPickerDialogParam(): List<PickerDialogParam> {
        // NONE and DIVISIONS_4 are not offered, so picker positions differ from enum ordinals:
        // with values [NONE, A, DIVISIONS_4, B], the picker shows A and B, and result 1 means B.
        scEn610ScreenTypeItems = DisplayContentsAdvanceScreenType.values()
            .filter { it != DisplayContentsAdvanceScreenType.NONE && it != DisplayContentsAdvanceScreenType.DIVISIONS_4 }

        return scEn610ScreenTypeItems.map { PickerDialogParam(it.title) }
    }

    private fun findCheckedItem(): DisplayContentsCustomizeBarItem? {
        // The bar rows are expected to have at most one selected; the first selected one is
        // returned, or null if none is.
        return listSections.listRows.filterIsInstance<DisplayContentsCustomizeBarItem>().firstOrNull { it.isSelected }
    }

    private fun getAlpha(): Float {
        return if (advance.isPageEnabled) {
            ENABLED_ALPHA
        } else {
            DISABLED_ALPHA
        }
    }

    private fun getView(): DisplayContentsCustomizeView? {
        return weakView.get()
    }

    /**
     * List rows and preview panels both end here; a row whose class does not match its type is
     * ignored.
     */
    private fun handleItemClickEvent(item: DisplayContentsCustomizeItem) {
        when (item.type) {
            ItemType.DIVISION -> {
                val divisionItem = item as? DisplayContentsCustomizeScreenItem ?: return
                OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Division Settings Button(18)")

                val param = divisionPickerDialogParam()
                // indexOf gives -1 when the current screen type is one that is filtered out, such
                // as NONE.
                val currentIndex = scEn610ScreenTypeItems.indexOf(divisionItem.screenType)
                getView()?.showPickerDialog("", param, currentIndex)

            }
            ItemType.SUBFIELD -> {
                val subfieldItem = item as? DisplayContentsCustomizeSubfieldItem ?: return
                // The field number only picks the suffix for the operation log label; numbers
                // outside 1 to 6 log with an empty suffix.
                val fieldNumberString = when (subfieldItem.fieldNo) {
                    1 -> "20"
                    2 -> "22"
                    3 -> "24"
                    4 -> "26"
                    5 -> "28"
                    6 -> "30"
                    else -> ""
                }
                OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Display Settings Button($fieldNumberString)")

                // On SC-EN600 units for US class 3, speed in field 1 cannot be changed
                if (scEUnit is SCEN600Unit && destinationType == DestinationType.US_CLASS3 && subfieldItem.fieldNo == 1 && subfieldItem.fieldType == DisplayContentsAdvanceSubfieldType.SPD) {
                    // The customize switch dialog is closed before the alert, and no picker opens,
                    // so this field keeps its speed setting.
                    val alertDialogData = AlertDialogData(null, localization.m7CustomizeRestriction, localization.commonOK)
                    getView()?.closeCustomizeSwitchDialog()
                    getView()?.showAlertDialog(alertDialogData)
                } else {
                    // The params are built before indexOf because building them refills
                    // subfieldItems, which the index lookup reads.
                    val param = subfieldPickerDialogParam()
                    val currentIndex = subfieldItems.indexOf(subfieldItem.fieldType)
                    getView()?.showPickerDialog("", param ,currentIndex)
                    // The highlight is cleared before the new panel is lit; if no panel matches
                    // the field number, the highlight simply stays cleared.
                    val panelType = DisplayContentsCustomizePanelType.fromTag(subfieldItem.fieldNo)
                    clearPanel()
                    if (panelType != null) {
                        displayContentsView.highlightPanel(panelType)
                    }
                }
            }
            ItemType.BAR -> {
                val barItem = item as? DisplayContentsCustomizeBarItem ?: return
                // Unchecking the previous bar row and refreshing it keeps a single checked row.
                findCheckedItem()?.let {
                    it.isSelected = false
                    getView()?.updateItem(it)
                }
                barItem.isSelected = true
                // A bar choice needs no picker, so the model is changed and sent to the listener
                // right away.
                advance.barType = barItem.barType

                getView()?.updateItem(barItem)
                updateCustomizeSettings()
            }
        }
    }

    private fun makeBarSection(): ListSection {
        // Two fixed rows; each one's checked state comes from the current barType.
        val rows: MutableList<ListItem> = mutableListOf(
            DisplayContentsCustomizeBarItem(DisplayContentsAdvanceBarType.TORQUE, advance.barType == DisplayContentsAdvanceBarType.TORQUE),
            DisplayContentsCustomizeBarItem(DisplayContentsAdvanceBarType.ASSIST_LEVEL, advance.barType == DisplayContentsAdvanceBarType.ASSIST_LEVEL)
        )
        return BlankListSection(rows)
    }

    private fun makeDivisionSection(): ListSection {
        // The screen row is enabled or disabled with the page; the blank row is a spacer.
        val rows: MutableList<ListItem> = mutableListOf(
            DisplayContentsCustomizeScreenItem(advance.screenType, advance.isPageEnabled),
            BlankListItem(CellType.BLANK_35)
        )
        return BlankListSection(rows)
    }

    private fun makeListSections(): ListSections {
        val sections = mutableListOf<ListSection>()
        // A unit and page with no layout throw here, whereas onCreate only skips the display setup
        // for them.
        when (DisplayContentsCustomizeViewType.createViewType(scEUnit, pageNo)) {
            DisplayContentsCustomizeViewType.SC_EN600_VIEW -> sections.add(makeSubfieldSection())
            DisplayContentsCustomizeViewType.SC_EN600_GAUGE_VIEW -> sections.add(makeBarSection())
            DisplayContentsCustomizeViewType.SC_EN610_VIEW -> {
                sections.add(makeDivisionSection())
                sections.add(makeSubfieldSection())
            }
            null -> throw IllegalArgumentException("$scEUnit is not supported")
        }
        val listSections = ListSections(sections)
        // Row paths are assigned after all sections exist; onSubfieldCustomizeResult relies on
        // them to locate a subfield.
        listSections.setListRowPath()
        return listSections
    }

    /**
     * Rows are made only for the first screenType.splits subfields. With splits 3 and subfields
     * [SPD, NONE, X, Y], there are rows for fields 1 to 3, and the NONE at index 1 is replaced.
     * The replacement is the unit default for this page and shift power, or a DST subfield if no
     * default is found. Replacements are written back to advance, so rebuilding the list also
     * changes the settings.
     */
    private fun makeSubfieldSection(): ListSection {
        val rows: MutableList<ListItem> = mutableListOf()
        val defaultSubfieldSettings = advance.copy().subfields.toMutableList()

        advance.subfields.forEachIndexed { index, subfield ->
            if ((index + 1) <= advance.screenType.splits) {
                val type = if (subfield.type == DisplayContentsAdvanceSubfieldType.NONE) {
                    val defaultSetting = scEUnit.getDisplayContentsAdvanceDefault(shiftPowerType)
                    val defaultSubfield = defaultSetting?.get(pageNo)?.subfields?.get(index) ?: DisplayContentsAdvanceSubfield(index, DisplayContentsAdvanceSubfieldType.DST)
                    defaultSubfieldSettings[index] = defaultSubfield
                    defaultSubfield.type
                } else {
                    subfield.type
                }
                rows.add(DisplayContentsCustomizeSubfieldItem(index + 1, type, advance.isPageEnabled))
            }
        }

        // Subfields past the split count are kept unchanged; only replaced NONE entries differ.
        advance.subfields = defaultSubfieldSettings.toList()

        return BlankListSection(rows)
    }

    /**
     * Panel tags are matched against field numbers; a panel with no visible row is ignored.
     */
    private fun onClickPanel(panelType: DisplayContentsCustomizePanelType) {
        val item = listSections.listRows.filterIsInstance<DisplayContentsCustomizeSubfieldItem>().firstOrNull { it.fieldNo == panelType.tag }
        if (item != null) {
            onClickItem(item)
        }
    }

    private fun onDivisionsCustomizeResult(result: PickerDialogResult) {
        // A result that arrives while a non-screen item is selected is dropped.
        val screenItem = selectedItem as? DisplayContentsCustomizeScreenItem ?: return
        val item = listSections.listRows.filterIsInstance<DisplayContentsCustomizeScreenItem>().firstOrNull()

        item?.let {
            it.screenType = scEn610ScreenTypeItems[result.result]
            advance.screenType = it.screenType
        }

        // The list is rebuilt because the number of subfield rows depends on the split count of
        // the new screen type.
        updateListSections()
        displayContentsView.onChangePanelVisibility(screenItem.screenType)
        updateCustomizeSettings()
    }

    private fun onSubfieldCustomizeResult(result: PickerDialogResult) {
        // The row must equal the selected item; if none matches, only the panel highlight is
        // cleared.
        val item = listSections.listRows.filterIsInstance<DisplayContentsCustomizeSubfieldItem>().firstOrNull { it == selectedItem as? DisplayContentsCustomizeSubfieldItem }

        if (item == null) {
            clearPanel()
            return
        }

        item.fieldType = subfieldItems[result.result]
        val subfields = advance.subfields.toMutableList()
        // listRowPath.item is used as the index into advance.subfields; makeSubfieldSection adds
        // rows in subfield order starting at 0.
        subfields[item.listRowPath.item] = DisplayContentsAdvanceSubfield(item.listRowPath.item, item.fieldType)
        advance.subfields = subfields
        val view = getView()
        // With the view gone the row refresh is skipped, but the listener is still updated and the
        // highlight cleared.
        if (view == null) {
            updateCustomizeSettings()
            clearPanel()
            return
        }
        view.updateItem(item)
        updateCustomizeSettings()
        clearPanel()
    }

    private fun subfieldPickerDialogParam(): List<PickerDialogParam> {
        // If the unit offers no selectable types, subfieldItems keeps its previous contents and
        // the picker gets an empty list.
        scEUnit.selectableDisplayContentsSettingSubfieldTypes?.let {
            subfieldItems = it
            return it.map { PickerDialogParam(it.title) }
        }
        return emptyList()
    }

    private fun updateCustomizeSettings() {
        // Sends the edited settings to the listener; does nothing when there is no listener.
        displayContentsCustomizeTopListener?.updateCustomizeSettings(advance)
    }

    private fun updateListSections() {
        listSections = makeListSections()
        getView()?.updateList(listSections)
    }

    fun clearPanel() {
        displayContentsView.resetSelectedView()
    }

    /**
     * The list is rebuilt because every row carries the enabled flag. A page with screen type NONE
     * is given DIVISIONS_6_SUB, after which onRefreshView reloads settings from the listener and
     * redraws.
     */
    fun onClickCheckBox() {
        advance.isPageEnabled = !advance.isPageEnabled
        updateListSections()
        displayContentsView.setViewEnabled(advance.isPageEnabled, getAlpha())
        getView()?.setCheckBoxChecked(advance.isPageEnabled)
        updateCustomizeSettings()

        if (advance.screenType == DisplayContentsAdvanceScreenType.NONE) {
            advance.screenType = DisplayContentsAdvanceScreenType.DIVISIONS_6_SUB
            onRefreshView()
        }
    }

    fun onClickItem(item: DisplayContentsCustomizeItem) {
        // Recorded before handling so the later picker result can find the item it belongs to.
        selectedItem = item
        handleItemClickEvent(item)
    }

    /**
     * The help type is set only on Android. The check box is hidden for page 0, and the panel
     * click handler is wired before the settings are loaded.
     */
    override fun onCreate() {
        super.onCreate()
        val view = getView() ?: return
        if (osType == OsType.ANDROID) {
            view.setHelpType(HelpType.CUSTOMIZE_DISPLAY_CONTENTS)
        }

        val displayViewType = DisplayContentsCustomizeViewType.createViewType(scEUnit, pageNo)
        displayViewType?.let {
            view.setupDisplayView(it)
        }
        view.setCheckBoxVisible(pageNo != 0)
        displayContentsView = view.displayContentsView
        displayContentsView.setupView(this::onClickPanel)
        view.setupText(localization.m7Use)
        onRefreshView()
    }

    fun onPickerDialogResult(result: PickerDialogResult) {
        // Bar items and a missing selection need no picker result, so they fall through to the
        // empty branch.
        when(selectedItem?.type) {
            ItemType.DIVISION -> onDivisionsCustomizeResult(result)
            ItemType.SUBFIELD -> onSubfieldCustomizeResult(result)
            else -> {}
        }
    }

    fun onRefreshView() {
        // Without a listener or settings for this page, nothing is loaded and the view is left as
        // it was.
        val settings = displayContentsCustomizeTopListener?.getCustomizeSettings(pageNo) ?: return
        this.advance = settings
        updateListSections()
        displayContentsView.setViewEnabled(advance.isPageEnabled, getAlpha())
        getView()?.setCheckBoxChecked(advance.isPageEnabled)
        displayContentsView.onChangePanelVisibility(advance.screenType)
    }

    /**
     * Rebinds the preview and its panel click handler when the view replaces its display view; the
     * settings are not reloaded here.
     */
    fun onSetupDisplayView() {
        val view = getView() ?: return
        displayContentsView = view.displayContentsView
        displayContentsView.setupView(this::onClickPanel)
    }
}
