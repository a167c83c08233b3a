package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware

/**
 * Parameter of INITIALIZE_DFU_PARAMETERS_REQUEST framing the init packet.
 */
enum class InitPacketParam(val value: Byte) {
    START_INIT_PACKET(0x00),
    END_INIT_PACKET(0x01),
}
