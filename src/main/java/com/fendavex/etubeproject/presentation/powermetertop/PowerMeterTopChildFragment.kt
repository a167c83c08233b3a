/*
 * Contract for child screens under the power meter top screen.
 */
package com.fendavex.etubeproject.presentation.powermetertop

interface PowerMeterTopChildFragment {
    fun onPowerMeterTopChildResume()

    fun updateDisconnectButtonVisibilityWhenBackgroundConnection(isVisible: Boolean)
}
