/*
 * Binds a presenter to one file-loader result so that invoking the function later runs
 * uploadResultAction on exactly that result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.AssistProfileSettingFileLoader

class UploadResultAction(
    private val presenter: CustomizeAssistProfilePresetPresenter,
    private val result: AssistProfileSettingFileLoader.Result,
) : () -> Any? {
    /**
     * Returns the delegate's result untyped.
     */
    public override fun invoke(): Any? = CustomizeAssistProfilePresetPresenter.uploadResultAction(presenter, result)
}
