/*
 * Freezes a presenter, a flag and a preset item into a no-argument function for deferred
 * invocation.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

class CheckSecondaryAction(
    private val presenter: CustomizeAssistProfilePresetPresenter,
    private val flag: Boolean,
    private val item: AssistProfilePresetItem,
) : () -> Any? {
    /**
     * The result is whatever checkSecondaryAction yields, returned as Any?.
     */
    public override fun invoke(): Any? = CustomizeAssistProfilePresetPresenter.checkSecondaryAction(presenter, flag, item)
}
