/*
 * Shows a maintenance menu as a RecyclerView list with a disconnect button, acting as the passive
 * view for a presenter that owns the list content and decides where to navigate. Taps on rows, on
 * the battery update button and on the disconnect button go to the presenter. The presenter calls
 * back into the view methods to replace sections, rebind one row, toggle the button, open the
 * caution dialog or navigate. Refresh requests reach the presenter from menu-visibility changes
 * and from the hosting bike top screen's state and connection callbacks, each passing the current
 * visibility flag. The binding and adapter are assigned during view setup, so presenter callbacks
 * that touch them assume the view already exists.
 */
package com.fendavex.etubeproject.presentation.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentMaintenanceBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.biketop.BikeTopChildFragment
import com.fendavex.etubeproject.presentation.biketop.BikeTopFragmentDirections
import com.fendavex.etubeproject.presentation.maintenanceadjustcautiondialog.MaintenanceAdjustCautionDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.MaintenancePresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.MaintenanceView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListRowPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class MaintenanceFragment : BaseFragment(),
    BikeTopChildFragment,
    MaintenanceView {
    /**
     * Created on first access with this fragment as its view, and released through
     * presenter.onDestroy in onDestroy.
     */
    private val presenter: MaintenancePresenter by lazy { MaintenancePresenter(this) }
    /**
     * One dialog instance is reused for every showAdjustCautionDialog call.
     */
    private val adjustCautionDialog: MaintenanceAdjustCautionDialogFragment by lazy { MaintenanceAdjustCautionDialogFragment.newInstance() }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMaintenanceBinding
    /**
     * Assigned in setupView; updateListSections and updateBatteryImageAlpha read it, so they must
     * not run before the view is created.
     */
    private lateinit var adapter: MaintenanceAdapter

    override val onBackPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_maintenance, container, false)
        // Binds the view that was already inflated, so the returned view and the binding refer to
        // the same hierarchy.
        binding = FragmentMaintenanceBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to fragment destruction rather than view destruction, so the presenter outlives
        // view recreation.
        presenter.onDestroy()
    }

    private fun setupView() {
        // Method references send row taps and battery-update taps straight to the presenter.
        adapter = MaintenanceAdapter(presenter::onItemTapped, presenter::onBatteryUpdateButtonTapped)

        // With change animations off, notifyItemChanged rebinds a row without a cross-fade, for
        // example when only the battery image alpha is refreshed.
        binding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(activity)
            (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        binding.buttonDisconnect.let {
            // Stays hidden until the presenter calls updateDisconnectButtonVisibility(true).
            it.visibility = View.GONE
            it.text = getLocalization().commonDisconnect
            it.setSafeClickListener {
                presenter.onDisconnectButtonTapped()
            }
        }
    }

    /*
    * BikeTopChildFragment
    * */
    override fun onBikeTopChildResume() {
        (parentFragment as? BaseFragment)?.setBackgroundImage(BackgroundImageType.MAINTENANCE)
        // Sets the same background on the parent, when it is a BaseFragment, and on this fragment.
        setBackgroundImage(BackgroundImageType.MAINTENANCE)
    }

    override val shouldShowDefaultToolbar: Boolean
        get() = false

    override fun onResume() {
        super.onResume()
        // Sets the background again on resume as well as in onBikeTopChildResume.
        setBackgroundImage(BackgroundImageType.MAINTENANCE)
    }

    override fun onBikeTopChildStateChanged() {
        // Passes the fragment's current isMenuVisible flag so the presenter refreshes with the
        // same input as a visibility change.
        presenter.onViewAppearedOrConnected(isMenuVisible)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Every change, to true or to false, triggers the presenter with the new value.
        presenter.onViewAppearedOrConnected(menuVisible)
    }

    override fun onBikeTopChildRegistrationCompletionViewClosed() {
        // Uses the interface's default implementation rather than BaseFragment's.
        super<BikeTopChildFragment>.onBikeTopChildRegistrationCompletionViewClosed()
    }

    override fun onBikeTopChildBikeConnected() {
        presenter.onViewAppearedOrConnected(isMenuVisible)
    }

    override fun onChangeCurrentBikeConnectionState(state: BikeConnectionState) {
        // Forwards to the shared delegate; with no delegate set, nothing happens.
        sharedViewModel.bikeTopChildDelegate?.bikeTopChildDelegateOnChangeBikeConnectionState(state)
    }

    override fun onBikeConnected() {
        sharedViewModel.bikeTopChildDelegate?.bikeTopChildDelegateOnBikeConnected()
    }

    /*
    * MaintenanceView
    */
    override val viewID get() = super<MaintenanceView>.viewID

    override fun updateListSections(listSections: ListSections) {
        // Hands the whole section set to the adapter in one assignment.
        adapter.listSections = listSections
    }

    override fun updateBatteryImageAlpha(listRowPath: ListRowPath) {
        // Only the row at the given position is rebound.
        adapter.notifyItemChanged(listRowPath.position)
    }

    override fun updateDisconnectButtonVisibility(isVisible: Boolean) {
        binding.buttonDisconnect.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun goToErrorLogScreen(transitionType: ErrorLogTransitionType) {
        // Calls findNavController on the fragment directly, unlike the other navigation methods
        // here, which return silently when the view is gone.
        val action = BikeTopFragmentDirections.actionBikeTopFragmentToErrorLogFragment(transitionType)
        findNavController().navigate(action)
    }

    override fun goToRideDataScreen() {
        val navController = view?.findNavController() ?: return
        navController.navigate(R.id.action_bikeTopFragment_to_rideDataFragment)
    }

    override fun goToGearUsageRateScreen() {
        val navController = view?.findNavController() ?: return
        navController.navigate(R.id.action_bikeTopFragment_to_gearUsageRateFragment)
    }

    override fun goToFHCalibrationScreen() {
        val navController = view?.findNavController() ?: return
        navController.navigate(R.id.action_bikeTopFragment_to_freehubCalibrationFragment)
    }

    override fun showAdjustCautionDialog(isFDAdjust: Boolean) {
        // A fresh LiveData for each showing means the new observer fires only when a value is set
        // on this instance, not for one left on an earlier instance.
        sharedViewModel.onMaintenanceAdjustCautionDialogClosed = MutableLiveData()
        sharedViewModel.onMaintenanceAdjustCautionDialogClosed?.observe(this) {
            // The captured isFDAdjust tells the presenter which adjustment the dialog was opened
            // for.
            presenter.onAdjustCautionDialogDismissed(isFDAdjust)
        }
        // Shown on the activity's fragment manager, not on this fragment's child manager.
        adjustCautionDialog.show(
            requireActivity().supportFragmentManager,
            "MaintenanceAdjustCautionDialogFragment"
        )
    }

    override fun goToFDAdjustStartScreen(
        totalSteps: Int,
        stepIndex: Int,
        adjustmentMethodListIndex: Int,
        isThreeTeeth: Boolean,
        rdAdjustmentMaxPosition: RDAdjustmentMaxPosition
    ) {
        // Carries the adjustment arguments to the FD start screen through the generated navigation
        // action.
        val action = BikeTopFragmentDirections.actionBikeTopFragmentToMaintenanceFDStartFragment(
            totalSteps,
            stepIndex,
            adjustmentMethodListIndex,
            isThreeTeeth,
            rdAdjustmentMaxPosition
        )
        // Returns without navigating when the view has already been destroyed.
        val navController = view?.findNavController() ?: return
        navController.navigate(action)
    }

    override fun goToRDAdjustSelectorScreen(rdAdjustmentMaxPosition: RDAdjustmentMaxPosition) {
        val action =
            BikeTopFragmentDirections.actionBikeTopFragmentToMaintenanceRDAdjustSelectorFragment(rdAdjustmentMaxPosition)
        val navController = view?.findNavController() ?: return
        navController.navigate(action)
    }

    override fun goToMUAdjustSelectorScreen() {
        val navController = view?.findNavController() ?: return
        navController.navigate(R.id.action_bikeTopFragment_to_maintenanceMUAdjustSelectorFragment)
    }
}
