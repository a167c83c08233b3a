/*
 * Supplies the fixed-key hint row, whose height grows to fill the space of missing device rows
 * while fewer than two devices are listed.
 */
package com.fendavex.etubeproject.sharedcode.presentation.blescanner.item

import com.fendavex.etubeproject.sharedcode.localization

class BleScannerHintItem: BleScannerItem {

    companion object {
        const val BASE_HEIGHT = 181
    }

    val hintText = localization.m2HowToConnectUnits
    val hintLabelText = localization.m2BluetoothLeConnectionMode

    // Extra top margin so the hint stays in place while fewer than two devices are listed
    private fun getMarginTop(deviceCount: Int): Int {
        return when {
            // With 66 as the device row height, 0 devices gives 132 extra (height 313), 1 gives 66
            // (247), and 2 or more gives 181.
            deviceCount <= 1 -> (2 - deviceCount) * 66
            else -> 0
        }
    }

    fun getHeight(deviceCount: Int): Int {
        return BASE_HEIGHT + getMarginTop(deviceCount)
    }

    /**
     * Starts at the zero-device height until setHeightByDeviceCount is called.
     */
    override var height = getHeight(0)

    fun setHeightByDeviceCount(deviceCount: Int) {
        height = getHeight(deviceCount)
    }

    override val key: String
        get() = "hint"
}
