/*
 * Callbacks: an update-start notice and a suspending choice about the threshold dialog.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

interface FirmwareRestoratorListener {
    fun onUpdateStart()

    suspend fun  shouldShowFunctionThresholdDialog() : Boolean
}
