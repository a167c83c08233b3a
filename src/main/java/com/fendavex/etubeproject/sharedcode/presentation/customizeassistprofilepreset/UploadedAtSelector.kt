package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.common.CommonFile

/**
 * Stateless per-file callback; returns whatever uploadedAtSelector yields for the file.
 */
class UploadedAtSelector : (CommonFile) -> Any? {
    public override fun invoke(p1: CommonFile): Any? = CustomizeAssistProfilePresetPresenter.uploadedAtSelector(p1)
}
