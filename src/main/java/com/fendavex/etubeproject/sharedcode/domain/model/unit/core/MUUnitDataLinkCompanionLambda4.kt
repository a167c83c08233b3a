package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

// Lambda 4: Function1
class MUUnitDataLinkCompanionLambda4 : Function1<ByteArray, Any?> {
    /**
     * Hands the received bytes unchanged to the companion handler and returns its result.
     */
    override fun invoke(p1: ByteArray): Any? {
        return MUUnitDataLink.Companion.lambda4(p1);
    }
}
