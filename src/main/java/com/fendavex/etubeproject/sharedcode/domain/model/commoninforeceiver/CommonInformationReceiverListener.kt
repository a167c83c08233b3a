/*
 * Receives read results, and the default body ignores them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.commoninforeceiver

interface CommonInformationReceiverListener {

    suspend fun onReceiveReadResult(result: CommonInformationResult) {

    }
}
