/*
 * Shows a usage-rate section title and its icon, with resourceId mapping the model's icon value to
 * an image resource.
 */
package com.fendavex.etubeproject.presentation.gearusagerate

import com.fendavex.etubeproject.databinding.ItemGearUsageRateTitleBinding
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateTitleItem
import com.fendavex.etubeproject.utils.resourceId

fun GearUsageRateTitleItem.bind(viewBinding: ItemGearUsageRateTitleBinding) {

    viewBinding.textTitle.text = title
    viewBinding.imageTitleIcon.setImageResource(icon.resourceId())
}
