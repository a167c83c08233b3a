/*
 * Hosts a three-page screen whose pages (update, customize, maintenance) are child fragments in a
 * ViewPager kept in step with a TabLayout. It acts as the BikeTopView of a BikeTopPresenter built
 * from navigation arguments: it forwards clicks, back presses, tab changes and lifecycle events to
 * the presenter and carries out the presenter's view commands. While its view exists, it registers
 * itself as the shared view model's child delegate and the presenter as its listener. It relays
 * connection and firmware events down to the matching page. While resumed, it collects store side
 * effects to lock or unlock screen controls. The binding exists only between onCreateView and
 * onDestroyView, so methods that can arrive outside that window check _binding first.
 */
package com.fendavex.etubeproject.presentation.biketop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentBikeTopBinding
import com.fendavex.etubeproject.databinding.PartialBikeTopBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.extensions.setTextColorResource
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.customizetop.CustomizeTopFragment
import com.fendavex.etubeproject.presentation.firmwareupdate.FirmwareUpdateFragment
import com.fendavex.etubeproject.presentation.maintenance.MaintenanceFragment
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.app.BikeTopAction
import com.fendavex.etubeproject.sharedcode.app.BikeTopSideEffect
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeTopTabType
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.biketop.BikeTopPresenter
import com.fendavex.etubeproject.sharedcode.presentation.biketop.BikeTopView
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.utils.resourceId
import com.fendavex.etubeproject.view.FirmwareVersionTypeButtonStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

class BikeTopFragment :
    BaseFragment(),
    CoroutineScope by CoroutineScope(Dispatchers.Main),
    BikeTopView,
    BikeTopChildDelegate {
    /**
     * The first onTabUnselected only sets this flag. Every later unselection asks the presenter to
     * dismiss all dialogs.
     */
    internal var isTabFirstChanged = false

    /**
     * Created in setupView and null before it. Lookups of child pages go through it.
     */
    internal var sectionsPagerAdapter: SectionsPagerAdapter? = null

    /**
     * Returns the value from BikeTopView's own implementation of viewID.
     */
    override val viewID: ViewID?
        get() = super<BikeTopView>.viewID

    private val store: AppStore by inject()

    private val args: BikeTopFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are first read in onCreateView, where the presenter is
     * handed to the shared view model.
     */
    internal val presenter: BikeTopPresenter by lazy {
        BikeTopPresenter(
            this,
            store,
            args.transitionType,
            args.isRegistered,
            args.selectedTab,
        )
    }

    private var _binding: FragmentBikeTopBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView; guarded callers check _binding
     * instead.
     */
    private val binding get() = _binding!!
    private val bindingBikeTop: PartialBikeTopBinding get() = binding.includeBikeTop

    override val shouldShowDefaultToolbar: Boolean
        get() = false

    /**
     * Holds the side-effect collection started in onResume so onPause can cancel it.
     */
    private var effectJob: Job? = null

    /**
     * Always enabled, so the system back gesture takes the same presenter path as the on-screen
     * back button.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onClickBackButton()
        }
    }

    /**
     * Resolves the page at the selected tab position through the adapter. If setupView has not run
     * yet, the adapter is null and the cast to BaseFragment throws, so this must only be called
     * once the view is set up.
     */
    private fun getCurrentChildFragment(): BaseFragment {
        val viewPagerAdapter = sectionsPagerAdapter
        return viewPagerAdapter?.findFragmentByPosition(
            bindingBikeTop.pager,
            bindingBikeTop.tabLayout.selectedTabPosition,
        ) as BaseFragment
    }

    /**
     * Applies one enabled flag to the top bar items, the bottom navigation and, through the
     * presenter, the header.
     */
    private fun setScreenControlEnabled(isEnabled: Boolean) {
        setBikeTopItemClickable(isEnabled)
        setBottomNavigationEnabled(isEnabled)
        presenter.onChangeHeaderEnabled(isEnabled)
    }

    /**
     * Maps the selected firmware version type to a colour style for the proto label, divider line
     * and normal label.
     */
    private fun setupFirmwareVersionTypeButton(type: FirmwareVersionType) {
        val style = FirmwareVersionTypeButtonStyle.make(type)

        bindingBikeTop.textProto.setTextColorResource(style.protoTextColor)
        bindingBikeTop.viewLine.setBackgroundColor(ContextCompat.getColor(requireContext(), style.lineBackgroundColor))
        bindingBikeTop.textNormal.setTextColorResource(style.normalTextColor)
    }

    /**
     * The order matters here. The adapter is attached before any listeners, and the tabs are added
     * before the tab listener is registered, so the automatic selection of the first added tab
     * does not reach the presenter.
     */
    private fun setupView() {
        val pager = bindingBikeTop.pager
        val tabLayout = bindingBikeTop.tabLayout

        sectionsPagerAdapter = SectionsPagerAdapter(childFragmentManager, delegate = this)
        pager.adapter = sectionsPagerAdapter

        // With three pages, a limit of two on each side keeps every page instantiated, so lookups
        // by position find existing fragments.
        pager.offscreenPageLimit = 2

        // Keeps the tab indicator in step with swipes; the tab listener below does the reverse and
        // moves the pager when a tab is tapped.
        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        pager.addOnPageChangeListener(
            (object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // When a swipe settles, the page now under the selected tab is told its state
                    // changed.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        val adapter = sectionsPagerAdapter
                        val fragment = adapter?.findFragmentByPosition(pager, tabLayout.selectedTabPosition)
                        if (fragment is BikeTopChildFragment) {
                            fragment.onBikeTopChildStateChanged()
                        }
                    }
                }
            }),
        )

        // The tab order must match BikeTopTabType ordinals, because positions are converted with
        // fromValue and ordinal in both directions, and the adapter indexes values() by position.
        tabLayout.addTab(tabLayout.newTab().setText(getLocalization().m2Update))
        tabLayout.addTab(tabLayout.newTab().setText(getLocalization().m2Customize))
        tabLayout.addTab(tabLayout.newTab().setText(getLocalization().m2Maintenance))

        tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(pager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                val adapter = sectionsPagerAdapter
                val fragment = adapter?.findFragmentByPosition(pager, tab.position)
                if (fragment is BikeTopChildFragment) {
                    fragment.onBikeTopChildResume()
                }
                // For example, tapping the third tab gives position 2, which fromValue turns into
                // the matching type for the presenter.
                val type = BikeTopTabType.fromValue(tab.position)
                presenter.onChangeTab(type)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                super.onTabUnselected(tab)
                if (isTabFirstChanged) {
                    presenter.dismissAllDialogs()
                } else {
                    isTabFirstChanged = true
                }
            }
        })

        val selectTabType = args.selectedTab
        selectTab(selectTabType)
        // UPDATE is position 0, which is already selected when the tabs are added, so selectTab
        // fires no onTabSelected. The resume call and the presenter notification that the listener
        // would make are therefore done here by hand.
        if (selectTabType == BikeTopTabType.UPDATE) {
            sectionsPagerAdapter?.findFragmentByPosition(pager, 0)?.let {
                if (it is BikeTopChildFragment) {
                    it.onBikeTopChildResume()
                }
            }

            presenter.onChangeTab(selectTabType)
        }

        bindingBikeTop.btnBack.setSafeClickListener {
            presenter.onClickBackButton()
        }

        bindingBikeTop.btnMore.setSafeClickListener {
            presenter.onClickMoreButton()
        }

        bindingBikeTop.btnFirmwareLatestUpdate.setSafeClickListener {
            presenter.onClickFirmwareLatestUpdateButton()
        }

        bindingBikeTop.layoutUpdateVersionChange.setSafeClickListener {
            presenter.onClickFirmwareVersionTypeButton()
        }
    }

    /**
     * Runs after onCreateView, so the binding exists. setupView runs before presenter.onCreate, so
     * tabs and adapter are in place when the presenter starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
        presenter.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        val binding = FragmentBikeTopBinding.inflate(inflater, container, false)
        _binding = binding

        // These references are cleared again in onDestroyView so the shared view model does not
        // hold this fragment past its view.
        sharedViewModel.bikeTopChildDelegate = this
        sharedViewModel.bikeTopListener = presenter

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops applying side effects while paused; onResume starts a fresh collection.
        effectJob?.cancel()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The collection runs in this fragment's own Main-dispatcher scope. Only
        // SetScreenControlEnabled effects are acted on; others pass through unused.
        effectJob = store.observeSideEffect()
            .onEach { effect ->
                (effect as? BikeTopSideEffect.SetScreenControlEnabled)?.let { sideEffect ->
                    setScreenControlEnabled(sideEffect.isEnabled)
                }
            }
            .launchIn(this)
        presenter.onResume()

        // Dispatched after the presenter has resumed.
        store.dispatch(BikeTopAction.OnResume)
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        // Skipped when the view is gone, since finding the current page needs the binding.
        if (_binding != null) {
            getCurrentChildFragment().onEnterForeground()
        }
    }

    override fun onNavHostFragmentChanged() {
        super.onNavHostFragmentChanged()
        getCurrentChildFragment().onNavHostFragmentChanged()
    }

    /**
     * The shared view model references are cleared and the presenter is destroyed before the
     * binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sharedViewModel.bikeTopChildDelegate = null
        sharedViewModel.bikeTopListener = null

        presenter.onDestroy()
        _binding = null
    }

    override fun selectTab(tab: BikeTopTabType) {
        if (_binding != null) {
            // The tab index is the enum ordinal; an ordinal with no tab is ignored by the
            // null-safe select.
            bindingBikeTop.tabLayout.getTabAt(tab.ordinal)?.select()
        }
    }

    /**
     * Updates the button colours locally, then tells the store which version type is chosen.
     */
    override fun setFirmwareVersionType(type: FirmwareVersionType) {
        setupFirmwareVersionTypeButton(type)
        store.dispatch(FirmwareUpdateAction.OnChangeUpdateVersion(type))
    }

    override fun setBikeTopItemClickable(isViewsClickable: Boolean) {
        if (_binding != null) {
            val tabLayout = bindingBikeTop.tabLayout
            // The first child of a TabLayout is the strip holding one view per tab, so disabling
            // each one blocks tab taps.
            val root = tabLayout.getChildAt(0) as LinearLayout
            for (i in 0 until root.childCount) {
                root.getChildAt(i).isEnabled = isViewsClickable
            }

            bindingBikeTop.pager.isTouchEventEnabled = isViewsClickable
            bindingBikeTop.btnBack.isEnabled = isViewsClickable
            bindingBikeTop.btnMore.isEnabled = isViewsClickable
            bindingBikeTop.btnFirmwareLatestUpdate.isEnabled = isViewsClickable
            bindingBikeTop.layoutUpdateVersionChange.isEnabled = isViewsClickable
        }
    }

    override fun setBackButtonVisible(isVisible: Boolean) {
        bindingBikeTop.btnBack.isVisible = isVisible
    }

    override fun setMoreButtonVisible(isVisible: Boolean) {
        bindingBikeTop.btnMore.isVisible = isVisible
    }

    override fun setFirmwareLatestUpdateButtonVisible(isVisible: Boolean) {
        bindingBikeTop.btnFirmwareLatestUpdate.isVisible = isVisible
    }

    override fun setUpdateVersionChangeButtonVisible(isVisible: Boolean) {
        bindingBikeTop.layoutUpdateVersionChange.isVisible = isVisible
    }

    override fun setBikeConnectionState(state: BikeConnectionState) {
        bindingBikeTop.includeBikeConnectionState.textState.setText(state.label)

        val icon = state.icon
        // States without an icon show a transparent image instead of keeping the previous icon.
        val iconResId = if (icon != null) {
            icon.resourceId()
        } else {
            android.R.color.transparent
        }
        bindingBikeTop.includeBikeConnectionState.imageState.setImageResource(iconResId)
    }

    override fun bikeTopChildDelegateOnBikeConnected() {
        // Converting currentItem to a type and back to its ordinal yields the same position. The
        // current page is notified before the presenter.
        val type = BikeTopTabType.fromValue(bindingBikeTop.pager.currentItem)
        sectionsPagerAdapter?.findFragmentByPosition(bindingBikeTop.pager, type.ordinal)?.let {
            if (it is BikeTopChildFragment) {
                it.onBikeTopChildBikeConnected()
            }
        }
        presenter.onBikeConnected()
    }

    override fun bikeTopChildDelegateOnChangeBikeConnectionState(state: BikeConnectionState) {
        presenter.onChangeBikeConnectionState(state)
    }

    override fun bikeTopChildDelegateOnFirmwareUpdated() {
        // Only the customize page is told about a finished firmware update, and only if it is a
        // CustomizeTopFragment.
        val fragment = sectionsPagerAdapter?.findFragmentByPosition(
            bindingBikeTop.pager,
            BikeTopTabType.CUSTOMIZE.ordinal,
        )
        if (fragment is CustomizeTopFragment) {
            fragment.onFirmwareUpdateFinished()
        }
    }

    override fun showRegistrationCompletionView(message: String) {
        val contentView: FrameLayout = requireActivity().findViewById<FrameLayout>(android.R.id.content)!!

        // View.inflate with a root attaches the layout to that root and returns the root, so the
        // lookups below search the whole activity content frame.
        val binding = View.inflate(requireActivity(), R.layout.partial_bike_registration_completion, contentView)
        with(binding) {
            findViewById<View>(R.id.view_bg)!!
                .setOnClickListener { presenter.onTappedRegistrationCompletionView() }

            findViewById<TextView>(R.id.text_update)!!
                .setText(getLocalization().m2Update)
            findViewById<TextView>(R.id.text_customize)!!
                .setText(getLocalization().m2Customize)
            findViewById<TextView>(R.id.text_maintenance)!!
                .setText(getLocalization().m2Maintenance)
            findViewById<TextView>(R.id.text_swipe)!!
                .setText(getLocalization().dialog17SwipeToSwitchTitle)
            findViewById<TextView>(R.id.text_registration_is_completed)!!
                .setText(message)
        }
        // Logs the overlay as an opened dialog; closeRegistrationCompletionView logs the matching
        // close.
        DialogID.openDialog("", DialogID.DIALOG_17)
    }

    override fun closeRegistrationCompletionView() {
        val contentView: FrameLayout = requireActivity().findViewById<FrameLayout>(android.R.id.content)!!
        // Removes the last child of the content frame, which relies on the overlay still being the
        // topmost view added there.
        contentView.removeViewAt(contentView.childCount - 1)

        sectionsPagerAdapter?.findFragmentByPosition(
            bindingBikeTop.pager,
            BikeTopTabType.CUSTOMIZE.ordinal,
        )?.let {
            if (it is BikeTopChildFragment) {
                it.onBikeTopChildRegistrationCompletionViewClosed()
            }
        }

        DialogID.closeDialog("", DialogID.DIALOG_17)
    }

    override fun goToBikeSettingScreen() {
        view?.findNavController()?.navigate(R.id.action_bikeTopFragment_to_bikeSettingFragment)
    }

    /**
     * Inner so that getItem can read this fragment's navigation arguments.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, which is why
     * pages are also told explicitly when they become current.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager, private val delegate: BikeTopChildDelegate) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            // One page per BikeTopTabType value.
            return BikeTopTabType.values().size
        }

        /**
         * Called only when the FragmentManager holds no fragment for the position yet.
         */
        override fun getItem(position: Int): Fragment {
            val type = BikeTopTabType.values()[position]
            return when (type) {
                BikeTopTabType.UPDATE -> {
                    FirmwareUpdateFragment.newInstance(args.shouldShowAccuracyStepScreen)
                }

                BikeTopTabType.CUSTOMIZE -> {
                    CustomizeTopFragment()
                }

                BikeTopTabType.MAINTENANCE -> {
                    MaintenanceFragment()
                }
            }
        }

        /**
         * instantiateItem returns the fragment the FragmentManager already holds for that
         * position, or creates one through getItem, so repeated calls return the same page.
         */
        fun findFragmentByPosition(viewPager: ViewPager, position: Int): Fragment {
            val page = instantiateItem(viewPager, position) as Fragment
            return page
        }
    }
}
