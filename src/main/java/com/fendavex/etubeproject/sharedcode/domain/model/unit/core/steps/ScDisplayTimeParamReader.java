/*
 * Adapts displayTimeParams to Function1 by casting the argument to byte[]; another type throws
 * ClassCastException.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps;

import kotlin.jvm.functions.Function1;

public final class ScDisplayTimeParamReader implements Function1 {
    public final java.lang.Object invoke(java.lang.Object sendData) {
        return ScUnitDataLink.Companion.displayTimeParams((byte[]) sendData);
    }
}
