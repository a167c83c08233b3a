/*
 * Shows a single-choice list of units to restore and passes the chosen one on to the detail
 * diagnosis step. On create, the list is built from supported units: they are filtered by the
 * category group in args, a bootloader generation below GEN2 and BLE, sorted by AllUnits model
 * order, and each left/right pair is collapsed to one entry. Selecting a row clears any earlier
 * selection and enables OK. OK stores DetailDiagnosisArgs in the repository, then tells the view.
 * The view is held weakly, so view calls are skipped once it is gone, and items exists only after
 * onCreate has run.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis.DetailDiagnosisArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.item.RestoreUnitSelectItem
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.item.RestoreUnitSelectSection
import com.fendavex.etubeproject.sharedcode.view.list.BlankListItem
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference

class RestoreUnitSelectPresenter(view: RestoreUnitSelectView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Read once at construction; `!!` throws NullPointerException if the repository has no args
     * set.
     */
    private val args: RestoreUnitSelectArgs = repository.restoreUnitSelectArgs!!

    private var weakView: WeakReference<RestoreUnitSelectView> = WeakReference(view)

    /**
     * The flag is cleared even when the view is gone; only that one row is refreshed.
     */
    private fun deselectItem(item: RestoreUnitSelectItem) {
        item.isSelected = false
        val view = getView() ?: return
        view.updateItem(item.listRowPath.position)
    }

    private fun getView(): RestoreUnitSelectView? = weakView.get()

    /**
     * Set by makeItems; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var items: List<RestoreUnitSelectItem>

    private fun makeItems(): List<RestoreUnitSelectItem> {
        val units = unitManager.bikeType
            .genres
            .supportedUnits()
            .map {
                it.first // UnitSpec
            }
            .filter {
                args.categoryGroup.categories.contains(it.category)
                        && it.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN2
                        && it.isBleConnection
            }
            .sortedWith(
                // AllUnits のモデル番号一覧の順に並べる
                compareBy {
                    // indexOf gives -1 for model numbers missing from allModelNo, so those sort
                    // before every listed model.
                    AllUnits.allModelNo.indexOf(it.modelNo)
                }
            )

        // associateBy keeps the last unit per model number but the key order of its first
        // occurrence, so sorted order survives.
        val map = units.associateBy { it.modelNo }.toMutableMap()
        // Whichever side comes first in sorted order survives. With X-L before X-R: at X-L both
        // keys exist, so X-R is removed; at X-R its key is gone, so nothing happens.
        for (unit in units) {
            if (unit.modelNo.endsWith("-L")) {
                // Skips a unit already removed as a partner, so the survivor is not removed in
                // turn.
                if (!map.containsKey(unit.modelNo)) continue
                val pairModelNo = unit.modelNo.removeSuffix("-L") + "-R"
                if (!map.containsKey(pairModelNo)) continue
                // 左右あるモデルの場合、先に出た片方だけ残す
                map.remove(pairModelNo) // ペア解消
            } else if (unit.modelNo.endsWith("-R")) {
                if (!map.containsKey(unit.modelNo)) continue
                val pairModelNo = unit.modelNo.removeSuffix("-R") + "-L"
                if (!map.containsKey(pairModelNo)) continue
                // 左右あるモデルの場合、先に出た片方だけ残す
                map.remove(pairModelNo) // ペア解消
            }
        }

        // Items follow the map's insertion order, so the sorted order reaches the list.
        items = map
            .values
            .map { unit ->
                RestoreUnitSelectItem(
                    unit = UnitProtocol.from(unit.modelNo)
                )
            }

        return items
    }

    private fun makeSections(): ListSections {
        val sections = ListSections(
            mutableListOf(
                RestoreUnitSelectSection(makeItems()),
                BlankListSection(listOf(BlankListItem(CellType.BLANK_80))),
            )
        )
        // Assigns each row its listRowPath; updateItem uses those positions later.
        sections.setListRowPath()
        return sections
    }

    fun onClickBackButton() {
        val view = getView() ?: return
        view.goBack()
    }

    fun onClickOkButton() {
        // Does nothing until a row is selected.
        val item = items.firstOrNull { it.isSelected } ?: return
        val unit = item.unit

        val result = RestoreUnitSelectResult(
            isCanceled = false,
            unit = unit,
        )

        // ここでパラメータをセットして次画面に向けて用意

        val data = FirmwareBrokenUnitData()
        // Returns before any repository write if the selected item has no unit.
        val selectedUnit = result.unit ?: return
        data.selectedUnits = listOf(selectedUnit)
        // onChangeFWUpdateStatus is null when no restore category args are set.
        val arg = DetailDiagnosisArgs(
            categoryGroup = args.categoryGroup,
            brokenUnit = data,
            onChangeFWUpdateStatus = repository.restoreUnitCategorySelectArgs?.onChangeFWUpdateStatus,
        )

        // Stored before the view is notified, so the next screen can read it.
        repository.detailDiagnosisArgs = arg

        val view = getView() ?: return
        view.onClickOkButton(result)
    }

    override fun onCreate() {
        super.onCreate()
        val view = getView() ?: return
        view.updateListSections(makeSections())
    }

    fun onSelectItem(item: RestoreUnitSelectItem) {
        // Tapping the selected row again does nothing, so a selection cannot be cleared here.
        if (item.isSelected) return

        val selectedItem = items.firstOrNull { it.isSelected }
        if (selectedItem != null) {
            deselectItem(selectedItem)
        }

        // isSelected is false at this point, so this always sets it to true.
        item.isSelected = !item.isSelected
        getView()?.updateItem(item.listRowPath.position)
        getView()?.setOkButtonEnabled(true)
    }

}
