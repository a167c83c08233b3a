/*
 * Builds a confirmation alert that cannot be dismissed without a button choice, and logs its
 * opening and closing under DIALOG_44 with the same message text. Its OK and Cancel buttons
 * forward to the presenter. The view callbacks finish and cancel publish a true or false result
 * through the shared view model, where another screen can read the user's choice.
 */
package com.fendavex.etubeproject.presentation.contentdiscardingconfirmationdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.contentdiscardingconfirmationdialog.ContentDiscardingConfirmationDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.contentdiscardingconfirmationdialog.ContentDiscardingConfirmationDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.contentdiscardingconfirmationdialog.ContentDiscardingConfirmationDialogView

/**
 * [ContentDiscardingConfirmationDialogFragment] asks the user to confirm cancelling the changed settings.
 */
class ContentDiscardingConfirmationDialogFragment : BaseDialogFragment(),
    ContentDiscardingConfirmationDialogView {

    companion object {
        const val TAG = "ContentDiscardingConfirmationDialogFragment"

        fun newInstance(): ContentDiscardingConfirmationDialogFragment {
            return ContentDiscardingConfirmationDialogFragment()
        }
    }

    /**
     * The presenter is created on first access, which here is the first button tap, so showing the
     * dialog alone does not construct it.
     */
    private val presenter: ContentDiscardingConfirmationDialogPresenter by lazy {
        ContentDiscardingConfirmationDialogPresenter(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Before the Dialog (id: 44) shows.
        DialogID.openDialog(localization.dialog44ConfirmCancelSettingMessage, DialogID.DIALOG_44)

        // alert dialog to confirm content discarding
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(localization.dialog44ConfirmCancelSettingMessage)

        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            presenter.onOkButtonTapped()
        }

        builder.setNegativeButton(android.R.string.cancel) { _, _ ->
            presenter.onCancelButtonTapped()
        }

        // This runs on every dismissal, whichever button closed the dialog, so each open log is
        // paired with a close log.
        builder.setOnDismissListener {
            // After the Dialog (id: 44) hides.
            DialogID.closeDialog(localization.dialog44ConfirmCancelSettingMessage, DialogID.DIALOG_44)
        }

        // Back presses and outside taps are ignored, so the user must choose OK or Cancel.
        setCancelable(false)

        return builder.create()
    }

    override fun finish() {
        // Report that discarding was confirmed.
        val result = ContentDiscardingConfirmationDialogResult(true)
        // If the shared result holder is null, the assignment is skipped and the result is lost.
        sharedViewModel.contentDiscardingConfirmationDialogResult?.value = result
    }

    override fun cancel() {
        // Mirrors finish but reports false, meaning the changed settings are kept.
        sharedViewModel.contentDiscardingConfirmationDialogResult?.value =
            ContentDiscardingConfirmationDialogResult(false)
    }
}
