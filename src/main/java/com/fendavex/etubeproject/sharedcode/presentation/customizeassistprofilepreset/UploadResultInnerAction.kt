/*
 * Stateless no-argument function that only calls uploadResultInnerAction when invoked.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

class UploadResultInnerAction : () -> Any? {
    public override fun invoke(): Any? = CustomizeAssistProfilePresetPresenter.uploadResultInnerAction()
}
