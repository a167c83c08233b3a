/*
 * Captures a presenter, a flag, a list and optional preset data, so that invoking it later calls
 * uploadPresetAction with all four.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData

class UploadPresetAction(
    private val presenter: CustomizeAssistProfilePresetPresenter,
    private val flag: Boolean,
    private val list: List<Any>,
    private val data: AssistProfilePresetData?,
) : () -> Any? {
    public override fun invoke(): Any? = CustomizeAssistProfilePresetPresenter.uploadPresetAction(presenter, flag, list, data)
}
