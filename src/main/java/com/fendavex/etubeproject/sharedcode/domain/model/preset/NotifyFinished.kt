package com.fendavex.etubeproject.sharedcode.domain.model.preset

private suspend fun notifyFinished() {
    // Intentionally does nothing.
}
