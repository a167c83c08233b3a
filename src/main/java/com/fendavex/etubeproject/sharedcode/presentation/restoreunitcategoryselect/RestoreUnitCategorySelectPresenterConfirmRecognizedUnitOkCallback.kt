/*
 * Confirming the recognized unit continues the flow by running afterRecognizeUnit directly.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

internal suspend fun RestoreUnitCategorySelectPresenter.confirmRecognizedUnitOkCallback() {
    afterRecognizeUnit()
}
