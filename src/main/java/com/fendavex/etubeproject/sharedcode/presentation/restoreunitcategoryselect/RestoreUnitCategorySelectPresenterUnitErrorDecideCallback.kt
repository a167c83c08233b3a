package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

/**
 * Wraps presenter.onUnitErrorDecided as a no-argument function value that holds the presenter.
 */
internal class RestoreUnitCategorySelectPresenterUnitErrorDecideCallback(
    private val presenter: RestoreUnitCategorySelectPresenter
) : Function0<Unit> /* = () -> Unit */ {
    override fun invoke() {
        return presenter.onUnitErrorDecided()
    }
}
