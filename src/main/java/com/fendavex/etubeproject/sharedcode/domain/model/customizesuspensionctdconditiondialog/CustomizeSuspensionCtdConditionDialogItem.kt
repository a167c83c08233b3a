/*
 * Pairs a CommonImage with a one-byte parameter and a Localization; as a data class, equality
 * compares all three fields.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionctdconditiondialog

import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

data class CustomizeSuspensionCtdConditionDialogItem(
    val image: CommonImage,
    val parameter: Byte,
    val localization: Localization
)
