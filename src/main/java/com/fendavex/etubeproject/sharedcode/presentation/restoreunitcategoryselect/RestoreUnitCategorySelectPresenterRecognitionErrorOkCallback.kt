package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

/**
 * Wraps presenter.launchFinishRestore as a no-argument function value that holds the presenter.
 */
internal class RestoreUnitCategorySelectPresenterRecognitionErrorOkCallback(
    private val presenter: RestoreUnitCategorySelectPresenter
) : Function0<Unit> /* = () -> Unit */ {
    override fun invoke() {
        return presenter.launchFinishRestore()
    }
}
