/*
 * Forwards a sprinter switch click to BikeRegisterAdapter.onClickSprinterSwitch, passing the
 * adapter and removable item fixed at construction plus the clicked view.
 */
package com.fendavex.etubeproject.presentation.bikeregister

import android.view.View
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItemSprinterSwitchRemovable

class BikeRegisterSprinterSwitchClickListener(
    val adapter: BikeRegisterAdapter,
    val removable: BikeRegisterUnitItemSprinterSwitchRemovable
) : View.OnClickListener {

    override fun onClick(view: View) {
        BikeRegisterAdapter.onClickSprinterSwitch(this.adapter, this.removable, view)
    }
}
