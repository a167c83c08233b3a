/*
 * Adapts backLightBrightnessParams to Function1, sending the text fixed at construction along with
 * each call's bytes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps;

import kotlin.jvm.functions.Function1;

public final class ScBackLightBrightnessParamReader implements Function1 {
    public final java.lang.String capturedText;

    public ScBackLightBrightnessParamReader(java.lang.String text) {
        this.capturedText = text;
    }

    /**
     * A non-byte[] argument throws ClassCastException; a null is cast and passed on as is.
     */
    public final java.lang.Object invoke(java.lang.Object sendData) {
        return ScUnitDataLink.Companion.backLightBrightnessParams(this.capturedText, (byte[]) sendData);
    }
}
