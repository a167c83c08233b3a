/*
 * Shows a compatibility error screen as a passive view driven by CompatibilityErrorPresenter. The
 * fragment builds its widgets and forwards clicks to the presenter. The presenter pushes back
 * texts, button visibility and list sections through the CompatibilityErrorView methods. The
 * presenter is created lazily from sharedViewModel.compatibilityError, so that value must be set
 * before the presenter is first used. Setup in onActivityCreated runs in a fixed order: adapter,
 * then view wiring, then presenter.onCreate. A chosen result is written to the shared view model
 * before the presenter hears of it.
 */
package com.fendavex.etubeproject.presentation.compatibilityerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentCompatibilityErrorBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CompatibilityErrorFragment : BaseFragment(), CompatibilityErrorView {
    /**
     * Built on first use, which may be a back press, a click or onCreate; the !! throws if the
     * shared model holds no compatibility error at that moment.
     */
    private val presenter by lazy {
        val compatibilityErrorSharedModel = sharedViewModel.compatibilityError!!
        CompatibilityErrorPresenter(this, compatibilityErrorSharedModel)
    }

    private lateinit var binding: FragmentCompatibilityErrorBinding
    private lateinit var adapter: CompatibilityErrorAdapter

    override val shouldShowBottomNavigation = false
    /**
     * The callback is constructed enabled, so wherever it is registered it sends back presses to
     * the presenter instead of the default back handling.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onClickBackButton()
        }
    }

    /*
     * Private methods
     */

    private fun setupAdapter() {
        adapter = CompatibilityErrorAdapter()
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun setupView() {
        setTitle(getLocalization().commonsError)

        binding.textUnitRecognition.text = getLocalization().commonUnitRecognition
        binding.textCompatibilityTable.text = getLocalization().m3CompatibilityTable

        binding.textCompatibilityTable.setOnClickListener {
            presenter.onClickCompatibilityTableLink()
        }

        // Both buttons start hidden; the presenter decides whether to show them.
        binding.buttonContinue.visibility = View.GONE
        binding.buttonContinue.setOnClickListener {
            presenter.onClickContinueButton()
        }

        binding.buttonUpdate.visibility = View.GONE
        binding.buttonUpdate.setOnClickListener {
            presenter.onClickUpdateButton()
        }
    }

    /*
     * CompatibilityErrorView
     */

    override fun finish(resultType: CompatibilityErrorResultType) {
        // The result is published through the shared model first, so observers of
        // compatibilityErrorResult see it. If that holder is null the write is skipped, but the
        // presenter is still notified.
        sharedViewModel.compatibilityErrorResult?.value = resultType
        presenter.onResultTypeSelected(resultType)
    }

    /*
     * BaseFragment
     */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupAdapter()
        setupView()

        // This must come after setupAdapter and setupView, because the presenter may call
        // updateListSections or the button setters, which need adapter and binding already set.
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false, and the binding is taken from that same
        // returned root view.
        return inflater.inflate(R.layout.fragment_compatibility_error, container, false).apply {
            binding = FragmentCompatibilityErrorBinding.bind(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        getMainActivity()?.hideToolbar()
    }

    override fun popBack(
        resultType: CompatibilityErrorResultType,
        shouldNavigateToConnectionEntry: Boolean
    ) {
        // This screen is popped first, and the pop is skipped if the view is gone. Only when
        // requested does it then navigate to the connection graph through a global action.
        view?.findNavController()?.popBackStack()

        if (shouldNavigateToConnectionEntry) {
            findNavController().navigate(R.id.action_global_nav_graph_connection)
        }
    }

    override fun setCompatibilityTableLinkVisible(isVisible: Boolean) {
        binding.textCompatibilityTable.isVisible = isVisible
    }

    override fun setContinueButtonText(text: String) {
        binding.buttonContinue.text = text
    }

    override fun setContinueButtonVisible(isVisible: Boolean) {
        binding.buttonContinue.isVisible = isVisible
    }

    override fun setMessage1(message: String?) {
        // A null or blank message hides the view; for example, "  " makes it gone, while the text
        // is still assigned.
        binding.textMessage1.isGone = message.isNullOrBlank()
        binding.textMessage1.text = message
    }

    override fun setMessage2(message: String?) {
        binding.textMessage2.isGone = message.isNullOrBlank()
        binding.textMessage2.text = message
    }

    override fun setUpdateButtonText(text: String) {
        binding.buttonUpdate.text = text
    }

    override fun setUpdateButtonVisible(isVisible: Boolean) {
        binding.buttonUpdate.isVisible = isVisible
    }

    override fun updateListSections(listSections: ListSections) {
        // Replacing the adapter's sections is the only way presenter data reaches the list.
        adapter.listSections = listSections
    }
}
