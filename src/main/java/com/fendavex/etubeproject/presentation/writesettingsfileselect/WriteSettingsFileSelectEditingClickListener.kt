package com.fendavex.etubeproject.presentation.writesettingsfileselect

import android.view.View
import androidx.databinding.ViewDataBinding
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.item.WriteSettingsFileSelectNavigationItem

/**
 * Holds the adapter, item and binding given at construction and passes them, with the clicked
 * view, to onClickEditingItem.
 */
class WriteSettingsFileSelectEditingClickListener(
    val adapter: WriteSettingsFileSelectAdapter,
    val item: WriteSettingsFileSelectNavigationItem,
    val binding: ViewDataBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        WriteSettingsFileSelectAdapter.onClickEditingItem(adapter, item, binding, view)
    }
}
