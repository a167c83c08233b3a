/*
 * Declares the callbacks an implementer receives for progress changes, cancellation, error
 * screens, dialogs and starting tasks; all members are abstract, so each behaviour comes from the
 * implementing class.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType

interface RecognizedUnitsConfirmerListener {
    fun recognizedUnitsConfirmerProgressChanged(progress: RecognizedUnitsConfirmerProgress)
    /**
     * Both flags default to false, so a bare onCancel() call requests neither option.
     */
    fun onCancel(shouldGoToHomeScreen: Boolean = false, shouldWaitBleConnected: Boolean = false)
    fun goToCommonErrorAScreen(type: CommonErrorAType)

    /**
     * Callbacks here and in the next two dialogs are nullable, so callers may pass null for no
     * action.
     */
    fun showDialogG(message: String, buttonText: String, buttonClickCallback: (() -> Unit)?)
    fun showDialogB(message: String, okCallback: (() -> Unit)?)
    fun showDialogD(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?)
    /**
     * The subtask defaults to null when only a start type is given.
     */
    fun startRecognizedUnitsConfirmerTasks(
        startTaskType: BleConnectingManager.TaskType,
        subTask: RecognizedUnitsConfirmer.TaskType? = null
    )

    /**
     * Being suspend, it can only be called from a coroutine or another suspend function.
     */
    suspend fun goToCommonErrorFreeScreen(
        message: String,
        buttonType: CommonErrorButtonType
    )
}
