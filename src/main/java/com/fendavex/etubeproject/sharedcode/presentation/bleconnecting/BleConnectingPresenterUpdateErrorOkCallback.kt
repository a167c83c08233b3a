package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask

/**
 * Task and error are captured together at construction, so a later invoke forwards exactly that
 * pair to onUpdateErrorOk.
 */
class BleConnectingPresenterUpdateErrorOkCallback(val presenter: BleConnectingPresenter,
                                     val task: FirmwareUpdateTask,
                                     val e: FirmwareUpdateTask.FirmwareUpdateError) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onUpdateErrorOk(presenter, task, e)
    }
}
