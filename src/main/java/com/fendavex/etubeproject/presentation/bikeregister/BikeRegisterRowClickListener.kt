/*
 * Forwards each row click to BikeRegisterAdapter.onClickRow, passing the binding captured at
 * construction and the clicked view.
 */
package com.fendavex.etubeproject.presentation.bikeregister

import android.view.View
import androidx.databinding.ViewDataBinding

class BikeRegisterRowClickListener(val binding: ViewDataBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        BikeRegisterAdapter.onClickRow(this.binding, view)
    }
}
