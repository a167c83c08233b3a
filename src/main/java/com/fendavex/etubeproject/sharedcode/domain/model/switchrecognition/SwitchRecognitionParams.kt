package com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

/**
 * What a switch recognition asks the user and which units' switches count; recognizedSlotNoList
 * holds the slots already recognized.
 */
data class SwitchRecognitionParams(
    val message: String = "",
    val targetConnectableUnits: Units,
    val recognizedSlotNoList: List<Byte> = emptyList(),
)
