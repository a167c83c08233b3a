package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

// Lambda 3: Function1
class MUUnitDataLinkCompanionLambda3(
    private val bytes: ByteArray
) : Function1<ByteArray, Any?> {
    /**
     * Passes the bytes captured at construction first, then the received bytes.
     */
    override fun invoke(p1: ByteArray): Any? {
        return MUUnitDataLink.Companion.lambda3(bytes, p1);
    }
}
