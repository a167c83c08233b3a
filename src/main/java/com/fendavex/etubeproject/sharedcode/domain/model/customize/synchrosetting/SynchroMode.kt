package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

/**
 * The two synchro shift slots (S1 and S2); command is the mode byte sent to the unit.
 */
enum class SynchroMode(val command: Byte) {
    MODE1(0x01),
    MODE2(0x02);
}
