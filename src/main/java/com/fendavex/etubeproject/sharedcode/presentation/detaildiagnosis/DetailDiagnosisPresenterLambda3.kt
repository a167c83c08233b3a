package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

/**
 * The name is fixed at construction, and every invoke passes that same value.
 */
class DetailDiagnosisPresenterLambda3(private val presenter: DetailDiagnosisPresenter, private val name: String) : Function0<Unit> {
    override fun invoke(): Unit {
        return presenter.lambda3(name)
    }
}
