package com.fendavex.etubeproject.presentation.customizeswitch.switchbutton

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem

/**
 * Holds the adapter and item so a later call forwards both to onClickItem.
 */
class CustomizeSwitchButtonClickAction(
    val adapter: CustomizeSwitchButtonAdapter,
    val item: CustomizeSwitchButtonItem,
) : Function0<Unit> {
    override fun invoke(): Unit = CustomizeSwitchButtonAdapter.onClickItem(
        adapter,
        item,
    )
}
