package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

/**
 * Takes a Byte and a ByteArray; anything else throws on the cast.
 */
class SubstrateNoReplyChecker : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return DataLinksFirmwareMobile.`$r8$lambda$dJpBRE8e4w5f0lhl0ee_e6wB3m8`(obj as Byte, obj2 as ByteArray)
    }
}
