/*
 * Cancelling a recognition error passes the caller's name unchanged to unitMayBeBroken.
 */
package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

internal suspend fun DetailDiagnosisPresenter.onRecognitionErrorCancelCallback(name: String) {
    this.unitMayBeBroken(name)
}
