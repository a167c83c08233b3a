/*
 * Pairs serial-data event arguments with an error; both are nullable, and neither is required
 * here.
 */
package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs

data class AbsSerialDataReceivedEventArgsWithError(
    val args: AbsSerialDataReceivedEventArgs?,
    val error: Throwable?
)
