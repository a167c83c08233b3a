/*
 * Shows a screen where the user picks a unit from a sectioned list. The fragment acts as a passive
 * view for RestoreUnitSelectPresenter: it forwards item, OK and back taps to the presenter, and
 * the presenter calls back to refresh the list, enable the OK button, or navigate. On OK, the
 * fragment moves to the detail diagnosis screen and stores the chosen result in the shared view
 * model. Views are reached through a binding that exists only between onCreateView and
 * onDestroyView.
 */
package com.fendavex.etubeproject.presentation.restoreunitselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentRestoreUnitSelectBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.RestoreUnitSelectPresenter
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.RestoreUnitSelectResult
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.RestoreUnitSelectView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class RestoreUnitSelectFragment : BaseFragment(), RestoreUnitSelectView {
    override val shouldShowDefaultToolbar: Boolean
        get() {
            return false
        }

    override val viewID: ViewID
        get() {
            // Takes the RestoreUnitSelectView implementation of viewID rather than BaseFragment's.
            return super<RestoreUnitSelectView>.viewID
        }

    override fun goBack() {
        // Returns to the category selection screen and keeps it on the stack, because inclusive is
        // false.
        view?.findNavController()?.popBackStack(R.id.restoreUnitCategorySelectFragment, false)
    }

    override fun onClickOkButton(result: RestoreUnitSelectResult) {
        view?.findNavController()?.navigate(R.id.detailDiagnosisFragment)
        // The result is set only when restoreUnitSelectResult is non-null.
        sharedViewModel.restoreUnitSelectResult?.value = result
    }

    private val presenter: RestoreUnitSelectPresenter by lazy {
        RestoreUnitSelectPresenter(view = this@RestoreUnitSelectFragment)
    }
    private var _binding: FragmentRestoreUnitSelectBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Presenter callbacks use this adapter, so setupView must run before presenter.onCreate.
     */
    private lateinit var adapter: RestoreUnitSelectAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestoreUnitSelectBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views.
        _binding = null
    }

    // Private functions
    private fun setupView() {
        // Needs at least three lines, or the indexing throws. For "A\nB\nC", the body is "A\nB"
        // and the warning is "C". Any lines after the third are dropped.
        val messageParts = localization.connectionErrorSelectNoDetectedMessage.split("\n")
        val messageBody = "${messageParts[0]}\n${messageParts[1]}"
        val messageWarning = messageParts[2]

        binding.apply {
            textMessage.text = messageBody
            textWarning.text = messageWarning
        }

        // Taps go to the presenter, which answers through updateItem and setOkButtonEnabled.
        adapter = RestoreUnitSelectAdapter { item ->
            presenter.onSelectItem(item)
        }

        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.buttonOk.setOnClickListener {
            presenter.onClickOkButton()
        }

        binding.buttonOk.text = localization.commonOK

        binding.btnBack.setOnClickListener {
            presenter.onClickBackButton()
        }
    }

    // Presenter output
    override fun setOkButtonEnabled(isEnabled: Boolean) {
        binding.buttonOk.isEnabled = isEnabled
    }

    override fun updateListSections(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun updateItem(position: Int) {
        adapter.notifyItemChanged(position)
    }
}
