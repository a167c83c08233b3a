/*
 * Suspend hook receiving a PresetWriter.WriteResult, which the empty body never reads.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

private suspend fun notifyWriteResult(result: PresetWriter.WriteResult) {
    // Intentionally does nothing.
}
