/*
 * Returns a deferred callback; the help-detail handler runs only when invoked.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

internal fun wrongPassKeyHelpAction(
    manager: BleConnectingManager
): () -> Unit = {
    manager.onDialogHelpDetailTapped()
}
