package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData

/**
 * [Page Transitions Parameter] Customize Assist Profile Edit
 */
data class CustomizeAssistProfileEditFileParameter(
    val existsFile: Boolean,
    val fileName: String,
    val directoryPath: String,
    val isOtherProfile1: Boolean,
    val otherProfilePresetData: AssistProfilePresetData?
)
