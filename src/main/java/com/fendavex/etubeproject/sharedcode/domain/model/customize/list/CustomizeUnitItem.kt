package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * A row of the customize list: a unit, or one function of a unit, with up to four setting lines.
 */
open class CustomizeUnitItem(
    val unit: UnitProtocol,
    var settings: MutableList<SettingValue> = mutableListOf(),
) : ListItemWithPath(), HavingCellType {

    enum class BackgroundColor {
        BLACK,
        RED,
    }

    var label1: String? = unit.minorCategory?.label1
    var label2: String? = null
    var modelNo: String? = unit.modelNo
    var serialNo: String? = null
    var minorCategory: UnitMinorCategory? = unit.minorCategory

    /**
     * The unit a switch row is linked to (the unit the switch is connected to), if any.
     */
    var linkedUnit: UnitProtocol? = null

    var isEnabled: Boolean = true
    var isSelected: Boolean = false
    var shouldShowWiredText: Boolean = false
    var backgroundColor: BackgroundColor = BackgroundColor.BLACK

    var selectedIcon1OnOff: Boolean = false
    var selectedIcon2OnOff: Boolean = false
    var selectedIcon3OnOff: Boolean = false
    var selectedIcon4OnOff: Boolean = false

    val wiredText: String
        get() = localization.commonWired

    /**
     * The list section this row belongs to: the first whose minor categories hold the row's.
     */
    val category: CustomizeListCategory?
        get() = CustomizeListCategory.values().firstOrNull { it.minorCategories.contains(minorCategory) }

    val setting1: SettingValue? get() = settings.getOrNull(0)
    val setting2: SettingValue? get() = settings.getOrNull(1)
    val setting3: SettingValue? get() = settings.getOrNull(2)
    val setting4: SettingValue? get() = settings.getOrNull(3)

    override val cellType: CellType
        get() = if (settings.size > 3) CellType.CUSTOMIZE_UNIT_WITH_FOUR_SETTINGS else CellType.CUSTOMIZE_UNIT

    /**
     * Adds a setting line showing this text.
     */
    fun addSetting(label: String) {
        settings.add(SettingValue.makeByLabel(label))
    }
}
