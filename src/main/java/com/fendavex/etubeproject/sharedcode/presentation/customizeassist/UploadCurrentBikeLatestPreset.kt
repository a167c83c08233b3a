/*
 * Coroutine block that uploads the current bike's latest preset and does nothing when there is no
 * current bike.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassist

import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.CoroutineScope

val uploadCurrentBikeLatestPreset: suspend CoroutineScope.() -> Unit = {
    repository.currentBike?.uploadLatestPreset()
}
