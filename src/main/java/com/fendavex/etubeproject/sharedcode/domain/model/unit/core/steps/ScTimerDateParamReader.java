/*
 * Adapts timerDateParams to Function1. It passes the byte array captured at construction ahead of
 * each call's argument, which is cast to byte[].
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps;

import kotlin.jvm.functions.Function1;

public final class ScTimerDateParamReader implements Function1 {
    public final byte[] capturedBytes;

    public ScTimerDateParamReader(byte[] bytes) {
        this.capturedBytes = bytes;
    }

    public final java.lang.Object invoke(java.lang.Object sendData) {
        return ScUnitDataLink.Companion.timerDateParams(this.capturedBytes, (byte[]) sendData);
    }
}
