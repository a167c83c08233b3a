package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

/**
 * Wraps presenter.lambda4 as a no-argument callback and keeps the presenter referenced.
 */
class DetailDiagnosisPresenterLambda4(private val presenter: DetailDiagnosisPresenter) : Function0<Unit> {
    override fun invoke(): Unit {
        return presenter.lambda4()
    }
}
