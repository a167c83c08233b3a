package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

/**
 * Wraps presenter.callback3 as a no-argument function value that holds the presenter.
 */
internal class RestoreUnitCategorySelectPresenterLambda3(
    private val presenter: RestoreUnitCategorySelectPresenter
) : Function0<Unit> /* = () -> Unit */ {
    override fun invoke() {
        return presenter.callback3()
    }
}
