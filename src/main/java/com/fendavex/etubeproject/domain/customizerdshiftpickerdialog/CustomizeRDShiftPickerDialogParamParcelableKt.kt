/*
 * Copies the name and byte parameter of a shared-code CustomizeRDShiftPickerDialogParam into its
 * Parcelable counterpart so it can be written to a Parcel.
 */
@file:JvmName("CustomizeRDShiftPickerDialogParamParcelableKt")

package com.fendavex.etubeproject.domain.customizerdshiftpickerdialog

import com.fendavex.etubeproject.sharedcode.domain.model.customizeswitchpickerdialog.CustomizeRDShiftPickerDialogParam

fun CustomizeRDShiftPickerDialogParam.toParcelable(): CustomizeRDShiftPickerDialogParamParcelable {
    return CustomizeRDShiftPickerDialogParamParcelable(
        name = name,
        parameter = parameter
    )
}
