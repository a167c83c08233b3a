package com.fendavex.etubeproject.sharedcode.utils.accuracy

/**
 * Results of AccuracyDialogUtil: where to go after a bike connects, and which power-meter accuracy
 * dialog to show.
 */
enum class ConnectedBikeResult {
    FH_CONNECTED,
    POWER_METER_TOP_SCREEN,
    BIKE_TOP_SCREEN,

    /** Dialog 194. */
    SYSTEM_PAIRING_PROMPT_DIALOG,

    /** Dialog 195. */
    ACCURACY_POWER_METER_DISCONNECT_DIALOG;

    /** The shorter names some screens use for the same results. */
    companion object {
        val FH: ConnectedBikeResult = FH_CONNECTED
        val PM: ConnectedBikeResult = POWER_METER_TOP_SCREEN
        val BIKE: ConnectedBikeResult = BIKE_TOP_SCREEN
        val DISPLAY_SHOW_SYSTEM_PAIRING_PROMPT_DIALOG: ConnectedBikeResult = SYSTEM_PAIRING_PROMPT_DIALOG
        val DISPLAY_SHOW_DISCONNECT_DIALOG_IGNORE: ConnectedBikeResult = ACCURACY_POWER_METER_DISCONNECT_DIALOG
    }
}
