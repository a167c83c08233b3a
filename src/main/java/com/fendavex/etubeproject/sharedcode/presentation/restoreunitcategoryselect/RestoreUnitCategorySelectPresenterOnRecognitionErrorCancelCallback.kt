/*
 * Cancelling a recognition error reports the unit with the given model number as possibly broken.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

internal suspend fun RestoreUnitCategorySelectPresenter.onRecognitionErrorCancelCallback(
    modelNo: String
) {
    unitMayBeBroken(modelNo)
}
