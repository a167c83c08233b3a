/*
 * Shows the power-meter top screen: a fragment that hosts a three-page ViewPager with matching
 * tabs, plus a force-vector customize fragment stacked in a separate child container. User input,
 * lifecycle events and bike connection changes are forwarded to a PowerMeterTopPresenter built
 * from the navigation arguments, and the presenter drives the UI back through the
 * PowerMeterTopView overrides. The view binding exists only between onCreateView and
 * onDestroyView, and the shared view model holds this fragment and its presenter for the same
 * span. While the fragment is resumed, it collects store side effects to lock or unlock the whole
 * header, the tabs and the pager.
 */
package com.fendavex.etubeproject.presentation.powermetertop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentPowerMeterTopBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.extensions.setTextColorResource
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.biketop.BikeTopChildDelegate
import com.fendavex.etubeproject.presentation.firmwareupdate.FirmwareUpdateFragment
import com.fendavex.etubeproject.presentation.powermetercustomize.PowerMeterCustomizeFragment
import com.fendavex.etubeproject.presentation.powermetermonitor.PowerMeterMonitorFragment
import com.fendavex.etubeproject.presentation.supportedforcevectorpowermetercustomize.SupportedForceVectorPowerMeterCustomizeFragment
import com.fendavex.etubeproject.presentation.unsupportedforcevectorpowermetercustomize.UnsupportedForceVectorPowerMeterCustomizeFragment
import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.app.BikeTopAction
import com.fendavex.etubeproject.sharedcode.app.BikeTopSideEffect
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopView
import com.fendavex.etubeproject.utils.resourceId
import com.fendavex.etubeproject.view.FirmwareVersionTypeButtonStyle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Acts as the presenter's view, as the bike-top child delegate and as its own coroutine scope,
 * which runs on the main dispatcher.
 */
class PowerMeterTopFragment : BaseFragment(),
    PowerMeterTopView,
    BikeTopChildDelegate,
    CoroutineScope {

    /**
     * These tags let addCustomizeView find an already-added customize fragment in
     * childFragmentManager, so it does not add a second one.
     */
    companion object {
        const val UNSUPPORTED_FORCE_VECTOR_TAG = "UnsupportedForceVectorPowerMeterCustomizeFragment"
        const val SUPPORTED_FORCE_VECTOR_TAG = "SupportedForceVectorPowerMeterCustomizeFragment"
    }

    private var _binding: FragmentPowerMeterTopBinding? = null

    /**
     * Throws if it is read outside the view lifecycle, for example from a presenter callback that
     * arrives after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Every widget used here is reached through the included bike-top layout.
     */
    private val root get() = binding.includeBikeTop

    /**
     * A getter, so scope is read at call time even though it is declared on the next line.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Resolved from the Koin scope on first access. SYNCHRONIZED makes every caller see the same
     * instance.
     */
    @OptIn(KoinInternalApi::class)
    private val store: AppStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AppStore>()
    }
    /**
     * Started in onResume and cancelled in onPause, so side effects reach the UI only while the
     * fragment is resumed.
     */
    private var effectJob: Job? = null

    private val args: PowerMeterTopFragmentArgs by navArgs()

    /**
     * Built on first access, which happens in onCreateView. By then the navigation arguments that
     * args reads are set.
     */
    internal val presenter by lazy {
        PowerMeterTopPresenter(this, store, args.isRegistered, args.selectedTab)
    }

    /**
     * The system back press takes the same presenter path as btnBack.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onClickBackButton()
        }
    }

    /**
     * Stays null until setupView runs. Until then, the lookups that use it through ?. do nothing.
     */
    private var sectionsPagerAdapter: SectionsPagerAdapter? = null

    /**
     * Page order follows the declaration order of PowerMeterTopTabType.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the RESUMED state.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT ) {
        override fun getItem(position: Int): Fragment {
            // Indexes values() by position, so positions stay inside the range that getCount
            // reports.
            return when (PowerMeterTopTabType.values()[position]) {
                PowerMeterTopTabType.UPDATE -> FirmwareUpdateFragment.newInstance(true, args.shouldShowAccuracyStepScreen)
                PowerMeterTopTabType.CUSTOMIZE -> PowerMeterCustomizeFragment()
                PowerMeterTopTabType.MONITOR -> PowerMeterMonitorFragment()
            }

        }

        override fun getCount(): Int {
            return PowerMeterTopTabType.values().size
        }

        /**
         * instantiateItem returns the page already added for this position or creates one through
         * getItem. finishUpdate commits any pending transaction, so the returned fragment is
         * attached.
         */
        fun findFragmentByPosition(viewPager: ViewPager, position: Int): Fragment {
            return instantiateItem(viewPager, position).apply {
                finishUpdate(viewPager)
            } as Fragment
        }
    }

    /**
     * Notifies the page at this position only when it implements PowerMeterTopChildFragment. It is
     * called on tab selection and once during setupView.
     */
    internal fun onPowerMeterTopChildResume(position: Int) {
        val fragment = sectionsPagerAdapter?.findFragmentByPosition(root.pager, position)
        if (fragment is PowerMeterTopChildFragment) {
            fragment.onPowerMeterTopChildResume()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPowerMeterTopBinding.inflate(inflater, container, false)

        // Both references are cleared in onDestroyView, so the shared view model never keeps this
        // destroyed view or its presenter.
        sharedViewModel.bikeTopChildDelegate = this
        sharedViewModel.powerMeterTopListener = presenter

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        sharedViewModel.bikeTopChildDelegate = null
        sharedViewModel.powerMeterTopListener = null

        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The presenter starts only after the view hierarchy exists, so its first view calls can
        // touch the binding.
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()

        // `when` is used as a statement, so any side effect other than SetScreenControlEnabled is
        // ignored.
        effectJob = store.observeSideEffect()
            .onEach { effect ->
                when (effect) {
                    is BikeTopSideEffect.SetScreenControlEnabled -> setScreenControlEnabled(isEnabled = effect.isEnabled)
                }
            }
            .launchIn(this)

        // The presenter resumes before BikeTopAction.OnResume is dispatched to the store.
        presenter.onResume()

        store.dispatch(BikeTopAction.OnResume)
    }

    /**
     * Returns false because the back and more buttons come from the included bike-top layout.
     */
    override val shouldShowDefaultToolbar: Boolean
        get() = false

    override fun onPause() {
        super.onPause()

        effectJob?.cancel()

        presenter.onPause()
    }

    override fun bikeTopChildDelegateOnChangeBikeConnectionState(state: BikeConnectionState) {
        presenter.onChangeBikeConnectionState(state)
    }

    override fun onBikeConnected() {
        presenter.onBikeConnected()
    }

    /**
     * Always targets the CUSTOMIZE page and creates it if it has not been instantiated yet.
     */
    override fun updateDisconnectButtonVisibilityWhenBackgroundConnection(isVisible: Boolean) {
        val fragment = sectionsPagerAdapter?.findFragmentByPosition(root.pager, PowerMeterTopTabType.CUSTOMIZE.index)
        if (fragment is PowerMeterTopChildFragment) {
            fragment.updateDisconnectButtonVisibilityWhenBackgroundConnection(isVisible)
        }
    }

    override fun setupView(selectedTab: PowerMeterTopTabType) {
        // A flag shared by both listeners below. Selecting UPDATE sets it, and the next time the
        // pager scroll goes idle it is consumed. Example: tapping Update while on Monitor sets it
        // to true, and once the pager settles, startFirmwareUpdateCheck runs and the flag resets.
        // Selecting another tab first clears it, so no check runs.
        var isScrollingFwUpdateScreen = false
        sectionsPagerAdapter = SectionsPagerAdapter(childFragmentManager)

        root.pager.adapter = sectionsPagerAdapter
        // Keeps the tab indicator in step when the user swipes the pager.
        root.pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(root.tabLayout))

        val onTabSelectedListener = object : TabLayout.ViewPagerOnTabSelectedListener(root.pager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The superclass call moves the pager to the tab's position.
                super.onTabSelected(tab)
                onPowerMeterTopChildResume(tab.position)

                // Assumes that tab positions match the enum indices, as the adapter does.
                val tabType = PowerMeterTopTabType.fromValue(tab.position)
                presenter.onChangeTab(tabType)
                isScrollingFwUpdateScreen = tabType.index == PowerMeterTopTabType.UPDATE.index
            }
        }

        root.pager.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state != ViewPager.SCROLL_STATE_IDLE) return
                    if (!isScrollingFwUpdateScreen) return

                    presenter.startFirmwareUpdateCheck()
                    isScrollingFwUpdateScreen = false
                }
            }
        )

        // Tabs are added in enum order, before the listener is attached. Adding the first tab
        // auto-selects it, and this order keeps that selection from reaching
        // presenter.onChangeTab.
        root.tabLayout.addTab(root.tabLayout.newTab().setText(getLocalization().m2Update))
        root.tabLayout.addTab(root.tabLayout.newTab().setText(getLocalization().m2Customize))
        root.tabLayout.addTab(root.tabLayout.newTab().setText(getLocalization().m2Monitor))
        root.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // Tab 0 is already selected, so for UPDATE this select() does not fire onTabSelected. The
        // explicit call below still resumes the child in that case.
        root.tabLayout.getTabAt(selectedTab.ordinal)?.select()

        onPowerMeterTopChildResume(selectedTab.ordinal)

        root.btnBack.setSafeClickListener {
            presenter.onClickBackButton()
        }

        root.btnMore.setSafeClickListener {
            presenter.onClickMoreButton()
        }

        root.btnFirmwareLatestUpdate.setSafeClickListener {
            presenter.onClickFirmwareLatestUpdateButton()
        }

        root.layoutUpdateVersionChange.setSafeClickListener {
            presenter.onClickFirmwareVersionTypeButton()
        }
    }

    /**
     * Returns early if either customize fragment is already added, so this method adds at most one
     * of them. Switching between the two goes through the update methods, which replace.
     */
    override fun addCustomizeView(shouldDisplaySupportedForceVectorView: Boolean) {
        val unsupportedFragment = childFragmentManager.findFragmentByTag(
            UNSUPPORTED_FORCE_VECTOR_TAG
        )
        // Already added
        if (unsupportedFragment != null && unsupportedFragment.isAdded) return

        val supportedFragment = childFragmentManager.findFragmentByTag(
            SUPPORTED_FORCE_VECTOR_TAG
        )
        // Already added
        if (supportedFragment != null && supportedFragment.isAdded) return


        val transaction = childFragmentManager.beginTransaction()

        if (!shouldDisplaySupportedForceVectorView) {
            transaction.add(
                R.id.fragment_container,
                UnsupportedForceVectorPowerMeterCustomizeFragment(),
                UNSUPPORTED_FORCE_VECTOR_TAG
            )
        } else {
            transaction.add(
                R.id.fragment_container,
                SupportedForceVectorPowerMeterCustomizeFragment(),
                SUPPORTED_FORCE_VECTOR_TAG
            )
        }
        transaction.commit()
    }

    override fun updateUnsupportedForceVectorCustomizeView() {
        val transaction = childFragmentManager.beginTransaction()
        // replace removes whatever fragment_container holds and adds a new instance under the tag.
        transaction.replace(
            R.id.fragment_container,
            UnsupportedForceVectorPowerMeterCustomizeFragment(),
            UNSUPPORTED_FORCE_VECTOR_TAG
        )
        transaction.commit()
    }

    override fun updateSupportedForceVectorCustomizeView() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            SupportedForceVectorPowerMeterCustomizeFragment(),
            SUPPORTED_FORCE_VECTOR_TAG
        )
        transaction.commit()
    }

    override fun showRegistrationCompletionView(message: String?) {
        // View.inflate with a root attaches the layout to the activity's content FrameLayout and
        // returns that root. The findViewById calls below therefore search the whole content
        // layout. Each `!!` throws if an id is missing.
        val v = requireActivity().findViewById<FrameLayout>(android.R.id.content)
        val view = View.inflate(
            requireActivity(),
            R.layout.partial_power_meter_registration_completion,
            v
        )

        view.findViewById<View>(R.id.view_bg)!!.setOnClickListener {
            presenter.onTappedRegistrationCompletionView()
        }

        view.findViewById<TextView>(R.id.text_update)!!.text = getLocalization().m2Update
        view.findViewById<TextView>(R.id.text_customize)!!.text = getLocalization().m2Customize
        view.findViewById<TextView>(R.id.text_monitor)!!.text = getLocalization().m2Monitor
        view.findViewById<TextView>(R.id.text_swipe)!!.text =
            getLocalization().dialog17SwipeToSwitchTitle
        view.findViewById<TextView>(R.id.text_registration_is_completed)!!.text = message

        // Logs dialog 17 as open. The matching close is logged in closeRegistrationCompletionView.
        DialogID.openDialog("", DialogID.DIALOG_17)
    }

    /**
     * Removes the content layout's last child, which is the overlay only while nothing has been
     * added on top of it. `animated` is not used.
     */
    override fun closeRegistrationCompletionView(animated: Boolean) {
        val v = requireActivity().findViewById<FrameLayout>(android.R.id.content)!!
        v.removeViewAt(v.childCount - 1) // Remove registration view

        DialogID.closeDialog("", DialogID.DIALOG_17)
    }

    /**
     * The TabLayout's first child is its tab strip, so disabling each of the strip's children
     * blocks taps on every tab. Pager touches, header buttons and bottom navigation are switched
     * together, and the presenter is told last.
     */
    private fun setScreenControlEnabled(isEnabled: Boolean) {
        // Toggle touch events
        (root.tabLayout.getChildAt(0) as LinearLayout).let { tabStrip ->
            val tabStripViewGroup = tabStrip as ViewGroup
            (0 until tabStripViewGroup.childCount).forEach { i ->
                tabStripViewGroup.getChildAt(i).isEnabled = isEnabled
            }
        }
        root.btnBack.isEnabled = isEnabled
        root.btnMore.isEnabled = isEnabled
        root.btnFirmwareLatestUpdate.isEnabled = isEnabled
        root.layoutUpdateVersionChange.isEnabled = isEnabled
        root.pager.isTouchEventEnabled = isEnabled
        setBottomNavigationEnabled(isEnabled)
        presenter.onChangeHeaderEnabled(isEnabled)
    }

    private fun setUpdateVersionButton(type: FirmwareVersionType) {
        val style = FirmwareVersionTypeButtonStyle.make(type)
        root.textProto.setTextColorResource(style.protoTextColor)
        // Colors for the prototype and normal labels and the divider come from the style made for
        // this version type.
        root.viewLine.setBackgroundColor(ContextCompat.getColor(requireContext(), style.lineBackgroundColor))
        root.textNormal.setTextColorResource(style.normalTextColor)
    }

    /**
     * When the tab actually changes, select() also runs onTabSelected, which reports the tab back
     * to presenter.onChangeTab.
     */
    override fun onChangeTabView(selectedTab: PowerMeterTopTabType) {
        root.pager.currentItem = selectedTab.ordinal
        root.tabLayout.getTabAt(selectedTab.ordinal)?.select()
    }

    override fun setPowerMeterTopItemClickable(isViewsClickable: Boolean) {
        setScreenControlEnabled(isEnabled = isViewsClickable)
    }

    override fun setBikeConnectionState(state: BikeConnectionState) {
        root.includeBikeConnectionState.textState.setText(state.label)

        // A state with no icon shows a transparent drawable, which clears any previous icon.
        val drawableResId = state.icon?.let { it.resourceId() } ?: android.R.color.transparent
        root.includeBikeConnectionState.imageState.setImageResource(drawableResId)
    }

    override fun setBackButtonVisible(isVisible: Boolean) {
        root.btnBack.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setFirmwareLatestUpdateButtonVisible(isVisible: Boolean) {
        root.btnFirmwareLatestUpdate.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setUpdateVersionChangeButtonVisible(isVisible: Boolean) {
        root.layoutUpdateVersionChange.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setMoreButtonVisible(isVisible: Boolean) {
        root.btnMore.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun goToPowerMeterSettingScreen() {
        // Navigates only while the fragment still has a view.
        view?.let {
            it.findNavController()?.navigate(R.id.action_powerMeterTopFragment_to_powerMeterSettingFragment)
        }
    }

    /**
     * Updates the button colors locally, then dispatches the choice so the store's firmware update
     * state follows it.
     */
    override fun setFirmwareVersionType(type: FirmwareVersionType) {
        setUpdateVersionButton(type)
        store.dispatch(FirmwareUpdateAction.OnChangeUpdateVersion(type))
    }
}
