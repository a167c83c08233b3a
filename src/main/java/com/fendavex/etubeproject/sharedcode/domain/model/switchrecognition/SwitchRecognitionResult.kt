package com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * How a switch recognition ended, with the unit whose switch was pressed and the report it sent.
 */
data class SwitchRecognitionResult(
    val state: SwitchRecognitionState,
    val unit: UnitProtocol? = null,
    val params: ByteArray? = null,
    val shift2StepPressValue: Byte? = null,
)
