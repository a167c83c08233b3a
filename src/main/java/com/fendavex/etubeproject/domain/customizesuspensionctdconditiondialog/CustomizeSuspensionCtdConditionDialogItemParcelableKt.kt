/*
 * Converts the shared CustomizeSuspensionCtdConditionDialogItem into its Parcelable form by
 * copying image, parameter and localization unchanged.
 */
package com.fendavex.etubeproject.domain.customizesuspensionctdconditiondialog

import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogItem

fun CustomizeSuspensionCtdConditionDialogItem.toParcelable(): CustomizeSuspensionCtdConditionDialogItemParcelable {
    return CustomizeSuspensionCtdConditionDialogItemParcelable(image, parameter, localization)
}
