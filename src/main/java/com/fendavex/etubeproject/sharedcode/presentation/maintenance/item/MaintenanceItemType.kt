package com.fendavex.etubeproject.sharedcode.presentation.maintenance.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the maintenance list. The adjustment rows show their current value as text, the
 * rows that open another screen have an arrow.
 */
enum class MaintenanceItemType(val cellType: CellType) {
    FRONT(CellType.TEXT),
    REAR(CellType.TEXT),
    MOTOR_UNIT(CellType.TEXT),
    ANT_NO(CellType.ITEM_CUSTOMIZE_WRAP_CONTENT),
    RIDE_DATA(CellType.ARROW),
    ERROR_LOG(CellType.ARROW),
    GEAR_USAGE_RATE(CellType.ARROW),
    FREEHUB_CALIBRATION(CellType.ARROW),
    FREEHUB_CALIBRATION_EXPLANATION(CellType.DESCRIPTION_WRAP_CONTENT),
    BATTERY(CellType.BATTERY),
    DCAS_W_BATTERY(CellType.DCAS_W_BATTERY),
    BLANK_16(CellType.BLANK_16),
    BLANK_WITH_BORDER_20(CellType.BLANK_WITH_BORDER_20)
}
