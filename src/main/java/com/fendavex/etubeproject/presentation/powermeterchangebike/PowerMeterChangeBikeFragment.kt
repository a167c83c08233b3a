/*
 * Shows a list of selectable bikes in a RecyclerView and passes row taps to a presenter, which
 * sends list data back through updateListSections and updateItem. onCreateView inflates the
 * binding. onActivityCreated sets the title and background, builds the adapter and only then calls
 * presenter.onCreate, so the adapter exists before any presenter callback uses it. onDestroyView
 * drops the binding so the fragment does not hold the old view hierarchy.
 */
package com.fendavex.etubeproject.presentation.powermeterchangebike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.fendavex.etubeproject.databinding.FragmentPowerMeterChangeBikeBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.powermeterchangebike.PowerMeterChangeBikePresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermeterchangebike.PowerMeterChangeBikeView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class PowerMeterChangeBikeFragment : BaseFragment(), PowerMeterChangeBikeView {

    private var _binding: FragmentPowerMeterChangeBikeBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: PowerMeterChangeBikeAdapter

    private val presenter: PowerMeterChangeBikePresenter by lazy {
        PowerMeterChangeBikePresenter(view = this)
    }

    //================================================================================
    // Life cycle
    //================================================================================

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(localization.m11ChangeBike)
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        setupRecycler()
        // Must come after setupRecycler, because the presenter may call updateListSections or
        // updateItem, and both need the lateinit adapter.
        presenter.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPowerMeterChangeBikeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    //================================================================================
    // Override
    //================================================================================

    override fun updateItem(item: ListItemWithPath) {
        // The row index comes from the item's path. For example, position 3 replaces row 3 and
        // then redraws only row 3. The cast throws ClassCastException if the item is not also a
        // ListRow.
        val position = item.listRowPath.position
        adapter.listSections.updateRow(position, item as ListRow)
        adapter.notifyItemChanged(position)
    }

    override fun updateListSections(listSections: ListSections) {
        // Replaces the adapter's whole section data; no notify call is made here.
        adapter.listSections = listSections
    }

    //================================================================================
    // Method
    //================================================================================

    private fun setupRecycler() {
        // The bound reference presenter::onClickItem reads the lazy presenter at this point, so
        // the presenter is constructed here rather than on the first tap.
        adapter = PowerMeterChangeBikeAdapter(onSelect = presenter::onClickItem)

        binding.recycler.adapter = adapter
        // Uses the hosting activity as the layout manager's context; the activity is attached by
        // the time onActivityCreated runs.
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }
}
