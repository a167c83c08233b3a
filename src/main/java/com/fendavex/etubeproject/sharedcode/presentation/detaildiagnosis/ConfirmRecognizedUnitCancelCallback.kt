/*
 * Cancelling the recognized-unit confirmation calls unitMayBeBroken with the restore model number,
 * or an empty string when getRestoreUnitModelNo returns null.
 */
package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

internal suspend fun DetailDiagnosisPresenter.confirmRecognizedUnitCancelCallback() {
    this.unitMayBeBroken(getRestoreUnitModelNo() ?: "")
}
