/*
 * Shows a list of mock units to choose from, with a RecyclerView adapter and a presenter that
 * receives this fragment as its view. onCreateView inflates the binding. onActivityCreated then
 * builds the recycler before calling presenter.onCreate, so the adapter already exists when
 * updateItems replaces its list. The other view callbacks either show the unit names in a dialog
 * or store BLE connection arguments in the shared repository and then navigate to the connection
 * graph.
 */
package com.fendavex.etubeproject.presentation.mockunitselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentMockUnitSelectorBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.MockUnitSelectorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.MockUnitSelectorView
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItem
import com.fendavex.etubeproject.sharedcode.repository

class MockUnitSelectorFragment : BaseFragment(), MockUnitSelectorView {
    // --------------------------------------------------------------------------------------------------------------
    // static fields
    // --------------------------------------------------------------------------------------------------------------

    companion object {
        /**
         * Returns a new fragment with no arguments, since nothing here reads any.
         */
        fun newInstance(): MockUnitSelectorFragment {
            return MockUnitSelectorFragment()
        }
    }

    // --------------------------------------------------------------------------------------------------------------
    // view data binding
    // --------------------------------------------------------------------------------------------------------------

    private lateinit var viewDataBinding: FragmentMockUnitSelectorBinding

    // --------------------------------------------------------------------------------------------------------------
    // adapter & presenter
    // --------------------------------------------------------------------------------------------------------------

    private lateinit var adapter: MockUnitSelectorAdapter

    /**
     * The presenter is built lazily and only once, and setupRecycler passes this same instance to
     * the adapter, so lifecycle calls and row taps reach a single presenter.
     */
    private val presenter: MockUnitSelectorPresenter by lazy {
        MockUnitSelectorPresenter(this)
    }

    // --------------------------------------------------------------------------------------------------------------
    // private methods
    // --------------------------------------------------------------------------------------------------------------

    // RecyclerView設定
    private fun setupRecycler() {
        // The adapter is lateinit, so updateItems throws UninitializedPropertyAccessException if
        // it is called before this line runs.
        this.adapter = MockUnitSelectorAdapter(this.presenter)

        viewDataBinding.recycler.adapter = this.adapter
        viewDataBinding.recycler.layoutManager = LinearLayoutManager(this.activity)
        // Adds a vertical divider between rows, then swaps its default drawable for the padded
        // divider resource.
        val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)

        val drawable = requireActivity().getDrawable(R.drawable.divider_with_padding)

        // If the drawable resource cannot be loaded, getDrawable returns null and the !! throws
        // here.
        divider.setDrawable(drawable!!)
        viewDataBinding.recycler.addItemDecoration(divider)
    }

    // --------------------------------------------------------------------------------------------------------------
    // navigation
    // --------------------------------------------------------------------------------------------------------------

    // BLE接続中ページへ遷移
    override fun goToBleConnectingScreen(address: String) {
        // Builds the args from the chosen unit address.
        val args = BleConnectionArgs(
            address,
            BleConnectionTransitionType.REGISTER
        )
        // The args, marked with the REGISTER transition type, are stored before navigating, so
        // they are already in the repository when the connection graph opens.
        repository.bleConnectionArgs = args

        val directions = NavGraphHomeDirections.actionGlobalNavGraphConnection()
        // When mainActivity is null, navigation is skipped, but the args stored above stay in the
        // repository.
        this.mainActivity?.navigateToHomeDestination(
            directions
        )
    }

    // --------------------------------------------------------------------------------------------------------------
    // lifecycle
    // --------------------------------------------------------------------------------------------------------------

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The recycler has to be set up before the presenter starts, because presenter.onCreate
        // may lead to updateItems, which needs the adapter.
        this.setupRecycler()
        this.presenter.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        viewDataBinding = FragmentMockUnitSelectorBinding.inflate(inflater, container, false)

        return viewDataBinding.root
    }

    // --------------------------------------------------------------------------------------------------------------
    // view interface
    // --------------------------------------------------------------------------------------------------------------

    // ユニット一覧を表示
    override fun showUnitNames(unitNames: List<String>) {
        // The dialog is kept in an application-wide field. setCancelable(false) blocks the back
        // button and outside taps, and the item handler is empty, so choosing a name only closes
        // the list.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle("ユニット一覧")
            .setItems(unitNames.toTypedArray()) { _, _ ->

            }
            .show()
    }

    // アイテム一覧更新
    override fun updateItems(items: List<MockUnitSelectorItem>) {
        // This assignment goes through the adapter's setter, which redraws every row.
        this.adapter.items = items
    }
}
