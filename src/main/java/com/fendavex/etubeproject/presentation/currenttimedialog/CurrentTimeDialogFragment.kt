/*
 * Shows a dialog with three number pickers for hour, minute and second, pre-filled from an "H:M:S"
 * string passed as an argument. Pressing OK joins the picker values into a string and hands it to
 * the presenter, and pressing Cancel notifies the presenter. As the presenter's view, the fragment
 * stores a finished result in the shared view model. Opening and dismissing the dialog are logged
 * through DialogID.
 */
package com.fendavex.etubeproject.presentation.currenttimedialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.databinding.FragmentCurrentTimeDialogBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.currenttimedialog.CurrentTimeDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.ManualTimeDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.timepickerdialog.CurrentTimeDialogView

class CurrentTimeDialogFragment : BaseDialogFragment(), CurrentTimeDialogView {
    companion object {
        const val TAG = "CurrentTimeDialogFragment"
        const val ARGUMENT_TIME = "TIME"

        /**
         * The time goes in the fragment's arguments so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(time: String): CurrentTimeDialogFragment {
            val fragment = CurrentTimeDialogFragment()
            fragment.arguments = Bundle().apply { putString(ARGUMENT_TIME, time) }
            return fragment
        }
    }

    /**
     * The presenter is created lazily, on the first button tap.
     */
    private val presenter: CurrentTimeDialogPresenter by lazy {
        CurrentTimeDialogPresenter(this)
    }

    private var _binding: FragmentCurrentTimeDialogBinding? = null
    /**
     * This is only valid between onCreateDialog and onDestroyView, and it throws if read outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is paired with closeDialog in the dismiss listener.
        DialogID.openDialog(localization.commonsTime)

        val builder = AlertDialog.Builder(requireActivity())
        _binding = FragmentCurrentTimeDialogBinding.inflate(requireActivity().layoutInflater)

        val time = arguments?.getString(ARGUMENT_TIME)
        setupNumberPicker(time)

        return builder.setView(binding.root)
            .setTitle(localization.commonsTime)
            .setPositiveButton(localization.commonsDecide) { _, _ ->
                val result = "${binding.pickerHour.value}:${binding.pickerMinute.value}:${binding.pickerSecond.value}"
                // The values are not zero-padded, so 7h 5m 0s becomes "7:5:0", the same form
                // setupNumberPicker parses.
                presenter.onOkButtonTapped(result)
            }
            .setNegativeButton(localization.commonsCancel) { _, _ -> presenter.onCancelButtonTapped() }
            .setCancelable(false)
            .setOnDismissListener { DialogID.closeDialog(localization.commonsTime) }
            .create()
    }

    private fun setupNumberPicker(time: String?) {
        // Ranges are set before any value is assigned. With wrapping off, scrolling stops at 0 and
        // 23 or 59.
        binding.pickerHour.maxValue = 23
        binding.pickerHour.minValue = 0
        binding.pickerMinute.maxValue = 59
        binding.pickerMinute.minValue = 0
        binding.pickerSecond.maxValue = 59
        binding.pickerSecond.minValue = 0
        binding.pickerHour.wrapSelectorWheel = false
        binding.pickerMinute.wrapSelectorWheel = false
        binding.pickerSecond.wrapSelectorWheel = false

        // With no argument, every picker stays at 0.
        if (time == null) return

        // Expected format: "H:M:S"
        val splitResult = time.split(":")
        // This needs three colon-separated integers, so "12:30:05" selects 12, 30 and 5.
        binding.pickerHour.value = splitResult[0].toInt()
        binding.pickerMinute.value = splitResult[1].toInt()
        binding.pickerSecond.value = splitResult[2].toInt()
    }

    override fun cancel() {}

    override fun finish(result: ManualTimeDialogResult) {
        // If currentTimeDialogResult is null, the result is not delivered.
        sharedViewModel.currentTimeDialogResult?.value = result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view.
        _binding = null
    }
}
