package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps;

import kotlin.jvm.functions.Function1;

public final class ScUnitDataLink$Companion$$ExternalSyntheticLambda0 implements Function1 {
    /**
     * Passes the argument on as byte[]; any other type throws ClassCastException.
     */
    public final java.lang.Object invoke(java.lang.Object obj) {
        return ScUnitDataLink.Companion.$r8$lambda$UyiQMPlTHs9fBJvvdLcAK1n2Ib0((byte[]) obj);
    }
}
