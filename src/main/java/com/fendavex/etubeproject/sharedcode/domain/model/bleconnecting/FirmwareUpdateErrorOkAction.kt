package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask

class FirmwareUpdateErrorOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager,
    @JvmField val firmwareUpdateTask: FirmwareUpdateTask,
    @JvmField val firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError
) : Function0<Any?> {

    /**
     * Task and error are fixed at construction, so every call passes onFirmwareUpdateErrorOk the same three
     * values.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onFirmwareUpdateErrorOk(bleConnectingManager, firmwareUpdateTask, firmwareUpdateError)
    }
}
