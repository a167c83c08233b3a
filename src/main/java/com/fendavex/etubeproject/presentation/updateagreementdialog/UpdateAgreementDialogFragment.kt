/*
 * Shows a non-cancelable update-agreement dialog whose texts and buttons are supplied by a
 * presenter through the view interface. The binding is inflated in onCreateDialog, which runs
 * before onActivityCreated, so by the time presenter.onCreate calls back into the setup methods
 * the binding exists. Agree and Cancel log the close, dismiss, then notify the presenter. Link
 * taps only notify it, and the presenter can open the function agreement dialog with a file path.
 */
package com.fendavex.etubeproject.presentation.updateagreementdialog

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.databinding.FragmentUpdateAgreementDialogBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog.UpdateAgreementDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog.UpdateAgreementDialogView

class UpdateAgreementDialogFragment : BaseDialogFragment(), UpdateAgreementDialogView {
  /**
   * Assigned only in onCreateDialog; any view method called before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentUpdateAgreementDialogBinding

  /**
   * Created on first access, holding this fragment as its view.
   */
  private val presenter: UpdateAgreementDialogPresenter by lazy { UpdateAgreementDialogPresenter(this) }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setupDefaultWindow(DIM_AMOUNT)
    // Back press and outside taps no longer close the dialog, leaving the two buttons as the only
    // exits.
    isCancelable = false
    presenter.onCreate()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The base dialog is discarded; a plain Dialog hosting the binding is returned instead.
    super.onCreateDialog(savedInstanceState)
    binding = FragmentUpdateAgreementDialogBinding.inflate(requireActivity().layoutInflater)
    DialogID.openDialog("")
    return Dialog(requireContext()).apply {
      setContentView(binding.root)
      window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
  }

  override fun setAgreeButtonEnabled(isEnabled: Boolean) {
    binding.buttonAgree.isEnabled = isEnabled
  }

  override fun setupAgreeButton(title: String) {
    binding.buttonAgree.text = title
    binding.buttonAgree.setSafeClickListener {
      DialogID.closeDialog("")
      // The dialog is dismissed before the presenter reacts, so the presenter's handling runs
      // after the dialog has closed.
      dismiss()
      presenter.onClickAgreeButton()
    }
  }

  override fun setupCancelButton(title: String) {
    binding.buttonCancel.text = title
    binding.buttonCancel.setSafeClickListener {
      DialogID.closeDialog("")
      dismiss()
      presenter.onClickCancelButton()
    }
  }

  override fun setupLink1(title: String) {
    binding.textLink1.text = title
    binding.textLink1.setSafeClickListener {
      // Unlike the buttons, links keep the dialog open.
      presenter.onClickLink1()
    }
  }

  override fun setupLink2(title: String) {
    binding.textLink2.text = title
    binding.textLink2.setSafeClickListener {
      presenter.onClickLink2()
    }
  }

  override fun setupMessage1(title: String) {
    binding.textMessage1.text = title
  }

  override fun setupMessage2(title: String) {
    binding.textMessage2.text = title
  }

  override fun showFunctionAgreementDialog(filePath: String) {
    val action = UpdateAgreementDialogFragmentDirections.actionUpdateAgreementDialogFragmentToFunctionAgreementDialogFragment(filePath)
    findNavController().navigate(action)
  }

  companion object {
    const val DIM_AMOUNT = 0f
  }

}
