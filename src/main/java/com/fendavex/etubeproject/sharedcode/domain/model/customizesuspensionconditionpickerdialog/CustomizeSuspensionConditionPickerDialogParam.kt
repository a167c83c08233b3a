/*
 * Bundles a name, a one-byte parameter and a Localization into one immutable value with generated
 * equality and copy.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionconditionpickerdialog

import com.fendavex.etubeproject.sharedcode.localization.Localization

data class CustomizeSuspensionConditionPickerDialogParam(
    val name: String,
    val parameter: Byte,
    val localization: Localization
)
