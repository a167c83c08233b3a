/*
 * Runs the manager's after-bike-connect transition, with no logic of its own.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

internal fun transitionAfterPasskeyRegist(
    manager: BleConnectingManager
) {
    manager.transitionAfterBikeConnect()
}
