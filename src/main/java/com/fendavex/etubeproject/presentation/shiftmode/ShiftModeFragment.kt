/*
 * Shows two horizontally paged carousels, slot S1 and slot S2, built over the same list of shift
 * mode display items, and passes page changes, apply, back and menu taps to ShiftModePresenter.
 * The presenter answers through the ShiftModeView methods here, which refill both adapters, move
 * pages, set slot titles, restyle the apply button, open dialogs and navigate. The presenter and
 * both adapters are built from the navigation arguments. Both adapters must exist before
 * presenter.onCreate runs, because the presenter's callbacks read them.
 */
package com.fendavex.etubeproject.presentation.shiftmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentShiftModeBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.extensions.setTextColorResource
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.toParcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchronizedShiftSettingResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmodesetting.ShiftModeSettingParameter
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.ShiftModePresenter
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.ShiftModeView
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeDisplayItem
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class ShiftModeFragment : BaseFragment(), ShiftModeView {
    private val args: ShiftModeFragmentArgs by navArgs()

    /**
     * Created on first use, which happens in setUpAdapter when the presenter::onItemSelected
     * reference is taken, so the navigation arguments must already be readable by then.
     */
    internal val presenter: ShiftModePresenter by lazy {
        ShiftModePresenter(
            this,
            args.parameter.prohibitionArea.map { it.toProhibisitonItem() },
            args.parameter.unitSettingItems.map { it.toShiftModeItem() },
        )
    }

    /**
     * Assigned in onCreateView. The back handler and apply listener index their items with the
     * pager's current page, so items must not be empty when those run.
     */
    internal lateinit var s1PageAdapter: ShiftModePageAdapter
    internal lateinit var s2PageAdapter: ShiftModePageAdapter

    private var _binding: FragmentShiftModeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has set the backing field to null.
     */
    internal val binding: FragmentShiftModeBinding get() = _binding!!

    /**
     * Enabled from the start, so back is always intercepted. The items on both visible pages go to
     * the presenter, which decides whether to leave.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onSafeClick {
                val s1Item = s1PageAdapter.items[binding.viewPagerS1.currentItem]
                val s2Item = s2PageAdapter.items[binding.viewPagerS2.currentItem]
                presenter.onBackButtonTapped(s1Item, s2Item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_shift_mode, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so the fragment's onCreateOptionsMenu and onOptionsItemSelected are called.
        setHasOptionsMenu(true)
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        _binding = FragmentShiftModeBinding.inflate(inflater, container, false)

        val viewPagerPadding =
            resources.getDimension(R.dimen.shift_mode_view_pager_padding)
        // The page transformers shift each page by minus position times this value. With 16px
        // padding the offset is 32px, so the next page at position 1 moves 32px left and the
        // previous page at -1 moves 32px right, both toward the centre.
        val pageOffset = viewPagerPadding * 2

        setTitle(localization.m9SynchronizedShiftTitle)

        s1PageAdapter = setUpAdapter(true)
        binding.viewPagerS1.apply {
            // Keeps one neighbour laid out on each side, so the transformer can place the
            // neighbours while they are off the centre.
            offscreenPageLimit = 1
            adapter = s1PageAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The true flag tells the presenter the change came from slot S1.
                    presenter.onDisplayItemChanged(position, true)
                }
            })
            setPageTransformer { page, position ->
                val normalizedPosition = position * pageOffset
                page.translationX = -normalizedPosition
            }
        }

        s2PageAdapter = setUpAdapter(false)
        binding.viewPagerS2.apply {
            offscreenPageLimit = 1
            adapter = s2PageAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The false flag marks slot S2. Otherwise it matches the S1 pager setup.
                    presenter.onDisplayItemChanged(position, false)
                }
            })
            setPageTransformer { page, position ->
                val normalizedPosition = position * pageOffset
                page.translationX = -normalizedPosition
            }
        }

        binding.buttonApply.apply {
            text = localization.commonApply
            // Reads the selected page of each slot at tap time, not a cached selection, so the
            // presenter gets whatever is on screen.
            setSafeClickListener {
                val s1Item = s1PageAdapter.items[binding.viewPagerS1.currentItem]
                val s2Item = s2PageAdapter.items[binding.viewPagerS2.currentItem]
                presenter.onApplyButtonTapped(s1Item, s2Item)
            }
        }

        // Called last so that any update or updateCurrentItems the presenter triggers finds both
        // adapters set.
        presenter.onCreate(args.parameter.fcTeethPattern, args.parameter.csTeethPattern)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The item id is not checked, so any item selected here logs the tap and opens the teeth
     * pattern edit screen before the default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onSafeClick {
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Edit Button(03)"
            )
            goToShiftModeEditScreen()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setSettingViews(isVisible: Boolean) {
        // Uses alpha rather than visibility, so the hidden views keep their space in the layout.
        val visibilityValue = if (isVisible)
            1f
        else
            0f
        binding.viewPagerS1.alpha = visibilityValue
        binding.viewPagerS2.alpha = visibilityValue
        binding.textTitleS1.alpha = visibilityValue
        binding.textTitleS2.alpha = visibilityValue
    }

    /**
     * The button labelled OK is set as the negative button and runs the callback. The Cancel
     * button only dismisses. The DialogID open and close calls are paired on the same message, and
     * the close runs on every dismissal.
     */
    override fun showBreakSettingAlertDialog(title: String, message: String, onOKButtonTapped: () -> Unit) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(
                    localization.commonOK
                ) { _, _ -> onOKButtonTapped() }
                .setPositiveButton(localization.commonCancel, null)
                .setOnDismissListener {
                    DialogID.closeDialog(message)
                }
                .show()
    }

    /**
     * setCancelable(isCancelable) comes after setCancelable(false) on the builder, so the caller's
     * value is the one that applies.
     */
    override fun showErrorDialog(
        message: String,
        isCancelable: Boolean,
        onClickButton: () -> Unit
    ) {
        DialogID.openDialog(message)

        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setMessage(message)
                .setCancelable(isCancelable)
                .setPositiveButton(localization.commonOK) { _, _ -> onClickButton() }
                .setOnDismissListener {
                    DialogID.closeDialog(message)
                }
                .show()
    }

    override fun update(items: List<ShiftModeDisplayItem>) {
        // Both slots share the same item list, so a given index means the same item in S1 and S2.
        s1PageAdapter.items = items
        s2PageAdapter.items = items
    }

    override fun updateApplyButton(canApply: Boolean) {
        binding.buttonApply.apply {
            val buttonBackground = if (canApply) {
                R.drawable.btn_blue
            } else {
                R.drawable.btn_blue_inactive
            }
            val textColor = if (canApply) {
                R.color.white
            } else {
                R.color.white_alpha_35
            }
            setBackgroundResource(buttonBackground)
            setTextColorResource(textColor)
        }
    }

    /**
     * setCurrentItem is posted so it runs after pending layout and adapter changes. The presenter
     * is told about both indices at once, and onPageSelected may report them again when the posted
     * change happens.
     */
    override fun updateCurrentItems(s1Index: Int, s2Index: Int) {
        binding.viewPagerS1.post {
            binding.viewPagerS1.setCurrentItem(s1Index)
        }
        binding.viewPagerS2.post {
            binding.viewPagerS2.setCurrentItem(s2Index)
        }
        presenter.onDisplayItemChanged(s1Index, true)
        presenter.onDisplayItemChanged(s2Index, false)
    }

    override fun updateSlotTitle(title: String, isSlot1: Boolean) {
        if (isSlot1) {
            binding.textTitleS1.text = title
        } else {
            binding.textTitleS2.text = title
        }
    }

    override fun goToBikeTopScreen() {
        // Pops back to bikeTopFragment and keeps it on the stack, because inclusive is false.
        view?.findNavController()?.popBackStack(R.id.bikeTopFragment, false)
    }

    override fun goToSemiSynchronizedShiftSettingScreen(parameter: ShiftModeSettingParameter) {
        ShiftModeFragmentDirections.actionShiftModeFragmentToSemiSynchronizedShiftSettingFragment(
            parameter.toParcelable()
        ).let { view?.findNavController()?.navigate(it) }
    }

    override fun goToShiftModeSettingScreen(parameter: ShiftModeSettingParameter) {
        ShiftModeFragmentDirections.actionShiftModeFragmentToShiftModeSettingFragment(
            parameter.toParcelable()
        ).let { view?.findNavController()?.navigate(it) }
    }

    /**
     * After navigating, a fresh MutableLiveData is placed on the shared view model. Its result
     * holds true and the synchro items converted back from the parcelable form of the parameter.
     */
    override fun goToSynchronizedShiftSettingScreen(parameter: ShiftModeSettingParameter) {
        ShiftModeFragmentDirections.actionShiftModeFragmentToSynchronizedShiftSettingFragment(
            parameter.toParcelable()
        ).let { view?.findNavController()?.navigate(it) }

        sharedViewModel.synchronizedShiftSettingResult = MutableLiveData()

        sharedViewModel.synchronizedShiftSettingResult?.value = SynchronizedShiftSettingResult(
            true,
            parameter.toParcelable().synchroItems.map { it.toSynchroItem() }
        )
    }

    /**
     * Passes the arguments this screen received, unchanged, to the teeth pattern edit screen.
     */
    private fun goToShiftModeEditScreen() {
        ShiftModeFragmentDirections.actionShiftModeFragmentToShiftModeTeethPatternEditFragment(
            args.parameter
        ).let { view?.findNavController()?.navigate(it) }
    }

    /**
     * Both slots use the same teeth pattern flags and differ only in isSlot1. Item clicks from
     * either adapter go to presenter.onItemSelected.
     */
    private fun setUpAdapter(isSlot1: Boolean): ShiftModePageAdapter {
        return ShiftModePageAdapter(
            isThreeTeeth = args.parameter.fcTeethPattern.isThreeTeeth,
            isSlot1 = isSlot1,
            onClickView = presenter::onItemSelected,
            isTwelveTeeth = args.parameter.csTeethPattern.isTwelveTeeth
        )
    }
}
