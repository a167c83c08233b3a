/*
 * Fills one front status bar row from its model with the gear title and label, the chart's two
 * progress levels, and the percent text.
 */
package com.fendavex.etubeproject.presentation.gearusagerate

import com.fendavex.etubeproject.databinding.ItemGearUsageRateFrontStatusBarBinding
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateFrontStatusBarItem

fun GearUsageRateFrontStatusBarItem.bind(viewBinding: ItemGearUsageRateFrontStatusBarBinding) {
    viewBinding.textGearTitle.text = item.gearTitle
    viewBinding.textGearLabel.text = item.gearTeethName
    // toInt truncates a fractional value toward zero, so 42.7 shows as 42.
    viewBinding.progressBarChart.progress = getProgress().toInt()
    viewBinding.progressBarChart.secondaryProgress = getSecondaryProgress().toInt()

    viewBinding.textPercentValue.text = item.percentValue.toString()
    viewBinding.textPercentLabel.text = percentLabelText
}
