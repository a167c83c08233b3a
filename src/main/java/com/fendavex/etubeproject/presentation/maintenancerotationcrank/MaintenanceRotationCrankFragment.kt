/*
 * Shows a crank-rotation maintenance step: a message, a start button, a progress bar, a count and
 * step text. Navigation args supply a lazily built presenter that makes the decisions. Back press,
 * the cancel menu, the start button and the lifecycle callbacks (onStart, onEnterForeground,
 * onPause, onStop) are forwarded to it. The presenter calls back through the
 * MaintenanceRotationCrankView methods to update widgets, show error dialogs or navigate. The
 * binding exists only between onCreateView and onDestroyView, so presenter callbacks outside that
 * window would fail.
 */
package com.fendavex.etubeproject.presentation.maintenancerotationcrank

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentMaintenanceRotationCrankBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.maintenancerotationcrank.MaintenanceRotationCrankPresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenancerotationcrank.MaintenanceRotationCrankView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class MaintenanceRotationCrankFragment : BaseFragment(), MaintenanceRotationCrankView {

    /**
     * The callback is enabled from construction, so back presses go to the presenter instead of
     * popping the back stack directly.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackButtonTapped()
            }
        }

    private val args by navArgs<MaintenanceRotationCrankFragmentArgs>()

    private var _binding: FragmentMaintenanceRotationCrankBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Built on first access, normally in onActivityCreated, so the nav args must already be set;
     * fdPosition may be null.
     */
    private val presenter: MaintenanceRotationCrankPresenter by lazy {
        MaintenanceRotationCrankPresenter(
            this,
            args.totalSteps,
            args.stepIndex,
            args.positions.fdPosition,
            args.positions.rdPosition
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this flag, onCreateOptionsMenu is not called and the cancel item never appears.
        setHasOptionsMenu(true)
        _binding = FragmentMaintenanceRotationCrankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Views are configured before presenter.onCreate, so any view updates it triggers reach
        // set-up widgets.
        setUpViews()
        presenter.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_cancel, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The item id is not inspected, so the selected option item is handled as a cancel request
        // through onSafeClick.
        onSafeClick {
            presenter.onCancelButtonTapped()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setUpViews() {
        setBackgroundImage(BackgroundImageType.MAINTENANCE)

        binding.textMessage.text = localization.m10ShiftStartMesssage

        binding.buttonStart.text = localization.commonsStart
        binding.buttonStart.setOnClickListener {
            presenter.onStartButtonTapped()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        presenter.onEnterForeground()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun goToMaintenanceFDAdjustSelectorScreen(stepIndex: Int) {
        // Only stepIndex comes from the presenter; totalSteps, the method index, isThreeTeeth and
        // the max position are forwarded unchanged from this screen's args.
        val action =
            MaintenanceRotationCrankFragmentDirections.actionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment(
                args.totalSteps,
                stepIndex,
                args.adjustmentMethodListIndex,
                args.isThreeTeeth,
                args.rdAdjustmentMaxPosition
            )
        // If the view is already gone, view is null and the navigation is skipped.
        view?.findNavController()?.navigate(action)
    }

    override fun goToMaintenanceScreen() {
        // Pops back to bikeTopFragment and keeps it on the stack (inclusive is false).
        view?.findNavController()?.popBackStack(R.id.bikeTopFragment, false)
    }

    override fun setStartButtonEnabled(isEnabled: Boolean) {
        binding.buttonStart.isEnabled = isEnabled
    }

    override fun updateProgress(progress: Int, duration: Long) {
        // Animates from the bar's current progress to the target. For example, after resetProgress
        // sets 100, updateProgress(0, 3000) sweeps the bar down over 3000 ms and slows near the
        // end.
        val anim = ObjectAnimator.ofInt(binding.progressBar, "progress", progress)
        anim.duration = duration
        anim.interpolator = DecelerateInterpolator()
        anim.start()
    }

    override fun resetProgress() {
        // Sets the bar to 100 at once, with no animation.
        binding.progressBar.progress = 100
    }

    override fun updateCount(count: String) {
        binding.textCount.text = count
    }

    override fun showStepText(text: String?) {
        binding.textStep.text = text
    }

    override fun showTitle(text: String?) {
        // A null title becomes an empty string.
        title = text.orEmpty()
    }

    override fun showErrorDialog(
        message: String,
        onClickButton: () -> Unit,
    ) {
        // openDialog and closeDialog are keyed by the same message, so each shown dialog is paired
        // with its dismissal.
        DialogID.openDialog(message)
        // The dialog is kept on the application instance and cannot be cancelled by back or an
        // outside touch. Tapping OK runs onClickButton, and the dismissal that follows runs
        // closeDialog.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(localization.commonOK) { _, _ ->
                    onClickButton()

                }
                .setOnDismissListener {
                    DialogID.closeDialog(message)
                }
                .show()
    }


}
