/*
 * Runs one step of a multi-step maintenance flow in which the user moves an adjustment value left
 * or right on a scale, then continues, cancels or goes back. The presenter is built from the
 * navigation arguments. Taps on next, left, right, the cancel menu and system back are forwarded
 * to it. It answers through the view interface by filling texts, the image and the scale, enabling
 * buttons, navigating or showing an error dialog. The binding exists only between onCreateView and
 * onDestroyView, so presenter callbacks must arrive inside that window.
 */
package com.fendavex.etubeproject.presentation.maintenancefdadjustselector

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
import com.fendavex.etubeproject.databinding.FragmentMaintenanceFdAdjustSelectorBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.maintenancefdadjustselector.MaintenanceFDAdjustSelectorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenancefdadjustselector.MaintenanceFDAdjustSelectorView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.utils.resourceId
import kotlin.ranges.IntRange

class MaintenanceFDAdjustSelectorFragment : BaseFragment(), MaintenanceFDAdjustSelectorView {
    private val args: MaintenanceFDAdjustSelectorFragmentArgs by navArgs()

    /**
     * Lazy, so the presenter is built on first use, normally in onActivityCreated, and reads the
     * fragment's navigation arguments at that moment.
     */
    private val presenter: MaintenanceFDAdjustSelectorPresenter by lazy {
        MaintenanceFDAdjustSelectorPresenter(
            this,
            args.totalSteps,
            args.stepIndex,
            args.adjustmentMethodListIndex,
        )
    }

    private var _binding: FragmentMaintenanceFdAdjustSelectorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Enabled from the start, so every system back press goes to the presenter, which chooses
     * between goBack and goToMaintenanceScreen.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackButtonTapped()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so the binding already exists when the presenter calls
        // setupView and the other view methods.
        presenter.onCreate()
    }

    /**
     * Chooses the logging screen ID from the step count, the step index and, in four-step flows,
     * isThreeTeeth; any other combination gives null. For example, totalSteps 4 with stepIndex 2
     * gives M10_011 when isThreeTeeth is false but M10_009 when it is true.
     */
    override val viewID: ViewID? get() {
        return when (args.totalSteps) {
            6 -> {
                when (args.stepIndex) {
                    2 -> ViewID.M10_018
                    4 -> ViewID.M10_009
                    6 -> ViewID.M10_011
                    else -> null
                }
            }
            4 -> {
                when (args.isThreeTeeth) {
                    true -> {
                        when (args.stepIndex) {
                            2 -> ViewID.M10_009
                            4 -> ViewID.M10_011
                            else -> null
                        }
                    }
                    false -> {
                        when (args.stepIndex) {
                            2 -> ViewID.M10_011
                            4 -> ViewID.M10_009
                            else -> null
                        }
                    }
                }
            }
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed so onCreateOptionsMenu is called and the cancel menu appears.
        setHasOptionsMenu(true)

        _binding =
            FragmentMaintenanceFdAdjustSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_cancel, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected menu item, whatever its id, reaches onCancelButtonTapped through
        // onSafeClick; the superclass result is still returned.
        onSafeClick {
            presenter.onCancelButtonTapped()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Installs the click listeners for next, left and right, sets the maintenance background and
     * title, and shows the given message and image.
     */
    override fun setupView(fdAdjustMessage: String, fdAdjustImage: CommonImage) {
        setBackgroundImage(BackgroundImageType.MAINTENANCE)

        with(binding) {
            textMessage.text = fdAdjustMessage

            buttonNext.setOnClickListener {
                presenter.onNextButtonTapped()
            }
            buttonLeft.setOnClickListener {
                presenter.onLeftButtonTapped()
            }
            buttonRight.setOnClickListener {
                presenter.onRightButtonTapped()
            }
        }

        setTitle(localization.commonsCategoryFd)
        binding.imageFdAdjust.setImageResource(fdAdjustImage.resourceId())
    }

    override fun setUpScalesView(range: IntRange) {
        binding.scalesView.setUp(range)
    }

    override fun updateCurrentAdjustment(text: String, selectedAdjust: Int, prevAdjust: Int) {
        with(binding) {
            textAdjust.text = text
            // The scale receives both the selected and the previous value.
            scalesView.update(selectedAdjust, prevAdjust)
        }
    }

    /**
     * The presenter uses this to disable a direction.
     */
    override fun changeButtonsState(isLeftButtonEnabled: Boolean, isRightButtonEnabled: Boolean) {
        binding.buttonLeft.isEnabled = isLeftButtonEnabled
        binding.buttonRight.isEnabled = isRightButtonEnabled
    }

    override fun setNextButtonText(text: String) {
        with(binding) {
            buttonNext.text = text
        }
    }

    override fun setStepText(text: String) {
        with(binding) {
            textStep.text = text
        }
    }

    /**
     * Moves forward to the start screen with the new step and method index, passing totalSteps,
     * isThreeTeeth and rdAdjustmentMaxPosition on unchanged from this screen's arguments.
     */
    override fun goToMaintenanceFDStartScreen(stepIndex: Int, adjustmentMethodListIndex: Int) {
        view?.findNavController()?.navigate(
            MaintenanceFDAdjustSelectorFragmentDirections.actionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment(
                args.totalSteps,
                stepIndex,
                adjustmentMethodListIndex,
                args.isThreeTeeth,
                args.rdAdjustmentMaxPosition
            )
        )
    }

    override fun goToMaintenanceScreen() {
        // Passing false as the inclusive flag keeps bikeTopFragment and removes only the
        // destinations above it.
        view?.findNavController()?.popBackStack(R.id.bikeTopFragment, false)
    }

    override fun showErrorDialog(message: String, onOKButtonTapped: (() -> Unit)?) {
        // Opens a log entry keyed by the message; the dismiss listener closes it with the same
        // message, so each open is paired with a close.
        DialogID.openDialog(message)
        val alertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(localization.commonOK
            ) { dialogInterface, i ->
                onOKButtonTapped?.invoke()
            }
            .setOnDismissListener {
                DialogID.closeDialog(message)
            }
            .show()
        // Kept on the application instance so other code can reach the dialog that is showing.
        // Because it is not cancelable, only the OK button closes it.
        ETubeApplication.instance.currentAlertDialog = alertDialog
    }

    override fun goBack() {
        // Returns to the maintenanceFDStartFragment already on the back stack instead of creating
        // a new one.
        view?.findNavController()?.popBackStack(R.id.maintenanceFDStartFragment, false)
    }
}
