/*
 * Holds which footer buttons are visible and derives the footer height from them.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

data class BikeRegisterViewConfig(
    val isSkipRegisterButtonVisible: Boolean = false,
    val isOkButtonVisible: Boolean = false,
    val isRegisterAsNewBikeButtonVisible: Boolean = false,
) {
    companion object {
        const val FOOTER_MARGIN = 10
        const val FOOTER_BUTTON_HEIGHT = 64
    }

    /**
     * The skip button is not counted. With OK and register-as-new both visible the height is 10 +
     * 64 × 2 = 138, and with neither it is 10.
     */
    val footerHeight: Int
        get() {
            val numberOfButtons: Int = (if (isOkButtonVisible) 1 else 0) +
                (if (isRegisterAsNewBikeButtonVisible) 1 else 0)
            return FOOTER_MARGIN + FOOTER_BUTTON_HEIGHT * numberOfButtons
        }
}
