/*
 * Forwards a navigation item click to BikeSettingAdapter.onClickNavigationItem with the adapter
 * and item fixed at construction and the clicked view.
 */
package com.fendavex.etubeproject.presentation.bikesetting

import android.view.View
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item.BikeSettingNavigationItem

class BikeSettingNavigationItemClickListener(
    val adapter: BikeSettingAdapter,
    val item: BikeSettingNavigationItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        BikeSettingAdapter.onClickNavigationItem(this.adapter, this.item, view)
    }
}
