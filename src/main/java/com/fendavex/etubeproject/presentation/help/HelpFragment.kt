/*
 * Shows a help screen as a list, driven by a lazily created HelpPresenter to which this fragment
 * serves as HelpView. Once the activity exists, it sets the background, wires the RecyclerView to
 * an adapter whose item clicks go to the presenter, then starts the presenter. updateList and
 * goToHelpCustomizeMultiShift are the view callbacks that fill the list and navigate.
 */
package com.fendavex.etubeproject.presentation.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fendavex.etubeproject.databinding.FragmentHelpBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.help.HelpTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpPresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class HelpFragment : BaseFragment(), HelpView {

    private var _binding: FragmentHelpBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null there.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: HelpAdapter

    private val presenter by lazy {
        HelpPresenter(this)
    }

    /**
     * Enabled from creation, so back always tells the presenter first, then finishes the whole
     * activity instead of popping the navigation stack.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackButtonPressed()
            requireActivity().finish()
        }
    }

    private fun setupRecycler() {
        // Item clicks go straight to the presenter, which decides the reaction.
        adapter = HelpAdapter(presenter::onClickItem)

        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Uses HelpView's own default for viewID.
     */
    override val viewID: ViewID
        get() = super<HelpView>.viewID

    override fun goToHelpCustomizeMultiShift() {
        findNavController().navigate(
            HelpFragmentDirections.actionHelpFragmentToHelpCustomizeMultiShiftFragment(
                HelpTransitionType.PUSH
            )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setBackgroundImage(BackgroundImageType.MAIN)

        // Must run before presenter.onCreate, because updateList reads the lateinit adapter.
        setupRecycler()

        presenter.onCreate()
        title = localization.m13Title
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references once the view is gone.
        _binding = null
    }

    override fun updateList(listSections: ListSections) {
        adapter.setListSections(listSections)
    }
}
