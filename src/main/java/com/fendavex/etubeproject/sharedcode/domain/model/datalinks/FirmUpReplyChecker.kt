/*
 * Adapts DataLinksFirmwareMobile.isFirmUpReply to a two-argument function, passing the stored nKey
 * in front of the cast arguments.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

class FirmUpReplyChecker(val nKey: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(controlInfo: Any?, replyData: Any?): Any? {
        return DataLinksFirmwareMobile.isFirmUpReply(nKey, controlInfo as Byte, replyData as ByteArray)
    }
}
