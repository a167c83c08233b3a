/*
 * Shows the semi-synchronized shift settings screen, driven by a presenter built from the
 * navigation arguments. The presenter calls back through the view methods to fill the list, enable
 * or disable the Default menu item, and pop back to earlier screens. Back presses and menu taps go
 * through onSafeClick before reaching the presenter or navigation. Restoring defaults only happens
 * after the user confirms in an alert dialog.
 */
package com.fendavex.etubeproject.presentation.semisynchronizedshiftsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentSemiSynchronizedShiftSettingBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.semisynchronizedshiftsetting.SemiSynchronizedShiftSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.semisynchronizedshiftsetting.SemiSynchronizedShiftSettingView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class SemiSynchronizedShiftSettingFragment : BaseFragment(), SemiSynchronizedShiftSettingView {

    private val args: SemiSynchronizedShiftSettingFragmentArgs by navArgs()

    /**
     * Created lazily on first access, in onCreate handling in onActivityCreated or in a back
     * press. Each parcelable synchro item in the arguments is converted with toSynchroItem before
     * being passed in.
     */
    internal val presenter by lazy {
        SemiSynchronizedShiftSettingPresenter(
            this,
            args.parameter.isSlot1,
            args.parameter.fcTeethPattern,
            args.parameter.csTeethPattern,
            args.parameter.synchroItems.map {
                it.toSynchroItem()
            }
        )
    }

    private var _binding: FragmentSemiSynchronizedShiftSettingBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; accessing it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Caches the enabled state because the presenter may call updateDefaultButton before the menu
     * exists and defaultItem is still null. onCreateOptionsMenu then applies the cached value.
     */
    private var isDefaultButtonEnabled = false
    private var defaultItem: MenuItem? = null

    /**
     * The presenter receives the arguments converted to a shift mode parameter and decides which
     * screen to return to.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onSafeClick {
                presenter.onBackButtonTapped(args.parameter.toShiftModeSettingParameter())
            }
        }
    }

    /**
     * Pops back to the bike top screen but keeps that destination, since inclusive is false.
     * Nothing happens if the view is already gone.
     */
    override fun goToBikeTopScreen() {
        view?.apply {
            val navController = findNavController()
            navController.popBackStack(R.id.bikeTopFragment, false)
        }
    }

    override fun goToShiftModeScreen() {
        view?.apply {
            val navController = findNavController()
            navController.popBackStack(R.id.shiftModeFragment, false)
        }
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        isDefaultButtonEnabled = isEnabled
        defaultItem?.isEnabled = isDefaultButtonEnabled
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The presenter may call showListSections or updateDefaultButton from here, so the binding
        // must already be inflated.
        presenter.onCreate()

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        setTitle(args.parameter.fileName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        setHasOptionsMenu(true)
        _binding = FragmentSemiSynchronizedShiftSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_synchronized_shift_setting, menu)

        // Applies the state cached by updateDefaultButton, covering calls made before the menu was
        // inflated.
        defaultItem = menu.findItem(R.id.menu_default).apply {
            isEnabled = isDefaultButtonEnabled
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onSafeClick {
            when (item.itemId) {
                R.id.menu_default -> {
                    OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Default Button(13)")
                    showAlertToRestoreDefault()
                }
                R.id.menu_more -> {
                    OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Edit Button(03)")
                    goToSynchronizedShiftEditScreen()
                }
            }
        }
        // The super result is returned whether or not one of the two items was handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun showListSections(listSections: ListSections) {
        // Each call builds a new adapter that replaces the old one; the presenter is passed so
        // rows can report taps to it.
        val adapter = SemiSynchronizedShiftSettingAdapter(listSections, presenter)
        binding.recyclerView.adapter = adapter
    }

    private fun goToSynchronizedShiftEditScreen() {
        val action = SemiSynchronizedShiftSettingFragmentDirections.actionSemiSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment(args.parameter)
        view?.apply {
            val navController = findNavController()
            navController.navigate(action)
        }
    }

    private fun showAlertToRestoreDefault() {
        // Paired with closeDialog in the dismiss listener, so both the confirm and cancel paths
        // log the close.
        DialogID.openDialog("", DialogID.DIALOG_41)

        // The dialog is stored on the application instance and cannot be cancelled by tapping
        // outside it. The negative button carries the confirm option and triggers the restore,
        // while the positive button only cancels.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(localization.dialog7_2ConfirmDefaultTitle)
                .setMessage(localization.dialog41ConfirmDefaultMessage)
                .setNegativeButton(localization.dialog41ConfirmDefaultOption2) { _, _ ->
                    presenter.onDefaultButtonTapped()
                }
                .setPositiveButton(localization.commonsCancel, null)
                .setOnDismissListener {
                    DialogID.closeDialog("", DialogID.DIALOG_41)
                }
                .show()
    }
}
