package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Cancel action of the firmware restore confirmation alert; calls onCancel.
 */
internal class FirmwareRestoreCancelCallback(
    private val manager: BleConnectingManager,
) : () -> Unit {
    /**
     * Not suspend, so this object can be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        manager.onCancel()
    }
}
