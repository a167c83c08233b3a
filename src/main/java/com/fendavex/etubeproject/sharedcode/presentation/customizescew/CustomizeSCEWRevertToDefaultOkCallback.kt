package com.fendavex.etubeproject.sharedcode.presentation.customizescew

/**
 * Wraps the presenter so onRevertToDefaultOk can be passed as a no-argument callback.
 */
public class CustomizeSCEWRevertToDefaultOkCallback(public val presenter: CustomizeSCEWPresenter) : Function0<Unit> {
    public override fun invoke(): Unit = onRevertToDefaultOk(presenter)
}
