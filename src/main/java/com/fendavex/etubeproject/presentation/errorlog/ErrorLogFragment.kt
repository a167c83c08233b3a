/*
 * Hosts the error-log screen: it inflates the layout, wires a RecyclerView to ErrorLogAdapter and
 * forwards lifecycle events and taps to ErrorLogPresenter, which calls back through ErrorLogView
 * to update the list or navigate. Setup happens in onActivityCreated, so the adapter exists before
 * presenter.onCreate runs.
 */
package com.fendavex.etubeproject.presentation.errorlog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentErrorLogBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.presentation.errorlog.ErrorLogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.errorlog.ErrorLogView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class ErrorLogFragment : BaseFragment(), ErrorLogView {

    private val args: ErrorLogFragmentArgs by navArgs()

    /**
     * Created on first access, which is the bound reference in onActivityCreated, using
     * transitionType from the navigation arguments.
     */
    private val presenter: ErrorLogPresenter by lazy { ErrorLogPresenter(this, args.transitionType) }

    private lateinit var binding: FragmentErrorLogBinding
    private lateinit var adapter: ErrorLogAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentErrorLogBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter must be assigned before presenter.onCreate, since updateItem reads the
        // lateinit adapter and would throw if called earlier.
        adapter = ErrorLogAdapter(presenter::onClickItem)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter

        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun updateItem(items: ListSections) {
        adapter.listSections = items
    }

    override fun goToErrorLogDetailScreen() {
        // No arguments are passed to the detail screen.
        val direction = ErrorLogFragmentDirections.actionErrorLogFragmentToErrorLogDetailFragment()
        findNavController().navigate(direction)
    }

    override fun goToMaintenanceScreen() {

        // Does nothing once the view is gone; otherwise pops back to bikeTopFragment, keeping that
        // destination on the stack.
        view?.let { view ->
            val navController = view.findNavController()
            navController.popBackStack(R.id.bikeTopFragment, false)
        }
    }
}
