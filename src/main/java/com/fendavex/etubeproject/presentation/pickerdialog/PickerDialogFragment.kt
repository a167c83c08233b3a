/*
 * Builds a wheel picker from parcelable items passed as arguments and shows it in a non-cancelable
 * alert dialog. Button taps go to the presenter, which reports back through finish or cancel.
 * Those two methods post to fields of the shared view model. Instances should come from
 * newInstance, so the arguments hold the title, the items and the start index. onStop closes the
 * dialog record under the same title and also posts the cancel signal.
 */
package com.fendavex.etubeproject.presentation.pickerdialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.domain.pickerdialog.PickerDialogParamParcelable
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogView
import com.fendavex.etubeproject.view.CustomNumberPicker

/**
 * PickerDialogFragment
 * Shows a number picker over the given items and reports a PickerDialogResult.
 */
class PickerDialogFragment : BaseDialogFragment(), PickerDialogView {
    /**
     * presenter of this dialog
     */
    private val presenter: PickerDialogPresenter by lazy {
        // Created on first use, with this fragment as the view it calls back.
        PickerDialogPresenter(
            this
        )
    }

    override fun cancel() {
        // If the shared field is null, nothing is posted.
        sharedViewModel.pickerDialogCancelResult?.value = Unit
    }

    override fun finish(result: PickerDialogResult) {
        sharedViewModel.pickerDialogResult?.value = result
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the items are missing, a plain dialog without the picker is returned.
        val pickerItems = arguments?.getParcelableArray(ARGUMENT_PICKER_ITEMS)?.filterIsInstance<PickerDialogParamParcelable>()
            ?: return super.onCreateDialog(savedInstanceState)
        val title = arguments?.getString(ARGUMENT_TITLE) ?: ""
        // getInt already gives 0 for a missing key, so the fallback only applies when arguments is
        // null.
        val pickerItemPosition = arguments?.getInt(ARGUMENT_PICKER_ITEM_POSITION) ?: 0
        val values = pickerItems.map { it.name }.toTypedArray()
        // Kept in the companion, so it is shared by every instance; ["A", "Bcd", "Ef"] gives
        // "Bcd", and on equal lengths the first one wins.
        longestText = values.maxByOrNull { it.length } ?: ""
        val picker = CustomNumberPicker(requireContext())
        picker.apply {
            // Keeps the picker's child views from taking focus.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            minValue = 0
            // Indices map one to one onto pickerItems, so three items give the range 0 to 2.
            maxValue = pickerItems.size - 1
            displayedValues = values
            // Set after the range so that the start index falls inside it.
            value = pickerItemPosition
            // The wheel stops at the first and last item instead of looping.
            wrapSelectorWheel = false
        }

        // Opened under the title; onStop reads the same title back to close it.
        DialogID.openDialog(title)

        return AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setView(picker)
            .setPositiveButton(localization.commonsDone) { _, _ ->
                presenter.onOkButtonTapped(position = picker.value)
            }
            .setNegativeButton(
                localization.commonsCancel
            ) { _, _ -> presenter.onCancelButtonTapped() }
            .create()
    }

    override fun onStop() {
        super.onStop()
        val title = arguments?.getString(ARGUMENT_TITLE) ?: ""
        DialogID.closeDialog(title)
        sharedViewModel.pickerDialogCancelResult?.value = Unit
    }

    companion object {
        const val TAG = "PickerDialogFragment"
        const val ARGUMENT_TITLE = "TITLE"
        const val ARGUMENT_PICKER_ITEMS = "ARGUMENT_PICKER_ITEMS"
        const val ARGUMENT_PICKER_ITEM_POSITION = "PICKER_ITEM_POSITION"

        var longestText: String = ""

        /**
         * Use this factory method to create a new PickerDialogFragment instance.
         * @param title A title of the dialog
         * @param pickerDialogItems items list of the picker dialog
         * @param pickerDialogItemPosition Position which you want to see in the picker
         */
        fun newInstance(
            title: String,
            pickerDialogItems: Array<PickerDialogParamParcelable>,
            pickerDialogItemPosition: Int
        ): PickerDialogFragment {
            val fragment = PickerDialogFragment()
            val args = Bundle()
            args.putString(ARGUMENT_TITLE, title)
            args.putParcelableArray(ARGUMENT_PICKER_ITEMS, pickerDialogItems)
            args.putInt(ARGUMENT_PICKER_ITEM_POSITION, pickerDialogItemPosition)
            // The values live in the arguments bundle rather than in fields, so onCreateDialog and
            // onStop can read them back.
            fragment.arguments = args

            return fragment
        }
    }
}
