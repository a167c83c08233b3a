/*
 * A (Int, Int, Int) -> Unit function object that passes msg, total and errorCode to
 * restorator.updateProgress.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

class UpdateProgressFunction(private val restorator: FirmwareRestorator) : (Int, Int, Int) -> Unit {
    override operator fun invoke(msg: Int, total: Int, errorCode: Int) {
        restorator.updateProgress(msg, total, errorCode)
    }
}
