/*
 * Converts a PickerDialogParam into its Parcelable form by copying only name.
 */
package com.fendavex.etubeproject.domain.pickerdialog

import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam

fun PickerDialogParam.toParcelable() = PickerDialogParamParcelable(name = name)
