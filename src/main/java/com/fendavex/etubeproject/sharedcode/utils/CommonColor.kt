package com.fendavex.etubeproject.sharedcode.utils

/**
 * Common color used when UI work in String format.
 *
 * @param name name of color define in each platform
 */
data class CommonColor(val name: String) {
    /**
     * Each name must match a color defined on every platform, so renaming a string needs the same
     * change there.
     */
    companion object {
        val WHITE = CommonColor("white")
        val BLUE_UPDATE_AVAILABLE = CommonColor("blue_update_available")
        val ORANGE = CommonColor("orange")

        val SWITCH_BUTTON_HIGHLIGHT =
            CommonColor("switch_button_highlight")
        val CAUTION =
            CommonColor("caution")

        val ASSIST_MODE_ECO =
            CommonColor("eco")
        val ASSIST_MODE_TRAIL =
            CommonColor("trail")
        val ASSIST_MODE_BOOST =
            CommonColor("boost")

        /**
         * The string, not the constant name, is what each platform looks up.
         */
        val MAGNET_CALIBRATION_CRANK_DESCRIPTION_PARTIAL =
            CommonColor("description_partial")
    }
}
