/*
 * Shows a non-cancelable dialog whose texts and click handlers all come from a presenter that
 * treats this fragment as its view. The dialog and its binding are built in onCreateDialog, and
 * the presenter's onCreate runs later in onActivityCreated, so its setup calls find the binding
 * ready. Link clicks go back to the presenter, which may ask for navigation to the function
 * agreement dialog with a file path.
 */
package com.fendavex.etubeproject.presentation.updateagreementforfwupdatedialog

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.databinding.FragmentUpdateAgreementForFwApdateDialogBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog.UpdateAgreementForFWUpdateDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog.UpdateAgreementForFWUpdateDialogView

class UpdateAgreementForFWUpdateDialogFragment : BaseDialogFragment(), UpdateAgreementForFWUpdateDialogView {
    companion object {
        const val DIM_AMOUNT = 0.0f
    }

    /**
     * Assigned in onCreateDialog, so any view method called before then throws because the
     * lateinit property is still unset.
     */
    private lateinit var binding: FragmentUpdateAgreementForFwApdateDialogBinding

    /**
     * Built on first use, the onCreate call in onActivityCreated, and given this fragment as the
     * view it drives.
     */
    private val presenter by lazy { UpdateAgreementForFWUpdateDialogPresenter(this) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDefaultWindow(DIM_AMOUNT)
        // Back presses and outside taps cannot dismiss the dialog, so the cancel and agree buttons
        // are its only exits.
        isCancelable = false
        presenter.onCreate()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog built by super is ignored; a plain Dialog is made instead so the inflated
        // binding root becomes its content.
        super.onCreateDialog(savedInstanceState)
        binding = FragmentUpdateAgreementForFwApdateDialogBinding.inflate(requireActivity().layoutInflater)
        DialogID.openDialog("")
        val dialog = Dialog(requireContext()).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun showFunctionAgreementDialog(filePath: String) {
        val action = UpdateAgreementForFWUpdateDialogFragmentDirections
            .actionUpdateAgreementForFWUpdateDialogFragmentToFunctionAgreementDialogFragment(filePath)
        findNavController().navigate(action)
    }

    override fun setupMessage1(title: String) {
        binding.apply {
            textMessage1.text = title
        }
    }

    override fun setupLink1(title: String) {
        binding.apply {
            textLink1.text = title
            textLink1.setSafeClickListener {
                presenter.onClickLink1()
            }
        }
    }

    override fun setupMessage2(title: String) {
        binding.apply{
            textMessage2.text = title
        }
    }

    override fun setupLink2(title: String) {
        binding.apply{
            textLink2.text = title
            textLink2.setSafeClickListener {
                presenter.onClickLink2()
            }
        }
    }

    override fun setupCancelButton(title: String) {
        binding.buttonCancel.apply {
            text = title
            setSafeClickListener {
                // The close is logged and the dialog dismissed before the presenter learns of the
                // click; the agree button keeps the same order.
                DialogID.closeDialog("")
                dismiss()
                presenter.onClickCancelButton()
            }
        }
    }

    override fun setupAgreeButton(title: String) {
        binding.buttonAgree.apply {
            text = title
            setSafeClickListener {
                DialogID.closeDialog("")
                dismiss()
                presenter.onClickAgreeButton()
            }
        }
    }

    override fun setAgreeButtonEnabled(isEnabled: Boolean) {
        binding.buttonAgree.isEnabled = isEnabled
    }

}
