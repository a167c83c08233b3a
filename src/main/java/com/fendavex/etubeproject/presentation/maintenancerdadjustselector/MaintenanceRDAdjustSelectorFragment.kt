/*
 * Lets the user step through gear positions and an RD adjustment value, acting as the passive view
 * of MaintenanceRDAdjustSelectorPresenter. Button taps and the options menu go straight to the
 * presenter, which calls back through the view methods to set labels, move the glowing tooth,
 * update the scales and enable or disable the arrow buttons. The binding exists only between
 * onCreateView and onDestroyView. setUpViews must run before the presenter's onCreate so its first
 * state lands on configured views.
 */
package com.fendavex.etubeproject.presentation.maintenancerdadjustselector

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
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentMaintenanceRdAdjustSelectorBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector.MaintenanceRDAdjustSelectorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector.MaintenanceRDAdjustSelectorView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.view.ToothView

class MaintenanceRDAdjustSelectorFragment :
    BaseFragment(),
    MaintenanceRDAdjustSelectorView {
    private val args: MaintenanceRDAdjustSelectorFragmentArgs by navArgs()
    /**
     * Lazy, so it is first built when onActivityCreated calls presenter.onCreate(), by which time
     * the navigation argument rdAdjustmentMaxPosition can be read.
     */
    private val presenter by lazy { MaintenanceRDAdjustSelectorPresenter(this, args.rdAdjustmentMaxPosition) }

    override val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // The callback is enabled and does nothing, so the system back press is swallowed; the
            // screen is left only through the presenter's cancel or finish paths.
            override fun handleOnBackPressed() {}
        }

    private var _binding: FragmentMaintenanceRdAdjustSelectorBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun setUpScalesView(range: IntRange) {
        binding.scalesView.setUp(range)
    }

    override fun updateCurrentGear(
        text: String,
        selectedPosition: Int,
        prevPosition: Int,
    ) {
        binding.textGearValue.text = text

        binding.includeCsTeeth.apply {
            // Both positions index groupViewCs.referencedIds, so they must lie within its bounds.
            // The previous tooth is switched off before the new one is lit, so when both indexes
            // are equal the tooth stays lit. Example: moving from 2 to 3 dims index 2 and lights
            // index 3.
            root.findViewById<ToothView>(groupViewCs.referencedIds[prevPosition])!!
                .changeGlowingViewDisplay(true, false)
            root.findViewById<ToothView>(groupViewCs.referencedIds[selectedPosition])!!
                .changeGlowingViewDisplay(true, true)
        }
    }

    override fun changeGearButtonsState(
        isLeftButtonEnabled: Boolean,
        isRightButtonEnabled: Boolean,
    ) {
        binding.buttonLeftGear.isEnabled = isLeftButtonEnabled
        binding.buttonRightGear.isEnabled = isRightButtonEnabled
    }

    override fun updateCurrentAdjustment(
        text: String,
        selectedAdjust: Int,
        prevAdjust: Int,
    ) {
        binding.textAdjust.text = text

        binding.scalesView.update(selectedAdjust, prevAdjust)
    }

    override fun changeAdjustButtonsState(
        isLeftButtonEnabled: Boolean,
        isRightButtonEnabled: Boolean,
    ) {
        binding.buttonLeftAdjust.isEnabled = isLeftButtonEnabled
        binding.buttonRightAdjust.isEnabled = isRightButtonEnabled
    }

    override fun hideCS11Views() {
        binding.includeCsTeeth.groupViewCs11.visibility = View.GONE
    }

    override fun hideCS12Views() {
        binding.includeCsTeeth.groupViewCs12.visibility = View.GONE
    }

    override fun goToMaintenanceScreen() {
        // Pops back to bikeTopFragment and keeps it (inclusive is false), dropping every screen
        // above it.
        view?.findNavController()?.popBackStack(R.id.bikeTopFragment, false)
    }

    override fun showErrorDialog(
        message: String,
        onOKButtonTapped: (() -> Unit)?,
    ) {
        // openDialog here and closeDialog in the dismiss listener bracket the dialog's lifetime
        // with the same message. The dialog is not cancelable, so only the OK button closes it.
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    localization.commonOK,
                ) { _, _ ->
                    onOKButtonTapped?.invoke()
                }
                .setOnDismissListener {
                    DialogID.closeDialog(message)
                }
                .show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Listeners and tooth views are set up first so that the presenter's initial callbacks
        // find them ready.
        setUpViews()
        presenter.onCreate()
    }

    @Suppress("DEPRECATION")
    private fun setUpViews() {
        setBackgroundImage(BackgroundImageType.MAINTENANCE)
        setTitle(localization.commonGroupRD)

        binding
            .includeCsTeeth
            .groupViewCs
            .referencedIds
            .forEach {
                // The safe call skips any referenced id that does not resolve to a ToothView.
                binding.root.findViewById<ToothView>(it)?.setUpNoLine()
            }

        binding.textGear.text = localization.m10Gear

        binding.buttonFinish.apply {
            text = localization.commonComplete
            setSafeClickListener { presenter.onFinishButtonTapped() }
        }

        binding.buttonLeftGear.setSafeClickListener {
            presenter.onLeftGearButtonTapped()
        }
        binding.buttonRightGear.setSafeClickListener {
            presenter.onRightGearButtonTapped()
        }

        binding.buttonLeftAdjust.setSafeClickListener {
            presenter.onLeftAdjustButtonTapped()
        }
        binding.buttonRightAdjust.setSafeClickListener {
            presenter.onRightAdjustButtonTapped()
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_cancel, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item counts as cancel; only menu_cancel is inflated, so that item is the one
        // expected here.
        onSafeClick {
            presenter.onCancelButtonTapped()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Needed so that onCreateOptionsMenu is invoked and the cancel item appears.
        setHasOptionsMenu(true)
        _binding = FragmentMaintenanceRdAdjustSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed keeps the fragment from holding the old
        // view hierarchy.
        _binding = null
    }
}
