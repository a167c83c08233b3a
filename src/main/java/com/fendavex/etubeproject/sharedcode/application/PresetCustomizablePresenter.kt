/*
 * Defines a presenter contract for applying or discarding a preset and building a shared
 * connection-error dialog from localized strings. The dialog's positive and neutral actions launch
 * a coroutine in the caller's scope. That coroutine settles the preset before it runs
 * handleConnectionError. No action lambda is passed with the negative label.
 */
package com.fendavex.etubeproject.sharedcode.application

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface PresetCustomizablePresenter {
    suspend fun applyPreset()
    suspend fun discardPreset()
    suspend fun handleConnectionError()

    fun onBackgroundConnectionFailureObserved()

    /**
     * This method only builds the dialog data; showDialog decides how it is displayed.
     */
    fun showCommonConnectionErrorDialog(
        scope: CoroutineScope,
        showDialog: (AlertDialogData) -> Unit,
    ) {
        // Positive applies the preset, neutral discards it; both then run the connection error handling.
        showDialog(
            AlertDialogData(
                null,
                localization.commonConnectionErrorDialogMessage,
                localization.commonConnectionErrorDialogPositive,
                {
                    // The click lambda is not suspending, so a coroutine is launched; inside it
                    // the two calls run strictly in order.
                    scope.launch {
                        applyPreset()
                        handleConnectionError()
                    }
                },
                localization.commonConnectionErrorDialogNeutral,
                {
                    scope.launch {
                        discardPreset()
                        handleConnectionError()
                    }
                },
                localization.commonConnectionErrorDialogNegative,
            ),
        )
    }
}
