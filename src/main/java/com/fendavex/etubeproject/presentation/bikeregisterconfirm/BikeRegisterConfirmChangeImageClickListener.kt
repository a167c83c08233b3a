/*
 * Forwards a change-image click to BikeRegisterConfirmAdapter.onClickChangeImage with the adapter
 * and item fixed at construction and the clicked view; the listener holds no other state.
 */
package com.fendavex.etubeproject.presentation.bikeregisterconfirm

import android.view.View
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.item.BikeRegisterChangeImageItem

class BikeRegisterConfirmChangeImageClickListener(
    val adapter: BikeRegisterConfirmAdapter,
    val item: BikeRegisterChangeImageItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        BikeRegisterConfirmAdapter.onClickChangeImage(this.adapter, this.item, view)
    }
}
