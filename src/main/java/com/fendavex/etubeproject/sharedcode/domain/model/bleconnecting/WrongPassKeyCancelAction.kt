/*
 * Returns a deferred callback; the manager's cancel runs only when invoked.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

internal fun wrongPassKeyCancelAction(
    manager: BleConnectingManager
): () -> Unit = {
    manager.onCancel()
}
