/*
 * Adapts DUUnitReadWriter.lambda into a one-argument Function1 by fixing its first argument to the
 * captured bytes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import kotlin.jvm.functions.Function1

class DUUnitReadWriterLambda0(private val bytes: ByteArray) : Function1<ByteArray, Boolean> {
    override fun invoke(ble: ByteArray): Boolean {
        // Passes the captured bytes first and ble second, returning the lambda's Boolean
        // unchanged.
        return DUUnitReadWriter.lambda(bytes, ble) }  }
