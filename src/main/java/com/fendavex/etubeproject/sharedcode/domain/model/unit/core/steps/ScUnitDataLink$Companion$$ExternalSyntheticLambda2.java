package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps;

import kotlin.jvm.functions.Function1;

public final class ScUnitDataLink$Companion$$ExternalSyntheticLambda2 implements Function1 {
    /**
     * Fixed at construction and passed first on every call, ahead of the byte[] argument.
     */
    public final byte[] capturedBytes;

    public ScUnitDataLink$Companion$$ExternalSyntheticLambda2(byte[] bytes) {
        this.capturedBytes = bytes;
    }

    public final java.lang.Object invoke(java.lang.Object obj) {
        return ScUnitDataLink.Companion.$r8$lambda$O53Sk0jitRxUa1EMeXAu7pGuTHw(this.capturedBytes, (byte[]) obj);
    }
}
