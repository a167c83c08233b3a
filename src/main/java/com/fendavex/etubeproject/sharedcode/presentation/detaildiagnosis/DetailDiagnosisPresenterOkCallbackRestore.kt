/*
 * Clears restoredUnit first, so onFinishRestore runs with no restored unit set.
 */
package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

internal suspend fun DetailDiagnosisPresenter.onRecognitionErrorOkCallbackRestore() {
    restoredUnit = null
    onFinishRestore()
}
