/*
 * Runs the passkey step of a connection. If newPasskey holds a non-blank value and the device's
 * passkey is marked mutable, the value goes to the device and the listener and is upserted into
 * the saved user settings. The task then finishes unless the current passkey is "000000" and the
 * device is not immutable. In that case it returns BLE_REQUIRED_PASS_KEY_CHANGE once, and the next
 * execute finishes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.data.UserSetting
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository

class PasskeyTask(device: BleManagerInterface, listener: BleConnectionTaskListener, val repository: DataRepository) : BleConnectionTask(device, listener) {


    /**
     * Set from outside before execute; null or blank skips the update.
     */
    var newPasskey: String? = null
    override val taskType = BleConnector.TaskType.PASSKEY
    private var didNavigateToPasskeyChangeScreen = false

    override suspend fun execute(): ConnectionTaskError? {
        newPasskey?.let { np ->
            if (np.isNotBlank()) {
                // Throws rather than returning an error when no device address is known.
                val connectedDeviceAddress = bleManager.connectedDeviceAddress ?: throw Exception("connectedDeviceAddress is null")
                // Only an explicit false entry allows the update; a missing address gives null, so
                // nothing is written.
                if (bleManager.isPassKeyImmutableMap[connectedDeviceAddress] == false) {
                    device.updatePasskey(np)
                    listener.updateAuthPassKey(np)
                    val userSettings = repository.userSettings
                    userSettings.upsert(UserSetting.create(connectedDeviceAddress, np))
                    repository.userSettings = userSettings
                }
            }
        }

        // 接続中デバイスの passkey が immutable かどうかを判定する（マップに無ければ前回の値を使う）
        val isLastImmutablePassKey = if (!bleManager.isPassKeyImmutableMap.containsKey(bleManager.connectedDeviceAddress)) {
            repository.isLastImmutablePassKey
        } else {
            bleManager.isPassKeyImmutableMap[bleManager.connectedDeviceAddress] == true
        }

        // Set when the change error was returned, so a second run finishes.
        if (didNavigateToPasskeyChangeScreen) {
            isFinished = true
            return null
        }

        if (bleManager.passkey != "000000") {
            isFinished = true
            return null
        }

        return if (!isLastImmutablePassKey) {
            didNavigateToPasskeyChangeScreen = true
            ConnectionTaskError.BLE_REQUIRED_PASS_KEY_CHANGE
        } else {
            isFinished = true
            null
        }
    }


}
