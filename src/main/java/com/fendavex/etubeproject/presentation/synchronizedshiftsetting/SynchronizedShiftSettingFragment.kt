/*
 * Runs the synchronized shift setting screen: a tabbed pager whose working list of synchro items
 * lives in the shared view model, so the child pages and the edit screen all read and write the
 * same data. On first entry onCreateView seeds that shared LiveData from the navigation arguments.
 * onActivityCreated then builds the pager adapter and tabs and hands the items to the presenter
 * for checking. The presenter answers through the view methods: it shows errors, enables the
 * default menu item, swaps in default items or pops the back stack. Child pages report edits
 * through the delegate method, which forwards them to the presenter.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentSynchronizedShiftSettingBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.animation.SynchronizedShiftSettingAnimationFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchronizedShiftSettingResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.SynchronizedShiftSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.SynchronizedShiftSettingView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class SynchronizedShiftSettingFragment : BaseFragment(),
    SynchronizedShiftSettingView,
    SynchronizedShiftSettingChildFragmentDelegate {

    /**
     * Non-null only between onCreateView and onDestroyView; reading `binding` outside that window
     * throws.
     */
    private var _binding: FragmentSynchronizedShiftSettingBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onActivityCreated, so currentFragment must not be read before that.
     */
    private lateinit var adapter: SynchronizedShiftSettingPagerAdapter
    val args: SynchronizedShiftSettingFragmentArgs by navArgs()

    private var defaultItem: MenuItem? = null
    /**
     * Remembers the last state the presenter asked for, so a menu inflated after
     * updateDefaultButton still gets the right enabled flag.
     */
    private var isDefaultButtonEnabled: Boolean = false

    /**
     * Lazy so navArgs is read only on first use, once the fragment has its arguments; the fragment
     * itself is passed as the view.
     */
    val presenter by lazy {
        SynchronizedShiftSettingPresenter(
            args.parameter.isSlot1,
            args.parameter.fcTeethPattern,
            args.parameter.csTeethPattern,
            this
        )
    }

    override val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSafeClick {
                    // The double non-null assertion relies on onCreateView having already created
                    // and filled the shared result.
                    presenter.onBackButtonTapped(
                        args.parameter.toShiftModeSettingParameter(),
                        sharedViewModel.synchronizedShiftSettingResult!!.value!!.items
                    )
                }
            }
        }

    private val viewPagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        setHasOptionsMenu(true)
        sharedViewModel.synchronizedShiftSettingChildDelegate = this

        // Created only when absent, so items already edited by child pages or another screen
        // survive view recreation; a fresh result starts with isUp true.
        if (sharedViewModel.synchronizedShiftSettingResult == null) {
            sharedViewModel.synchronizedShiftSettingResult = MutableLiveData()
            sharedViewModel.synchronizedShiftSettingResult?.value =
                SynchronizedShiftSettingResult(
                    true,
                    args.parameter.synchroItems.map { it.toSynchroItem() }
                )
        }
        _binding = FragmentSynchronizedShiftSettingBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_synchronized_shift_setting, menu)
        defaultItem = menu.findItem(R.id.menu_default).apply {
            isEnabled = isDefaultButtonEnabled
        }
    }

    override fun onPause() {
        super.onPause()
        // The adapter is detached only when the fragment is being removed; an ordinary pause keeps
        // the pages attached.
        if (isRemoving) {
            binding.pager.adapter = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so child pages cannot call back into this fragment after its view is gone.
        sharedViewModel.synchronizedShiftSettingChildDelegate = null
        // Must come before _binding is nulled, because `binding` throws afterwards.
        binding.pager.unregisterOnPageChangeCallback(viewPagerChangeCallback)
        _binding = null
    }

    /**
     * Looks up the page through the adapter by the pager's current index; only the animation page
     * reacts to default-button events.
     */
    private val currentFragment: Fragment
        get() = adapter.getCurrentFragment(binding.pager.currentItem)

    /**
     * Both branches log the tap and then act. The method returns the superclass result either way,
     * so the tap is not reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onSafeClick {
            when (item.itemId) {
                R.id.menu_default -> {
                    OperationLogType.makeOperationUILogForTapOrDrag(
                        OperationLogType.BUTTON_TAP,
                        "Default Button(13)"
                    )
                    // The animation page is told before the alert opens. Cancel later calls
                    // onDefaultAlertDismissed, and a confirm reaches the same call through
                    // restoreDefaultValue.
                    when (val fragment = currentFragment) {
                        is SynchronizedShiftSettingAnimationFragment -> fragment.onDefaultButtonTapped()
                    }
                    showDefaultAlert()
                }
                R.id.menu_more -> {
                    OperationLogType.makeOperationUILogForTapOrDrag(
                        OperationLogType.BUTTON_TAP,
                        "Edit Button(03)"
                    )
                    goToSynchronizedShiftEditScreen()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Built here rather than in onCreateView; the display parameter takes the presenter's
        // teeth lists and gear ratio list.
        adapter = SynchronizedShiftSettingPagerAdapter(
            requireActivity(),
            args.parameter,
            SynchronizedShiftSettingDisplayParameter(
                presenter.fcTeethList,
                presenter.csTeethList,
                presenter.makeGearRatioList()
            )
        )
        setTitle(args.parameter.fileName)
        binding.apply {
            pager.adapter = adapter
            pager.registerOnPageChangeCallback(viewPagerChangeCallback)
        }

        // Tabs are shown only when the front teeth pattern is not three-teeth; otherwise the tab
        // layout is hidden.
        if (!args.parameter.fcTeethPattern.isThreeTeeth) {
            val tabTitles = listOf(
                localization.m9Table,
                localization.m9Animation,
            )
            // tabTitles has two entries, so the mediator would index out of range if the adapter
            // reported more than two pages.
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        } else {
            binding.tabLayout.isVisible = false
        }

        presenter.onCreate()
        // If the shared result or its value is null, the item check is skipped, though
        // presenter.onCreate has already run.
        val items = sharedViewModel.synchronizedShiftSettingResult?.value?.items ?: return
        presenter.checkSynchroItems(
            items,
            args.parameter.gearPositionControlType,
            args.parameter.prohibitionArea.map { it.toProhibisitonItem() }
        )
    }

    private fun goToSynchronizedShiftEditScreen() {
        val action = SynchronizedShiftSettingFragmentDirections
            .actionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment(args.parameter)
        view?.findNavController()?.navigate(action)
    }

    private fun showDefaultAlert() {
        // Opening is logged before the dialog is built; the dismiss listener logs the close, and
        // it fires after either button.
        DialogID.openDialog("", DialogID.DIALOG_41)

        // The negative button carries the confirm option that restores defaults, and the positive
        // button is cancel. The dialog is non-cancelable, so one of the two must be tapped.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(localization.dialog7_2ConfirmDefaultTitle)
                .setMessage(localization.dialog41ConfirmDefaultMessage)
                .setNegativeButton(localization.dialog41ConfirmDefaultOption2) { _, _ ->
                    presenter.onDefaultButtonTapped()
                }
                .setPositiveButton(localization.commonsCancel) { _, _ ->
                    when (val fragment = currentFragment) {
                        is SynchronizedShiftSettingAnimationFragment -> fragment.onDefaultAlertDismissed()
                    }
                }
                .setOnDismissListener {
                    DialogID.closeDialog("", DialogID.DIALOG_41)
                }
                .show()
    }

    /**
     * There is one OK button with no action of its own; the message also serves as the key for the
     * open and close logs.
     */
    override fun showSynchroItemsErrorDialog(message: String) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(localization.commonOK, null)
                .setOnDismissListener {
                    DialogID.closeDialog(message)
                }
                .show()
    }

    /**
     * Keeps the current isUp direction, or true if there is none, and replaces only the items;
     * assigning the value notifies observers of the shared LiveData.
     */
    override fun restoreDefaultValue(synchroItems: List<SynchroItem>) {
        sharedViewModel.synchronizedShiftSettingResult?.value =
            SynchronizedShiftSettingResult(
                sharedViewModel.synchronizedShiftSettingResult?.value?.isUp ?: true,
                synchroItems
            )

        // Ends the default flow on the animation page after a confirmed restore, the same call the
        // cancel button makes.
        when (val fragment = currentFragment) {
            is SynchronizedShiftSettingAnimationFragment -> fragment.onDefaultAlertDismissed()
        }
    }

    override fun goToBikeTopScreen() {
        // Inclusive is false, so the bike top destination stays and becomes the top; with no view
        // the call does nothing.
        view?.findNavController()?.popBackStack(R.id.bikeTopFragment, false)
    }

    override fun goToShiftModeScreen() {
        // Pops back to the shift mode destination and keeps it; with no view the call does
        // nothing.
        view?.findNavController()?.popBackStack(R.id.shiftModeFragment, false)
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        isDefaultButtonEnabled = isEnabled
        // Applied right away if the menu exists; otherwise onCreateOptionsMenu reads the stored
        // flag.
        defaultItem?.isEnabled = isEnabled
    }

    /**
     * Child pages call this through the delegate registered in the shared view model; edits go
     * straight to the presenter.
     */
    override fun synchronizedShiftSettingChildFragmentOnChangeItems(items: List<SynchroItem>) =
        presenter.onChangeItems(items)
}
