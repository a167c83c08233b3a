package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log

/**
 * Records in the application log that the auto shift settings were saved to the preset file.
 */
object SaveSettings {
    fun log() {
        Log.applicationLog("AutoShiftSetting: settings saved")
    }
}
