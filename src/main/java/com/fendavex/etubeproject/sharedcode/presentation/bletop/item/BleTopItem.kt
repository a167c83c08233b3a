package com.fendavex.etubeproject.sharedcode.presentation.bletop.item

/**
 * A menu row of the BLE top screen: the label shown and the menu it opens.
 */
class BleTopItem(
    val label: String,
    val bleTopItemType: BleTopItemType
) {
    enum class BleTopItemType {
        UNIT_LIST,
        BLE_SETTINGS,
        MONITOR_MODE,
        LOAD_CHECK_MODE
    }
}
