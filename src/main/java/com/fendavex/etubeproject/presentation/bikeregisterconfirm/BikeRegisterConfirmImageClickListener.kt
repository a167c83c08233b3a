/*
 * Forwards a tap on an image item to BikeRegisterConfirmAdapter.onClickImage, passing the adapter
 * and item fixed at construction with the clicked view.
 */
package com.fendavex.etubeproject.presentation.bikeregisterconfirm

import android.view.View
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.item.BikeRegisterImageItem

class BikeRegisterConfirmImageClickListener(
    val adapter: BikeRegisterConfirmAdapter,
    val item: BikeRegisterImageItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        BikeRegisterConfirmAdapter.onClickImage(this.adapter, this.item, view)
    }
}
