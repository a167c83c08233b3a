package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

// Function wrapper that binds an int value to a lambda of EtubeDataLinksDccCommand's companion
class WirelessModeParamReader(val wirelessMode: Int) : (ByteArray) -> Any? {
    /**
     * Each call passes the value fixed at construction, so one instance always forwards the same
     * int with the bytes.
     */
    override fun invoke(sendData: ByteArray): Any? {
        return EtubeDataLinksDccCommand.wirelessModeParams(wirelessMode, sendData)
    }
}
