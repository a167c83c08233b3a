package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

/**
 * The debug menu a long press on a unit opens in debug builds.
 */
enum class FirmwareUpdateDebugMenu(val title: String) {
    FW_SELECT("Select firmware"),
    FORCE_UPDATE("Force update"),
    BREAK_DCAS("Break DCAS firmware"),
    BREAK_NRF_APP("Break nRF app firmware"),
    BREAK_IC2("Break IC2 firmware"),
    FORCE_VECTOR("Add force vector function"),
    SHOW_UNIT_INFO("Show unit info")
}
