/*
 * Wraps a presenter as a no-argument callback; each invoke runs onLambda4 on it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew

public class CustomizeSCEWPresenterExternalSyntheticLambda2(public val presenter: CustomizeSCEWPresenter) : Function0<Unit> {
    public override fun invoke(): Unit = onLambda4(presenter)
}
