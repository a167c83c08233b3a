/*
 * Hosts a device display preview next to a list of settings, and leaves the decisions to a
 * presenter that calls back into the view methods here. newInstance stores the page number,
 * destination type and shift power type, and the lazily built presenter reads them the first time
 * it is used. onCreateView binds the layout. onActivityCreated then wires the check box and
 * adapter and starts the presenter. onResume asks the presenter to refresh, and onPause clears the
 * selection on the preview. Picker dialog choices and cancels return through LiveData on the
 * shared view model and are passed to the presenter.
 */
package com.fendavex.etubeproject.presentation.displaycontentscustomize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentDisplayContentsCustomizeBinding
import com.fendavex.etubeproject.domain.pickerdialog.toParcelable
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.DisplayContentsCustomizePresenter
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.DisplayContentsCustomizeScInterface
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.DisplayContentsCustomizeView
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.DisplayContentsCustomizeViewType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class DisplayContentsCustomizeFragment : BaseFragment(),
    DisplayContentsCustomizeView {
    /**
     * Set only in setupDisplayView, so onPause throws if no preview has been set up by then.
     */
    override lateinit var displayContentsView: DisplayContentsCustomizeScInterface

    private lateinit var destinationType: DestinationType
    private lateinit var shiftPowerType: ShiftPowerType

    private lateinit var adapter: DisplayContentsCustomizeAdapter
    private lateinit var binding: FragmentDisplayContentsCustomizeBinding
    private var pageNo: Int = 0

    /**
     * Built on first access with the values held at that moment. If the lateinit types are unset
     * it throws, and later changes to pageNo do not reach an existing presenter.
     */
    private val presenter: DisplayContentsCustomizePresenter by lazy {
        DisplayContentsCustomizePresenter(
            this,
            sharedViewModel.displayContentsCustomizeTopListener,
            pageNo,
            destinationType,
            shiftPowerType
        )
    }

    private fun setupListView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The bound reference reads presenter right away, so this line is where the presenter is
        // normally created.
        adapter = DisplayContentsCustomizeAdapter(presenter::onClickItem)
        binding.recyclerView.adapter = adapter
    }

    override fun closeCustomizeSwitchDialog() {
    }

    /**
     * Maps the connected unit and page to a log view ID, for example an SC_EN600_GAUGE_VIEW page
     * gives M7_013. It returns null when no unit is connected or when the view type has no
     * mapping.
     */
    override val viewID: ViewID? get() {
        val unit = unitManager.connectedUnits.scEUnit ?: return null
        when (DisplayContentsCustomizeViewType.createViewType(unit, pageNo)) {
            DisplayContentsCustomizeViewType.SC_EN610_VIEW -> {
                return ViewID.M7_026
            }
            DisplayContentsCustomizeViewType.SC_EN600_GAUGE_VIEW -> {
                return ViewID.M7_013
            }
            DisplayContentsCustomizeViewType.SC_EN600_VIEW -> {
                return ViewID.M7_014
            }
            else -> {
                return null
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The click lambda reads presenter only when the box is tapped, not while this listener is
        // being set.
        binding.checkBox.setSafeClickListener {
            presenter.onClickCheckBox()
        }
        // The adapter must exist before presenter.onCreate, so any list update the presenter sends
        // has an adapter to land on.
        setupListView()
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_display_contents_customize, container, false
        )
        binding = FragmentDisplayContentsCustomizeBinding.bind(view)
        return view
    }

    override fun onPause() {
        super.onPause()
        // Clears whichever area of the preview was selected, so the highlight does not persist
        // after the fragment pauses.
        displayContentsView.resetSelectedView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the screen is redrawn from the presenter's
        // current state.
        refreshView()
    }

    fun refreshView() {
        presenter.onRefreshView()
    }

    override fun setCheckBoxChecked(isChecked: Boolean) {
        // Uses the selected state rather than a checked state to show the tick.
        binding.checkBox.isSelected = isChecked
    }

    override fun setCheckBoxVisible(isVisible: Boolean) {
        binding.checkBox.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setupDisplayView(viewType: DisplayContentsCustomizeViewType) {
        when (viewType) {
            DisplayContentsCustomizeViewType.SC_EN610_VIEW -> {
                displayContentsView = DisplayContentsCustomizeSCEN610View(requireContext())
            }
            DisplayContentsCustomizeViewType.SC_EN600_GAUGE_VIEW -> {
                displayContentsView = DisplayContentsCustomizeSCEN600GaugeView(requireContext())
                // Only the gauge layout moves the center guideline; the other view types leave the
                // layout default.
                binding.guidelineCenter.setGuidelinePercent(SCEN600_GAUGE_VIEW_GUIDELINE_PERCENT)
            }
            DisplayContentsCustomizeViewType.SC_EN600_VIEW -> {
                displayContentsView = DisplayContentsCustomizeSCEN600View(requireContext())
            }
        }
        // Each implementation is also a View, and every call adds another child to frameLayout.
        binding.frameLayout.addView(displayContentsView as View)
    }

    override fun setupText(checkBoxText: String) {
        binding.checkBox.text = checkBoxText
    }

    override fun showPickerDialog(title: String, params: List<PickerDialogParam>, position: Int) {
        val parcelables = params.map { it.toParcelable() }.toTypedArray()
        PickerDialogFragment.newInstance(title, parcelables, position).show(
            childFragmentManager,
            "PickerDialogFragment"
        )

        // A new LiveData has no value, so the new observer does not fire with a result left over
        // from an earlier dialog.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(
            this,
            Observer<PickerDialogResult> {
                presenter.onPickerDialogResult(it)
            }
        )

        // A cancelled picker makes the presenter clear the panel instead of applying a value.
        sharedViewModel.pickerDialogCancelResult = MutableLiveData()
        sharedViewModel.pickerDialogCancelResult?.observe(
            viewLifecycleOwner,
            Observer {
                presenter.clearPanel()
            }
        )
    }

    override fun updateItem(item: ListItemWithPath) {
        // The row's position serves as both the section row index and the adapter position; for
        // example, position 3 replaces row 3 and redraws item 3.
        val i = item.listRowPath.position
        adapter.listSections.updateRow(i, item as ListRow)
        adapter.notifyItemChanged(i)
    }

    override fun updateList(listSections: ListSections) {
        // Replaces the adapter's whole section set; unlike updateItem, no notify call is made
        // here.
        adapter.listSections = listSections
    }

    companion object {
        /**
         * The fraction of the parent at which the center guideline is placed for the gauge view.
         */
        private const val SCEN600_GAUGE_VIEW_GUIDELINE_PERCENT = 0.74712646f

        /**
         * Sets the fields directly on the new instance, and they must be set before anything
         * touches presenter.
         */
        fun newInstance(
            pageNo: Int,
            destinationType: DestinationType,
            shiftPowerType: ShiftPowerType
        ) = DisplayContentsCustomizeFragment().also {
            it.pageNo = pageNo
            it.destinationType = destinationType
            it.shiftPowerType = shiftPowerType
        }
    }
}
