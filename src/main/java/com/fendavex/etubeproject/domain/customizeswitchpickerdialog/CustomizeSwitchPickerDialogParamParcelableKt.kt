/*
 * Maps the shared CustomizeSwitchPickerDialogParam model to its Parcelable form with the same name
 * and parameter; JvmName sets the Java-facing class name.
 */
@file:JvmName("CustomizeSwitchPickerDialogParamParcelableKt")

package com.fendavex.etubeproject.domain.customizeswitchpickerdialog

import com.fendavex.etubeproject.sharedcode.domain.model.customizeswitchpickerdialog.CustomizeSwitchPickerDialogParam

fun CustomizeSwitchPickerDialogParam.toParcelable(): CustomizeSwitchPickerDialogParamParcelable {
    return CustomizeSwitchPickerDialogParamParcelable(
        name, parameter
    )
}
