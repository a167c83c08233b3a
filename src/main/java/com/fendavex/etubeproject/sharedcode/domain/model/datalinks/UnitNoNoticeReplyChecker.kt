package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

/**
 * Takes a Byte and a ByteArray; anything else throws on the cast.
 */
class UnitNoNoticeReplyChecker : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return DataLinksFirmwareMobile.isUnitNoNoticeReply(obj as Byte, obj2 as ByteArray)
    }
}
