/*
 * Private suspend hook taking two callbacks, neither of which the body invokes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

private suspend fun notifyPair(first: () -> Unit, second: () -> Unit) {
    // Intentionally does nothing.
}
