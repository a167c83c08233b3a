/*
 * Function object that passes each DFU byte array to BleFirmwareImpl.handleDfuValue, along with a
 * byte box, an object box and one event supplied at construction.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.utils.ManualResetEvent
import kotlin.jvm.internal.Ref

internal class DfuValueHandler(
    private val byteRef: Ref.ByteRef,
    private val objectRef: Ref.ObjectRef<*>,
    private val event: ManualResetEvent
) : (ByteArray) -> Any? {
    override fun invoke(value: ByteArray): Any? =
        BleFirmwareImpl.handleDfuValue(byteRef, objectRef, event, value)
}
