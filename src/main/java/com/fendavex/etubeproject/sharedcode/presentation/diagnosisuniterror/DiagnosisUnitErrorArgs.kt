/*
 * Holds the message text for the error screen and the action to run when the user confirms it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror

data class DiagnosisUnitErrorArgs(
    val message: String,
    val decideCallback: () -> Unit
)
