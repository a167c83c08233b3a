package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Assist mode within a profile; the value is the mode number the drive unit uses.
 */
enum class DccPrmProfileAssistMode(val value: Byte) {
    OFF(0x00),
    ECO(0x01),
    TRAIL(0x02),
    BOOST(0x03);
}
