/*
 * Shows a non-cancelable alert dialog where the user picks one switch parameter from a wheel
 * picker, with optional reverse and X2Y2 checkboxes, and passes the choice to a presenter.
 * newInstance packs all inputs into the arguments bundle, and onCreateDialog reads them back,
 * inflates the binding and wires the picker. Whenever the picked item changes, the presenter calls
 * back through updateEnableReverseSetting and updateUseX2Y2Setting to enable or clear the
 * checkboxes. On OK it calls finish, which posts the result to the shared view model. The binding
 * lives from onCreateDialog until onDestroyView, which also closes the DialogID entry opened at
 * creation.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.pickerdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.databinding.FragmentCustomizeSwitchPickerDialogBinding
import com.fendavex.etubeproject.domain.customizeswitchpickerdialog.CustomizeSwitchPickerDialogParamParcelable
import com.fendavex.etubeproject.extensions.setDisplayValues
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog.CustomizeSwitchPickerDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog.CustomizeSwitchPickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog.CustomizeSwitchPickerDialogView
import com.fendavex.etubeproject.utils.getVisibleOrGone

class CustomizeSwitchPickerDialogFragment : BaseDialogFragment(), CustomizeSwitchPickerDialogView {
    companion object {
        const val TAG: String = "CustomizeSwitchPickerDialogFragment"
        const val ARGUMENT_TITLE = "TITLE"
        const val ARGUMENT_PICKER_ITEMS = "ARGUMENT_PICKER_ITEMS"
        const val ARGUMENT_PICKER_ITEM_POSITION = "PICKER_ITEM_POSITION"
        const val ARGUMENT_BUTTON_TYPE_NAME = "BUTTON_TYPE_NAME"
        const val ARGUMENT_REVERSE_BUTTON_TYPE = "REVERSE_BUTTON_TYPE"
        const val ARGUMENT_USE_X2Y2 = "USE_X2Y2"

        /**
         * The position must be a valid index into pickerDialogItems, because onCreateDialog
         * indexes the array with it directly.
         */
        fun newInstance(
            title: String,
            pickerDialogItems: Array<CustomizeSwitchPickerDialogParamParcelable>,
            pickerDialogItemPosition: Int,
            buttonType: String,
            reverseButtonType: String,
            useX2Y2: Boolean
        ): CustomizeSwitchPickerDialogFragment =
            CustomizeSwitchPickerDialogFragment().apply {
                arguments = Bundle().also {
                    it.putString(ARGUMENT_TITLE, title)
                    it.putParcelableArray(ARGUMENT_PICKER_ITEMS, pickerDialogItems)
                    it.putInt(ARGUMENT_PICKER_ITEM_POSITION, pickerDialogItemPosition)
                    it.putString(ARGUMENT_BUTTON_TYPE_NAME, buttonType)
                    it.putString(ARGUMENT_REVERSE_BUTTON_TYPE, reverseButtonType)
                    it.putBoolean(ARGUMENT_USE_X2Y2, useX2Y2)
                }
            }
    }

    private var _binding: FragmentCustomizeSwitchPickerDialogBinding? = null
    /**
     * Valid only between the inflate in onCreateDialog and onDestroyView; reading it outside that
     * span throws.
     */
    private val binding: FragmentCustomizeSwitchPickerDialogBinding get() = _binding!!
    /**
     * Built on first access, which in onCreateDialog is the canUseX2Y2 call, with this fragment as
     * its view.
     */
    private val presenter: CustomizeSwitchPickerDialogPresenter by lazy {
        CustomizeSwitchPickerDialogPresenter(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Elements of other types are dropped; if the array is absent, the plain base dialog is
        // returned and no binding is inflated.
        val pickerItems =
            arguments?.getParcelableArray(ARGUMENT_PICKER_ITEMS)?.filterIsInstance<CustomizeSwitchPickerDialogParamParcelable>()
            ?: return super.onCreateDialog(savedInstanceState)
        val title = arguments?.getString(ARGUMENT_TITLE) ?: ""
        // getInt yields 0 when the key is absent, so the first item is preselected.
        val itemPosition = arguments?.getInt(ARGUMENT_PICKER_ITEM_POSITION) ?: 0
        isCancelable = false

        // Keyed by title; onDestroyView closes it with the same title read from the arguments.
        DialogID.openDialog(title)

        //SwitchSettingDialog構築
        var builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val buttonType = arguments?.getString(ARGUMENT_BUTTON_TYPE_NAME) ?: ""
        val reverseButtonType = arguments?.getString(ARGUMENT_REVERSE_BUTTON_TYPE) ?: ""
        _binding = FragmentCustomizeSwitchPickerDialogBinding.inflate(requireActivity().layoutInflater)
        binding.pickerSwitchSetting.minValue = 0
        // Picker values map one-to-one to array indices, e.g. 3 items give the range 0..2.
        binding.pickerSwitchSetting.maxValue = pickerItems.size - 1
        binding.pickerSwitchSetting.setDisplayValues(pickerItems.map { it.name }.toTypedArray())
        binding.pickerSwitchSetting.value = itemPosition
        // Scrolling stops at the first and last items instead of looping.
        binding.pickerSwitchSetting.wrapSelectorWheel = false
        // Each user change re-syncs both checkboxes with the newly picked parameter.
        binding.pickerSwitchSetting.setOnValueChangedListener { _, _, position ->
            presenter.updateReverseSetting(pickerItems[position].parameter)
            presenter.updateUseX2Y2(buttonType, pickerItems[position].parameter)
        }

        //左右反転設定の有無
        binding.checkReverseSetting.visibility = getVisibleOrGone(reverseButtonType.isNotEmpty())
        //ローカライズ
        binding.checkReverseSetting.text = localize(getLocalization().m8SetReverce, reverseButtonType)

        // X2Y2に関する設定
        binding.checkUseX2y2.visibility = getVisibleOrGone(presenter.canUseX2Y2(buttonType))
        binding.checkUseX2y2.text = presenter.getCheckUseX2y2Text(buttonType)
        binding.checkUseX2y2.isChecked = binding.checkUseX2y2.isEnabled && (arguments?.getBoolean(ARGUMENT_USE_X2Y2) ?: false)

        // Setting the value programmatically above does not fire the listener, so the initial
        // item's state is synced by hand.
        presenter.updateReverseSetting(pickerItems[itemPosition].parameter)
        presenter.updateUseX2Y2(buttonType, pickerItems[itemPosition].parameter)

        //ローカライズ
        //OK
        builder.setView(binding.root).setTitle(title).setPositiveButton(getLocalization().commonsDecide) {
            _, _ ->
            val activeButtonParameters = pickerItems
            // The current wheel value is the index of the chosen item.
            val button = activeButtonParameters[binding.pickerSwitchSetting.value]
            //X2Y2の有効/無効
            val useX2Y2 = binding.checkUseX2y2.isEnabled && binding.checkUseX2y2.isChecked
            presenter.onOKButtonTapped(button.parameter, useX2Y2,  binding.checkReverseSetting.isChecked)
        }
        //ローカライズ
        builder.setNegativeButton(getLocalization().commonsCancel) { _, _ ->
            presenter.onCancelButtonTapped()
        }

        // Together with isCancelable above, this prevents the back key and outside taps from
        // dismissing the dialog.
        builder = builder.setCancelable(false)
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The title is read again so closeDialog gets the same key that openDialog got.
        val title = arguments?.getString(ARGUMENT_TITLE) ?: ""
        DialogID.closeDialog(title)
        _binding = null
    }

    /**
     * Clearing the tick when disabling keeps a stale choice from reaching onOKButtonTapped.
     */
    override fun updateEnableReverseSetting(isEnableSetting: Boolean) {
        binding.checkReverseSetting.isEnabled = isEnableSetting
        if (!isEnableSetting)
            binding.checkReverseSetting.isChecked = false
    }

    /**
     * Same rule as the reverse box, applied to the X2Y2 checkbox.
     */
    override fun updateUseX2Y2Setting(canUseX2Y2: Boolean) {
        binding.checkUseX2y2.isEnabled = canUseX2Y2
        if (!canUseX2Y2)
            binding.checkUseX2y2.isChecked = false
    }

    override fun finish(result: CustomizeSwitchPickerDialogResult) {
        // If the shared LiveData field is null, the safe call skips posting and the result is
        // dropped.
        sharedViewModel.customizeSwitchPickerDialogResult?.value = result
    }

    /**
     * Cancellation needs no UI work in this fragment.
     */
    override fun cancel() {
    }
}
