/*
 * Builds the ordered list of customizable switch units for the switch-function settings and keeps
 * a map from display cell number to unit slot number. createSwitchList gathers switches either
 * from the saved bike or from the connected units, depending on repository.isUnconnectedCustomize.
 * It then reorders them so each mapped cell shows the unit with its mapped slot. isRecognizedUnit
 * and isSusUnit index the list that createSwitchList stored, so it must run first. When a cell's
 * unit shares its spec with another, isRecognizedUnit hands the candidates to the recognition
 * callback, which must be assigned beforehand.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SprinterSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit

/**
 * SF設定可能対象スイッチの全取得
 */
class SwitchFunctionSetting(private val unitManager: UnitManager) {

    /**
     * Both retrieval paths keep only units whose category is in this set.
     */
    private val customizableCategorySet =
        setOf(
            UnitCategory.ST,
            UnitCategory.SW,
            UnitCategory.SUSSW,
            UnitCategory.SWITCH,
            UnitCategory.POWER_SWITCH,
        )

    /**
     * SF設定不可のスイッチ一覧取得
     */
    private val settingDisabledSwitches = unitManager.settingDisabledSwitches()

    /////////////////////////////////////////////////////////////////////////////
    // ====================================
    // アルゴリズム
    // ====================================
    // 1. 全スイッチを取得(customizableUnits())
    // 2. これをCellSlotNoの順で並べ替え(cellSlotNoMap)
    // 3. これをパーツ型式にグループ化(isRecognizedUnit())
    // 4. パーツ型式が複数ある場合、手動で選択
    // 5. switchUnits[選択したCellSlotNo]を反映

    private var switchUnits = listOf<SwitchUnit>()

    // セル番号とスイッチ設定インデックスを連動させる
    private val cellSlotNoMap: MutableMap<Int, Byte> = mutableMapOf()

    private var cellNumber: Int = 0

    /**
     * Being lateinit, calling it before assignment throws UninitializedPropertyAccessException; it
     * receives the same-model candidates and every slot number currently held in cellSlotNoMap.
     */
    lateinit var recognition: (switches: List<SwitchUnit>, cellSlotNos: ByteArray) -> Unit


    /**
     * 接続済みor未接続のカスタマイズ可能なスイッチを取得
     */
    private fun customizableUnits(): List<SwitchUnit> =
        if (repository.isUnconnectedCustomize) {
            // Yields an empty list when there is no current bike or it has no units.
            getUnconnectedCustomizeSwitchUnits()
        } else {
            // Sorts by minor category ordinal, with null first, then by position in
            // AllUnits.allModelNo, where a model not found gives -1 and sorts ahead.
            getConnectedCustomizeSwitchUnits()
        }

    /**
     * 接続済みのカスタマイズ可能なスイッチを取得
     */
    private fun getConnectedCustomizeSwitchUnits() =
        unitManager.connectedUnitsWithWirelessSwitch
            .filter { customizableCategorySet.contains(it.spec.category) }
            .filter { it !in settingDisabledSwitches }
            .filterIsInstance<SwitchUnit>()
            .sortedWith(
                compareBy(
                    { it.minorCategory?.ordinal },
                    { AllUnits.allModelNo.indexOf(it.modelNo) }
                )
            )

    /**
     * 未接続のカスタマイズ可能なスイッチを取得
     */
    private fun getUnconnectedCustomizeSwitchUnits(
    ): List<SwitchUnit> {
        // 保存済みSUS/SW情報をBikeから取得
        return repository.currentBike?.units?.filter { customizableCategorySet.contains(it.unitCategory) }
            ?.map { it.unit }
            ?.filter {
                // Sprinter switches are excluded only on this saved-bike path, not on the
                // connected path.
                customizableCategorySet.contains(it.spec.category) && it !is SprinterSwitchUnit
            }
            ?.filter { it !in settingDisabledSwitches }
            ?.filterIsInstance<SwitchUnit>()
            ?.sortedWith(
                compareBy(
                    { it.minorCategory?.ordinal },
                    { AllUnits.allModelNo.indexOf(it.modelNo) }
                )
            ) ?: emptyList()
    }

    /**
     * シフトリストを取得
     */
    private fun shiftSwitchList(): List<SwitchUnit> {
        val switchCategorySet = setOf(UnitCategory.ST, UnitCategory.SW, UnitCategory.SWITCH)
        return unitManager.connectedUnits
            .filter {
                switchCategorySet.contains(it.spec.category)
            }
            .map { it as SwitchUnit }
    }

    /**
     * SW情報リスト作成
     */
    fun createSwitchList(): List<SwitchUnit> {
        switchUnits = customizableUnits()

        // 表示順はセル順(0-origin)
        val reorderList = switchUnits.toMutableList()

        // Keys outside 0 until list size are skipped, e.g. a mapping for cell 3 with only two
        // switches does nothing.
        for (cellNo in cellSlotNoMap.keys) {
            if (cellNo < 0) {
                continue
            }
            if (cellNo >= reorderList.size) {
                continue
            }
            // CellSlotNoが一致していればreorderListに変更なし
            val cellSlotNo = cellSlotNoMap[cellNo]
            // The unit already at this position has the mapped slot, so nothing moves.
            if ((cellSlotNo != null) && (reorderList[cellNo].slotNo == cellSlotNo)) {
                continue
            }
            // Moves the unit with the mapped slot to the cell position, e.g. slots [5, 7, 9] with
            // cell 0 mapped to 9 become [9, 5, 7]; first throws NoSuchElementException if no unit
            // has that slot.
            reorderList
                .withIndex()
                .first { (_, value) ->
                    cellSlotNo != null && value.slotNo == cellSlotNo
                }.apply {
                    val shiftUnit = reorderList[index]
                    // Removing before inserting keeps the target index meaning the final position.
                    reorderList.remove(shiftUnit)
                    reorderList.add(cellNo, shiftUnit)
                }
        }
        // Stores the reordered list, which the cell-indexed methods below read.
        switchUnits = reorderList.toList()

        return switchUnits
    }

    /**
     * セルに対応する接続ユニットを選択
     */
    fun shiftSwitchUnit(cellNo: Int): UnitProtocol {
        // 決め打ちでスイッチマップのCellSlotNoに対応しているとする
        val cellSlotNo = cellSlotNoMap[cellNo]!!
        // 選択したユニットを取り出す
        return unitManager.connectedUnits
            .first { (it.slotNo == cellSlotNo) }
    }

    /**
     * スイッチユニット認識後の処理
     */
    fun isRecognizedUnit(cellNo: Int): Boolean {
        cellNumber = cellNo

        // 接続ユニットが一つしか選べない場合、「戻る」
        val selectedUnit = switchUnits[cellNo]

        // 同じ型式のユニットが複数ある場合も、どっちのユニットを選択させたい→手動で選択させる
        if (switchUnits.filter { it.spec == selectedUnit.spec }.size != 1) {
            // 既にそのセルで選択済みの場合、recognitionは呼ばない
            if (cellSlotNoMap.containsKey(cellNo)) {
                // The cell already has a mapping, so no manual choice is requested again.
                return true
            }

            // Candidates are matched by model number, while the duplicate check above compares the
            // whole spec.
            val oneUnits = switchUnits.filter {
                // 同じ型式番号のユニットを抽出
                it.spec.modelNo == selectedUnit.spec.modelNo
            }.toList()

            recognition(
                oneUnits,
                cellSlotNoMap.values.toByteArray()
            )

            // False signals that the unit choice is left to the recognition callback.
            return false
        }

        // With a unique spec, only an existing mapping is refreshed; an unmapped cell stays
        // unmapped.
        if (cellSlotNoMap.containsKey(cellNo)) {
            // 既にSWが登録されている場合、スロット番号を更新
            cellSlotNoMap[cellNo] = selectedUnit.slotNo
        }

        return true
    }

    /**
     * Su'sSW判定
     */
    fun isSusUnit(cellNo: Int): Boolean {
        // 決め打ちでスイッチマップのCellSlotNoに対応しているとする
        val unit = switchUnits[cellNo]
        // cellNo must be within the list from the last createSwitchList call, or indexing throws.
        return unit.spec.category == UnitCategory.SUSSW
    }
}
