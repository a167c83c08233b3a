/*
 * Base display item that reports a setting file only for a ShiftModeItem with a non-empty
 * fileName.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item

open class ShiftModeDisplayItem {
    val hasSettingFile: Boolean
        get() {
            return (this as? ShiftModeItem)?.fileName.isNullOrEmpty().not()
        }
}
