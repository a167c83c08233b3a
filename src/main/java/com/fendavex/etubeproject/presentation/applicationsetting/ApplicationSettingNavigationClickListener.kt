/*
 * Forwards a click on a navigation row to the adapter, pairing the item this listener was created
 * for with the clicked view.
 */
package com.fendavex.etubeproject.presentation.applicationsetting

import android.view.View
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingNavigationItem

internal class ApplicationSettingNavigationClickListener(
    private val adapter: ApplicationSettingAdapter,
    private val item: ApplicationSettingNavigationItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onNavigationItemClick(item, view)
    }

}
