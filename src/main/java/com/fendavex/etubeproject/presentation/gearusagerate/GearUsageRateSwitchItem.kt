/*
 * Binds the low and top gear checkboxes of the usage-rate switch row, setting their labels and
 * passing each checked change on to the model's own handler.
 */
package com.fendavex.etubeproject.presentation.gearusagerate

import com.fendavex.etubeproject.databinding.ItemGearUsageRateSwitchBinding
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateSwitchItem

fun GearUsageRateSwitchItem.bind(viewBinding: ItemGearUsageRateSwitchBinding) {

    viewBinding.checkBoxLow.apply {
        text = lowText
        setOnCheckedChangeListener { _, isChecked -> onLowCheckedChange(isChecked) }
    }
    viewBinding.checkBoxTop.apply {
        text = topText
        setOnCheckedChangeListener { _, isChecked -> onTopCheckedChange(isChecked) }
    }
}
