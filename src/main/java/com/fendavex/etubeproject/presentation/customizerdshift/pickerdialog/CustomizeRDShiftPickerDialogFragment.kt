/*
 * Shows a non-cancelable AlertDialog that wraps a number picker over the items stored in the
 * arguments by newInstance. Done sends the selected item's parameter to the presenter, and Cancel
 * reports a cancel to it. The presenter then calls finish or cancel on this fragment. finish
 * publishes the result through the shared view model, and cancel does nothing. The view binding
 * exists only from onCreateDialog until onDestroyView, and stays null when no items arrive.
 */
package com.fendavex.etubeproject.presentation.customizerdshift.pickerdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.databinding.FragmentCustomizeRdShiftPickerDialogBinding
import com.fendavex.etubeproject.domain.customizerdshiftpickerdialog.CustomizeRDShiftPickerDialogParamParcelable
import com.fendavex.etubeproject.extensions.setDisplayValues
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshiftpickerdialog.CustomizeRDShiftPickerDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshiftpickerdialog.CustomizeRDShiftPickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshiftpickerdialog.CustomizeRDShiftPickerDialogView

/**
 * RDシフト設定変更用のピッカーダイアログ UI実装クラス
 *
 */
class CustomizeRDShiftPickerDialogFragment : BaseDialogFragment(),CustomizeRDShiftPickerDialogView {

    /**
     * Created lazily on first use, which is a button tap, with this fragment passed in as the
     * presenter's view.
     */
    private val presenter : CustomizeRDShiftPickerDialogPresenter by lazy {
        CustomizeRDShiftPickerDialogPresenter(this)
    }

    companion object {

        /** TAG */
        const val TAG = "CustomizeRDShiftPickerDialogFragment"

        /** パラメータ受け渡し用Key */
        const val ARGUMENT_TITLE = "TITLE"
        /**
         * These keys must match the reads in onCreateDialog, where the items come back through
         * filterIsInstance so that entries of another type are dropped.
         */
        const val ARGUMENT_PICKER_ITEMS = "ARGUMENT_PICKER_ITEMS"
        const val ARGUMENT_PICKER_INDEX = "ARGUMENT_PICKER_INDEX"

        /**
         * Fragmentオブジェクト生成
         *
         * @param title ダイアログのタイトル
         * @param pickerDialogItems ピッカーに表示する項目
         * @param position 初期選択位置
         * @return CustomizeRDShiftPickerDialogFragment
         */
        fun newInstance(
            title: String,
            pickerDialogItems: Array<CustomizeRDShiftPickerDialogParamParcelable>,
            position: Int
        ): CustomizeRDShiftPickerDialogFragment {
            // Values travel through the arguments Bundle instead of the constructor, so they are
            // still available when the fragment is recreated.
            val fragment =
                CustomizeRDShiftPickerDialogFragment()
            val args = Bundle()
            args.putString(ARGUMENT_TITLE, title)
            args.putParcelableArray(ARGUMENT_PICKER_ITEMS , pickerDialogItems)
            args.putInt(ARGUMENT_PICKER_INDEX , position)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentCustomizeRdShiftPickerDialogBinding? = null
    // onCreateDialog から onDestroyView の間のみ有効
    private val binding get() = _binding!!

    /**
     * onCreateDialog
     * 渡された項目をピッカーに表示するAlertDialogを生成
     * 項目が取得できない場合は既定のダイアログを返す
     *
     * @param savedInstanceState Fragment
     * @return Dialog
     */
    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Returns the base dialog with no picker when the items are missing, so the binding stays
        // null.
        val pickerItems =
            arguments?.getParcelableArray(ARGUMENT_PICKER_ITEMS)?.filterIsInstance<CustomizeRDShiftPickerDialogParamParcelable>() ?: return super.onCreateDialog(savedInstanceState)

        val title = arguments?.getString(ARGUMENT_TITLE) ?: ""
        // getInt already gives 0 for a missing key, so the fallback only matters when there are no
        // arguments at all.
        val index = arguments?.getInt(ARGUMENT_PICKER_INDEX) ?: 0

        // Together with setCancelable(false) below, this stops back presses and outside taps from
        // closing the dialog, so only the two buttons close it.
        isCancelable = false

        val builder = AlertDialog.Builder(requireContext())

        _binding = FragmentCustomizeRdShiftPickerDialogBinding.inflate(requireActivity().layoutInflater).apply {
            pickerRdShiftSetting.apply {
                minValue = 0
                // The picker value is used directly as a list index, so with five items the range
                // is 0 to 4.
                maxValue = pickerItems.size - 1
                setDisplayValues(pickerItems.map {it.name}.toTypedArray())
                // Scrolling stops at the first and last items instead of cycling around.
                wrapSelectorWheel = false
                // Set after minValue and maxValue so the initial position is checked against the
                // final range.
                value = index
            }
        }

        // The Done handler reads the picker value when tapped, not the initial index, so the
        // user's scrolling is taken into account.
        val dialog = builder
            .setView(binding.root)
            .setTitle(title)
            .setPositiveButton(localization.commonsDone) {_, _ ->
                // OKタップ時、選択中の項目のパラメータをpresenterへ渡す
                presenter.onOKButtonTapped(pickerItems[binding.pickerRdShiftSetting.value].parameter)
            }
            .setNegativeButton(localization.commonsCancel) {_, _ ->
                presenter.onCancelButtonTapped()
            }
            .setCancelable(false)
            .create()
        return dialog

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so that the views are not held after they are destroyed.
        _binding = null
    }

    // presenterから呼ばれ、選択結果を共有ViewModelへ通知する
    override fun finish(result: CustomizeRDShiftPickerDialogResult) {
        // Because of the safe call, nothing is published when the shared result holder is null.
        sharedViewModel.customizeRDShiftPickerDialogResult?.value = result
    }

    // presenterから呼ばれるキャンセル通知
    override fun cancel() {
        // 空にしておく
    }

}
