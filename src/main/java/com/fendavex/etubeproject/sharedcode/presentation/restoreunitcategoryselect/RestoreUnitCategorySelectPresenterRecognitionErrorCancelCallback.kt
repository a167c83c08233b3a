package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

/**
 * Captures text when created and passes that same value to every launchUnitMayBeBroken call.
 */
internal class RestoreUnitCategorySelectPresenterRecognitionErrorCancelCallback(
    private val presenter: RestoreUnitCategorySelectPresenter,
    private val text: String
) : Function0<Unit> /* = () -> Unit */ {
    override fun invoke() {
        return presenter.launchUnitMayBeBroken(text)
    }
}
