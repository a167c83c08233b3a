/*
 * Forwards each confirm-screen row click to BikeRegisterConfirmAdapter.onClickRow with the
 * construction-time binding and the clicked view.
 */
package com.fendavex.etubeproject.presentation.bikeregisterconfirm

import android.view.View
import androidx.databinding.ViewDataBinding

class BikeRegisterConfirmRowClickListener(val binding: ViewDataBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        BikeRegisterConfirmAdapter.onClickRow(this.binding, view)
    }
}
