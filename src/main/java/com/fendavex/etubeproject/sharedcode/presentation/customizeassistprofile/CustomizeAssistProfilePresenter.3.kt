package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

class CustomizeAssistProfilePresenter: CoroutinePresenter() {

    private lateinit var duReadWriter: DUReadWriter

    private var maxTorqueMinMax: MaxTorqueMinMax? = null

    private lateinit var settings: CustomizeAssistProfileSettings
    private lateinit var initialSettings: CustomizeAssistProfileSettings


    /**
     * A preset read-writer counts as not connected; any other read-writer counts as connected.
     */
    private fun isConnected(): Boolean = duReadWriter !is DUPresetReadWriter

    private fun isInitialized(): Boolean {
        if (!::settings.isInitialized) return false
        if (!::initialSettings.isInitialized) return false

        return true
    }


    /**
     * Requires duReadWriter and settings to be set. Stops at the first read that yields null and
     * returns false; fields assigned before that keep their new values while initialSettings is
     * left unchanged.
     */
    private suspend fun loadData(): Boolean {
        // load assist pattern
        settings.profileType =
            ProfileType.fromRidingCharacteristicTypeOrNull(duReadWriter.readAssistPattern()) ?: return false

        // read user and OEM default profile settings
        settings.userProfile1 = duReadWriter.readProfileDataSet(DccPrmProfileNo.USER_PROFILE_1) ?: return false
        settings.userProfile2 = duReadWriter.readProfileDataSet(DccPrmProfileNo.USER_PROFILE_2) ?: return false
        settings.defaultProfile1 = duReadWriter.readProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_1) ?: return false
        settings.defaultProfile2 = duReadWriter.readProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_2) ?: return false

        // On a null read this returns before assigning, so the previous min/max stays.
        maxTorqueMinMax = duReadWriter.readMaxTorqueMinMax() ?: return false

        // init initial settings
        initialSettings = settings.copy()

        return true
    }

}
