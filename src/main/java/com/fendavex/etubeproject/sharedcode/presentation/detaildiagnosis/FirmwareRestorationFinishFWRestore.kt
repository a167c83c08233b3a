/*
 * Finishing firmware restoration hands control straight to the presenter's onFinishRestore.
 */
package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

internal suspend fun DetailDiagnosisPresenter.firmwareRestorationFinishFWRestore() {
    onFinishRestore()
}
