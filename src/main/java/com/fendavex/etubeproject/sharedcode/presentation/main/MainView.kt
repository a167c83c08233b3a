/*
 * The main view shows the low-battery dialog and returns a Boolean result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.main

interface MainView {
    fun showFhLowBatteryReminderAfterConnectionDialog(textFhHint: String, textFhBatteryTitle: String, textMessage: String, textMaxBattery: String): Boolean
}
