/*
 * Copies the model's description text into the description row's text view.
 */
package com.fendavex.etubeproject.presentation.gearusagerate

import com.fendavex.etubeproject.databinding.ItemGearUsageRateDescriptionBinding
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateDescriptionItem

fun GearUsageRateDescriptionItem.bind(viewBinding: ItemGearUsageRateDescriptionBinding) {
    viewBinding.textRecordingTimeDescription.text = descriptionText
}
