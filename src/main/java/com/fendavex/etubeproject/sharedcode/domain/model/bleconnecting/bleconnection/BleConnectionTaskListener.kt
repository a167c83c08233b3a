/*
 * Callbacks a connection task uses to report progress and drive the UI: dialogs, screen locking,
 * update messages and start/finish, passkey updates and DFU boot.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

interface BleConnectionTaskListener {
    fun connectionTaskProgressChanged(progressConnection: ConnectionTaskProgress)

    /**
     * isCancelable defaults to false, but dimAmount has no default and must always be passed.
     */
    fun showProgressCircleDialog(isCancelable: Boolean = false, dimAmount: Float)

    fun setScreenControlEnabled(enabled: Boolean)

    fun onChangeBleUpdateMessage(unitName: String)

    fun onStartUpdate()

    fun onFinishUpdate()

    fun updateAuthPassKey(passKey: String)

    fun startDfuBoot()
}
