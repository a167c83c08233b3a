/*
 * Binds byteValue at construction and forwards it, with the two arguments cast to Byte and
 * ByteArray, to lambda1; wrong types throw.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class DuUnitAuthenticationCompanionLambda1(
    val byteValue: kotlin.Byte
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, bytes: Any?): Any? {
        return DuUnitAuthentication.Companion.lambda1(
            byteValue,
            value as kotlin.Byte,
            bytes as kotlin.ByteArray
        )
    }
}
