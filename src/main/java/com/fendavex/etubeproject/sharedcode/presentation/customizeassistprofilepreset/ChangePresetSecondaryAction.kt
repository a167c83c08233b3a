/*
 * Counterpart of the primary-action wrapper; it captures a presenter and one preset item as a
 * one-argument function.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

class ChangePresetSecondaryAction(
    private val presenter: CustomizeAssistProfilePresetPresenter,
    private val item: AssistProfilePresetItem,
) : (AssistProfilePresetItem) -> Any? {
    /**
     * Each call forwards the captured pair plus the received setting to
     * changePresetSecondaryAction.
     */
    public override fun invoke(setting: AssistProfilePresetItem): Any? = CustomizeAssistProfilePresetPresenter.changePresetSecondaryAction(presenter,
            item, setting)
}
