/*
 * Reports a switch's checked-state change to the adapter, along with the item it belongs to.
 */
package com.fendavex.etubeproject.presentation.applicationsetting

import android.widget.CompoundButton
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingSwitchItem

/**
 * The constructor takes the item before the adapter, unlike the sibling listeners.
 */
internal class ApplicationSettingSwitchCheckedChangeListener(
    private val item: ApplicationSettingSwitchItem,
    private val adapter: ApplicationSettingAdapter
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Also fires when the state is changed in code.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        adapter.onSwitchCheckedChanged(item, button, checked)
    }

}
