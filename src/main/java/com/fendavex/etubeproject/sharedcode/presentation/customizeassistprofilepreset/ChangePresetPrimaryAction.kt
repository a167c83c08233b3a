/*
 * Wraps a presenter and one preset item as a single-argument function, for handing to code that
 * supplies a setting item later.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

class ChangePresetPrimaryAction(
    private val presenter: CustomizeAssistProfilePresetPresenter,
    private val item: AssistProfilePresetItem,
) : (AssistProfilePresetItem) -> Any? {
    /**
     * Argument order matters: the stored item goes first, then the incoming setting.
     */
    public override fun invoke(setting: AssistProfilePresetItem): Any? = CustomizeAssistProfilePresetPresenter.changePresetPrimaryAction(presenter,
            item, setting)
}
