package com.fendavex.etubeproject.presentation.bikeregister

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * The captured row binding is passed to the shared static click handler.
 */
class BikeRegisterAdapterLambda0(val binding: ViewDataBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        BikeRegisterAdapter.onBindClickListener(this.binding, view)
    }
}
