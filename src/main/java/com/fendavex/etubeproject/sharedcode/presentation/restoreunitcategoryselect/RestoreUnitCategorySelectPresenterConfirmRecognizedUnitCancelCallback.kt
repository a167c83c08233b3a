/*
 * Cancelling recognized-unit confirmation reports the unit possibly broken; a null restore model
 * number becomes empty.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

internal suspend fun RestoreUnitCategorySelectPresenter.confirmRecognizedUnitCancelCallback() {
    unitMayBeBroken(getRestoreUnitModelNo() ?: "")
}
