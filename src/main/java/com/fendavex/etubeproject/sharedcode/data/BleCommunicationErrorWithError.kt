/*
 * Pairs an optional BleCommunicationError result with an optional Throwable, so either or both may
 * be null.
 */
package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError

data class BleCommunicationErrorWithError(
    val result: BleCommunicationError?,
    val error: Throwable?
)
