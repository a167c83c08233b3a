/*
 * Acknowledging a recognition error clears restoredUnit first, then runs onFinishRestore.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

internal suspend fun RestoreUnitCategorySelectPresenter.onRecognitionErrorOkCallback() {
    restoredUnit = null
    onFinishRestore()
}
