package com.fendavex.etubeproject.sharedcode.presentation.customizeassist

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.AssistModeItem

data class CustomizeAssistSettings(
    var assistPattern: RidingCharacteristicType? = null,
    var assistModeMap: MutableMap<RidingCharacteristicType, AssistModeItem>? = null
) {
    // Copy that also copies every assist mode item, so the map can be edited independently
    fun copy(): CustomizeAssistSettings {
        // The named argument picks the generated copy, so this no-argument overload doesn't
        // recurse. A null map stays null.
        return this.copy(assistModeMap = assistModeMap?.mapValues { it.value.copy() }?.toMutableMap())
    }
}
