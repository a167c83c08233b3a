/*
 * Shows a RecyclerView of switch settings and sends taps, menu choices, the apply button and
 * dialog answers to a CustomizeSwitchPresenter. The presenter drives the screen back through the
 * CustomizeSwitchView overrides. Sub-dialogs and the optional-switch screen report back through a
 * new MutableLiveData placed on sharedViewModel, which this fragment observes; the result and the
 * item being edited then reach a companion function that calls the presenter. Each alert dialog is
 * registered with DialogID.openDialog and stored in ETubeApplication.instance.currentAlertDialog.
 * Its dismiss listener calls DialogID.closeDialog with the same message, so opens and closes stay
 * paired.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentCustomizeSwitchBinding
import com.fendavex.etubeproject.domain.customizesuspensionswitchdialog.toParcelable
import com.fendavex.etubeproject.domain.customizeswitchpickerdialog.toParcelable
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.customizeswitch.pickerdialog.CustomizeSwitchPickerDialogFragment
import com.fendavex.etubeproject.presentation.customizeswitch.suspension.CustomizeSuspensionControlSwitchDialogFragment
import com.fendavex.etubeproject.presentation.customizeswitch.suspension.CustomizeSuspensionControllableShiftSwitchConditionDialogFragment
import com.fendavex.etubeproject.presentation.optionalswitch.item.toParcelable
import com.fendavex.etubeproject.presentation.switchrecognition.SwitchRecognitionDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customizeswitchpickerdialog.CustomizeSwitchPickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrollableshiftswitchconditiondialog.CustomizeSuspensionControllableShiftSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrolswitchconditiondialog.CustomizeSuspensionControlSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.CustomizeSwitchPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.CustomizeSwitchView
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog.CustomizeSwitchPickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItems
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class CustomizeSwitchFragment : BaseFragment(), CustomizeSwitchView {

    /**
     * Navigation arguments; isUnconnectedCustomize picks the options menu and is passed to the
     * presenter in createPresenter.
     */
    private val args: CustomizeSwitchFragmentArgs by navArgs()

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentCustomizeSwitchBinding? = null
    /**
     * The !! makes any use outside the onCreateView–onDestroyView window throw, including a view
     * callback from the presenter after the view is destroyed.
     */
    private val binding: FragmentCustomizeSwitchBinding get() = _binding!!
    /**
     * Built on first access, which happens in setupRecyclerView during onCreateView, so the
     * navigation arguments must be readable by then.
     */
    internal val presenter: CustomizeSwitchPresenter by lazy(CustomizeSwitchPresenterFactory(this)) as Lazy<CustomizeSwitchPresenter>
    override val onBackPressedCallback: OnBackPressedCallback = CustomizeSwitchFragmentOnBackPressedCallback(this)

    /**
     * Caches the presenter's last request because updateDefaultButtonEnabled can run before the
     * menu exists; onCreateOptionsMenu applies the cached value when it inflates the menu.
     */
    private var isDefaultButtonEnabled = false
    /**
     * Assigned in setupRecyclerView; onSwitchListUpdated writes its items, so a list update before
     * onCreateView would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CustomizeSwitchAdapter

    /**
     * The "default" menu entry, or null until onCreateOptionsMenu has run.
     */
    private var defaultItem: MenuItem? = null
    /**
     * Kept so onDestroy can dismiss a recognition dialog that is still showing.
     */
    private var switchRecognitionDialog: SwitchRecognitionDialogFragment ?= null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local binding shadows the property, which is still null at this point; it is stored
        // in _binding before setupRecyclerView reads the property.
        val binding = FragmentCustomizeSwitchBinding.inflate(inflater, container, false)
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(activity)
        }


        binding.buttonApply.setSafeClickListener(CustomizeSwitchApplyAction(this)::invoke)

        // Must come before setupRecyclerView, which goes through the non-null binding getter.
        _binding = binding
        setupRecyclerView()

        return binding.root
    }

    private fun setupRecyclerView() {
        adapter = CustomizeSwitchAdapter(
            SwitchItemTapped(presenter)::invoke,
            SuspensionSwitchItemTapped(presenter),
            TransitionButtonTapped(presenter),
            OptionalSwitchButtonTapped(presenter),
            DeleteOptionalSwitch(presenter)
        )
        binding.recycler.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected callbacks
        // are never invoked.
        setHasOptionsMenu(true)
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        setTitle(localization.unitUnitSwitch)
        binding.buttonApply.text = localization.commonApply
        // Runs after the view and texts exist, so presenter callbacks made from onCreate can touch
        // the binding.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenter cleanup runs in onDestroy, not onDestroyView, so it is skipped while this
        // fragment is only on the back stack (for example behind the optional-switch screen).
        presenter.clearNotWroteSprinterSwitch()
        switchRecognitionDialog?.dismiss()
        presenter.stopDcasWInformationReceiver()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The unconnected mode gets the menu_default layout; otherwise menu_switch_setting, which
        // handles menu_search (see onMenuItemSelected).
        val menuId = if (args.isUnconnectedCustomize) {
            R.menu.menu_default
        } else {
            R.menu.menu_switch_setting
        }
        inflater.inflate(menuId, menu)
        // Both menu layouts must contain R.id.menu_default; a null result from findItem would
        // throw on the next line.
        val item = menu.findItem(R.id.menu_default)
        item.isEnabled = isDefaultButtonEnabled
        defaultItem = item
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // onSafeClick wraps the action; the super result is returned either way, so this method
        // never reports the item as consumed on its own.
        onSafeClick(CustomizeSwitchMenuItemAction(item, this)::invoke)
        return super.onOptionsItemSelected(item)
    }

    override fun updateDefaultButtonEnabled(isEnabled: Boolean) {
        isDefaultButtonEnabled = isEnabled
        defaultItem?.isEnabled = isEnabled
    }

    /**
     * An offset of 0 puts the item at the top edge of the list, for example position 3 becomes the
     * first visible row.
     */
    override fun focusSwitchSettingItem(position: Int) {
        val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * "Continue" runs okCallback and "Back" runs cancelCallback; the dialog cannot be cancelled,
     * so one of the two buttons must be chosen.
     */
    override fun showNotApplySettingDialog(
        okCallback: () -> Unit,
        cancelCallback: () -> Unit
    ) {
        DialogID.openDialog(localization.dialog8_2ConfirmButtonFunction)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setMessage(localization.dialog8_2ConfirmButtonFunction)
                .setPositiveButton(localization.dialog39ConfirmContinueOption2, CustomizeSwitchNotApplyContinueClickListener(okCallback))
                .setNegativeButton(localization.commonBack, CustomizeSwitchNotApplyBackClickListener(cancelCallback))
                .setOnDismissListener(CustomizeSwitchNotApplyDismissListener())
                .show()
    }

    /**
     * The OK action is on the negative button and Cancel on the positive one. Cancel has a null
     * listener, so it only closes the dialog and leaves the settings untouched.
     */
    override fun confirmCancelSettings(title: String, message: String) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(localization.commonOK, CustomizeSwitchCancelSettingsOkClickListener(this))
                .setPositiveButton(localization.commonCancel, null)
                .setOnDismissListener(CustomizeSwitchCancelSettingsDismissListener(message))
                .show()
    }

    /**
     * The revert action sits on the negative button and calls presenter.revertToDefaultSetting;
     * Cancel only closes the dialog.
     */
    override fun showDefaultAlertDialog(title: String, message: String) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(localization.commonCancel, null)
                .setNegativeButton(localization.dialog41ConfirmDefaultOption2, CustomizeSwitchRevertDefaultClickListener(this))
                .setOnDismissListener(CustomizeSwitchDefaultDialogDismissListener(message))
                .show()
    }

    /**
     * The new list is posted to the RecyclerView's queue rather than set right away, so it is
     * applied on a later pass of the main thread.
     */
    override fun updateSwitchSettingItem(items: List<CustomizeSwitchViewItem>) {
        binding.recycler.post(CustomizeSwitchItemsUpdateRunnable(this, items))

    }


    /**
     * The right button reports true and the left reports false to
     * onSuspensionSwitchPositionDialogResult. The same message and DIALOG_37 are used to open and
     * to close the dialog.
     */
    override fun showSuspensionControlPositionDialog(item: SuspensionControlSwitchItem) {
        DialogID.openDialog(
            presenter.getLocalizationForFoxUnit().dialog37SelectTheDerectionMessage,
            DialogID.DIALOG_37,
        )
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setMessage(presenter.getLocalizationForFoxUnit().dialog37SelectTheDerectionMessage)
                .setPositiveButton(presenter.getLocalizationForFoxUnit().customizeSusSusPositionRight, CustomizeSwitchPositionRightClickListener(this, item))
                .setNegativeButton(presenter.getLocalizationForFoxUnit().customizeSusSusPositionLeft, CustomizeSwitchPositionLeftClickListener(this, item))
                .setOnDismissListener(CustomizeSwitchPositionDialogDismissListener(this))
                .show()
    }


    /**
     * As in confirmCancelSettings, OK is the negative button and runs okCallback, while Cancel on
     * the positive button does nothing beyond closing.
     */
    override fun showConfirmDialog(
        title: String,
        message: String,
        okCallback: () -> Unit
    ) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(localization.commonCancel, CustomizeSwitchConfirmDialogCancelClickListener())
                .setNegativeButton(localization.commonOK, CustomizeSwitchConfirmDialogOkClickListener(okCallback))
                .setOnDismissListener(CustomizeSwitchConfirmDialogDismissListener(message))
                .show()
    }

    /**
     * FLAG_NOT_TOUCHABLE on the activity window blocks all touch input, not just this fragment's.
     * With no activity attached the call does nothing.
     */
    override fun setupUserInteractive(isEnabled: Boolean) {
        val window = mainActivity?.window ?: return

        if (isEnabled) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun setApplyButtonEnabled(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    /**
     * With no view the call is a no-op, so nothing is popped.
     */
    override fun backToPreviousScreen() {
        view?.let {
            it.findNavController().popBackStack()
        }
    }

    override fun goToBikeTopScreen() {
        view?.let {
            // Pops every destination above bikeTopFragment; passing false keeps bikeTopFragment
            // itself on the stack.
            it.findNavController().popBackStack(R.id.bikeTopFragment, false)
        }
    }

    /**
     * Shows the picker, then replaces the shared result LiveData and observes it with the tapped
     * item captured, so the chosen value is applied to that item.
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
            title,
            params.map { it.toParcelable() }.toTypedArray(),
            position,
            buttonType,
            reverseButtonType,
            useX2Y2
        ).show(childFragmentManager, "CustomizeSwitchPickerDialogFragment")
        // A new LiveData starts with no value, so the observer does not fire until the dialog
        // posts a result. An observer left on the replaced LiveData gets no further results.
        sharedViewModel.customizeSwitchPickerDialogResult =
            MutableLiveData()
        sharedViewModel.customizeSwitchPickerDialogResult?.observe(
            this,
            CustomizeSwitchPickerResultObserver(this, item)
        )
    }

    override fun showCustomizeSuspensionControlSwitchDialog(
        items: List<CustomizeSuspensionButtonItem>,
        item: SuspensionControlSwitchItem
    ) {

        // CTD flags come from the tapped item's setting and its unit, so the dialog can limit its
        // choices for that unit.
        CustomizeSuspensionControlSwitchDialogFragment.newInstance(
            items = items.map { it.toParcelable() }.toTypedArray(),
            canCtdSetting = item.suspensionControlSwitchSetting.canCtdSetting,
            isCtdSupported = item.suspensionControlSwitchSetting.unit.isCtdSupported
        ).show(childFragmentManager, "CustomizeSuspensionControlSwitchDialogFragment")
        sharedViewModel.customizeSuspensionControlSwitchDialogResult =
            MutableLiveData()
        sharedViewModel.customizeSuspensionControlSwitchDialogResult?.observe(
            this,
            CustomizeSwitchControlConditionObserver(this, item)
        )
    }

    override fun showCustomizeSuspensionControllableShiftSwitchConditionDialog(
        buttonItems: List<CustomizeSwitchButtonItem>,
        suspensionItems: List<CustomizeSuspensionButtonItem>,
        item: SuspensionControllableShiftSwitchItem
    ) {
        CustomizeSuspensionControllableShiftSwitchConditionDialogFragment.newInstance(
            buttonItems = buttonItems.map { it.toParcelable() }.toTypedArray(),
            suspensionItems = suspensionItems.map { it.toParcelable() }.toTypedArray(),
            canCtdSetting = item.switchSetting.canCtdSetting,
        ).show(
            childFragmentManager,
            "CustomizeSuspensionControllableShiftSwitchConditionDialogFragment"
        )
        // Same replace-then-observe pattern as the picker dialog, with this item captured for the
        // result.
        sharedViewModel.customizeSuspensionControllableShiftSwitchConditionDialogResult =
            MutableLiveData()
        sharedViewModel.customizeSuspensionControllableShiftSwitchConditionDialogResult?.observe(
            this,
            CustomizeSwitchControllableShiftConditionObserver(this, item)
        )
    }

    override fun closeCustomizeSwitchDialog() {

    }

    /**
     * The recognition dialog is shown on the parent fragment manager; the fragment keeps a handle
     * to it so onDestroy can dismiss it.
     */
    override fun goToSwitchRecognitionScreen(params: SwitchRecognitionParams) {
        switchRecognitionDialog = SwitchRecognitionDialogFragment.newInstance()
        switchRecognitionDialog?.show(parentFragmentManager, "SwitchRecognitionDialogFragment")
        // The parameters go through sharedViewModel rather than dialog arguments, so they must be
        // stored here before the dialog reads them.
        sharedViewModel.switchRecognitionParams = params
        sharedViewModel.switchRecognitionResult = MutableLiveData()
        sharedViewModel.switchRecognitionResult?.observe(
            this,
            CustomizeSwitchFragmentObserverAdapter(CustomizeSwitchRecognitionResultFunction(this) as (Any?) -> Unit)
        )
    }

    /**
     * The items are wrapped in OptionalSwitchItems and made parcelable for the navigation action.
     */
    override fun goToOptionalSwitchScreen(items: List<OptionalSwitchItem>) {
        CustomizeSwitchFragmentDirections.actionCustomizeSwitchFragmentToOptionalSwitchFragment(
            OptionalSwitchItems(items).toParcelable()
        ).let {
            view?.findNavController()?.navigate(it)
        }
        // This fragment is the lifecycle owner, so while the optional-switch screen is on top the
        // observer is inactive; LiveData delivers the latest result when this fragment is started
        // again after returning.
        sharedViewModel.optionalSwitchResult = MutableLiveData()
        sharedViewModel.optionalSwitchResult?.observe(
            this,
            CustomizeSwitchOptionalSwitchResultObserver(this)
        )
    }

    companion object {
        @JvmStatic
        fun createPresenter(fragment: CustomizeSwitchFragment): CustomizeSwitchPresenter {
            // Combines this fragment as the view with its unconnected flag from the navigation
            // arguments.
            return CustomizeSwitchPresenter(fragment, fragment.args.isUnconnectedCustomize)
        }

        @JvmStatic
        fun onClickApply(fragment: CustomizeSwitchFragment) {
            fragment.presenter.onApplyButtonTapped()
        }

        @JvmStatic
        fun onMenuItemSelected(item: MenuItem, fragment: CustomizeSwitchFragment) {
            // Only the default and search entries are handled; any other menu id is ignored here
            // and left to the super call in onOptionsItemSelected.
            when (item.itemId) {
                R.id.menu_default -> {
                    fragment.presenter.onDefaultButtonTapped()
                }

                R.id.menu_search -> {
                    fragment.presenter.onManualSelectButtonTapped()
                }
            }
        }

        @JvmStatic
        fun onClickNotApplyContinue(okCallback: () -> Unit, dialogInterface: DialogInterface, which: Int) {
            okCallback?.invoke()
        }

        @JvmStatic
        fun onClickNotApplyBack(cancelCallback: () -> Unit, dialogInterface: DialogInterface, which: Int) {
            cancelCallback?.invoke()
        }

        @JvmStatic
        fun onNotApplyDialogDismissed(dialogInterface: DialogInterface) {
            // Closes with the same string that showNotApplySettingDialog used to open, so the
            // open/close pair matches.
            DialogID.closeDialog(localization.dialog8_2ConfirmButtonFunction)
        }

        @JvmStatic
        fun onClickCancelSettingsOk(fragment: CustomizeSwitchFragment, dialogInterface: DialogInterface, which: Int) {
            fragment.presenter.onClickConfirmCancelSettingsOKButton()
        }

        @JvmStatic
        fun onCancelSettingsDialogDismissed(message: String, dialogInterface: DialogInterface) {
            DialogID.closeDialog(message)
        }

        @JvmStatic
        fun onClickRevertDefault(fragment: CustomizeSwitchFragment, dialogInterface: DialogInterface, which: Int) {
            fragment.presenter.revertToDefaultSetting()
        }

        @JvmStatic
        fun onDefaultDialogDismissed(message: String, dialogInterface: DialogInterface) {
            DialogID.closeDialog(message)
        }

        @JvmStatic
        fun onSwitchListUpdated(fragment: CustomizeSwitchFragment, items: List<*>) {
            // An unchecked cast; a list holding other element types would fail later, when the
            // adapter reads the items.
            fragment.adapter.items = items as List<CustomizeSwitchViewItem>
        }

        @JvmStatic
        fun onClickPositionRight(fragment: CustomizeSwitchFragment, item: SuspensionControlSwitchItem, dialogInterface: DialogInterface, which: Int) {
            // true marks the right-hand position; onClickPositionLeft passes false.
            fragment.presenter.onSuspensionSwitchPositionDialogResult(item, true)
        }

        @JvmStatic
        fun onClickPositionLeft(fragment: CustomizeSwitchFragment, item: SuspensionControlSwitchItem, dialogInterface: DialogInterface, which: Int) {
            fragment.presenter.onSuspensionSwitchPositionDialogResult(item, false)
        }

        @JvmStatic
        fun onPositionDialogDismissed(fragment: CustomizeSwitchFragment, dialogInterface: DialogInterface) {
            // Must match the message and DIALOG_37 used in showSuspensionControlPositionDialog.
            DialogID.closeDialog(
                fragment.presenter.getLocalizationForFoxUnit().dialog37SelectTheDerectionMessage,
                DialogID.DIALOG_37,
            )
        }

        @JvmStatic
        fun onClickConfirmDialogCancel(dialogInterface: DialogInterface, which: Int) {
        }

        @JvmStatic
        fun onClickConfirmDialogOk(okCallback: () -> Unit, dialogInterface: DialogInterface, which: Int) {
            okCallback?.invoke()
        }

        @JvmStatic
        fun onConfirmDialogDismissed(message: String, dialogInterface: DialogInterface) {
            DialogID.closeDialog(message)
        }

        @JvmStatic
        fun onSwitchPickerResult(fragment: CustomizeSwitchFragment, item: CustomizeSwitchButtonItem, result: CustomizeSwitchPickerDialogResult?) {
            // A null value posted to the picker LiveData throws here; the presenter expects both a
            // non-null result and the item that was tapped.
            fragment.presenter.onSwitchItemResult(result!!, item)
        }

        @JvmStatic
        fun onSuspensionControlSwitchConditionResult(fragment: CustomizeSwitchFragment, item: SuspensionControlSwitchItem, result: CustomizeSuspensionControlSwitchConditionDialogResult?) {
            // Same rule as the picker: a null result throws instead of reaching the presenter.
            fragment.presenter.onSuspensionControlSwitchItemResult(result!!, item)
        }

        @JvmStatic
        fun onSuspensionControllableShiftSwitchResult(fragment: CustomizeSwitchFragment, item: SuspensionControllableShiftSwitchItem, result: CustomizeSuspensionControllableShiftSwitchConditionDialogResult?) {
            // The controllable-shift result goes to onSuspensionSettingButtonResult together with
            // the item captured when the dialog opened.
            fragment.presenter.onSuspensionSettingButtonResult(result!!, item)
        }

        @JvmStatic
        fun onSwitchRecognitionResult(fragment: CustomizeSwitchFragment, result: SwitchRecognitionResult?) {
            // A null recognition result throws here.
            fragment.presenter.onFinishSwitchRecognition(result!!)
        }

        @JvmStatic
        fun onOptionalSwitchResult(fragment: CustomizeSwitchFragment, items: List<*>?) {
            // Both the null check and the element cast are unchecked here; a null list throws at
            // once.
            fragment.presenter.onOptionalSwitchResult(items!! as List<OptionalSwitchItem>)
        }
    }

}
