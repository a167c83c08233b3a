/*
 * Forwards a click on a footer row to the adapter, together with the item this listener was built
 * for.
 */
package com.fendavex.etubeproject.presentation.applicationsetting

import android.view.View
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingFooterItem

internal class ApplicationSettingFooterClickListener(
    private val adapter: ApplicationSettingAdapter,
    private val item: ApplicationSettingFooterItem
) : View.OnClickListener {

    /**
     * The clicked view is passed along with the item.
     */
    override fun onClick(view: View) {
        adapter.onFooterItemClick(item, view)
    }

}
