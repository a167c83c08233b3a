/*
 * Hosts the main screen: a toolbar, a version label and a bottom navigation bar whose three tabs
 * (help, home, application settings) each own a separate navigation graph and NavController.
 * setupBottomNavigationBar wires the bar to those graphs, then watches the active NavHostFragment
 * and the current fragment to update the up arrow, the current graph, the tab-click log and the
 * view reported to the application. Other screens call the public methods to switch tabs, open the
 * common error screens, show the toolbar or bar, and show or close dialogs. The presenter's timer
 * runs only between onResume and onPause. In debug builds a long press on the toolbar switches the
 * language for the screen in view; undoLanguageForDebugIfNeeded and the nav-host observer later
 * restore the start-up language.
 */
package com.fendavex.etubeproject.presentation.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.ActivityMainBinding
import com.fendavex.etubeproject.extensions.setupWithNavController
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.fragment.OnActiveRunner
import com.fendavex.etubeproject.fragment.OnActiveRunnerImpl
import com.fendavex.etubeproject.presentation.BaseActivity
import com.fendavex.etubeproject.presentation.biketop.BikeTopFragment
import com.fendavex.etubeproject.presentation.fhlowbatteryreminderafterconnectiondialog.FHLowBatteryReminderAfterConnectionDialogFragment
import com.fendavex.etubeproject.presentation.help.HelpFragmentDirections
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeTopTabType
import com.fendavex.etubeproject.sharedcode.domain.model.help.HelpTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.main.MainPresenter
import com.fendavex.etubeproject.sharedcode.presentation.main.MainView
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.utils.setupActionBar
import com.fendavex.etubeproject.viewmodel.SharedViewModel
import util001.framework.init.StringConstants2

/**
 * Serves as the MainView for MainPresenter and forwards OnActiveRunner calls to a delegate that
 * needs setOwner before use.
 */
class MainActivity : BaseActivity(), MainView, OnActiveRunner {
    private lateinit var binding: ActivityMainBinding
    /**
     * Set only in setupBottomNavigationBar, so these three stay null until it has run; every use
     * goes through a safe call.
     */
    private var helpNavController: NavController? = null
    private var homeNavController: NavController? = null
    private var applicationSettingNavController: NavController? = null
    private var unstableConnectionDialog: AlertDialog? = null
    /**
     * Captured at the end of onCreate so that resetSoftInputMode can undo changes made by
     * setSoftInputMode.
     */
    private var originalSoftInputMode: Int? = null
    private val onActiveRunnerImpl = OnActiveRunnerImpl()
    /**
     * Resolved lazily through the activity's ViewModelProvider, so it lives for as long as this
     * activity's ViewModel store.
     */
    val sharedViewModel: SharedViewModel by lazy {
        ViewModelProvider(this).get(SharedViewModel::class.java)
    }
    /**
     * Built with a SavedStateViewModelFactory, so the ViewModel can keep state across process
     * recreation; currentNavGraph read here decides which tab is selected at setup.
     */
    val viewModel: MainViewModel by viewModels {
        SavedStateViewModelFactory(
            ETubeApplication.instance,
            this
        )
    }

    private val presenter: MainPresenter by lazy {
        MainPresenter(this)
    }

    /**
     * Destinations treated as roots: while one of them is current, setHomeIcon hides the up arrow.
     */
    private val topLevelDestinationIds = setOf<Int>(
        R.id.helpFragment,
        R.id.homeFragment,
        R.id.applicationSettingFragment,
        R.id.detailDiagnosisFragment,
        R.id.restoreUnitSelectFragment,
        R.id.dualMiconErrorFragment,
        R.id.commonErrorFreeFragment,
        R.id.commonErrorAFragment,
        R.id.commonErrorBFragment,
        R.id.diagnosisRecognitionErrorFragment,
        R.id.diagnosisUnitErrorFragment,
        R.id.diagnosisUnitMayBeBrokenErrorFragment,
        R.id.maintenanceFDStartFragment,
        R.id.maintenanceMUAdjustSelectorFragment,
        R.id.maintenanceRDAdjustSelectorFragment
    )

    /**
     * True from a debug language pick that differs from the default until the next
     * undoLanguageForDebugIfNeeded call, which then clears it rather than reverting.
     */
    private var isReflectingLanguageChange = false

    /**
     * Captured once when the activity is constructed, from the repository's language code; the
     * debug language picker always returns to this value.
     */
    private val defaultLocalizationForDebug = Localization.fromLanguageCode(repository.languageCode)

    /**
     * Pops the home stack back to bikeTopFragment (kept, not removed) and, when the current
     * fragment is hosted inside a BikeTopFragment, switches that parent to its customize tab.
     */
    private fun goToCustomizeTopScreen() {
        homeNavController?.popBackStack(R.id.bikeTopFragment, false)
        val currentFragment = viewModel.currentFragment.value
        (currentFragment?.parentFragment as? BikeTopFragment)?.selectTab(
            BikeTopTabType.CUSTOMIZE
        )
    }

    /**
     * Runs each time the help graph becomes current. It resets the help icon and stack, then opens
     * the page named by viewModel.helpType, and always ends with helpType set to TOP.
     */
    private fun onSelectHelpTab() {
        setDefaultHelpIcon()
        helpNavController?.popBackStack(R.id.helpFragment, false)
        // A null help type leaves the help tab at its root with the default icon.
        val currentHelpType = viewModel.helpType.value ?: return
        when (currentHelpType) {
            HelpType.TOP -> {
                // For TOP, the child back stack of the current nav host is cleared instead of
                // navigating; if that host is missing or not added, the method returns with
                // helpType unchanged.
                val childNavHostFragment = viewModel.currentNavHostFragment.value
                if (childNavHostFragment == null || !childNavHostFragment.isAdded) {
                    return
                }

                childNavHostFragment.childFragmentManager.popBackStackImmediate(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )

                viewModel.helpType.value = HelpType.TOP
                return
            }
            HelpType.CUSTOMIZE_MULTI_SHIFT -> {
                val action =
                    HelpFragmentDirections.actionHelpFragmentToHelpCustomizeMultiShiftFragment(
                        HelpTransitionType.PUSH
                    )
                helpNavController?.navigate(action)
            }
            else -> {
                // Any other type opens the generic detail page using the type's url.
                helpNavController?.navigate(
                    NavGraphHomeDirections.actionGlobalHelpDetailFragment(currentHelpType.url)
                )
                viewModel.helpType.value = HelpType.TOP
            }
        }
        // Reached by the multi-shift and detail branches; the TOP branch has already returned.
        viewModel.helpType.value = HelpType.TOP
    }

    private fun printTabClickLogIfNeeded() {
        // Logs only while the current fragment shows the bottom bar, recording its class name and
        // the label of the current graph.
        this.viewModel.currentFragment.value?.takeIf { it.shouldShowBottomNavigation }?.also {
            Log.operationLog(
                null, OperationLogType.TAB_CLICK, it::class.java.simpleName,
                viewModel.currentNavGraph.label
            )
        }
    }

    private fun selectApplicationSettingTab() {
        setNavGraph(MainNavGraph.APPLICATION_SETTING)
    }

    private fun setDefaultHelpIcon() {
        setHelpIcon(R.drawable.ic_tab_hint)
    }

    private fun setHelpIcon(@DrawableRes iconResId: Int) {
        // Index 0 is the help tab, because the menu order follows navGraphIds in
        // setupBottomNavigationBar.
        binding.bottomNavigation.menu.getItem(0).setIcon(iconResId)
    }

    /**
     * For a root destination the up arrow is disabled and the indicator reset to 0; otherwise
     * resourceID is shown. For example, homeFragment gets no arrow, while a destination missing
     * from the set gets resourceID.
     */
    private fun setHomeIcon(resourceID: Int, currentDestination: NavDestination) {
        val isTopLevelDestination = (currentDestination.id in topLevelDestinationIds)
        supportActionBar?.setDisplayHomeAsUpEnabled(!isTopLevelDestination)
        supportActionBar?.setHomeAsUpIndicator(
            if (isTopLevelDestination) {
                0
            } else {
                resourceID
            }
        )
    }

    /**
     * Stores the graph first, then selects the menu item with the graph's id, so the selection
     * always matches viewModel.currentNavGraph.
     */
    private fun setNavGraph(navGraph: MainNavGraph) {
        viewModel.currentNavGraph = navGraph
        binding.bottomNavigation.selectedItemId = viewModel.currentNavGraph.id
    }

    /**
     * Called exactly once per activity instance: from onCreate on a fresh start, or from
     * onRestoreInstanceState after recreation.
     */
    private fun setupBottomNavigationBar() {
        val navGraphIds = listOf(
            R.navigation.nav_graph_help,
            R.navigation.nav_graph_home,
            R.navigation.nav_graph_application_setting
        )

        // The trailing lambda returns true only when the current help type needs a web view and
        // the network reachability reports no connection; a null help type counts as false.
        val controller = binding.bottomNavigation.setupWithNavController(
            navGraphIds,
            this.viewModel.currentNavGraph.id,
            this.supportFragmentManager,
            R.id.nav_host_container,
            this.intent
        ) {
            val shouldShowWithWebView = this.viewModel.helpType.value?.shouldShowWithWebView ?: false
            shouldShowWithWebView && !isNetworkConnected(repository.reachability)
        }

        this.viewModel.currentNavController = controller.navController
        this.viewModel.currentNavHostFragment = controller.navHostFragment
        // The indexes follow the order of navGraphIds: 0 help, 1 home, 2 application settings.
        helpNavController = controller.navControllers[0]
        homeNavController = controller.navControllers[1]
        applicationSettingNavController = controller.navControllers[2]
        // A null tint list leaves the menu icons in their own drawable colours, so the yellow help
        // icon and the notification bike icon show as drawn.
        binding.bottomNavigation.itemIconTintList = null
        // Fires whenever the active nav host changes. It returns early unless the host's first
        // child is a BaseFragment and the controller has a current destination.
        controller.navHostFragment.observe(this) { navHostFragment ->
            val currentFragment =
                navHostFragment.childFragmentManager.fragments.getOrNull(0)
                        as? BaseFragment ?: return@observe
            val currentDestination =
                navHostFragment.navController.currentDestination ?: return@observe
            setHomeIcon(R.drawable.ic_arrow_back, currentDestination)
            // The current graph is taken from the graph label, so each label must match one
            // MainNavGraph entry.
            this.viewModel.currentNavGraph = MainNavGraph.fromLabel(
                navHostFragment.navController.graph.label.toString()
            )
            printTabClickLogIfNeeded()

            if (this.viewModel.currentNavGraph == MainNavGraph.HELP) {
                onSelectHelpTab()
            }

            currentFragment.onNavHostFragmentChanged()
            onChangeCurrentFragment(currentFragment)
            // The rest runs in debug builds only: it restores the default language and re-creates
            // a fragment that was showing a language picked for debugging.
            if (!deps.isDebug) return@observe
            if (localization != defaultLocalizationForDebug) {
                localization = defaultLocalizationForDebug
            }
            val currentFragment2 =
                navHostFragment.childFragmentManager.fragments.getOrNull(0)
                        as? BaseFragment ?: return@observe
            if (!currentFragment2.hasChangedLanguageForDebug) return@observe
            currentFragment2.hasChangedLanguageForDebug = false
            // Re-create the fragment so that it shows the restored language
            navHostFragment.childFragmentManager.beginTransaction().run {
                detach(currentFragment2)
                attach(currentFragment2)
                commitNow()
            }
        }

        // Each time the current fragment changes, the fragment is told first, then the up arrow is
        // refreshed for the ViewModel's current destination, if there is one.
        this.viewModel.currentFragment.observe(this) { fragment ->
            fragment.onDestinationChanged()
            val currentDestination = viewModel.currentDestination ?: return@observe
            setHomeIcon(R.drawable.ic_arrow_back, currentDestination)
        }

        // Tapping the selected tab again logs the tap and pops that tab to its root, keeping the
        // root itself.
        binding.bottomNavigation.setOnNavigationItemReselectedListener {
            printTabClickLogIfNeeded()
            when (it.itemId) {
                R.id.nav_graph_help ->
                    helpNavController?.popBackStack(R.id.helpFragment, false)
                R.id.nav_graph_home -> {
                    // With no bike of the user's own selected, the home tab returns to the bike
                    // top screen on its customize tab instead of homeFragment.
                    if (!repository.isMyBikeSelected) {
                        goToCustomizeTopScreen()
                    } else {
                        homeNavController?.popBackStack(R.id.homeFragment, false)
                    }
                }
                R.id.nav_graph_application_setting -> {
                    applicationSettingNavController?.popBackStack(
                        R.id.applicationSettingFragment,
                        false
                    )
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.title = ""
        setupActionBar(R.id.toolbar) { }
        // The toolbar starts hidden; screens call showToolbar when they want it.
        hideToolbar()
        if (deps.isDebug) {
            // Debug only: a long press lists every LanguageCode; picking one swaps the
            // localization and re-creates the current screen so it draws in the new language.
            binding.toolbar.setOnLongClickListener {
                val langCodes = LanguageCode.values()
                AlertDialog.Builder(this)
                    .setTitle(StringConstants2.LANGUAGE_SELECT_TITLE)
                    .setItems(langCodes.map { it.label }.toTypedArray()) { _, which ->
                        val langCode = LanguageCode.values()[which]
                        localization = Localization.fromLanguageCode(langCode)
                        isReflectingLanguageChange =
                            defaultLocalizationForDebug != localization

                        // When the current fragment is nested in a parent that is not a
                        // NavHostFragment, the parent is re-created instead, so the entire
                        // container picks up the new texts.
                        val currentFragment2 = (viewModel.currentFragment.value ?: return@setItems).let {
                            val parent = it.parentFragment
                            if (parent != null && parent !is NavHostFragment) parent as BaseFragment else it
                        }
                        viewModel.currentNavHostFragment.value?.childFragmentManager?.run {
                            beginTransaction().run {
                                // Detaching and attaching with commitNow rebuilds the fragment's
                                // view right away, before the dialog closes.
                                detach(currentFragment2)
                                attach(currentFragment2)
                                commitNow()
                            }
                        }
                        // The flag tells the nav-host observer to re-create this fragment again
                        // once the default language has been restored.
                        currentFragment2.hasChangedLanguageForDebug =
                            defaultLocalizationForDebug != localization
                    }
                    .setNegativeButton(StringConstants2.DIALOG_NEGATIVE_BUTTON, null)
                    .show()
                // Returning true consumes the long press.
                true
            }
        }
    }

    private fun setupView() {
        var versionStr = repository.appVersionString
        // Development builds add the separator and build number after the app version.
        if (repository.environment.isDevelopment) {
            versionStr += "${StringConstants2.VERSION_BUILD_SEPARATOR}${repository.buildNumberString}"
        }
        binding.textAppVersion.text = versionStr
    }

    /**
     * The completion runs in every case, after the dialog is dismissed and the reference cleared,
     * or at once if no dialog exists.
     */
    fun closeUnstableConnectionDialog(completion: () -> Unit) {
        val dialog = this.unstableConnectionDialog
        if (dialog == null) {
            completion()
            return
        }
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // Clearing the reference allows showUnstableConnectionDialog to show a new dialog later.
        unstableConnectionDialog = null
        completion()
    }


    fun finishTask() {
        finishAndRemoveTask()
    }

    /**
     * Switches to the home tab first if needed, then sends the factory's action to the controller
     * held in viewModel.currentNavController; the result of createA is cast to NavDirections.
     */
    fun goToCommonErrorAScreen(type: CommonErrorAType) {
        if (this.viewModel.currentNavGraph != MainNavGraph.HOME) {
            selectHomeTab()
        }
        val action = deps.commonErrorFactory.createA(type) as NavDirections
        viewModel.currentNavController.value?.navigate(action)
    }

    fun goToCommonErrorFreeScreen(message: String, subViewType: CommonErrorFactory.SubViewType) {
        if (this.viewModel.currentNavGraph != MainNavGraph.HOME) {
            selectHomeTab()
        }
        val action = deps.commonErrorFactory.createFree(message, subViewType) as NavDirections
        viewModel.currentNavController.value?.navigate(action)
    }

    fun goToCommonErrorFreeScreenWithApplicationSetting(
        title: String,
        message: String,
        btnType: CommonErrorButtonType
    ) {
        // This error is shown on the application settings tab rather than the home tab.
        if (this.viewModel.currentNavGraph != MainNavGraph.APPLICATION_SETTING) {
            selectApplicationSettingTab()
        }
        val action = deps.commonErrorFactory.createFreeWithApplicationSetting(title, message, btnType) as NavDirections
        viewModel.currentNavController.value?.navigate(action)
    }

    /**
     * Marks the move to home, pops the help and settings stacks to their roots so those tabs open
     * fresh, then selects home and navigates with the global home action.
     */
    fun goToHomeScreen() {
        viewModel.isTransitionedToHome.value = true
        helpNavController?.popBackStack(R.id.helpFragment, false)
        applicationSettingNavController?.popBackStack(R.id.applicationSettingFragment, false)
        selectHomeTab()
        viewModel.currentNavController.value?.navigate(R.id.action_global_homeFragment)
    }

    fun hideBottomNavigation() {
        binding.bottomNavigation.visibility = View.GONE
    }

    fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
    }

    /**
     * Reflects whether a dialog reference is held, not whether the dialog is on screen at this
     * moment.
     */
    fun isShowingUnstableConnectionDialog(): Boolean {
        return (unstableConnectionDialog != null)
    }

    /**
     * Both overloads select the home tab before navigating, so the target must be reachable from
     * the home graph.
     */
    fun navigateToHomeDestination(@IdRes resID: Int) {
        selectHomeTab()
        viewModel.currentNavController.value?.navigate(resID)
    }

    fun navigateToHomeDestination(action: NavDirections) {
        selectHomeTab()
        viewModel.currentNavController.value?.navigate(action)
    }

    /**
     * Reports the fragment to the application as its current view (null if it is not a BaseView),
     * then publishes it, which triggers the currentFragment observer.
     */
    fun onChangeCurrentFragment(fragment: BaseFragment) {
        ETubeApplication.instance.onChangeView(fragment as? BaseView)
        viewModel.currentFragment.value = fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)

        // Binds the OnActiveRunner delegate to this activity before anything can call runOnActive.
        setOwner(this)

        setContentView(binding.root)

        setupView()
        setupToolbar()
        // After recreation the bottom bar is wired in onRestoreInstanceState instead, so it is
        // never set up twice.
        if (savedInstanceState == null) {
            // The item is selected before setup so the bar starts on the tab stored in the
            // ViewModel.
            binding.bottomNavigation.selectedItemId = this.viewModel.currentNavGraph.id
            setupBottomNavigationBar()
        }

        originalSoftInputMode = window?.attributes?.softInputMode
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release its resources after the activity's own teardown.
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button is logged as a button tap and handled like the system back
            // button.
            android.R.id.home -> {
                OperationLogType.makeOperationUILogForTapOrDrag(
                    OperationLogType.BUTTON_TAP,
                    StringConstants2.HOME_BUTTON_LOG_NAME
                )
                onBackPressed()
                return true
            }
            else -> return false
        }
    }

    override fun onPause() {
        super.onPause()
        // The presenter's timer runs only while the activity is in the foreground; onResume starts
        // it again.
        stopTimer()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no controller is set yet, letting the caller fall back to its
        // default.
        return viewModel.currentNavController.value?.navigateUp() ?: return false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Losing focus while resumed is taken as a dialog covering the screen; losing it in any
        // other state is ignored, and regaining focus always clears the flag.
        if (!hasFocus) {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return
            } else {
                viewModel.isDialogVisible.value = true
            }
        } else {
            viewModel.isDialogVisible.value = false
        }
    }

    fun resetSoftInputMode() {
        // Does nothing if onCreate could not read a mode from the window.
        val originalSoftInputMode = this.originalSoftInputMode ?: return
        window?.setSoftInputMode(originalSoftInputMode)
    }

    override fun runOnActive(handle: () -> Unit) {
        onActiveRunnerImpl.runOnActive(handle)
    }

    fun selectHelpTab(type: HelpType) {
        viewModel.helpType.value = type
        setNavGraph(MainNavGraph.HELP)
    }

    fun selectHomeTab() {
        setNavGraph(MainNavGraph.HOME)
    }

    fun setBackgroundResource(@DrawableRes resourceId: Int) {
        binding.container.setBackgroundResource(resourceId)
    }

    fun setBikeIcon(hasNotification: Boolean) {
        // Index 1 is the home tab; the icon carries a notification mark when hasNotification is
        // true.
        binding.bottomNavigation.menu.getItem(1).setIcon(
            if (hasNotification) {
                R.drawable.ic_tab_bike_notification
            } else {
                R.drawable.ic_tab_bike
            }
        )
    }

    fun setBottomNavigationEnabled(isEnabled: Boolean) {
        val menu = binding.bottomNavigation.menu
        // Applies to every tab, including the selected one.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isEnabled = isEnabled
        }
    }

    fun setHelpType(type: HelpType) {
        viewModel.helpType.value = type
        // TOP restores the default help icon; every other type shows the yellow one.
        when (viewModel.helpType.value) {
            HelpType.TOP -> {
                setDefaultHelpIcon()
            }
            else -> {
                setHelpIcon(R.drawable.ic_tab_hint_yellow)
            }
        }
    }

    override fun setOwner(owner: LifecycleOwner) {
        onActiveRunnerImpl.setOwner(owner)
    }

    fun setSoftInputMode(softInputMode: Int) {
        window?.setSoftInputMode(softInputMode)
    }

    fun setTitle(title: String) {
        binding.textTitle.text = title
    }

    fun setToolbarBackgroundColor(@ColorRes colorResource: Int) {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, colorResource))
    }

    fun showBottomNavigation() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    override fun showFhLowBatteryReminderAfterConnectionDialog(
        textFhHint: String,
        textFhBatteryTitle: String,
        textMessage: String,
        textMaxBattery: String
    ): Boolean {
        // After the state is saved, showing a DialogFragment commits a fragment transaction, which
        // FragmentManager rejects; returning false tells the caller nothing was shown.
        if (this.supportFragmentManager.isStateSaved) {
            return false
        }
        FHLowBatteryReminderAfterConnectionDialogFragment.newInstance(
            textFhHint = textFhHint,
            textFhBatteryTitle = textFhBatteryTitle,
            textMessage = textMessage,
            textMaxBattery = textMaxBattery
        ).show(supportFragmentManager, "FhLowBatteryReminderAfterConnectionDialogFragment")
        // True means the dialog was handed to the FragmentManager under a fixed tag.
        return true
    }

    fun showToolbar() {
        binding.toolbar.visibility = View.VISIBLE
    }

    /**
     * The dialog cannot be cancelled, so only its positive button runs the completion; it is
     * stored as the application's current alert dialog, and DialogID is told of both opening and
     * dismissal, keyed by the message.
     */
    fun showUnauthorizedExceptionDialog(message: String, completion: () -> Unit) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(localization.commonsDecide) { _, _ ->
                    completion()
                }.setOnDismissListener {
                    DialogID.closeDialog(message)
                }.show()
    }

    fun showUnstableConnectionDialog() {
        // At most one unstable-connection dialog exists at a time; a second call does nothing
        // while one is held.
        if (this.unstableConnectionDialog != null) {
            return
        }

        DialogID.openDialog(localization.firmwareUpdateCommunicationIsUnstable)
        // The dialog has no buttons and cannot be cancelled, so it stays until
        // closeUnstableConnectionDialog dismisses it.
        this.unstableConnectionDialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(localization.firmwareUpdateCommunicationIsUnstable)
            .setCancelable(false)
            .setOnDismissListener {
                DialogID.closeDialog(localization.firmwareUpdateCommunicationIsUnstable)
            }.show()
    }

    fun startTimer() {
        presenter.startTimer()
    }

    fun stopTimer() {
        presenter.stopTimer()
    }

    /**
     * Debug only, and only while a picked language differs from the default. The first call after
     * a pick just clears isReflectingLanguageChange; the next call restores the default. For
     * example, after picking a second language, call one keeps it and call two reverts it.
     */
    fun undoLanguageForDebugIfNeeded() {
        if (!deps.isDebug) return
        if (localization == defaultLocalizationForDebug) return
        if (!isReflectingLanguageChange) {
            localization = defaultLocalizationForDebug
            return
        }
        isReflectingLanguageChange = false
    }
}
