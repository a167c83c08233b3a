package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

/**
 * Passes the captured Int first, then the Byte and the ByteArray.
 */
class FirmUpReplyChecker(val captured: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // A null or wrongly typed argument throws before the call is made.
        return DataLinksFirmwareMobile.isFirmUpReply(captured, obj as Byte, obj2 as ByteArray)
    }
}
