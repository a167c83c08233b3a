/*
 * Shows the start screen of a front derailleur maintenance step, drawing the FC and CS tooth views
 * without lines and passing start and cancel taps to a presenter built from the navigation
 * arguments. The presenter calls back through the view interface to light teeth, set the step
 * text, enable the start button, show the next-step dialog or navigate on. Most destinations get
 * the same totalSteps, isThreeTeeth and rdAdjustmentMaxPosition again. The binding exists only
 * between onCreateView and onDestroyView, and the views are set up before the presenter's onCreate
 * runs.
 */
package com.fendavex.etubeproject.presentation.maintenancefdstart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentMaintenanceFdAndRdStartBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.maintenancemovenextstepdialog.MaintenanceMoveNextStepDialogFragment
import com.fendavex.etubeproject.presentation.maintenancerotationcrank.MaintenanceAdjustPositionsParcelable
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.maintenancefdstart.MaintenanceFDStartPresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenancefdstart.MaintenanceFDStartView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.view.ToothView

class MaintenanceFDStartFragment : BaseFragment(), MaintenanceFDStartView {

    /**
     * Nullable because the view can be destroyed while the fragment lives on; the binding getter
     * throws if it is used outside that window.
     */
    private var _binding: FragmentMaintenanceFdAndRdStartBinding? = null
    private val args: MaintenanceFDStartFragmentArgs by navArgs()
    private val binding: FragmentMaintenanceFdAndRdStartBinding
        get() = _binding!!
    /**
     * Lazy, so the navigation args are read on first use; the first access is presenter.onCreate()
     * in onActivityCreated, since the start listener only runs on a later tap.
     */
    private val presenter: MaintenanceFDStartPresenter by lazy {
        MaintenanceFDStartPresenter(
            view = this,
            totalSteps = args.totalSteps,
            stepIndex = args.stepIndex,
            adjustmentMethodListIndex = args.adjustmentMethodListIndex,
            isThreeTeeth = args.isThreeTeeth,
            rdAdjustmentMaxPosition = args.rdAdjustmentMaxPosition
        )
    }

    /**
     * Picked by totalSteps, then stepIndex: 4 steps at index 3 gives M10_010 with three teeth and
     * M10_007 without; 6 steps at index 2 gives null; any total other than 4 or 6 gives M10_006.
     */
    override val viewID: ViewID?
        get() = when (args.totalSteps) {
            6 -> when (args.stepIndex) {
                1 -> ViewID.M10_017
                3 -> ViewID.M10_007
                5 -> ViewID.M10_010
                else -> null
            }
            4 -> if (args.stepIndex == 1) ViewID.M10_006
            else if (args.stepIndex == 3) {
                if (args.isThreeTeeth) ViewID.M10_010
                else ViewID.M10_007
            } else null
            else -> ViewID.M10_006
        }

    /**
     * Enabled, but its handler is empty, so a back press delivered to it does nothing.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    /**
     * Rebuilt on each access and keeps only visible teeth, so an FC position counts visible views
     * only. The !! throws if a referenced id has no ToothView.
     */
    private val fcViews: List<ToothView> get() = binding.includeFcTeeth.run {
        groupViewFc.referencedIds
            .map { requireView().findViewById<ToothView>(it)!! }
            .filter { it.visibility == View.VISIBLE }
    }

    private fun setUpViews() {
        setBackgroundImage(BackgroundImageType.MAINTENANCE)
        binding.textDetail.text = localization.m10MovementOfPositionOfDerailleurMsg
        binding.textMessage.text = localization.m10BeforePerformingElectricAdjustmentMsg
        binding.buttonStart.apply {
            this.text = localization.commonsStart
            setSafeClickListener {
                presenter.onStartButtonTapped()
            }
        }
        // Sets the group and each member, and must run before fcViews is read below so that the
        // visibility filter follows isThreeTeeth.
        binding.includeFcTeeth.groupThreeTeeth.apply {
            isVisible = args.isThreeTeeth
            referencedIds.forEach { id ->
                view?.findViewById<View>(id)?.isVisible = args.isThreeTeeth
            }
        }
        fcViews.forEach {
            it.setUpNoLine()
        }
        // Unlike fcViews, the CS teeth are not filtered by visibility.
        binding.includeCsTeeth.groupViewCs.referencedIds
            .forEach { id ->
                view?.findViewById<ToothView>(id)?.setUpNoLine()
            }
        title = localization.commonsCategoryFd
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so that onCreateOptionsMenu is called to add the cancel menu.
        setHasOptionsMenu(true)
        _binding = FragmentMaintenanceFdAndRdStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before presenter.onCreate so that the tooth views and the start button are ready
        // when the presenter first calls back.
        setUpViews()
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding access after this throws until the view is inflated again.
        _binding = null
    }

    override fun hideGlowingFCViews() {
        fcViews.forEach {
            it.changeGlowingViewDisplay(true, false)
        }
    }

    override fun showGlowingFCView(position: Int) {
        // Indexes the visible-only list, so a position past the last visible tooth throws
        // IndexOutOfBoundsException.
        fcViews[position].changeGlowingViewDisplay(true, true)
    }

    override fun showGlowingCSView(position: Int) {
        // Indexes the group's referenced ids directly, hidden views included.
        val csView = binding.root
            .findViewById<ToothView>(binding.includeCsTeeth.groupViewCs.referencedIds[position])!!
        csView.changeGlowingViewDisplay(true, true)
    }

    override fun hideCS12Views() {
        binding.includeCsTeeth.groupViewCs12.visibility = View.GONE
    }

    override fun hideGuides() {
        binding.textMessage.visibility = View.GONE
        binding.viewMessageBackground.visibility = View.GONE
    }

    override fun setStepText(text: String) {
        binding.textStep.text = text
    }

    override fun goToMaintenanceFDAdjustSelectorScreen(stepIndex: Int, adjustmentMethodListIndex: Int) {
        // Step and method indices come from the presenter; the other arguments are passed on
        // unchanged.
        val action = MaintenanceFDStartFragmentDirections.actionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment(
            args.totalSteps,
            stepIndex,
            adjustmentMethodListIndex,
            args.isThreeTeeth,
            args.rdAdjustmentMaxPosition
        )
        view?.findNavController()
            ?.navigate(action)
    }

    override fun goToMaintenanceScreen() {
        // Pops back to bikeTopFragment and keeps it, since inclusive is false.
        view?.findNavController()
            ?.popBackStack(R.id.bikeTopFragment, false)
    }

    override fun goToMaintenanceRotationCrankScreen(adjustmentMethodListIndex: Int, fdPosition: Int, rdPosition: Int) {
        // Keeps the current stepIndex and packs both derailleur positions into one parcelable.
        val action = MaintenanceFDStartFragmentDirections.actionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment(
            args.totalSteps,
            args.stepIndex,
            adjustmentMethodListIndex,
            args.isThreeTeeth,
            MaintenanceAdjustPositionsParcelable(fdPosition, rdPosition),
            args.rdAdjustmentMaxPosition
        )
        view?.findNavController()
            ?.navigate(action)
    }

    override fun updateStartButtonEnabled(isEnabled: Boolean) {
        binding.buttonStart.isEnabled = isEnabled
    }

    override fun showNextStepDialog() {
        // A new LiveData with no value, so the observer below does not fire at once, only when a
        // value is set after the dialog closes. The observer is tied to the fragment's lifecycle
        // rather than to its view.
        sharedViewModel.onMaintenanceMoveNextStepDialogClosed = MutableLiveData()
        // observer of dialog dismiss to call presenter's callback
        sharedViewModel.onMaintenanceMoveNextStepDialogClosed?.observe(this) {
            presenter.onMoveNextStepDialogDismissed()
        }
        MaintenanceMoveNextStepDialogFragment.newInstance()
            .show(requireActivity().supportFragmentManager, "MaintenanceMoveNextStepDialogFragment")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_cancel, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item leads to cancel through onSafeClick; the super result is still returned.
        onSafeClick {
            presenter.onCancelButtonTapped()
        }
        return super.onOptionsItemSelected(item)
    }
}
