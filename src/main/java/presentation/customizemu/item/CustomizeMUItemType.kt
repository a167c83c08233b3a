/*
 * Each motor unit settings row pairs a list cell type with a title; the title is computed from
 * localization on each read, not stored in the constant.
 */
package presentation.customizemu.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the motor unit (MU) settings list.
 */
enum class CustomizeMUItemType(val cellType: CellType) {
    BLANK_WITH_BORDER_20(CellType.BLANK_WITH_BORDER_20),
    MOTOR_UNIT_MAX_GEARS(CellType.TEXT);

    val title: String
        get() = when (this) {
            // The bordered spacer row shows no title.
            BLANK_WITH_BORDER_20 -> ""
            MOTOR_UNIT_MAX_GEARS -> localization.unitMUGearPosition
        }
}
