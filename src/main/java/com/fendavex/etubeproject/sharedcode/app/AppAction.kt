/*
 * App-wide actions that put the bike top back into connecting and clear the firmware update mode.
 */
package com.fendavex.etubeproject.sharedcode.app

sealed class AppAction : Action {

    object OnBleDeviceDisconnected : AppAction()

    object OnRestoreFromUpdateFailed : AppAction()
}
