package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

/**
 * Wraps presenter.callback2 as a no-argument function value that holds the presenter.
 */
internal class RestoreUnitCategorySelectPresenterLambda2(
    private val presenter: RestoreUnitCategorySelectPresenter
) : Function0<Unit> /* = () -> Unit */ {
    override fun invoke() {
        return presenter.callback2()
    }
}
