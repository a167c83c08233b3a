/*
 * Shows a passkey prompt as an alert dialog that cannot be cancelled, and hands each button tap to
 * a presenter, which reads the typed key back through passKey. onCreateDialog inflates the
 * binding. After that, onActivityCreated runs setupView and presenter.onCreate, so the binding
 * exists before the presenter can read the key. finish closes the dialog and posts the result to
 * the shared view model. Opening and closing of this dialog and of any error alert are reported to
 * DialogID.
 */
package com.fendavex.etubeproject.presentation.passkeyinput

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentPassKeyInputBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputPresenter
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputView
import com.fendavex.etubeproject.utils.NumericKeyboardTransformationMethod

class PasskeyInputDialogFragment : BaseDialogFragment(), PassKeyInputView {

    companion object {
        val TAG = "PassKeyInputFragment"
    }

    private var _binding: FragmentPassKeyInputBinding? = null
    /**
     * Throws if used before onCreateDialog inflates the layout or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily, so the presenter is first created in onActivityCreated.
     */
    private val presenter by lazy { PassKeyInputPresenter(this) }

    override val passKey: String get() {
        return binding.editPassKey.text.toString()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
        presenter.onCreate()
    }

    private fun setupView() {
        binding.textTitle.text = localization.dialog24PasskeyMessage

        binding.editPassKey.hint = localization.connectionPasskey
        // The number-password type masks the typed digits and asks for a numeric keyboard; the
        // transformation method set next then controls how the text is shown.
        binding.editPassKey.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        binding.editPassKey.setTransformationMethod(NumericKeyboardTransformationMethod())

        binding.buttonCancel.text = localization.commonCancel
        binding.buttonCancel.setOnClickListener { presenter.onClickCancelButton() }

        binding.buttonOk.text = localization.commonOK
        binding.buttonOk.setOnClickListener { presenter.onClickOkButton() }

        binding.buttonHelp.text = localization.m2Help
        binding.buttonHelp.setOnClickListener { presenter.onClickHelpButton() }
    }

    override fun finish(result: PassKeyInputResult) {
        dismiss()
        // Posted after dismiss; if passKeyInputResult is null, the safe call drops the result.
        sharedViewModel.passKeyInputResult?.value = result
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both the fragment and the dialog are set non-cancelable, so back presses and outside
        // taps cannot close it without a result.
        isCancelable = false
        DialogID.openDialog(localization.dialog24PasskeyMessage, DialogID.DIALOG_24)
        val builder = AlertDialog
            .Builder(requireActivity())
            .setCancelable(false)

        _binding = FragmentPassKeyInputBinding.inflate(requireActivity().layoutInflater)
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the openDialog call in onCreateDialog with the same text and id.
        DialogID.closeDialog(localization.dialog24PasskeyMessage, DialogID.DIALOG_24)
        _binding = null
    }

    override fun showErrorAlert(messages: List<String>) {
        // The messages are joined with newlines for the open report, the message and the close
        // report, so all three match; ["a","b"] becomes "a\nb".
        DialogID.openDialog(messages.joinToString("\n"))
        ETubeApplication.instance.currentAlertDialog = AlertDialog
            .Builder(requireActivity())
            .setCancelable(false)
            .setMessage(messages.joinToString("\n"))
            .setPositiveButton(localization.commonOK, null)
            .setOnDismissListener { DialogID.closeDialog(messages.joinToString("\n")) }
            .show()
    }
}
