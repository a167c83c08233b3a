package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

// Function wrapper that binds an int value to a lambda of EtubeDataLinksDccCommand's companion
class EtubeDataLinksDccCommandLambda0(val value: Int) : (ByteArray) -> Any? {
    /**
     * Each call passes the value fixed at construction, so one instance always forwards the same
     * int with the bytes.
     */
    override fun invoke(it: ByteArray): Any? {
        return EtubeDataLinksDccCommand.onBytes(value, it)
    }
}
