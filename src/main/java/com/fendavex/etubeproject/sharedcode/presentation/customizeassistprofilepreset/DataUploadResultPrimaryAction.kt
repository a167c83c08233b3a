/*
 * Defers dataUploadResultPrimaryAction by capturing the presenter and the list it needs until
 * invoked.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

class DataUploadResultPrimaryAction(private val presenter: CustomizeAssistProfilePresetPresenter,
        private val list: List<Any>) : () -> Any? {
    /**
     * The list reference is passed on as captured.
     */
    public override fun invoke(): Any? = CustomizeAssistProfilePresetPresenter.dataUploadResultPrimaryAction(presenter, list)
}
