/*
 * Shows the error-log category list and passes user actions to ErrorLogCategoryPresenter, which
 * updates the screen through the ErrorLogCategoryView methods. onCreateView inflates and binds the
 * layout. onActivityCreated then builds the adapter before calling presenter.onCreate, because
 * updateList writes to the lateinit adapter and would throw if a list arrived first. Row taps and
 * back presses go to the presenter, which answers with updateList to refresh the rows or
 * goToErrorLogScreen to navigate.
 */
package com.fendavex.etubeproject.presentation.errorlogcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentErrorLogCategoryBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.ErrorLogCategoryPresenter
import com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.ErrorLogCategoryView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class ErrorLogCategoryFragment : BaseFragment(), ErrorLogCategoryView {

    override val viewID: ViewID get() {
        // BaseFragment and ErrorLogCategoryView both supply viewID, so Kotlin requires an
        // explicit choice; this takes the view interface's version.
        return super<ErrorLogCategoryView>.viewID
    }

    // Presenter

    private val presenter: ErrorLogCategoryPresenter by lazy {
        // Built on first use, which is in onActivityCreated or a tap, and given this fragment as
        // its view.
        ErrorLogCategoryPresenter(this)
    }

    // UI

    private lateinit var binding: FragmentErrorLogCategoryBinding
    private lateinit var adapter: ErrorLogCategoryAdapter

    private fun setupRecycler() {
        // Passes the tapped row's transition type to the presenter unchanged, including null.
        adapter = ErrorLogCategoryAdapter {
            presenter.onClickItem(it)
        }
        binding.recycler.adapter = adapter
        // Uses the host activity as the layout manager's context.
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    /**
     * Created enabled, so while it is registered the back action goes to the presenter instead of
     * the default back handling.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onClickBackButton()
        }
    }
    // Navigation

    override fun goToErrorLogScreen(transitionType: ErrorLogTransitionType) {
        // The generated directions carry the transition type as the argument for the error-log
        // screen.
        val directions = ErrorLogCategoryFragmentDirections.actionErrorLogCategoryFragmentToErrorLogFragment(transitionType)
        findNavController().navigate(directions)
    }

    // Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_error_log_category, container, false)
        // Binds to the view already inflated above instead of inflating a second copy.
        binding = FragmentErrorLogCategoryBinding.bind(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecycler()
        // Runs after setupRecycler so that the adapter exists before the presenter can call
        // updateList.
        presenter.onCreate()
    }
}
