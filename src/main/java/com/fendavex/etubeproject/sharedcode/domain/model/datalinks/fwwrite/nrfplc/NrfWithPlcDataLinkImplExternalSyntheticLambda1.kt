package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc

// Same as Lambda0, but also passes along a byte captured at creation time.
class NrfWithPlcDataLinkImplExternalSyntheticLambda1(val capturedValue: Byte) : (Byte, ByteArray) -> Any? {
    override fun invoke(cmd: Byte, data: ByteArray): Any? {
        // The captured byte goes first, ahead of the received command and payload.
        return NrfWithPlcDataLinkImpl.matchPacket(capturedValue, cmd, data)
    }
}
