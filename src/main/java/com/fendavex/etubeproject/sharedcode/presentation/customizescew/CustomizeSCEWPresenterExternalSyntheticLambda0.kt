package com.fendavex.etubeproject.sharedcode.presentation.customizescew

/**
 * Wraps the presenter so onLambda2 can be passed as a no-argument callback.
 */
public class CustomizeSCEWPresenterExternalSyntheticLambda0(public val presenter: CustomizeSCEWPresenter) : Function0<Unit> {
    public override fun invoke(): Unit = onLambda2(presenter)
}
