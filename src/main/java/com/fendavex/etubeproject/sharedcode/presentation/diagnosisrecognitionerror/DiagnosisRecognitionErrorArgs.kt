/*
 * Holds the name shown in the message and the OK and cancel callbacks.
 */
package com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror

data class DiagnosisRecognitionErrorArgs (val name: String, val okCallback: () -> Unit, val cancelCallback: () -> Unit)
