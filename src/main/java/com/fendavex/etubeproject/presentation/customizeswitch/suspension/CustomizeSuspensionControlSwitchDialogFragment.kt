/*
 * Shows a non-cancelable dialog for editing the settings of a suspension control switch's buttons,
 * one row per button, next to an image of the switch on one side. `onCreateDialog` rebuilds the
 * button items from the arguments set by `newInstance` and gives the same list to two adapters:
 * one for the setting rows and one for the button positions over the image. Taps and the OK and
 * Cancel buttons go to the presenter. The presenter calls back through the view methods to open
 * picker or CTD child dialogs, show validation alerts, push an updated item list, or finish with a
 * result written to the shared view model.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.suspension

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentSuspensionControlSwitchDialogBinding
import com.fendavex.etubeproject.domain.customizesuspensionconditionpickerdialog.toParcelable
import com.fendavex.etubeproject.domain.customizesuspensionctdconditiondialog.toParcelable
import com.fendavex.etubeproject.domain.customizesuspensionswitchdialog.CustomizeSuspensionButtonItemParcelable
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.presentation.customizeswitch.ctdconditiondialog.CustomizeSuspensionCtdConditionDialogFragment
import com.fendavex.etubeproject.presentation.customizeswitch.pickerdialog.CustomizeSuspensionConditionPickerDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogItem
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrolswitchconditiondialog.CustomizeSuspensionControlSwitchConditionDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrolswitchconditiondialog.CustomizeSuspensionControlSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrolswitchconditiondialog.CustomizeSuspensionControlSwitchConditionDialogView
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionPositionDialogItem
import com.fendavex.etubeproject.utils.resourceId

class CustomizeSuspensionControlSwitchDialogFragment : BaseDialogFragment(),
    CustomizeSuspensionControlSwitchConditionDialogView {
    /**
     * Set in `onCreateDialog` and cleared in `onDestroyView`, so `binding` throws if it is read
     * outside that window.
     */
    private var _binding: FragmentSuspensionControlSwitchDialogBinding? = null
    private val binding get() = _binding!!

    private lateinit var alertDialog: AlertDialog
    private lateinit var settingAdapter: CustomizeSuspensionControlSwitchDialogAdapter
    private lateinit var imagePositionAdapter: CustomizeSuspensionControlSwitchDialogImagePositionAdapter
    /**
     * Stays false until `onCreateDialog` copies the side of the first item, and the lazy presenter
     * below reads it only once.
     */
    private var isRight: Boolean = false

    /**
     * The presenter is built on first access, which happens when `onCreateDialog` takes
     * `presenter::onSuspensionSwitchTapped`. That is after `isRight` is assigned, so touching the
     * presenter any earlier would fix it to the left side for good.
     */
    private val presenter: CustomizeSuspensionControlSwitchConditionDialogPresenter by lazy {
        CustomizeSuspensionControlSwitchConditionDialogPresenter(this, isRight)

    }
    /**
     * Built once from the shared language code; it labels the items and the OK and Cancel buttons,
     * while the validation alert uses the shared `localization` directly.
     */
    private val localizationFox: Localization =
        Localization.forFoxUnit(localization.languageCode)

    companion object {
        // タグ
        const val TAG = "CustomizeSuspensionControlSwitchDialogFragment"

        // 引数オブジェクトキー
        const val ARGUMENT_ITEMS: String = "ARGUMENT_ITEMS"
        const val ARGUMENT_CAN_CTD_SETTING: String = "ARGUMENT_CAN_CTD_SETTING"
        const val ARGUMENT_IS_CTD_SUPPORTED: String = "ARGUMENT_IS_CTD_SUPPORTED"

        // ダイアログの透過率
        private const val DIM_AMOUNT = 0.1f

        /**
         * インスタンスを生成して返します。
         * @return インスタンス
         */
        fun newInstance(
            items: Array<CustomizeSuspensionButtonItemParcelable>,
            canCtdSetting: Boolean,
            isCtdSupported: Boolean,
        ): CustomizeSuspensionControlSwitchDialogFragment =
            CustomizeSuspensionControlSwitchDialogFragment().apply {
                // `onCreateDialog` reads these three values back, so the fragment should be
                // created only through this factory.
                val bundle = Bundle()
                bundle.putParcelableArray(ARGUMENT_ITEMS, items)
                bundle.putBoolean(ARGUMENT_CAN_CTD_SETTING, canCtdSetting)
                bundle.putBoolean(ARGUMENT_IS_CTD_SUPPORTED, isCtdSupported)
                arguments = bundle
            }
    }

    /**
     * Sizes the window to the screen minus fixed margins. For example, a width of 1080 px with a
     * margin dimension of 100.5 px gives 1080 - 100 = 980 px. It does nothing if the dialog or its
     * window does not exist yet.
     */
    private fun setupWindow() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val attrs = window.attributes

        attrs.dimAmount = DIM_AMOUNT
        attrs.width =
            resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.customize_suspension_control_switch_dialog_fragment_width_margin)
                .toInt()
        attrs.height =
            resources.displayMetrics.heightPixels - resources.getDimension(R.dimen.customize_suspension_control_switch_dialog_fragment_height_margin)
                .toInt()
        window.attributes = attrs
    }

    /**
     * Runs after `onCreateDialog`, so the dialog and its window exist by the time the size and dim
     * amount are applied.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupWindow()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments or no item array, the default dialog is returned and the adapters,
        // `isRight` and `alertDialog` are left unset.
        val items = arguments?.getParcelableArray(ARGUMENT_ITEMS)
            ?.filterIsInstance<CustomizeSuspensionButtonItemParcelable>()
            ?: return super.onCreateDialog(savedInstanceState)
        // `getBoolean` yields false for a missing key, so this fallback fires only when the whole
        // arguments bundle is null.
        val canCtdSetting = arguments?.getBoolean(ARGUMENT_CAN_CTD_SETTING)
            ?: return super.onCreateDialog(savedInstanceState)
        val isCtdSupported = arguments?.getBoolean(ARGUMENT_IS_CTD_SUPPORTED) ?: return super.onCreateDialog(savedInstanceState)
        // Each button keeps its own side and trail flags, while the two CTD flags from the
        // arguments are applied to every item alike.
        val customizeSwitchItems = items.map {
            val setting = it.setting
            val domainSetting = SwitchPositionSetting(
                position = setting.position,
                ctdCondition = setting.ctdCondition,
                frontCondition = setting.frontCondition,
                rearCondition = setting.rearCondition,
                aspCondition = setting.aspCondition
            )
            CustomizeSuspensionButtonItem(
                setting = domainSetting,
                isRight = it.isRight,
                localization = localizationFox,
                canCtdSetting = canCtdSetting,
                isTrailFSus = it.isTrailFSus,
                isTrailRSus = it.isTrailRSus,
                isCtdSupported = isCtdSupported
            )
        }

        // Both the fragment and the builder are made non-cancelable, so back presses and outside
        // touches are ignored; only Cancel or `finish` closes the dialog.
        isCancelable = false
        // Paired with `closeDialog("")` in `onDestroyView`.
        DialogID.openDialog("")
        val builder = AlertDialog.Builder(requireContext()).setCancelable(false)

        _binding =
            FragmentSuspensionControlSwitchDialogBinding.inflate(requireActivity().layoutInflater)
        // The first item decides which side's switch image and list are shown, and the presenter
        // built below takes the same side. An empty items array throws here.
        isRight = customizeSwitchItems[0].isRight
        settingAdapter = CustomizeSuspensionControlSwitchDialogAdapter(presenter::onSuspensionSwitchTapped)
        // Both adapters share one list, and `updateSuspensionItem` replaces it in both together.
        settingAdapter.items = customizeSwitchItems
        imagePositionAdapter = CustomizeSuspensionControlSwitchDialogImagePositionAdapter(isRight)
        imagePositionAdapter.items = customizeSwitchItems

        // Only the switch image on the item's side is shown
        if (!isRight) {
            binding.imageSwitchLeft.setImageResource(
                SwitchImageType.FOX.makeImage(SwitchSide.BOTH, null).resourceId()
            )
            // `INVISIBLE` is used for the other side below rather than `GONE`, so the hidden image
            // and list still take up their layout space.
            binding.recyclerSwitchButtonLeft.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = imagePositionAdapter
                isFocusable = false
            }
            binding.imageSwitchRight.visibility = View.INVISIBLE
            binding.recyclerSwitchButtonRight.visibility = View.INVISIBLE
        } else {
            binding.imageSwitchRight.setImageResource(
                SwitchImageType.FOX.makeImage(SwitchSide.BOTH, null).resourceId()
            )
            binding.recyclerSwitchButtonRight.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = imagePositionAdapter
                isFocusable = false
            }
            binding.imageSwitchLeft.visibility = View.INVISIBLE
            binding.recyclerSwitchButtonLeft.visibility = View.INVISIBLE
        }

        binding.recyclerSuspension.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = settingAdapter
            isFocusable = false
        }
        binding.buttonOk.text = localizationFox.commonOK
        binding.buttonOk.setOnClickListener {
            // The presenter gets the current list from the adapter and decides whether to
            // validate, show an error or call `finish`.
            presenter.onOKButtonTapped(settingAdapter.items)
        }

        binding.buttonCancel.text = localizationFox.commonsCancel
        binding.buttonCancel.setOnClickListener {
            // Cancel closes the dialog directly instead of going through `finish`, so no result is
            // written to the shared view model.
            presenter.onCancelButtonTapped()
            dismiss()
        }

        // `show()` both builds and displays the `AlertDialog`, which is then handed back as this
        // fragment's dialog. The transparent background lets the inflated layout draw its own.
        alertDialog = builder.setView(binding.root).show()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return alertDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DialogID.closeDialog("")
        _binding = null
    }

    /**
     * The presenter's cancel request has no effect here; Cancel dismisses from its own click
     * listener.
     */
    override fun cancel() {
    }

    /**
     * When the shared LiveData exists the result is posted before dismissing; otherwise the dialog
     * just closes and the result is dropped.
     */
    override fun finish(result: CustomizeSuspensionControlSwitchConditionDialogResult) {
        sharedViewModel.customizeSuspensionControlSwitchDialogResult?.let {
            it.value = result
            dismiss()
            return
        }

        dismiss()
    }

    override fun showSuspensionConditionPickerDialog(
        title: String,
        params: List<CustomizeSuspensionConditionPickerDialogParam>,
        position: Int,
        item: CustomizeSuspensionPositionDialogItem,
    ) {
        // The child fragment takes its options as a parcelable array in its arguments.
        val domainTypeParcelable = params.map { it.toParcelable() }
        CustomizeSuspensionConditionPickerDialogFragment.newInstance(
            title,
            domainTypeParcelable.toTypedArray(),
            position
        )
            .show(childFragmentManager, "PickerDialogFragment")
        // A fresh `LiveData` replaces any earlier one for each opening, so only the latest
        // picker's result reaches this observer, which is tied to this fragment's lifecycle. A
        // null value makes `!!` throw.
        sharedViewModel.customizeSuspensionConditionPickerDialogResult = MutableLiveData()
        sharedViewModel.customizeSuspensionConditionPickerDialogResult?.observe(
            this,
        ) {
            // The picked value, the tapped item and the current list go to the presenter, which
            // sends the changed list back through `updateSuspensionItem`.
            presenter.onSuspensionSettingButtonResult(it!!, item, settingAdapter.items)
        }
    }

    override fun showSuspensionCtdConditionDialog(
        title: String,
        items: List<CustomizeSuspensionCtdConditionDialogItem>,
        position: Int,
        item: CustomizeSuspensionPositionDialogItem
    ) {
        val domainTypeParcelable = items.map { it.toParcelable() }
        // Uses the same child tag as the picker dialog, with the same fresh-LiveData pattern for
        // its result.
        CustomizeSuspensionCtdConditionDialogFragment.newInstance(
            title,
            domainTypeParcelable.toTypedArray(),
            position
        )
            .show(childFragmentManager, "PickerDialogFragment")
        sharedViewModel.customizeSuspensionCtdConditionDialogResult = MutableLiveData()
        sharedViewModel.customizeSuspensionCtdConditionDialogResult?.observe(
            this,
        ) {
            presenter.onSuspensionSettingButtonResult(it!!, item, settingAdapter.items)
        }
    }

    override fun showSuspensionValidationErrorDialog(
        text: String,
        shouldShowBackButton: Boolean,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?
    ) {
        // Open and close are keyed by the message text, so the dismiss listener closes exactly the
        // entry opened here.
        DialogID.openDialog(text)
        val builder = AlertDialog.Builder(requireActivity()).setCancelable(false)
            .setMessage(text)
            .setOnDismissListener {
                DialogID.closeDialog(text)
            }

        // Without the back option there is one button that runs `okCallback`; with it, the
        // positive button runs `okCallback` and a Back button runs `cancelCallback`. Either way,
        // the shown alert is stored on the application instance.
        if (!shouldShowBackButton) {
            builder.setPositiveButton(localization.commonOK) { _, _ ->
                okCallback?.invoke()
            }
            ETubeApplication.instance.currentAlertDialog = builder.show()
        } else {
            builder.setPositiveButton(localization.dialog39ConfirmContinueOption2) { _, _ ->
                okCallback?.invoke()
            }
            builder.setNegativeButton(localization.commonBack) { _, _ ->
                cancelCallback?.invoke()
            }
            ETubeApplication.instance.currentAlertDialog = builder.show()
        }
    }

    /**
     * Replaces the list in both adapters and redraws them fully, keeping the setting rows and the
     * position markers in step.
     */
    override fun updateSuspensionItem(items: List<CustomizeSuspensionButtonItem>) {
        imagePositionAdapter.items = items
        imagePositionAdapter.notifyDataSetChanged()
        settingAdapter.items = items
        settingAdapter.notifyDataSetChanged()
    }
}
