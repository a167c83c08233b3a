/*
 * Invoking it starts onReceiveWriteResponse(2, null) as a coroutine on the writer, then returns
 * before it runs.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

import kotlinx.coroutines.launch

internal class WriteResponseAction2(private val writer: PresetWriter) : () -> Unit {

    override operator fun invoke() {
        writer.launch { writer.onReceiveWriteResponse(2, null) }
    }
}
