package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun CustomizeSwitchPresenter.doApply(): Unit = coroutineScope {
    // Some connected items cannot be applied: ask first, then apply only the rest.
    if (notApplicableConnectedItems.isNotEmpty()) {
        // Without a view nothing is applied.
        val view = view ?: return@coroutineScope

        view.showNotApplySettingDialog(
            okCallback = {
                launch {
                    applySetting(customizeSwitchSettingItems - notApplicableConnectedItems)
                }
            },
            cancelCallback = null,
        )

        return@coroutineScope
    }

    // Wireless items are applied only when customizing unconnected.
    val items: List<CustomizeSwitchSettingItem> = if (isUnconnectedCustomize) {
        connectedCustomizeSwitchSettingItems + wirelessCustomizeSwitchSettingItems
    } else {
        connectedCustomizeSwitchSettingItems
    }

    // Items still in their initial state are skipped.
    applySetting(items.filterNot { it.isInitial })
}
