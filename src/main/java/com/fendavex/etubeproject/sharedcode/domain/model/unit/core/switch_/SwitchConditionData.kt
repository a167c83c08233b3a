/*
 * Pairs a byte parameter with the text displayed for it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_

data class SwitchConditionData(
    val parameter: Byte,
    val displayText: String
)
