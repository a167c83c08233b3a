package com.fendavex.etubeproject.sharedcode.domain.model.preset

private suspend fun notifyValue() {
    // Intentionally does nothing.
}
