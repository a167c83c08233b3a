package com.fendavex.etubeproject.presentation.writesettingsfileselect

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Captures only the binding; clicks go to onClickValue with the clicked view.
 */
class WriteSettingsFileSelectValueClickListener(
    val binding: ViewDataBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        WriteSettingsFileSelectAdapter.onClickValue(binding, view)
    }
}
