package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

/**
 * Captures text when created and passes that same value to every callback5 call.
 */
internal class RestoreUnitCategorySelectPresenterLambda5(
    private val presenter: RestoreUnitCategorySelectPresenter,
    private val text: String
) : Function0<Unit> /* = () -> Unit */ {
    override fun invoke() {
        return presenter.callback5(text)
    }
}
