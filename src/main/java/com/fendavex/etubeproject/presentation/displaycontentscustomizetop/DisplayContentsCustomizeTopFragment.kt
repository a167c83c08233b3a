/*
 * Hosts a tabbed pager of display-contents customization pages and hands user actions to a
 * shared-code presenter, which calls back through setupView, setDefaultButtonEnabled,
 * updateSelectedChildView and finish. The presenter is built lazily from the shared view model's
 * advances and the navigation argument's shift power type. From onCreateView until onDestroy the
 * shared view model holds the presenter as its top listener. finish publishes the resulting
 * advances to the shared view model and then pops the back stack.
 */
package com.fendavex.etubeproject.presentation.displaycontentscustomizetop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentDisplayContentsCustomizeTopBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.displaycontentscustomize.DisplayContentsCustomizeFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomizetop.DisplayContentsCustomizeTabType
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomizetop.DisplayContentsCustomizeTopPresenter
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomizetop.DisplayContentsCustomizeTopView

class DisplayContentsCustomizeTopFragment : BaseFragment(), DisplayContentsCustomizeTopView {

    private lateinit var binding: FragmentDisplayContentsCustomizeTopBinding
    private var sectionsPagerAdapter: SectionsPagerAdapter? = null
    private val args: DisplayContentsCustomizeTopFragmentArgs by navArgs()
    /**
     * Kept so the menu item, created later in onCreateOptionsMenu, starts with whatever state the
     * presenter has already set.
     */
    private var isDefaultButtonEnabled = false
    private var defaultItem: MenuItem? = null

    /**
     * Lazy, so args and sharedViewModel are first read in onCreateView, once the fragment is
     * attached.
     */
    internal val presenter by lazy {
        DisplayContentsCustomizeTopPresenter(
            view = this,
            params = sharedViewModel.displayContentsAdvances,
            shiftPowerType = args.shiftPowerType
        )
    }

    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back goes to the presenter instead of popping directly, guarded by onSafeClick like
            // the menu tap.
            onSafeClick {
                presenter.onClickBackButton()
            }
        }
    }

    override fun finish(advances: List<DisplayContentsAdvance>?) {
        // Published before popping so the previous screen can read it on return; if the result
        // holder is null nothing is published, but the pop still happens.
        sharedViewModel.displayContentsAdvancesResult?.setValue(advances)
        view?.findNavController()?.popBackStack()
    }

    // ------------------------------------------------------------
    // BaseFragment
    // ------------------------------------------------------------

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is initialized by the time the presenter calls
        // setupView.
        presenter.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_default, menu)
        // Applies the stored flag because setDefaultButtonEnabled may have run before this menu
        // existed.
        defaultItem = menu.findItem(R.id.menu_default).apply {
            isEnabled = isDefaultButtonEnabled
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        val v = inflater.inflate(R.layout.fragment_display_contents_customize_top, container, false)
        binding = FragmentDisplayContentsCustomizeTopBinding.bind(v)
        sharedViewModel.displayContentsCustomizeTopListener = presenter
        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.displayContentsCustomizeTopListener = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onSafeClick {
            if (item.itemId == R.id.menu_default) {
                presenter.onDefaultButtonTapped()
            }
        }
        // The super result is returned whether or not the default item was tapped.
        return super.onOptionsItemSelected(item)
    }

    // ------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------

    override fun setDefaultButtonEnabled(isEnabled: Boolean) {
        this.isDefaultButtonEnabled = isEnabled
        // defaultItem is null until the menu is created; the stored flag covers that gap.
        defaultItem?.isEnabled = isEnabled
    }

    override fun setupView(titles: List<String>) {
        val viewPager: ViewPager = binding.pager
        // Kept so updateSelectedChildView can reach the page fragments.
        viewPager.adapter = SectionsPagerAdapter(childFragmentManager).apply {
            sectionsPagerAdapter = this
        }

        // Keeps up to three pages on each side of the current one attached instead of destroying
        // their views.
        viewPager.offscreenPageLimit = 3

        val tabs = binding.tabLayout
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))

        // Selecting a tab both moves the pager and reports the tab index to the presenter.
        val onTabSelectedListener = object : TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                presenter.onChangeTab(tab.position)
            }
        }

        titles.forEach {
            tabs.addTab(tabs.newTab().setText(it))
        }

        // Registered after the tabs are added, so the automatic selection of the first added tab
        // does not reach presenter.onChangeTab.
        tabs.addOnTabSelectedListener(onTabSelectedListener)

        binding.tabLayout.getTabAt(0)
    }

    /**
     * instantiateItem returns the page fragment already added for this position, or creates one
     * through getItem; the cast holds because getItem only builds
     * DisplayContentsCustomizeFragment.
     */
    override fun updateSelectedChildView(position: Int) {
        (sectionsPagerAdapter?.instantiateItem(binding.pager, position) as DisplayContentsCustomizeFragment).refreshView()
    }

    /**
     * With this behavior only the visible page is resumed; the others stay started.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Each page gets its index plus the destination type and shift power type from the
         * navigation arguments.
         */
        override fun getItem(position: Int) = with(args) {
            DisplayContentsCustomizeFragment.newInstance(position, destinationType, shiftPowerType)
        }

        /**
         * The page count comes from the tab type entries, not from the titles passed to setupView.
         */
        override fun getCount(): Int {
            return DisplayContentsCustomizeTabType.values().size
        }
    }
}
