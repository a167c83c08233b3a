/*
 * Shows an hour and minute picker dialog whose choices can be capped by an "hour:minute" maximum
 * time, and passes the chosen time to a presenter. newInstance stores the maximum, the initial
 * selection and the button labels in the arguments. onCreateDialog reads them back, inflates the
 * binding, configures the pickers and builds the AlertDialog. The presenter is given this fragment
 * as its view, and finish writes a result into the shared view model. The binding exists only
 * between onCreateDialog and onDestroyView.
 */
package com.fendavex.etubeproject.presentation.currenttimedialog

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.databinding.FragmentOccurredTimePickerDialogBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.presentation.feedback.OccurredTimePickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.timepickerdialog.OccurredTimePickerDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.timepickerdialog.OccurredTimePickerDialogView

class OccurredTimePickerDialogFragment : BaseDialogFragment(),
    OccurredTimePickerDialogView {

    private var _binding: FragmentOccurredTimePickerDialogBinding? = null
    /**
     * These are set by newInstance and restored from the arguments in onCreateDialog.
     */
    private lateinit var positiveButtonText: String
    private lateinit var negativeButtonText: String

    /**
     * Throws IllegalStateException if read before onCreateDialog or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Created on the first button tap, not before, with this fragment passed as its view.
     */
    private val presenter: OccurredTimePickerDialogPresenter by lazy {
        OccurredTimePickerDialogPresenter(view = this)
    }

    /**
     * Expects maxTime as "hour:minute" with integer parts; a string without a colon or with
     * non-numeric parts throws when split and parsed. The minute ceiling depends on the hour: at
     * or past the maximum hour it is the maximum's minute, otherwise 59.
     */
    private fun setupNumberPicker(maxTime: String?, selectHour: Int?, selectMinute: Int?) {
        val blockDescendants = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Block focus.
        binding.pickerHour.descendantFocusability = blockDescendants
        binding.pickerMinute.descendantFocusability = blockDescendants

        binding.pickerHour.minValue = 0
        binding.pickerMinute.minValue = 0

        // Disable rolling operation.
        binding.pickerHour.wrapSelectorWheel = false
        binding.pickerMinute.wrapSelectorWheel = false

        // Recomputes the minute ceiling whenever the hour changes. With "14:30", scrolling to 14
        // caps minutes at 30 and going back to 13 restores 59; lowering maxValue below the current
        // minute pulls the minute down to the new maximum.
        binding.pickerHour.setOnValueChangedListener { _, _, newVal ->
            if (maxTime != null) {
                val maxTimeSplit = maxTime.split(":")
                val minuteMax: Int =
                    if (maxTimeSplit[0].toInt() <= newVal) {
                        maxTimeSplit[1].toInt()
                    } else {
                        MAX_MINUTE
                    }

                binding.pickerMinute.maxValue = minuteMax
            }
        }

        // Sets the initial ceilings. With "14:30", selectHour 10 gives hours 0..14 and minutes
        // 0..59, while selectHour 14 gives minutes 0..30. Without maxTime the pickers keep their
        // default ranges.
        if (maxTime != null) {
            val maxTimeSplit: List<String> = maxTime.split(":")
            val minuteMax: Int = if (selectHour != null) {
                if (maxTimeSplit[0].toInt() <= selectHour) {
                    maxTimeSplit[1].toInt()
                } else {
                    MAX_MINUTE
                }
            } else {
                maxTimeSplit[1].toInt()
            }

            binding.pickerHour.maxValue = maxTimeSplit[0].toInt()
            binding.pickerMinute.maxValue = minuteMax
        }
        // With no selection, each picker starts at its maximum.
        binding.pickerHour.value = selectHour ?: binding.pickerHour.maxValue
        binding.pickerMinute.value = selectMinute ?: binding.pickerMinute.maxValue
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = FragmentOccurredTimePickerDialogBinding.inflate(requireActivity().layoutInflater)
        val maxTime: String? = arguments?.getString(ARGUMENT_MAX_TIME)
        arguments?.getString(ARGUMENT_POSITIVE_BUTTON_TEXT)?.let { positiveButtonText = it }
        arguments?.getString(ARGUMENT_NEGATIVE_BUTTON_TEXT)?.let { negativeButtonText = it }
        // getInt returns 0 for a missing key, so these are null only when arguments itself is
        // null.
        val selectHour: Int? = arguments?.getInt(ARGUMENT_SELECT_HOUR)
        val selectMinute: Int? = arguments?.getInt(ARGUMENT_SELECT_MINUTE)
        setupNumberPicker(maxTime, selectHour, selectMinute)
        // Done reads the pickers' values at tap time, so it includes any scrolling done since
        // setup.
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .setPositiveButton(positiveButtonText) { _, _ ->
                presenter.onDoneButtonTapped(
                    hour = binding.pickerHour.value,
                    minute = binding.pickerMinute.value,
                )
            }
            .setNegativeButton(negativeButtonText) { _, _ ->
                presenter.onCancelButtonTapped()
            }
            .setCancelable(false)
            .create()

        return dialog
    }

    override fun cancel() {}

    /**
     * Writes only when the shared view model's result holder is non-null.
     */
    override fun finish(result: OccurredTimePickerDialogResult) {
        sharedViewModel.occurredTimePickerDialogResult?.value = result
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding so the dialog's views are not held after the view is destroyed.
        _binding = null
    }

    companion object {
        private const val MAX_MINUTE = 59
        private const val ARGUMENT_MAX_TIME = "MAX_TIME"
        private const val ARGUMENT_SELECT_HOUR = "SELECT_HOUR"
        private const val ARGUMENT_SELECT_MINUTE = "SELECT_MINUTE"
        private const val ARGUMENT_POSITIVE_BUTTON_TEXT = "POSITIVE_BUTTON_TEXT"
        private const val ARGUMENT_NEGATIVE_BUTTON_TEXT = "NEGATIVE_BUTTON_TEXT"
        const val TAG: String = "OccurredTimePickerDialogFragment"

        /**
         * Button labels are set on the fields and also put in the bundle. onCreateDialog reads
         * them back from the bundle, so they survive when the fragment is recreated.
         */
        fun newInstance(
            maxTime: String,
            selectHour: Int,
            selectMinute: Int,
            positiveButtonText: String,
            negativeButtonText: String,
        ): OccurredTimePickerDialogFragment {
            return OccurredTimePickerDialogFragment().apply {
                this.positiveButtonText = positiveButtonText
                this.negativeButtonText = negativeButtonText
                val bundle = Bundle().apply {
                    putString(ARGUMENT_MAX_TIME, maxTime)
                    putInt(ARGUMENT_SELECT_HOUR, selectHour)
                    putInt(ARGUMENT_SELECT_MINUTE, selectMinute)
                    putString(ARGUMENT_POSITIVE_BUTTON_TEXT, positiveButtonText)
                    putString(ARGUMENT_NEGATIVE_BUTTON_TEXT, negativeButtonText)
                }
                arguments = bundle
            }
        }
    }
}
