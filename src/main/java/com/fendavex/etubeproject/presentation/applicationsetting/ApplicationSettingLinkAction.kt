/*
 * Wraps a link item as a no-argument function, so the adapter's link action runs only when
 * invoked.
 */
package com.fendavex.etubeproject.presentation.applicationsetting

import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingLinkItem

internal class ApplicationSettingLinkAction(
    private val adapter: ApplicationSettingAdapter,
    private val item: ApplicationSettingLinkItem
) : () -> Any? {

    /**
     * Returns the adapter's result unchanged.
     */
    override fun invoke(): Any = adapter.onLinkItemAction(item)

}
