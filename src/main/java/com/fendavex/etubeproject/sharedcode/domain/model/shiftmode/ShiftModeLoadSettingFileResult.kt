/*
 * Pairs the setting data that was loaded with the files marked for deletion.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shiftmode

import com.fendavex.etubeproject.sharedcode.common.CommonFile

data class ShiftModeLoadSettingFileResult(
    val settings: List<ShiftModeSettingFileData>,
    val deleteFileList: List<CommonFile>
)
