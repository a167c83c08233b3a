/*
 * One list row: position text, a checked flag that can change in place, and a fixed rear-shift-up
 * flag.
 */
package com.fendavex.etubeproject.sharedcode.presentation.semisynchronizedshiftsetting

import com.fendavex.etubeproject.sharedcode.view.list.ListItem

class SemiSynchronizedShiftSettingItem (
    val position: String,
    var isChecked: Boolean,
    val isRearShiftUp: Boolean,
) : ListItem {
}
