package com.fendavex.etubeproject.presentation.fhlowbatteryreminderdialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import com.fendavex.etubeproject.databinding.FhLowBatteryReminderDialogBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.presentation.fhlowbatteryreminderdialog.FHLowBatteryReminderDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.fhlowbatteryreminderdialog.FHLowBatteryReminderDialogView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.utils.resourceId

class FHLowBatteryReminderDialogFragment: BaseDialogFragment(), FHLowBatteryReminderDialogView {
    private lateinit var binding: FhLowBatteryReminderDialogBinding
    private lateinit var textFhHint: String
    private lateinit var textFhBatteryTitle: String
    private lateinit var textMessage: String
    private lateinit var textMaxBattery: String
    private var dialogOKCallback: (() -> Unit)? = null
    private var dialogClosedCallback: (() -> Unit)? = null
    private var dialogClosedForErrorCallback: (() -> Unit)? = null
    private val presenter: FHLowBatteryReminderDialogPresenter by lazy { FHLowBatteryReminderDialogPresenter(this) }

    /**
     * Dismisses before invoking a callback, so the callback runs with this dialog already closing.
     * The close button always reports false, giving dialogClosedCallback.
     */
    override fun closeDialog(isSufficientBattery: Boolean) {
        dismiss()

        if (!isSufficientBattery) {
            dialogClosedCallback?.invoke()
            return
        }

        dialogOKCallback?.invoke()
    }

    override fun closeDialogAndGoToCommonErrorFreeScreen() {
        // Allows state loss so the dismiss does not throw if the host's state has already been
        // saved.
        dismissAllowingStateLoss()
        dialogClosedForErrorCallback?.invoke()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A dialog rebuilt by the system has its texts but not its callbacks, so it closes; its
        // buttons would reach no one.
        if (dialogOKCallback == null) {
            dismiss()
            return
        }

        presenter.onCreate()

        binding.textFhHint.text = textFhHint
        binding.textFhBatteryTitle.text = textFhBatteryTitle
        binding.textMessage.text = textMessage
        binding.textMaxBattery.text = textMaxBattery

        binding.fhCloseButton.setOnClickListener {
            closeDialog(false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // A dialog rebuilt by the system gets its texts back from the saved state.
        savedInstanceState?.getStringArray(KEY_TEXTS)?.let {
            textFhHint = it[0]
            textFhBatteryTitle = it[1]
            textMessage = it[2]
            textMaxBattery = it[3]
        }

        // Inflated here because onCreateDialog runs before onActivityCreated, so binding exists by
        // the time the presenter can call updateView.
        binding = FhLowBatteryReminderDialogBinding.inflate(requireActivity().layoutInflater)

        val dialog = Dialog(requireContext())

        dialog.window?.decorView?.setPadding(0, 0, 0, 0)

        dialog.setContentView(binding.root)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setDimAmount(0f)
        // -1 is MATCH_PARENT. With the transparent background and zero dim, the layout fills the
        // whole screen.
        dialog.window?.setLayout(-1, -1)
        dialog.setCancelable(false)

        // Only ACTION_UP of Back is consumed. Other keys and the DOWN event return false and are
        // handled normally.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Do nothing if Back Button is tapped
                true
            } else false
        }

        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArray(
            KEY_TEXTS,
            arrayOf(textFhHint, textFhBatteryTitle, textMessage, textMaxBattery)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The battery polling ends with the dialog, so a closed dialog calls back no more.
        presenter.onDestroy()
    }

    override fun updateView(commonImage: CommonImage) {
        binding.fhBatteryLess80.setImageResource(commonImage.resourceId())
    }


    companion object {
        const val TAG = "FHLowBatteryReminderDialogFragment"
        private const val KEY_TEXTS = "texts"

        fun newInstance(
            textFhHint: String,
            textFhBatteryTitle: String,
            textMessage: String,
            textMaxBattery: String,
            dialogOKCallback: () -> Unit,
            dialogClosedCallback: () -> Unit,
            dialogClosedForErrorCallback: () -> Unit,
        ): FHLowBatteryReminderDialogFragment {
            // Values are stored in fields, not in the fragment arguments, so a fragment created any
            // other way, as when the system rebuilds the dialog, has no callbacks and closes in
            // onActivityCreated (a rebuilt one takes its texts from its saved state).
            return FHLowBatteryReminderDialogFragment().apply {
                this.textFhHint = textFhHint
                this.textFhBatteryTitle = textFhBatteryTitle
                this.textMessage = textMessage
                this.textMaxBattery = textMaxBattery
                this.dialogOKCallback = dialogOKCallback
                this.dialogClosedCallback = dialogClosedCallback
                this.dialogClosedForErrorCallback = dialogClosedForErrorCallback
            }
        }
    }
}
