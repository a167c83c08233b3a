/*
 * Builds a block that restores defaults, resets the title and flags the presenter loaded and
 * reverted.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassist

import kotlinx.coroutines.CoroutineScope

fun CustomizeAssistPresenter.revertIllegalValueToDefault(): suspend CoroutineScope.() -> Unit = {
    onClickRestoreDefaultSettingDialogOKButton()
    setupTitle()
    isLoaded = true
    isRevertedToDefault = true
}
