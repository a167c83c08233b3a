package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

/**
 * Takes a Byte and a ByteArray; anything else throws on the cast.
 */
class SerialNoPart2ReplyChecker : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return DataLinksFirmwareMobile.`$r8$lambda$wKj1o0dhiv0H7OA2FnH2Wevg0ZA`(obj as Byte, obj2 as ByteArray)
    }
}
