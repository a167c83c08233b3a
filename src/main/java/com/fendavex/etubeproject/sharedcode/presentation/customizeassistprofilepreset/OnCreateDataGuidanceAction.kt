/*
 * Keeps a presenter and a file-loader result so that, when invoked, the guidance dialog opens with
 * a callback that passes the result's deleteFileList to the presenter's error-file dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.AssistProfileSettingFileLoader
import kotlinx.coroutines.CoroutineScope

internal class OnCreateDataGuidanceAction(
    private val presenter: CustomizeAssistProfilePresetPresenter,
    private val result: AssistProfileSettingFileLoader.Result,
) {
    // Shows the guidance dialog, then reports files that had to be deleted
    public suspend operator fun invoke(scope: CoroutineScope) {
        // A bound method reference captures this instance, so the result stays reachable until the
        // presenter calls it.
        presenter.showGuidanceDialog(this::showDeletedFileErrors)
    }

    private fun showDeletedFileErrors() {
        presenter.showErrorFileDialogIfNeeded(result.deleteFileList)
    }
}
