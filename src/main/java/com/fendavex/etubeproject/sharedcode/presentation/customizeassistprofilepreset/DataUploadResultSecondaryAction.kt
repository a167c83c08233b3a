/*
 * Stateless no-argument function that just calls dataUploadResultSecondaryAction when invoked.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

class DataUploadResultSecondaryAction : () -> Any? {
    public override fun invoke(): Any? = CustomizeAssistProfilePresetPresenter.dataUploadResultSecondaryAction()
}
