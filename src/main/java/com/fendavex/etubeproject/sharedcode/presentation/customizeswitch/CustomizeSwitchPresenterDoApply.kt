/*
 * Applies the presenter's customize-switch settings, suspending until done. If some connected
 * items can't be applied, the view's dialog decides, and OK applies every item except those.
 * Otherwise connected items, plus wireless ones when isUnconnectedCustomize, are applied, skipping
 * any still marked isInitial.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun CustomizeSwitchPresenter.doApplyBlock(): Unit = coroutineScope {
    // Some connected items cannot be applied: ask first, then apply only the rest.
    if (getNotApplicableConnectedItems().isNotEmpty()) {
        // With no view attached, nothing is shown or applied.
        val view = view ?: return@coroutineScope

        // Suspends until a dialog callback fires; the isActive checks stop a cancelled or
        // already-resumed continuation from resuming again.
        val confirmed = suspendCancellableCoroutine<Boolean> { cont ->
            view.showNotApplySettingDialog(
                okCallback = { if (cont.isActive) cont.resume(true) },
                cancelCallback = { if (cont.isActive) cont.resume(false) },
            )
        }
        if (confirmed) {
            // Unlike the path below, isInitial items are not filtered out here.
            applySetting(getCustomizeSwitchSettingItems() - getNotApplicableConnectedItems())
        }

        return@coroutineScope
    }

    val items: List<CustomizeSwitchSettingItem> = if (isUnconnectedCustomize) {
        getConnectedCustomizeSwitchSettingItems() + getWirelessCustomizeSwitchSettingItems()
    } else {
        getConnectedCustomizeSwitchSettingItems()
    }

    // Items with isInitial set are left out.
    applySetting(items.filterNot { it.isInitial })
}
