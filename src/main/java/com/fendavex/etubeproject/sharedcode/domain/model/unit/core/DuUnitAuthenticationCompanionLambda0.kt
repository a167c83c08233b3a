/*
 * Casts its argument to ByteArray and passes it to lambda0; other types throw.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class DuUnitAuthenticationCompanionLambda0 : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(bytes: Any?): Any? {
        return DuUnitAuthentication.Companion.lambda0(bytes as kotlin.ByteArray)
    }
}
