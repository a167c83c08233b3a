/*
 * Holds one fine-tune assist profile as an immutable value usable wherever a ProfilePresetData is
 * expected, with its mode defaulting to FINE_TUNE_MODE.
 */
package com.fendavex.etubeproject.sharedcode.presentation.finetunemode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.ProfilePresetData

data class FineTuneModeProfileData(
    override val profileMode: ProfileModeType = ProfileModeType.FINE_TUNE_MODE,
    override val assistStartLevel: AssistStartLevel,
    val assistCharacter: Int,
    val maxTorqueLevel: MaxTorqueLevel,
    val minTorqueLevel: MaxTorqueLevel,
    val assistCarryOverLevel: AssistCarryOverLevel,
    val assistCutOff: AssistCutOff? = null,
) : ProfilePresetData
