/*
 * Declares the two read-only values a profile preset exposes: a profile mode and an assist start
 * level.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

interface ProfilePresetData {
    val profileMode: ProfileModeType
    val assistStartLevel: AssistStartLevel
}
