/*
 * Hosts the interactive-steps customization screen, keeping the logic in
 * CustomizeStepsInteractivePresenter and acting as its view. The layout is inflated and bound in
 * onCreateView. The recycler and adapter are then set up in onActivityCreated before
 * presenter.onCreate runs. The presenter pushes rows through updateList, gets item taps and back
 * presses, and ends the screen through backToPreviousScreen, which hands the result to the shared
 * view model and pops the back stack.
 */
package com.fendavex.etubeproject.presentation.customizestepsinteractive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentCustomizeStepsInteractiveBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.wireless.StepsInteractiveSettingResult
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.customizestepsinteractive.CustomizeStepsInteractivePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizestepsinteractive.CustomizeStepsInteractiveView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizeStepsInteractiveFragment : BaseFragment(), CustomizeStepsInteractiveView {

    /**
     * Back presses don't pop directly; the presenter decides and finishes through
     * backToPreviousScreen.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onSafeClick {
                presenter.onBackButtonTapped()
            }
        }
    }

    private val args: CustomizeStepsInteractiveFragmentArgs by navArgs()
    /**
     * Lazy because navigation arguments can only be read once the fragment has its arguments, so
     * the presenter is built at first use in onActivityCreated.
     */
    internal val presenter by lazy {
        CustomizeStepsInteractivePresenter(
            this,
            args.parameter.stepsInteractiveSettingResult.toStepsInteractiveSettingResult()
        )
    }

    private lateinit var binding: FragmentCustomizeStepsInteractiveBinding
    private lateinit var adapter: CustomizeStepsInteractiveAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is lateinit and updateList writes to it, so it must exist before
        // presenter.onCreate can push a list.
        setupRecycler()
        presenter.onCreate()
    }

    private fun setupRecycler() {

        // The adapter's callback has no parameters, so the presenter learns only that some text
        // row was tapped.
        val onClick: () -> Unit = presenter::handleItemClickEvent
        adapter = CustomizeStepsInteractiveAdapter(onClick)
        binding.recycler.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(activity)
        }
    }

    // region CustomizeStepsInteractiveView

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun backToPreviousScreen(result: StepsInteractiveSettingResult?) {
        // If the shared LiveData holder is null, the result is dropped, but navigation still goes
        // back.
        sharedViewModel.stepsInteractiveSettingResult?.value = result
        // With no view attached, findNavController is skipped and the screen stays.
        view?.findNavController()?.popBackStack()
    }

    // endregion CustomizeStepsInteractiveView

    // region Fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_customize_steps_interactive, container, false)
        // The binding must be set here because setupRecycler in onActivityCreated reads
        // binding.recycler.
        binding = FragmentCustomizeStepsInteractiveBinding.bind(view)
        setTitle(localization.m7StepsOperation)
        return view
    }

    // endregion Fragment
}
