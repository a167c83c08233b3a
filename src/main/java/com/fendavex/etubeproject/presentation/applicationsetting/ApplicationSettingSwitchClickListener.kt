/*
 * Forwards a tap on a switch row to the adapter with its item, apart from the checked-state
 * listener, which reports the new value.
 */
package com.fendavex.etubeproject.presentation.applicationsetting

import android.view.View
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingSwitchItem

internal class ApplicationSettingSwitchClickListener(
    private val adapter: ApplicationSettingAdapter,
    private val item: ApplicationSettingSwitchItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onSwitchItemClick(item, view)
    }

}
