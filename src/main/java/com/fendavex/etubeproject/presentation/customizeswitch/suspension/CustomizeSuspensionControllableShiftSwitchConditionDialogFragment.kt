/*
 * Shows a dialog, which cannot be cancelled, where the user edits two lists side by side: switch
 * button assignments and suspension position conditions, each in its own RecyclerView. The
 * fragment is the view half of a presenter pair. Row taps and the OK and Cancel buttons go to the
 * presenter, which calls back into the show methods to open child picker dialogs and into the
 * update methods to swap whole adapter lists. Picker results come back through fresh
 * MutableLiveData objects on the shared view model, are observed here and are handed to the
 * presenter with the current adapter items. The final result leaves through the shared view model
 * before dismissal.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.suspension

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentSuspensionControllableShiftSwitchDialogBinding
import com.fendavex.etubeproject.domain.customizesuspensionconditionpickerdialog.toParcelable
import com.fendavex.etubeproject.domain.customizesuspensionswitchdialog.CustomizeSuspensionButtonItemParcelable
import com.fendavex.etubeproject.domain.customizesuspensionswitchdialog.CustomizeSwitchButtonItemParcelable
import com.fendavex.etubeproject.domain.customizeswitchpickerdialog.toParcelable
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.presentation.customizeswitch.pickerdialog.CustomizeSuspensionConditionPickerDialogFragment
import com.fendavex.etubeproject.presentation.customizeswitch.pickerdialog.CustomizeSwitchPickerDialogFragment
import com.fendavex.etubeproject.presentation.customizeswitch.switchbutton.CustomizeSuspensionControllableShiftSwitchButtonAdapter
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.customizeswitchpickerdialog.CustomizeSwitchPickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrollableshiftswitchconditiondialog.CustomizeSuspensionControllableShiftSwitchConditionDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrollableshiftswitchconditiondialog.CustomizeSuspensionControllableShiftSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrollableshiftswitchconditiondialog.CustomizeSuspensionControllableShiftSwitchConditionDialogView
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionPositionDialogItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem

/**
 * Extends BaseDialogFragment, which supplies sharedViewModel. The update methods and the OK
 * listener need the adapters that onCreateDialog assigns.
 */
class CustomizeSuspensionControllableShiftSwitchConditionDialogFragment :
    BaseDialogFragment(),
    CustomizeSuspensionControllableShiftSwitchConditionDialogView {
    companion object {
        const val TAG = "CustomizeSuspensionControllableShiftSwitchConditionDialogFragment"
        const val ARGUMENT_BUTTON_ITEMS = "ARGUMENT_BUTTON_ITEMS"
        /**
         * The key string differs from the constant's name, but newInstance and onCreateDialog both
         * go through the constant, so they match.
         */
        const val ARGUMENT_SUSPENSION_ITEMS = "ARGUMENT_POSITION_ITEMS"
        const val ARGUMENT_CAN_CTD_SETTING = "ARGUMENT_CAN_CTD_SETTING"
        /**
         * Gives the area behind the dialog a light 10% dim; setupWindow applies it.
         */
        private const val DIM_AMOUNT: Float = 0.1f


        /**
         * Packs both item arrays and the CTD flag into the arguments Bundle, so they survive
         * fragment recreation. onCreateDialog reads them back with the same keys.
         */
        fun newInstance(
            buttonItems: Array<CustomizeSwitchButtonItemParcelable>,
            suspensionItems: Array<CustomizeSuspensionButtonItemParcelable>,
            canCtdSetting: Boolean
        ): CustomizeSuspensionControllableShiftSwitchConditionDialogFragment =
            CustomizeSuspensionControllableShiftSwitchConditionDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArray(ARGUMENT_BUTTON_ITEMS, buttonItems)
                    putParcelableArray(ARGUMENT_SUSPENSION_ITEMS, suspensionItems)
                    putBoolean(ARGUMENT_CAN_CTD_SETTING, canCtdSetting)
                }
            }
    }

    /**
     * Created on first use with this fragment as its view. The bound references built in
     * onCreateDialog are that first use.
     */
    private val presenter: CustomizeSuspensionControllableShiftSwitchConditionDialogPresenter by lazy {
        CustomizeSuspensionControllableShiftSwitchConditionDialogPresenter(this)
    }
    private lateinit var buttonAdapter: CustomizeSuspensionControllableShiftSwitchButtonAdapter
    private lateinit var suspensionAdapter: CustomizeSuspensionControllableShiftSwitchConditionDialogAdapter
    /**
     * Holds the dialog returned by builder.show(), which onCreateDialog also returns to the
     * DialogFragment machinery.
     */
    private lateinit var alertDialog: AlertDialog

    private var layout: View? = null

    private var _binding: FragmentSuspensionControllableShiftSwitchDialogBinding? = null
    /**
     * Valid only between the inflate in onCreateDialog and onDestroyView. Any read outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Sizes the dialog to the screen minus fixed margins. For example, a 1080 px wide screen with
     * a 120 px width margin gives 960 px. getDimension returns a float, and toInt truncates it.
     * Returns without effect while no dialog window exists.
     */
    private fun setupWindow() {
        val window = this.dialog?.window ?: return
        val params = window.attributes
        params.dimAmount = DIM_AMOUNT
        val width: Int =
            resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.customize_suspension_control_switch_dialog_fragment_width_margin)
                .toInt()
        val height: Int =
            resources.displayMetrics.heightPixels - resources.getDimension(R.dimen.customize_suspension_control_switch_dialog_fragment_height_margin)
                .toInt()
        params.width = width
        params.height = height
        window.attributes = params
    }

    override fun cancel() {
    }

    /**
     * Publishes the result for whoever observes it and then closes. A null result is forwarded as
     * is. If the shared LiveData itself is null, the safe call skips the write, but dismiss still
     * runs.
     */
    override fun finish(result: CustomizeSuspensionControllableShiftSwitchConditionDialogResult?) {
        sharedViewModel.customizeSuspensionControllableShiftSwitchConditionDialogResult?.value =
            result
        dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateDialog, so the window that setupWindow changes already exists here.
        setupWindow()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the arguments are missing, a plain default dialog is returned before the binding and
        // adapters are set up, so the lateinit adapters stay unassigned on that path.
        val buttonItemList = arguments?.getParcelableArray(ARGUMENT_BUTTON_ITEMS)
            ?.filterIsInstance<CustomizeSwitchButtonItemParcelable>()?.map {
                CustomizeSwitchButtonItem(it.unit, it.switchValue, it.value, it.isConfigurableValue)
            } ?: return super.onCreateDialog(savedInstanceState)
        val suspensionItemList = arguments?.getParcelableArray(ARGUMENT_SUSPENSION_ITEMS)
            ?.filterIsInstance<CustomizeSuspensionButtonItemParcelable>()?.map {
                // Copies each parcelable setting into a new SwitchPositionSetting, field by field.
                // The flag comes from arguments once per item. Bundle.getBoolean yields false for
                // a missing key, so the elvis fallback fires only when arguments is null.
                CustomizeSuspensionButtonItem(
                    setting = SwitchPositionSetting(
                        it.setting.position,
                        it.setting.ctdCondition,
                        it.setting.frontCondition,
                        it.setting.rearCondition,
                        it.setting.aspCondition
                    ),
                    isRight = it.isRight,
                    canCtdSetting = arguments?.getBoolean(ARGUMENT_CAN_CTD_SETTING)
                        ?: return super.onCreateDialog(savedInstanceState),
                    isTrailFSus = it.isTrailFSus,
                    isTrailRSus = it.isTrailRSus,
                    localization = getLocalization(),
                    // Only the CTD setting flag is passed to this dialog; it also decides whether
                    // the CTD row is shown.
                    isCtdSupported = arguments?.getBoolean(ARGUMENT_CAN_CTD_SETTING)
                        ?: return super.onCreateDialog(savedInstanceState),
                )
            } ?: return super.onCreateDialog(savedInstanceState)
        // Both the fragment and the builder are made non-cancelable. Back presses and outside
        // touches therefore never close the dialog; only the buttons or finish do.
        isCancelable = false
        DialogID.openDialog("")
        val builder = AlertDialog.Builder(requireContext())
            .setCancelable(false)
        val inflater = requireActivity().layoutInflater
        // Inflated without a parent, because the root is handed to the AlertDialog builder as its
        // content view.
        _binding = FragmentSuspensionControllableShiftSwitchDialogBinding.inflate(inflater)

        // The bound reference sends each tapped switch row straight to the presenter. The
        // presenter then opens the picker through showCustomizeSwitchDialog.
        buttonAdapter = CustomizeSuspensionControllableShiftSwitchButtonAdapter(
            onSwitchItemTapped = presenter::onSwitchItemTapped
        )
        buttonAdapter.items = buttonItemList
        binding.recyclerSwitchButton.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = buttonAdapter
            isFocusable = false
        }

        // Suspension row taps go to the presenter, which reaches
        // showSuspensionConditionPickerDialog.
        suspensionAdapter = CustomizeSuspensionControllableShiftSwitchConditionDialogAdapter(
            presenter::onSuspensionSwitchTapped
        )
        suspensionAdapter.items = suspensionItemList
        binding.textFirmer.setText(getLocalization().commonsFirmer)
        binding.textSofter.setText(getLocalization().commonsSofter)
        binding.recyclerSuspension.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = suspensionAdapter
            isFocusable = false
        }

        binding.buttonOk.setText(getLocalization().commonOK)
        // Reads the adapters' lists at tap time. Any replacements made through the two update
        // methods are therefore included.
        binding.buttonOk.setOnClickListener {
            presenter.onOKButtonTapped(
                buttonItems = buttonAdapter.items,
                positionItems = suspensionAdapter.items,
            )
        }
        binding.buttonCancel.setText(getLocalization().commonsCancel)
        // Dismisses directly rather than through finish, so this listener writes nothing to the
        // shared result LiveData.
        binding.buttonCancel.setOnClickListener {
            presenter.onCancelButtonTapped()
            dismiss()
        }

        builder.setView(binding.root)
        alertDialog = builder.show()

        // A transparent window background lets the inflated layout's own background and shape
        // show.
        alertDialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )

        return alertDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the tracking entry opened in onCreateDialog. Clearing the binding stops it from
        // holding destroyed views.
        DialogID.closeDialog("")
        _binding = null
    }

    /**
     * The captured item tells the presenter which button was edited. The adapter list is read when
     * the result arrives, not when the picker opens.
     */
    override fun showCustomizeSwitchDialog(
        title: String,
        params: List<CustomizeSwitchPickerDialogParam>,
        position: Int,
        buttonType: String,
        reverseButtonType: String,
        useX2Y2: Boolean,
        item: CustomizeSwitchButtonItem
    ) {
        CustomizeSwitchPickerDialogFragment.newInstance(
            title = title,
            pickerDialogItems = params.map { it.toParcelable() }.toTypedArray(),
            pickerDialogItemPosition = position,
            buttonType = buttonType,
            reverseButtonType = reverseButtonType,
            useX2Y2 = useX2Y2
        )
            .show(childFragmentManager, "CustomizeSwitchPickerDialogFragment")
        // Replaces the shared LiveData before observing. An older picker's result then cannot
        // reach this observer, and each picker gets a fresh channel. The observer is bound to this
        // fragment's lifecycle.
        sharedViewModel.customizeSwitchPickerDialogResult = MutableLiveData()
        sharedViewModel.customizeSwitchPickerDialogResult?.observe(this) { result ->
            presenter.onSwitchItemResult(
                result = result!!,
                item = item,
                items = buttonAdapter.items // Current adapter items
            )
        }
    }

    /**
     * Mirrors showCustomizeSwitchDialog for suspension conditions. It uses its own LiveData slot
     * on the shared view model, and its result goes to onSuspensionSettingButtonResult.
     */
    override fun showSuspensionConditionPickerDialog(
        title: String,
        params: List<CustomizeSuspensionConditionPickerDialogParam>,
        position: Int,
        item: CustomizeSuspensionPositionDialogItem
    ) {
        CustomizeSuspensionConditionPickerDialogFragment.newInstance(
            title = title,
            pickerDialogItems = params.map { it.toParcelable() }.toTypedArray(),
            pickerDialogItemPosition = position
        ).show(childFragmentManager, "PickerDialogFragment")

        // A new LiveData per opening keeps results from an earlier condition picker away from this
        // item.
        sharedViewModel.customizeSuspensionConditionPickerDialogResult = MutableLiveData()
        sharedViewModel.customizeSuspensionConditionPickerDialogResult?.observe(this) { result ->
            presenter.onSuspensionSettingButtonResult(
                result = result!!,
                item = item,
                buttonItems = suspensionAdapter.items // Current adapter items
            )
        }
    }

    /**
     * Shows an alert that cannot be cancelled. Its open and close are tracked under the same text,
     * so the pair matches. Both callbacks are optional and are invoked only if present.
     */
    override fun showSuspensionValidationErrorDialog(
        text: String,
        okCallback: (() -> Unit)?,
        shouldShowBackButton: Boolean,
        cancelCallback: (() -> Unit)?
    ) {
        DialogID.openDialog(text)

        val builder = AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setMessage(text)
            .setOnDismissListener {
                DialogID.closeDialog(text)
            }
        // Without a back button there is just an OK button. Otherwise a continue choice runs
        // okCallback and a back choice runs cancelCallback.
        if (shouldShowBackButton.not()) {
            builder.setPositiveButton(getLocalization().commonOK) { _, _ ->
                okCallback?.invoke()
            }
            builder.show()
        } else {
            builder.setPositiveButton(getLocalization().dialog39ConfirmContinueOption2) { _, _ ->
                okCallback?.invoke()
            }
            builder.setNegativeButton(getLocalization().commonBack) { _, _ ->
                cancelCallback?.invoke()
            }

            // Show the dialog
            builder.show()
        }
    }

    /**
     * Swaps in the presenter's new list and redraws every row, since no finer change notification
     * is used.
     */
    override fun updateSuspensionControllableShiftSwitchItem(items: List<CustomizeSuspensionButtonItem>) {
        suspensionAdapter.items = items
        suspensionAdapter.notifyDataSetChanged()
    }

    /**
     * Same whole-list swap for the switch buttons. The next OK tap or picker result reads this
     * list.
     */
    override fun updateSwitchSettingItem(items: List<CustomizeSwitchButtonItem>) {
        buttonAdapter.items = items
        buttonAdapter.notifyDataSetChanged()
    }

}
