/*
 * Calls onUpdateFinished once, with the writer's updatePreset result, or false when presetWriter
 * is null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

private suspend fun updatePresetAndNotify(onUpdateFinished: (Boolean) -> Unit) {
    presetWriter?.let { writer ->
        onUpdateFinished(writer.updatePreset())
    } ?: run {
        // Reached only when presetWriter is null, because let otherwise yields Unit, which is
        // non-null.
        onUpdateFinished(false)
    }
}
