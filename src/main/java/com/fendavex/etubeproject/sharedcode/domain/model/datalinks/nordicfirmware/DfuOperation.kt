package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware

/**
 * Op codes of the legacy Nordic DFU control point, plus the packet receipt notification
 * interval the app requests (PACKETS_NOTIFICATION_INTERVAL: a notification every 10 packets).
 */
enum class DfuOperation(val value: Byte) {
    START_DFU_REQUEST(0x01),
    INITIALIZE_DFU_PARAMETERS_REQUEST(0x02),
    RECEIVE_FIRMWARE_IMAGE_REQUEST(0x03),
    VALIDATE_FIRMWARE_REQUEST(0x04),
    ACTIVATE_AND_RESET_REQUEST(0x05),
    RESET_SYSTEM(0x06),
    PACKET_RECEIPT_NOTIFICATION_REQUEST(0x08),
    RESPONSE_CODE(0x10),
    PACKET_RECEIPT_NOTIFICATION(0x11),
    PACKETS_NOTIFICATION_INTERVAL(10),
}
