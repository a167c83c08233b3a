/*
 * Shows the shift-mode settings list and lets the user open synchronized or semi-synchronized
 * shift setup, restore defaults, or cancel. The presenter is built lazily from the navigation
 * argument. The fragment passes adapter callbacks and button taps to it, then starts it with
 * onCreate. The presenter answers through the view-interface overrides, which update buttons and
 * rows or navigate on. Before navigating, those overrides write the presenter's values back into
 * the shared argument object, so the next screen receives them. The binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.fendavex.etubeproject.presentation.shiftmodesetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentShiftModeSettingBinding
import com.fendavex.etubeproject.domain.shiftmode.toParcelable
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchronizedShiftSettingResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.ShiftModeSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.ShiftModeSettingView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class ShiftModeSettingFragment : BaseFragment(), ShiftModeSettingView {

    // Binding
    private var _binding: FragmentShiftModeSettingBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView clears the backing field, so
     * presenter callbacks must not arrive outside that window.
     */
    private val binding get() = _binding!!

    // Argument
    private val args: ShiftModeSettingFragmentArgs by navArgs()

    // Presenter
    private val presenter: ShiftModeSettingPresenter by lazy {
        // Created on first access, which happens when onActivityCreated builds the adapter from
        // its method references, so the navigation argument must already be present.
        ShiftModeSettingPresenter(
            view = this,
            fcTeethPattern = args.parameter.fcTeethPattern,
            shiftLimit = args.parameter.shiftLimit,
            gearPositionControlType = args.parameter.gearPositionControlType
        )
    }

    /**
     * Assigned in onActivityCreated before presenter.onCreate runs, so list callbacks from the
     * presenter find it initialized; any call earlier would throw.
     */
    private lateinit var adapter: ShiftModeSettingAdapter

    override val shouldShowDefaultToolbar = false
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.title = localization.m9SynchronizedShiftTitle
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        _binding = FragmentShiftModeSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setting recyclerView
        this.adapter =
            ShiftModeSettingAdapter(presenter::onItemSelected, presenter::onSwitchChanged)
        // The layout manager is set right after the adapter, still before the presenter pushes any
        // sections.
        binding.recyclerView.adapter = this.adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Setting view and listeners
        binding.textTitle.text = localization.m9SynchronizedShiftTitle

        binding.buttonCancel.text = localization.commonCancel
        binding.buttonCancel.setOnClickListener {
            // ログを取る。
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Cancel Button(01)"
            )
            // Leaves without consulting the presenter, so nothing edited here is passed back.
            view?.findNavController()?.popBackStack()
        }

        binding.buttonDefault.setOnClickListener { showAlertToRestoreDefault() }

        binding.buttonSynchronized.text = localization.m9SynchronizedShift
        binding.buttonSynchronized.setOnClickListener {
            // The parcelable items are converted anew on every tap, so the presenter always
            // receives the list currently held in the argument.
            presenter.onSynchronizedButtonTapped(
                args.parameter.isSlot1,
                args.parameter.synchroItems.map { it.toSynchroItem() }
            )
        }

        binding.buttonSemiSynchronized.text = localization.m9SemiSynchronizedShift
        binding.buttonSemiSynchronized.setOnClickListener {
            presenter.onSemiSynchronizedButtonTapped(
                args.parameter.isSlot1,
                args.parameter.synchroItems.map { it.toSynchroItem() }
            )
        }

        // Called last, after the adapter, binding and listeners exist, because the presenter may
        // immediately call updateListSections or the button-state methods.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; the fragment instance and its presenter can outlive the view.
        _binding = null
    }

    override fun setSemiSynchronizedButtonEnabled(isEnabled: Boolean) {
        binding.buttonSemiSynchronized.isEnabled = isEnabled
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        binding.buttonDefault.isEnabled = isEnabled
    }

    override fun updateListSections(listSections: ListSections) {
        // Replaces the adapter's whole section data; single-row refreshes go through updateItem
        // instead.
        adapter.listSections = listSections
    }

    override fun updateItem(item: ListItemWithPath) {
        // Redraws only the row at the item's position; change animations are turned off in
        // onActivityCreated, so this redraw has no crossfade.
        adapter.notifyItemChanged(item.listRowPath.position)
    }

    override fun goToSemiSynchronizedShiftScreen(
        shiftLimit: ShiftLimit?,
        gearPositionControlType: GearPositionControlType,
        synchroItems: List<SynchroItem>
    ) {
        // Mutates the argument object in place, so this fragment's own argument also carries the
        // new values afterwards.
        args.parameter.shiftLimit = shiftLimit
        args.parameter.gearPositionControlType = gearPositionControlType
        args.parameter.synchroItems = synchroItems.map { it.toParcelable() }
        view?.findNavController()?.navigate(
            ShiftModeSettingFragmentDirections
                .actionShiftModeSettingFragmentToSemiSynchronizedShiftSettingFragment(args.parameter)
        )
    }

    override fun goToSynchronizedShiftScreen(
        shiftLimit: ShiftLimit?,
        gearPositionControlType: GearPositionControlType,
        synchroItems: List<SynchroItem>
    ) {
        args.parameter.shiftLimit = shiftLimit
        args.parameter.gearPositionControlType = gearPositionControlType
        // Items are stored back as parcelables because the argument object must be passed through
        // navigation.
        args.parameter.synchroItems = synchroItems.map { it.toParcelable() }
        view?.findNavController()?.navigate(
            ShiftModeSettingFragmentDirections
                .actionShiftModeSettingFragmentToSynchronizedShiftSettingFragment(args.parameter)
        )

        // A fresh LiveData replaces any earlier result after navigating, seeded with
        // isUp always true and the items just passed on.
        sharedViewModel.synchronizedShiftSettingResult = MutableLiveData()
        // The seeded items come from the argument just written, so they match what the
        // synchronized screen was given.
        sharedViewModel.synchronizedShiftSettingResult?.value = SynchronizedShiftSettingResult(
            isUp = true,
            items = args.parameter.synchroItems.map { it -> it.toSynchroItem() }
        )
    }

    private fun showAlertToRestoreDefault() {
        // Paired with closeDialog in the dismiss listener, so the open and close logs for this
        // dialog always match.
        DialogID.openDialog("", DialogID.DIALOG_41)
        // Kept on the application instance so code outside this fragment can reach the dialog that
        // is showing.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireActivity()).setCancelable(false)
                .setTitle(localization.dialog7_2ConfirmDefaultTitle)
                .setMessage(localization.dialog41ConfirmDefaultMessage)
                .setPositiveButton(localization.commonsCancel, null).setNegativeButton(
                    localization.dialog41ConfirmDefaultOption2
                ) { _, _ -> presenter.onDefaultButtonTapped() }.setOnDismissListener {
                    // Because the dialog cannot be cancelled, it is dismissed only through one of
                    // its two buttons, and this listener runs in both cases.
                    DialogID.closeDialog("", DialogID.DIALOG_41)
                }
                .show()
    }
}
