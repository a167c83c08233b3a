/*
 * Groups everything needed for one copy-assist-preset-profile step into a single immutable value,
 * so callers pass one object instead of nine arguments.
 */
package com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem

/**
 * Being a data class, it gets value equality and copy(); otherProfileData is the only field with a
 * default, so it may be left out and is then null.
 */
data class CopyAssistPresetProfileParameter(
    val isProfile1: Boolean,
    val maxTorqueMinMax: MaxTorqueMinMax,
    val items: List<AssistProfilePresetItem>,
    val defaultProfile1Setting: AssistProfileUnitData,
    val defaultProfile2Setting: AssistProfileUnitData,
    val directoryPath: String,
    val destinationType: DestinationType,
    val canSetAssistCarryOver: Boolean,
    val otherProfileData: AssistProfilePresetData? = null,
)
