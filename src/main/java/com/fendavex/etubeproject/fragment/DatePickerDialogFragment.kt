/*
 * Shows a spinner-style date picker inside an alert dialog that cannot be cancelled, and passes
 * the user's choice to a presenter that is given this fragment as its view. newInstance stores the
 * date bounds, an optional preselected date and the button labels in the fragment arguments, and
 * onCreateDialog reads them back. The done button sends the picked year, 1-based month and day to
 * the presenter. finish writes a result into the shared view model, and cancel does nothing.
 */
package com.fendavex.etubeproject.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.presentation.feedback.DatePickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.datepickerdialog.DatePickerDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.datepickerdialog.DatePickerDialogView

class DatePickerDialogFragment: BaseDialogFragment(), DatePickerDialogView {

	companion object {
		const val TAG = "DatePickerDialogFragment"

		private const val MIN_DATE = "MIN_DATE"

		private const val MAX_DATE = "MAX_DATE"

		private const val SELECT_YEAR = "SELECT_YEAR"

		private const val SELECT_MONTH = "SELECT_MONTH"

		private const val SELECT_DAY = "SELECT_DAY"

		private const val POSITIVE_BUTTON_TEXT = "POSITIVE_BUTTON_TEXT"

		private const val NEGATIVE_BUTTON_TEXT = "NEGATIVE_BUTTON_TEXT"

		/**
		 * When selectedDate is null, no year, month or day keys are written, so onCreateDialog
		 * reads 0 for each and leaves the picker on its default date.
		 */
		fun newInstance(minDate: Long, maxDate: Long, selectedDate: CommonDate?, positiveButtonText: String, negativeButtonText: String): DatePickerDialogFragment {
			val fragment = DatePickerDialogFragment()
			// The labels are also put in the bundle because these fields are lost when the
			// fragment is recreated; onCreateDialog restores them from the arguments.
			fragment.positiveButtonText = positiveButtonText
			fragment.negativeButtonText = negativeButtonText

			val bundle = Bundle().apply {
				putLong(MIN_DATE, minDate)
				putLong(MAX_DATE, maxDate)
				putString(POSITIVE_BUTTON_TEXT, positiveButtonText)
				putString(NEGATIVE_BUTTON_TEXT, negativeButtonText)

				selectedDate?.also {
					putInt(SELECT_YEAR, it.year)
					putInt(SELECT_MONTH, it.month)
					putInt(SELECT_DAY, it.day)
				}
			}

			fragment.arguments = bundle
			return fragment
		}
	}

	/**
	 * Lazy, so the presenter is built on first use, which is a button tap.
	 */
	private val presenter: DatePickerDialogPresenter by lazy { DatePickerDialogPresenter(this) }

	private lateinit var positiveButtonText: String

	private lateinit var negativeButtonText: String


	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The `?: 0` fallback applies only when arguments is null; a missing key already yields 0.
		val minDate = arguments?.getLong(MIN_DATE) ?: 0

		val maxDate = arguments?.getLong(MAX_DATE) ?: 0

		val selectYear = arguments?.getInt(SELECT_YEAR) ?: 0

		var selectMonth = arguments?.getInt(SELECT_MONTH) ?: 0

		val selectDay = arguments?.getInt(SELECT_DAY) ?: 0

		arguments?.getString(POSITIVE_BUTTON_TEXT)?.let { positiveButtonText = it }

		arguments?.getString(NEGATIVE_BUTTON_TEXT)?.let { negativeButtonText = it }

		val dialog = DatePickerDialog(requireContext(), R.style.SpinnerDatePicker).apply {
			// A zero in any part means there is no preselection; the stored month is 1-based, so
			// January (1) passes the check.
			if (selectYear != 0 && selectMonth != 0 && selectDay != 0) {
				selectMonth--  // 月は0から始まるので1引く
				datePicker.updateDate(selectYear, selectMonth, selectDay)
			}

			datePicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
			datePicker.minDate = minDate
			datePicker.maxDate = maxDate
		}

		// Only the picker view of the DatePickerDialog is shown, placed in this AlertDialog;
		// adding 1 turns picker month 2 back into 3.
		return AlertDialog.Builder(requireContext())
				.setCancelable(false)
				.setView(dialog.datePicker)
				.setPositiveButton(positiveButtonText) { _, _ ->
					presenter.onDoneButtonTapped(dialog.datePicker.year, dialog.datePicker.month + 1, dialog.datePicker.dayOfMonth)
				}
				.setNegativeButton(negativeButtonText) { _, _ ->
					presenter.onCancelButtonTapped()
				}
				.create()
	}

	/**
	 * キャンセルの通知
	 */
	override fun cancel() {

	}

	/**
	 * 完了の通知
	 *
	 * @param datePickerResult 選択日
	 */
	override fun finish(datePickerResult: DatePickerDialogResult) {
		// If the shared result holder is null, the chosen date is dropped.
		sharedViewModel.datePickerDialogResult?.also {
			it.value = datePickerResult
		}
	}
}
