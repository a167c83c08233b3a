/*
 * Confirming the recognized unit continues the presenter's flow through afterRecognizeUnit.
 */
package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

internal suspend fun DetailDiagnosisPresenter.confirmRecognizedUnitOkCallback() {
    afterRecognizeUnit()
}
