/*
 * Holds a presenter and a file-loader result; invoking it opens the guidance dialog and gives it a
 * callback that forwards deleteFileList to the error-file check.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.AssistProfileSettingFileLoader
import kotlinx.coroutines.CoroutineScope

internal class OnCreateGuidanceAction(
    private val presenter: CustomizeAssistProfilePresetPresenter,
    private val result: AssistProfileSettingFileLoader.Result,
) {
    // Shows the guidance dialog, then reports files that had to be deleted
    public suspend operator fun invoke(scope: CoroutineScope) {
        // The callback is a bound reference, so the captured result lives as long as the presenter
        // keeps it.
        presenter.showGuidanceDialog(this::showDeletedFileErrors)
    }

    private fun showDeletedFileErrors() {
        presenter.showErrorFileDialogIfNeeded(result.deleteFileList)
    }
}
