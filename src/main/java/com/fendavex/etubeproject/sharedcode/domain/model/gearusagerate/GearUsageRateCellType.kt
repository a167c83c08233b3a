package com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate

/**
 * Row kinds of the gear usage rate list; the ordinal is the row's view type.
 */
enum class GearUsageRateCellType {
    VIEW_TYPE_GEAR_USAGE_RATE_BLANK_35,
    VIEW_TYPE_GEAR_USAGE_RATE_TITLE,
    VIEW_TYPE_GEAR_USAGE_RATE_FRONT_STATUS_BAR,
    VIEW_TYPE_GEAR_USAGE_RATE_REAR_STATUS_BAR,
    VIEW_TYPE_GEAR_USAGE_RATE_SWITCH,
    VIEW_TYPE_GEAR_USAGE_RATE_DESCRIPTION,
    VIEW_TYPE_GEAR_USAGE_RATE_BLANK_80,
    VIEW_TYPE_GEAR_USAGE_RATE_BLANK_11;
}
