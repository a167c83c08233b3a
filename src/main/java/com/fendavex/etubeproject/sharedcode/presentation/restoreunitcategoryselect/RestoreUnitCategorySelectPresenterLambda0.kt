package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

/**
 * Wraps presenter.callback0 as a no-argument function value that holds the presenter.
 */
internal class RestoreUnitCategorySelectPresenterLambda0(
    private val presenter: RestoreUnitCategorySelectPresenter
) : Function0<Unit> /* = () -> Unit */ {
    override fun invoke() {
        return presenter.callback0()
    }
}
