/*
 * Shows a non-cancelable dialog with an icon, a message and two buttons, whose content the
 * presenter supplies through the view setters. onCreateDialog inflates the binding before
 * onActivityCreated wires the buttons and calls presenter.onCreate, so the binding exists before
 * the setters can run. Each button logs the close, dismisses the dialog, then forwards the tap to
 * the presenter.
 */
package com.fendavex.etubeproject.presentation.iconmessagetwobuttonsdialog

import android.app.Dialog
import android.os.Bundle
import com.fendavex.etubeproject.databinding.FragmentIconMessageTwoButtonsDialogBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.iconmessagetwobuttonsdialog.IconMessageTwoButtonsDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.iconmessagetwobuttonsdialog.IconMessageTwoButtonsDialogView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.utils.resourceId

class IconMessageTwoButtonsDialogFragment : BaseDialogFragment(), IconMessageTwoButtonsDialogView {
    /**
     * Created on first use, which is the presenter.onCreate call in onActivityCreated.
     */
    private val presenter: IconMessageTwoButtonsDialogPresenter by lazy { IconMessageTwoButtonsDialogPresenter(this) }
    private lateinit var binding: FragmentIconMessageTwoButtonsDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDefaultWindow(0f, 0.54f)
        // The back button and taps outside the dialog do not close it, so the two buttons are the
        // only way out.
        setCancelable(false)
        setUpViews()
        presenter.onCreate()
    }

    private fun setUpViews() {
        binding.button1.setSafeClickListener {
            DialogID.closeDialog(binding.textMessage.text.toString())
            dismiss()
            presenter.onButton1Tapped()
        }

        binding.button2.setSafeClickListener {
            DialogID.closeDialog(binding.textMessage.text.toString())
            dismiss()
            presenter.onButton2Tapped()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentIconMessageTwoButtonsDialogBinding.inflate(requireActivity().layoutInflater)
        // Records the open with the message text of the freshly inflated layout, before any
        // setMessage call.
        DialogID.openDialog(binding.textMessage.text.toString())
        return Dialog(requireContext()).apply {
            setContentView(binding.root)
            // The transparent window background keeps the default dialog background from showing
            // behind the layout.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun setButton1Text(text: String) {
        binding.button1.text = text
    }

    override fun setButton2Text(text: String) {
        binding.button2.text = text
    }

    override fun setIconImage(image: CommonImage) {
        binding.imageIcon.setImageResource(image.resourceId())
    }

    override fun setMessage(text: String) {
        binding.textMessage.text = text
    }
}
