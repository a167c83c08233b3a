/*
 * Copies name, byte parameter and localization from the shared-code
 * CustomizeSuspensionConditionPickerDialogParam into its Parcelable counterpart, ready to be
 * written to a Parcel.
 */
@file:JvmName("CustomizeSuspensionConditionPickerDialogParamParcelableKt")

package com.fendavex.etubeproject.domain.customizesuspensionconditionpickerdialog

import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogParam

fun CustomizeSuspensionConditionPickerDialogParam.toParcelable(): CustomizeSuspensionConditionPickerDialogParamParcelable {
    return CustomizeSuspensionConditionPickerDialogParamParcelable(
        name = name,
        parameter = parameter,
        localization = localization
    )
}
