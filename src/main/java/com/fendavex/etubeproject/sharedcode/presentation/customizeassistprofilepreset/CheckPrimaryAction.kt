/*
 * Freezes a presenter, a flag and a preset item into a no-argument function that can be invoked
 * later.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

class CheckPrimaryAction(
    private val presenter: CustomizeAssistProfilePresetPresenter,
    private val flag: Boolean,
    private val item: AssistProfilePresetItem,
) : () -> Any? {
    /**
     * The result is whatever checkPrimaryAction returns, passed back untyped.
     */
    public override fun invoke(): Any? = CustomizeAssistProfilePresetPresenter.checkPrimaryAction(presenter, flag, item)
}
