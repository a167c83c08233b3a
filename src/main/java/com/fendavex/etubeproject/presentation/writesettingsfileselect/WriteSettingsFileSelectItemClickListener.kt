/*
 * Forwards a click to the adapter's static onItemClick, together with the adapter and item
 * captured at construction.
 */
package com.fendavex.etubeproject.presentation.writesettingsfileselect

import android.view.View
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.item.WriteSettingsFileSelectNavigationItem

/**
 * Unlike the editing listener, it captures no binding, so onItemClick gets only the adapter, the
 * item and the clicked view.
 */
class WriteSettingsFileSelectItemClickListener(
    val adapter: WriteSettingsFileSelectAdapter,
    val item: WriteSettingsFileSelectNavigationItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        WriteSettingsFileSelectAdapter.onItemClick(adapter, item, view)
    }
}
