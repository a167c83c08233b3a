package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc

// Forwards a received (command, payload) pair to the packet check in NrfWithPlcDataLinkImpl.
class NrfWithPlcDataLinkImplExternalSyntheticLambda0 : (Byte, ByteArray) -> Any? {
    /**
     * The result is passed back unchanged, so callers see matchPacket's own return value.
     */
    override fun invoke(cmd: Byte, data: ByteArray): Any? {
        return NrfWithPlcDataLinkImpl.matchPacket(cmd, data)
    }
}
