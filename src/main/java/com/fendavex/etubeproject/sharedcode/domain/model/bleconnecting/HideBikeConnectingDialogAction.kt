/*
 * Wraps the manager's call that hides the bike connecting dialog as a no-argument function value.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

internal class HideBikeConnectingDialogAction(
    private val manager: BleConnectingManager,
) : () -> Unit {
    override fun invoke() {
        manager.goneBikeConnectingDialog()
    }
}
