/*
 * Pairs an optional setting item with a view type and mutable enabled and visible flags.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

class CustomizeSwitchViewItem(
    val item: CustomizeSwitchSettingItem?,
    val type: CustomizeSwitchViewType,
) {
    var isEnabled: Boolean = true
    var isVisible: Boolean = true
}
