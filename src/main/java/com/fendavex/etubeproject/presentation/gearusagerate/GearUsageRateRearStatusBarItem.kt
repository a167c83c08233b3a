/*
 * Fills one rear gear usage-rate row from its shared-code model: the gear title and teeth label, a
 * bar with primary and secondary progress, the percent text and a bar drawable that the model
 * picks.
 */
package com.fendavex.etubeproject.presentation.gearusagerate

import com.fendavex.etubeproject.databinding.ItemGearUsageRateRearStatusBarBinding
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateRearStatusBarItem
import com.fendavex.etubeproject.utils.resourceId

fun GearUsageRateRearStatusBarItem.bind(viewBinding: ItemGearUsageRateRearStatusBarBinding) {

    viewBinding.textGearTitle.text = item.gearTitle
    viewBinding.textGearLabel.text = item.gearTeethName

    viewBinding.progressBarChart.progress = getProgress()
    viewBinding.progressBarChart.secondaryProgress = getSecondaryProgress()

    viewBinding.textPercentValue.text = getPercentValueText()
    viewBinding.textPercentLabel.text = percentLabelText

    // The context comes from the bound view, and resourceId turns the model's image value into the
    // drawable ID passed to getDrawable.
    val ctx = viewBinding.root.context
    viewBinding.progressBarChart.progressDrawable =
        ctx.getDrawable(getProgressImage().resourceId())
}
