package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps;

import kotlin.jvm.functions.Function1;

public final class ScUnitDataLink$Companion$$ExternalSyntheticLambda8 implements Function1 {
    /**
     * Fixed at construction and passed first on every call, ahead of the byte[] argument.
     */
    public final java.lang.String capturedText;

    public ScUnitDataLink$Companion$$ExternalSyntheticLambda8(java.lang.String text) {
        this.capturedText = text;
    }

    public final java.lang.Object invoke(java.lang.Object obj) {
        return ScUnitDataLink.Companion.$r8$lambda$7o_gdKaxXcQGYQueGF9U4KstPrQ(this.capturedText, (byte[]) obj);
    }
}
