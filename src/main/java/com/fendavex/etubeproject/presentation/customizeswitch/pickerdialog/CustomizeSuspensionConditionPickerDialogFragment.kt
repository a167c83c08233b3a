/*
 * Shows a non-cancelable picker dialog whose rows come from parcelable items passed in the
 * fragment arguments, and hands the chosen item's parameter to the presenter on OK. The fragment
 * is also the presenter's view, so its finish writes any result into the shared view model.
 * Instances should come from newInstance, because onCreateDialog reads its title, items and start
 * position from those arguments. The dialog title is registered with DialogID on creation and
 * unregistered with the same title in onDestroyView.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.pickerdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.databinding.FragmentSuspensionConditionPickerDialogBinding
import com.fendavex.etubeproject.domain.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogParamParcelable
import com.fendavex.etubeproject.extensions.setDisplayValues
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogView

class CustomizeSuspensionConditionPickerDialogFragment : BaseDialogFragment(),
    CustomizeSuspensionConditionPickerDialogView {

    /** バインディング. */
    private var _binding: FragmentSuspensionConditionPickerDialogBinding? = null
    /**
     * Throws if read before onCreateDialog sets the binding or after onDestroyView clears it.
     */
    private val binding: FragmentSuspensionConditionPickerDialogBinding get() = _binding!!

    /** プレゼンター. */
    private val presenter by lazy {
        // Built on first use, which happens in a button callback.
        CustomizeSuspensionConditionPickerDialogPresenter(view = this)
    }

    override fun cancel() {
        // Nothing.
    }

    override fun finish(result: CustomizeSuspensionConditionPickerDialogResult?) {
        // If the shared view model has no result holder, the result is dropped.
        sharedViewModel.customizeSuspensionConditionPickerDialogResult?.value = result
    }

    /**
     * Without an item array in the arguments, this returns the base dialog with no picker;
     * elements of any other type are filtered out.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 引数指定のチェック.
        val items = arguments?.getParcelableArray(ARGUMENT_PICKER_ITEMS)
            ?.filterIsInstance<CustomizeSuspensionConditionPickerDialogParamParcelable>()
            ?: return super.onCreateDialog(savedInstanceState)
        val title = arguments?.getString(ARGUMENT_TITLE) ?: ""
        val position = arguments?.getInt(ARGUMENT_PICKER_ITEM_POSITION) ?: 0

        // 画面作成設定.
        isCancelable = false

        // 画面ID.
        DialogID.openDialog(title)

        // 作成ビルド.
        val dialogBuilder = AlertDialog.Builder(requireActivity())

        // バインディング.
        _binding = FragmentSuspensionConditionPickerDialogBinding.inflate(requireActivity().layoutInflater)
        binding.pickerSwitchSetting.minValue = 0
        // Indices map straight onto items, so three items give a range of 0 to 2.
        binding.pickerSwitchSetting.maxValue = items.count() - 1
        binding.pickerSwitchSetting.setDisplayValues(items.map { it.name }.toTypedArray())
        binding.pickerSwitchSetting.value = position
        binding.pickerSwitchSetting.wrapSelectorWheel = false

        // The items must not be empty, since the button labels come from the first item's
        // localization.
        val localize = items.first().localization

        val dialog = dialogBuilder
            .setCancelable(false)
            .setView(binding.root)
            .setTitle(title)
            .setPositiveButton(localize.commonOK) { _, _ ->
                val selectedItems = items[binding.pickerSwitchSetting.value].parameter
                presenter.onOKButtonTapped(selectedItems)
            }
            .setNegativeButton(localize.commonsCancel) { _, _ ->
                presenter.onCancelButtonTapped()
            }
            .create()

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val title = arguments?.getString(ARGUMENT_TITLE) ?: ""
        // Reads the same title that onCreateDialog opened, so the open and close calls pair up.
        DialogID.closeDialog(title)

        // Releases the binding once the view is gone.
        _binding = null
    }

    companion object {
        const val TAG = "CustomizeSuspensionConditionPickerDialogFragment"
        const val ARGUMENT_PICKER_ITEMS = "ARGUMENT_PICKER_ITEMS"
        const val ARGUMENT_TITLE = "TITLE"
        const val ARGUMENT_PICKER_ITEM_POSITION = "PICKER_ITEM_POSITION"

        /**
         * フラグメント インスタンスの生成.
         */
        fun newInstance(
            title: String,
            pickerDialogItems: Array<CustomizeSuspensionConditionPickerDialogParamParcelable>,
            pickerDialogItemPosition: Int
        ): CustomizeSuspensionConditionPickerDialogFragment =
            CustomizeSuspensionConditionPickerDialogFragment().apply {
                // Stores under the keys that onCreateDialog and onDestroyView read back.
                arguments = Bundle().apply {
                    putString(ARGUMENT_TITLE, title)
                    putParcelableArray(ARGUMENT_PICKER_ITEMS, pickerDialogItems)
                    putInt(ARGUMENT_PICKER_ITEM_POSITION, pickerDialogItemPosition)
                }
            }
    }
}
