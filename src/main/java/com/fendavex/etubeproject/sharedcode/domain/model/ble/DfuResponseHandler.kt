/*
 * Function object that passes each DFU byte array to BleFirmwareImpl.handleDfuResponse, along with
 * two events and a shared reference box fixed at construction.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.utils.ManualResetEvent
import kotlin.jvm.internal.Ref

internal class DfuResponseHandler(
    private val eventA: ManualResetEvent,
    private val objectRef: Ref.ObjectRef<*>,
    private val eventB: ManualResetEvent
) : (ByteArray) -> Any? {
    override fun invoke(value: ByteArray): Any? =
        BleFirmwareImpl.handleDfuResponse(eventA, objectRef, eventB, value)
}
