/*
 * Adapts DataLinksFirmwareMobile.isEndUpdateReply to an untyped two-argument function; arguments
 * are cast to Byte and ByteArray.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

class EndUpdateReplyChecker : Function2<Any?, Any?, Any?> {
    override fun invoke(controlInfo: Any?, replyData: Any?): Any? {
        return DataLinksFirmwareMobile.isEndUpdateReply(controlInfo as Byte, replyData as ByteArray)
    }
}
