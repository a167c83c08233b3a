/*
 * Shows a list of display-content options in a RecyclerView and hands every tap and back press to
 * a presenter built from the parameters in sharedViewModel. The presenter drives the screen back
 * through updateList and updateItem, and ends it through finish, which writes the chosen
 * DisplayContents into the shared view model and pops the back stack. The recycler and adapter are
 * set up before presenter.onCreate runs, so the adapter exists when the presenter first pushes
 * rows.
 */
package com.fendavex.etubeproject.presentation.displaycontentsselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fendavex.etubeproject.databinding.FragmentDisplayContentsSelectBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.DisplayContentsSelectPresenter
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.DisplayContentsSelectView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class DisplayContentsSelectFragment: BaseFragment(), DisplayContentsSelectView {
    private var _binding: FragmentDisplayContentsSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: DisplayContentsSelectAdapter

    /**
     * Built on first use, so displayContentsSelectParams must already be set in sharedViewModel or
     * the !! throws.
     */
    private val presenter by lazy {
        DisplayContentsSelectPresenter(this, sharedViewModel.displayContentsSelectParams!!)
    }

    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onClickBackButton()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDisplayContentsSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run first because adapter is lateinit and updateList/updateItem, which the
        // presenter may call from onCreate, dereference it.
        setupRecycler()
        presenter.onCreate()
    }

    private fun setupRecycler(){
        binding.recyclerSwitchDisplay.layoutManager = LinearLayoutManager(activity)
        adapter = DisplayContentsSelectAdapter(presenter::onItemSelected)
        binding.recyclerSwitchDisplay.adapter = adapter
    }

    override fun updateItem(item: ListItemWithPath) {
        // The row at the item's position is replaced and only that position is redrawn; the cast
        // throws if the item is not also a ListRow.
        adapter.listSections.updateRow(item.listRowPath.position, item as ListRow)
        adapter.notifyItemChanged(item.listRowPath.position)
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun finish(result: DisplayContents) {
        // If the shared result holder is null, the result is dropped but the screen still pops.
        sharedViewModel.displayContentsSelectResult?.value = result
        view?.findNavController()?.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
