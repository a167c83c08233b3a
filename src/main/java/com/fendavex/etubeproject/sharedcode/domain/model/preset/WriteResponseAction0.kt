/*
 * Invoking it launches writer.onReceiveWriteResponse(0, null) in the writer's own coroutine scope,
 * without waiting for it to finish.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

import kotlinx.coroutines.launch

internal class WriteResponseAction0(private val writer: PresetWriter) : () -> Unit {

    override operator fun invoke() {
        writer.launch { writer.onReceiveWriteResponse(0, null) }
    }
}
