package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

/**
 * Takes a Byte and a ByteArray; anything else throws on the cast.
 */
class SerialNoPart3ReplyChecker : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return DataLinksFirmwareMobile.`$r8$lambda$oVyZqkHEgD5PxSuzI2D0x9g22VM`(obj as Byte, obj2 as ByteArray)
    }
}
