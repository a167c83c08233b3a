package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps;

import kotlin.jvm.functions.Function1;

public final class ScUnitDataLink$Companion$$ExternalSyntheticLambda4 implements Function1 {
    /**
     * Passes the argument on as byte[]; any other type throws ClassCastException.
     */
    public final java.lang.Object invoke(java.lang.Object obj) {
        return ScUnitDataLink.Companion.$r8$lambda$vLGWuVY60uUlHO4t_4VrpuAorzo((byte[]) obj);
    }
}
