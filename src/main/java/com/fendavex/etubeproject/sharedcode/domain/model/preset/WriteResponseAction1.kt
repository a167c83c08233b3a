/*
 * Same as WriteResponseAction0, except the launched writer.onReceiveWriteResponse call gets first
 * argument 1 and a null second argument.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

import kotlinx.coroutines.launch

internal class WriteResponseAction1(private val writer: PresetWriter) : () -> Unit {

    override operator fun invoke() {
        writer.launch { writer.onReceiveWriteResponse(1, null) }
    }
}
