/*
 * Shows a list for choosing a front and rear teeth pattern pair, then passes the chosen values on
 * to the shift mode screen. The fragment acts as the view for a presenter that is built from the
 * patterns and unit setting items received as navigation arguments. Taps on list rows and the OK
 * row go to the presenter. The presenter answers through the view callbacks here, which replace
 * the adapter's rows, set the OK title, scroll the list or navigate forward. Cancel leaves the
 * screen without writing anything back.
 */
package com.fendavex.etubeproject.presentation.shiftmodeteethpatternselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.databinding.FragmentShiftModeTeethPatternSelectorBinding
import com.fendavex.etubeproject.domain.shiftmode.toParcelable
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.ShiftModeTeethPatternSelectorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.ShiftModeTeethPatternSelectorSection
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.ShiftModeTeethPatternSelectorView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class ShiftModeTeethPatternSelectorFragment : BaseFragment(), ShiftModeTeethPatternSelectorView {
    private var _binding: FragmentShiftModeTeethPatternSelectorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * null pointer exception.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: ShiftModeTeethPatternSelectorAdapter
    private val args by navArgs<ShiftModeTeethPatternSelectorFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are read at first use, which happens in onActivityCreated
     * or later. The stored parcelable unit items are converted to the presenter's item type.
     */
    private val presenter by lazy {
        ShiftModeTeethPatternSelectorPresenter(
            this,
            args.parameter.fcTeethPattern,
            args.parameter.csTeethPattern,
            args.parameter.unitSettingItems.map { it.toShiftModeItem() }
        )
    }

    override val shouldShowDefaultToolbar: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before inflating, so this screen uses the customize background instead of whatever
        // the base fragment shows by default.
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        _binding = FragmentShiftModeTeethPatternSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun goToShiftModeScreen(
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern,
        unitSettingItems: List<ShiftModeItem>
    ) {
        // Writes the presenter's results into the same parameter object that came in the
        // arguments, then sends that object on to the shift mode screen.
        args.parameter.fcTeethPattern = fcTeethPattern
        args.parameter.csTeethPattern = csTeethPattern
        args.parameter.unitSettingItems = unitSettingItems.map { it.toParcelable() }
        val action = ShiftModeTeethPatternSelectorFragmentDirections
            .actionShiftModeTeethPatternSelectorFragmentToShiftModeFragment(args.parameter)
        // Navigates only while the fragment has a view; otherwise the call does nothing.
        view?.findNavController()?.navigate(action)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter reads each row's checked state from the presenter on demand rather than
        // keeping its own selection.
        adapter = ShiftModeTeethPatternSelectorAdapter(
            onClickItemEvent = { presenter.onItemSelected(it) },
            onClickButtonEvent = { presenter.onOkButtonTapped() },
            checkedItem = {
                presenter.getCheckedItem(it)
            }
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.textTitle.text = localization.m9SynchronizedShiftTitle
        binding.buttonCancel.text = localization.commonCancel
        binding.buttonCancel.setOnClickListener {
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Cancel Button(04)"
            )
            // The screen is popped without updating args.parameter, so no selection made here is
            // carried back.
            view?.findNavController()?.popBackStack()
        }
        binding.buttonTop.setOnClickListener {
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // Offset 0 puts the first row flush with the top of the list.
            layoutManager.scrollToPositionWithOffset(0, 0)
        }

        // Disable change animations when updating the list
        binding.recyclerView.itemAnimator.let {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }

        // Must come after the adapter is assigned, because the presenter's view callbacks write to
        // the lateinit adapter and would throw if it were still unset.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself remains.
        _binding = null
    }

    override fun scrollToNextSection(section: ShiftModeTeethPatternSelectorSection) {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // The position is found by looking the section up in the adapter's current rows, so it
        // follows the latest updateListSections call. Offset 0 aligns that row with the top of the
        // list.
        layoutManager.scrollToPositionWithOffset(
            adapter.listSections.listRows.indexOf(section),
            0
        )
    }

    override fun updateListSections(listSections: ListSections) {
        // Assigning the property is the only refresh step done here; any redraw depends on the
        // adapter's setter.
        adapter.listSections = listSections
    }

    override fun updateOkButtonTitle(title: String) {
        adapter.okButtonTitle = title
    }
}
