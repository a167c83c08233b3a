package com.fendavex.etubeproject.sharedcode.domain.model.unitdata

/**
 * Group of a unit data item; value is its key in the unit data file.
 */
enum class UnitDataCategory(val value: String) {
    COMMON_SETTING("common_setting"),
    UNIT_SETTING("unit_setting"),
    SETTING("setting"),
    SETTING_SHIFT_NUMBER_LIMIT("shift_number_limit"),
    BATTERY_CONNECTION_SETTING("battery_connection_setting"),
    USE_HISTORY("use_history"),
    USE_HISTORY_CYCLING_DATA_RATIO("cycling_data_ratio"),
    USE_HISTORY_RATIO_ASSIST_MODE_DIST("ratio_assist_mode_dist"),
    USE_HISTORY_RATIO_ASSIST_MODE_ODD("ratio_assist_mode_odd"),
    USE_HISTORY_SHIFTING_SWITCHING_MODE("shifting_switching_mode"),
    FAILURE_HISTORY("failure_history"),
    FAILURE_HISTORY_DTC("failure_history_dtc"),
}
