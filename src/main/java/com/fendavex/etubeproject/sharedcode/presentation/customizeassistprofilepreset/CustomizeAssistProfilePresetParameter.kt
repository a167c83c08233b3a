/*
 * Groups the inputs for customizing assist profile presets: user preset items, default settings
 * for profiles 1 and 2, the torque range, the selected profile type, a directory path and a
 * destination type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType

/**
 * Every property is a val, but the preset items in userSettings expose var fields that can still
 * change.
 */
class CustomizeAssistProfilePresetParameter(
    val userSettings: List<AssistProfilePresetItem>,
    val defaultProfile1Setting: AssistProfileUnitData,
    val defaultProfile2Setting: AssistProfileUnitData,
    val maxTorqueMinMax: MaxTorqueMinMax,
    val selectedProfileType: ProfileType,
    val directoryPath: String,
    val destinationType: DestinationType
)
