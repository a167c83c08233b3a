/*
 * This suspending extension only forwards to goToUpdateSettingsError on the receiving UpdateCheck.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

internal suspend fun UpdateCheck.updateSettingsErrorAction() {
    goToUpdateSettingsError()
}
