/*
 * Takes a CommonFile rather than a preset item and returns whatever uploadedAtSelector yields for
 * it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.common.CommonFile

class UploadedAtSelector : (CommonFile) -> Any? {
    public override fun invoke(file: CommonFile): Any? = CustomizeAssistProfilePresetPresenter.uploadedAtSelector(file)
}
