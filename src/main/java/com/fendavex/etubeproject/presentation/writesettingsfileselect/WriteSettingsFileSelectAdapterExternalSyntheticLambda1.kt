package com.fendavex.etubeproject.presentation.writesettingsfileselect

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Captures only the binding; clicks go to onBindingClick with the clicked view.
 */
class WriteSettingsFileSelectAdapterExternalSyntheticLambda1(
    val binding: ViewDataBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        WriteSettingsFileSelectAdapter.onBindingClick(binding, view)
    }
}
