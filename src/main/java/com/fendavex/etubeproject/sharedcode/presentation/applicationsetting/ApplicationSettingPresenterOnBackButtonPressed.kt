package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting

import com.fendavex.etubeproject.sharedcode.bleManager

// Disconnects BLE when the back button is pressed
internal suspend fun onBackButtonPressedDisconnect() {
    // Disconnects without first checking whether a connection exists, unlike the logout path.
    bleManager.disconnect()
}
