/*
 * Hosts the ride data screen, which is a list of rows plus a reset button, and works as the view
 * side of RideDataPresenter. onCreateView inflates and binds the layout. onActivityCreated then
 * wires up the adapter and button before calling presenter.onCreate. The presenter sends rows back
 * through updateListSections, which passes them to the adapter. setupView must run before the
 * presenter starts because updateListSections uses the lateinit adapter.
 */
package com.fendavex.etubeproject.presentation.ridedata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentRideDataBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.ridedata.RideDataPresenter
import com.fendavex.etubeproject.sharedcode.presentation.ridedata.RideDataView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class RideDataFragment : BaseFragment(), RideDataView {
    private var _binding: FragmentRideDataBinding? = null
    /**
     * Callers use safe calls on this nullable binding, so view work after it is cleared does
     * nothing.
     */
    private val binding get() = _binding

    private lateinit var adapter: RideDataAdapter
    private fun setupView() {
        adapter = RideDataAdapter()
        binding?.recyclerView?.let {
            it.adapter = adapter
            // Lays the rows out as a single vertical list, using the activity as its context.
            it.layoutManager = LinearLayoutManager(activity)
        }

        // The as? cast handles a missing or non-simple animator. Turning off change animations
        // stops rows that change in place from cross-fading.
        binding?.recyclerView?.itemAnimator.let {
            (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        binding?.buttonReset?.let {
            it.text = localization.m10ButtonResetRecordingTime
            it.setSafeClickListener {
                // Logs the tap first, then passes it on to the presenter.
                OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Reset Button(07)")
                presenter.onResetButtonTapped()
            }
        }
    }

    override val viewID: ViewID
        get() = super<RideDataView>.viewID

    /**
     * Created on first use, which is presenter.onCreate in onActivityCreated, and then shared by
     * the reset button.
     */
    private val presenter: RideDataPresenter by lazy {
        RideDataPresenter(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This must come before onCreate so the adapter exists when the presenter first pushes
        // rows.
        setupView()
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_ride_data, container, false)
        _binding = FragmentRideDataBinding.bind(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, binding returns null and the safe calls in setupView skip their work.
        _binding = null
    }

    override fun updateListSections(listSections: ListSections?) {
        // A null from the presenter becomes an empty list, and the assignment redraws the list
        // through the adapter's setter.
        adapter.listSections = listSections ?: ListSections.makeEmpty()
    }

}
